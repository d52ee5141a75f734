/*
 * Stand-in name for Koin's Scope as the view-model factories use it: resolve(id, contract,
 * parameters) = get(clazz, qualifier, parameters). It hands on to the Koin scope it wraps.
 */
package resolution;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import arguments.ViewModelArgs;
import contract.ViewModelContract;
import identity.ViewModelId;
import kotlin.jvm.functions.Function0;

public final class ViewModelResolver {
    private final Scope scope;

    public ViewModelResolver(Scope scope) {
        this.scope = scope;
    }

    public <T> Object resolve(ViewModelId<T> id, ViewModelContract<T> contract, Function0<? extends ViewModelArgs> initializer) {
        Function0<DefinitionParameters> parameters = initializer == null ? null : () -> {
            ViewModelArgs args = initializer.invoke();
            return args != null ? args : new ViewModelArgs();
        };
        return scope.get(id.type, contract, parameters);
    }
}
