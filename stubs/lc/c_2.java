/*
 * Stand-in name for Retrofit's CallAdapter; a_2 = CallAdapter.Factory.
 */
package lc;

import retrofit2.CallAdapter;

public final class c_2 {
    private c_2() {
    }

    public abstract static class a_2 extends CallAdapter.Factory {
    }
}
