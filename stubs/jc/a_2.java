/*
 * Stand-in name for Koin's Scope (org.koin.core.scope.Scope), as the app's definitions receive it:
 * a(type, qualifier, parameters) = get(type, qualifier, parameters).
 */
package jc;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public class a_2 {
    public final Scope real;

    public a_2(Scope real) {
        this.real = real;
    }

    public final <T> T a(KClass<T> type, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return real.get(type, qualifier, parameters);
    }
}
