package cc;

/**
 * Checked exception that carries only a message, passed straight to Exception.
 */
public final class b_2 extends Exception {
    public b_2(String msg) {
        super(msg);
    }
}
