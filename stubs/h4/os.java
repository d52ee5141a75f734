/*
 * Stand-in name for Mobile Ads' client-side initialization switches: a = initialize on the background
 * executor, b = initialize on the second executor; e() = the value. Both are off, so the SDK
 * initializes on the calling thread.
 */
package h4;

public final class os {
    public static final a_2 a = new a_2(Boolean.FALSE);
    public static final a_2 b = new a_2(Boolean.FALSE);

    private os() {
    }

    /** A client-side switch. */
    public static final class a_2 {
        private final Object value;

        public a_2(Object value) {
            this.value = value;
        }

        public Object e() {
            return value;
        }
    }
}
