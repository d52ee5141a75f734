/*
 * Stand-in name for zip4j's net.lingala.zip4j.exception.ZipException.
 */
package xa;

import net.lingala.zip4j.exception.ZipException;

public final class a_2 extends ZipException {
    public a_2(String message) {
        super(message);
    }

    public a_2(Exception cause) {
        super(cause);
    }
}
