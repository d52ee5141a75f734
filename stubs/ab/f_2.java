/*
 * Stand-in name for zip4j's net.lingala.zip4j.model.FileHeader: B = the uncompressed size,
 * H.x = the zip64 uncompressed size, when there is zip64 information.
 */
package ab;

import net.lingala.zip4j.model.FileHeader;

public final class f_2 {
    public final long B;
    public final Zip64Info H;

    public f_2(FileHeader header) {
        this.B = header.getUncompressedSize();
        this.H = header.getZip64ExtendedInfo() == null ? null : new Zip64Info(header.getZip64ExtendedInfo().getUncompressedSize());
    }

    public static final class Zip64Info {
        public final long x;

        Zip64Info(long uncompressedSize) {
            this.x = uncompressedSize;
        }
    }
}
