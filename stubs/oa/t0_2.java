/*
 * Stand-in name for kotlinx.coroutines' IncompleteStateBox: a = the boxed state.
 */
package oa;

public final class t0_2 {
    public final Object a;

    public t0_2(Object state) {
        this.a = state;
    }
}
