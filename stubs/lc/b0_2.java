/*
 * Stand-in name for Retrofit's Retrofit: the constructor takes what Retrofit.Builder.build() gathers
 * (call factory, base URL, converter and call adapter factories, callback executor) and hands them to
 * the real Retrofit.Builder, which adds the platform's defaults itself (so the stand-ins of those,
 * lc.a_2, lc.t_2, lc.j_2 and lc.e_2, are left out). b(service) = create(service).
 */
package lc;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class b0_2 {
    public final Retrofit real;

    public b0_2(fb.v_2 callFactory, fb.r_2 baseUrl, List<?> converterFactories, List<?> callAdapterFactories,
            Executor callbackExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .callFactory(callFactory.real)
                .baseUrl(baseUrl.real)
                .callbackExecutor(callbackExecutor);
        for (Object factory : converterFactories) {
            if (!(factory instanceof a_2) && !(factory instanceof t_2)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            if (!(factory instanceof j_2) && !(factory instanceof e_2)) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
        }
        real = builder.build();
    }

    public <T> T b(Class<T> service) {
        return real.create(service);
    }
}
