/*
 * Stand-in name for kotlin.jvm.functions.Function0, as the app's decompiled code implements it:
 * b = invoke.
 */
package fa;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
