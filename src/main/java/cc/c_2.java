package cc;

/**
 * Checked exception that carries only a message, passed straight to Exception.
 */
public final class c_2 extends Exception {
    public c_2(String str) {
        super(str);
    }
}
