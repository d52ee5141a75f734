/*
 * Stand-in name for kotlin.jvm.functions.Function1.
 */
package function;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
