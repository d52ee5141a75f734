/*
 * Stand-in name for Retrofit's DefaultCallAdapterFactory (calls back on the given executor).
 * Retrofit.Builder puts the library's own one in this place with the same executor, so lc.b0_2
 * leaves this one out; on its own it adapts nothing.
 */
package lc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class j_2 extends c_2.a_2 {
    public final Executor callbackExecutor;

    public j_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
