/*
 * Stand-in name for Retrofit's CompletableFutureCallAdapterFactory (a = the instance).
 * Retrofit.Builder adds the library's own one on API 24 and up, so lc.b0_2 leaves this one out; on
 * its own it adapts nothing.
 */
package lc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class e_2 extends c_2.a_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
