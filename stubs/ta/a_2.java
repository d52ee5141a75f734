/*
 * Stand-in name for zip4j's net.lingala.zip4j.ZipFile, whose fields the app's inlined extractAll
 * reads and writes: a = the archive, b = its headers, c = the progress monitor, d = the password,
 * e = the charset (null: zip4j's default).
 */
package ta;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

public final class a_2 {
    public final File a;
    public ab.l_2 b;
    public final cb.a_2 c = new cb.a_2();
    public final char[] d;
    public final Charset e = null;

    public a_2(String path, char[] password) {
        this.a = new File(path);
        this.d = password;
    }

    /** Opens the archive to read its headers. */
    public RandomAccessFile a() throws FileNotFoundException {
        return new RandomAccessFile(a, "r");
    }
}
