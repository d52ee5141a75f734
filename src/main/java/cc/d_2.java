package cc;

/**
 * Checked exception that wraps a message together with the underlying exception as its cause.
 */
public final class d_2 extends Exception {
    public d_2(String msg, Exception e) {
        super(msg, e);
    }
}
