package cc;

/**
 * Checked exception that carries only a message, passed straight to Exception.
 */
public final class g_2 extends Exception {
    public g_2(String s) {
        super(s);
    }
}
