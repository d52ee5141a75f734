/*
 * Koin single definition body that assembles an lc.b0_2. It reads the base URL from the
 * api_base_url resource of the Context in the scope, then adds the RxJava2 call adapter and a
 * Moshi converter. It appends the defaults chosen by platform lc.x_2.c and passes both lists on
 * unmodifiable.
 */
package app.di;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class LocationProviderDefinition extends Lambda implements Function2 {
    public static final LocationProviderDefinition INSTANCE = new LocationProviderDefinition();

    public LocationProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        fb.v_2.a_2 callFactoryBuilder = new fb.v_2.a_2();
        lc.x_2 platform = lc.x_2.c;
        List converterFactories = new ArrayList();
        List callAdapterFactories = new ArrayList();
        fb.r_2.a_2 urlBuilder = new fb.r_2.a_2();
        // scope.get finds the Context bound in Koin by class, with no qualifier; changing the
        // endpoint means changing the resource, not this code.
        urlBuilder.d(null, ((android.content.Context) scope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null)).getString(com.zalsavo.speedlimit.R.string.api_base_url));
        fb.r_2 baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.g;
        // The last entry of baseUrl.g must be empty, which the message ties to a trailing slash;
        // otherwise the exception propagates out of invoke and nothing is built.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        callAdapterFactories.add(RxJava2CallAdapterFactory.create());
        Moshi serializer = new Moshi.Builder().build();
        converterFactories.add(MoshiConverterFactory.create(serializer));
        fb.v_2 callFactory = new fb.v_2(callFactoryBuilder);
        Executor defaultCallbackExecutor = platform.a();
        // The platform's default call adapters come after the added ones.
        List callAdapterFactories2 = new ArrayList(callAdapterFactories);
        lc.j_2 executorCallAdapterFactory = new lc.j_2(defaultCallbackExecutor);
        // When platform.a is true, lc.e_2.a goes before the executor-based lc.j_2; otherwise
        // lc.j_2 alone follows the RxJava2 adapter.
        if (platform.a) {
            callAdapterFactories2.addAll(Arrays.asList(new lc.c_2.a_2[]{lc.e_2.a, executorCallAdapterFactory}));
        } else {
            callAdapterFactories2.add(executorCallAdapterFactory);
        }
        // The capacity counts lc.a_2, the added converters, and lc.t_2.a when platform.a is true:
        // with one Moshi factory that is 2 or 3.
        List converterFactories2 = new ArrayList(1 + converterFactories.size() + (platform.a ? 1 : 0));
        // Converters are tried in list order, so lc.a_2 precedes the Moshi converter.
        converterFactories2.add(new lc.a_2());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(platform.a ? Collections.singletonList(lc.t_2.a) : Collections.emptyList());
        // The executor from platform.a() backs lc.j_2 and is also passed on to lc.b0_2 as its last
        // argument.
        return new lc.b0_2(callFactory, baseUrl, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callAdapterFactories2), defaultCallbackExecutor);
    }
}
