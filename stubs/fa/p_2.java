/*
 * Stand-in name for kotlin.jvm.functions.Function2, as the app's decompiled code implements it:
 * i = invoke.
 */
package fa;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R i(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return i(p1, p2);
    }
}
