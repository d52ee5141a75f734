/*
 * Stand-in name for Kotlin's PlatformImplementations (kotlin.internal), the base that the tree's
 * ca.a_2 (the JDK 7 one) extends: a(cause, exception) = addSuppressed, which the base does through
 * reflection where Throwable has it.
 */
package ba;

import java.lang.reflect.Method;

public class a_2 {
    private static final Method ADD_SUPPRESSED = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public void a(Throwable cause, Throwable exception) {
        if (ADD_SUPPRESSED != null) {
            try {
                ADD_SUPPRESSED.invoke(cause, exception);
            } catch (ReflectiveOperationException ignored) {
                // Nothing is added where the call fails.
            }
        }
    }
}
