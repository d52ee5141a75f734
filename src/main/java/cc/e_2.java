package cc;

/**
 * Checked exception that carries only a message, passed straight to Exception.
 */
public final class e_2 extends Exception {
    public e_2(String msg) {
        super(msg);
    }
}
