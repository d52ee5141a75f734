/*
 * Stand-in name for kotlin.jvm.functions.Function1, as the app's decompiled code implements it:
 * j = invoke.
 */
package fa;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R j(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return j(p1);
    }
}
