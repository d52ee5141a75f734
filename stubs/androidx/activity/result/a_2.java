/*
 * Stand-in name for an R8 outline: a(s) = new StringBuilder(s).
 */
package androidx.activity.result;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
