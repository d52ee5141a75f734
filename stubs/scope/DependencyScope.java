/*
 * Stand-in name for Koin's Scope (org.koin.core.scope.Scope), as the app's definitions receive it:
 * get(type, qualifier, parameters). The same object is a jc.a_2.
 */
package scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import qualifier.NamedQualifier;

public class DependencyScope extends jc.a_2 {
    public DependencyScope(Scope real) {
        super(real);
    }

    public final <T> T get(KClass<T> type, NamedQualifier qualifier, Function0<DefinitionParameters> parameters) {
        return real.get(type, NamedQualifier.unwrap(qualifier), parameters);
    }
}
