package cc;

/**
 * Checked exception that carries only a message, passed straight to Exception.
 */
public final class f_2 extends Exception {
    public f_2(String s) {
        super(s);
    }
}
