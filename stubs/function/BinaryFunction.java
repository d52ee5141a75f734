/*
 * Stand-in name for kotlin.jvm.functions.Function2 (a Koin definition: scope, parameters -> instance).
 */
package function;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
