/*
 * Stand-in name for zip4j's net.lingala.zip4j.headers.HeaderReader, with c() = readAllHeaders.
 */
package p2;

import net.lingala.zip4j.headers.HeaderReader;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class j_2 {
    public ab.l_2 c(RandomAccessFile archive, ab.h_2 config) throws IOException {
        return new ab.l_2(new HeaderReader().readAllHeaders(archive, config));
    }
}
