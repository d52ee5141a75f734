/*
 * Stand-in name for Kotlin's DebugMetadata annotation of a continuation class: c = the class, f =
 * the source file, l = the lines of the suspension points, m = the method.
 */
package aa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
