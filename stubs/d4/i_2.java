/*
 * Stand-in name for Play services' IOUtils: b(in, out, closeStreams) = copyStream, which copies
 * the whole input to the output, closes both when asked, and returns the number of bytes copied.
 */
package d4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class i_2 {
    private i_2() {
    }

    public static long b(InputStream in, OutputStream out, boolean closeStreams) throws IOException {
        byte[] buffer = new byte[1024];
        long total = 0;
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
        } finally {
            if (closeStreams) {
                // Close errors propagate; Play services ignores them.
                in.close();
                out.close();
            }
        }
        return total;
    }
}
