/*
 * Creates an Android Geocoder bound to the Context resolved from a Koin scope; the
 * DefinitionParameters argument is null-checked but otherwise unused.
 */
package app.di;

import android.content.Context;
import android.location.Geocoder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GeocoderDefinition extends Lambda implements Function2 {
    public static final GeocoderDefinition INSTANCE = new GeocoderDefinition();

    public GeocoderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a new Geocoder. The Context lookup uses its Kotlin class with a null
        // qualifier and null parameters, so the scope must be able to supply a Context.
        return new Geocoder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
