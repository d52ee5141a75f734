/*
 * Chooses how to attach a suppressed exception to a cause: a_3 reads the Android SDK level once by
 * reflection, and a(...) uses Throwable.addSuppressed unless that level is known to be below 19,
 * in which case it falls back to the superclass.
 */
package ca;

public class a_2 extends ba.a_2 {

    public static final class a_3 {

        // SDK_INT read by reflection; null when unavailable or not positive
        public static final Integer a;

        static {
            Integer sdkInt;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdkInt = (Integer) value;
                } else {
                    sdkInt = null;
                }
            } catch (Throwable ignored) {
                sdkInt = null;
            }
            a = (sdkInt == null || !(sdkInt.intValue() > 0)) ? null : sdkInt;
        }
    }

    @Override
    public final void a(Throwable cause, Throwable exception) {
        Integer sdkInt = a_3.a;
        // Throwable.addSuppressed is only used from API level 19 on
        boolean supported = true;
        // A null level counts as supported, so addSuppressed is used when SDK_INT cannot be read;
        // level 18 goes to super.a instead.
        if (sdkInt != null && sdkInt.intValue() < 19) {
            supported = false;
        }
        if (supported) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }
}
