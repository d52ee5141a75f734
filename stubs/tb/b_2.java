/*
 * Stand-in name for the module declaration inside koin-android's androidContext(): an Application
 * is declared as a single bound to Context as well; any other Context as a single Context.
 */
package tb;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;

public final class b_2 extends Lambda<Unit> implements Function1<Object, Unit> {
    private final Context androidContext;

    public b_2(Context androidContext) {
        super(1);
        this.androidContext = androidContext;
    }

    @Override
    public Unit invoke(Object receiver) {
        Module module = (Module) receiver;
        Function2<Scope, DefinitionParameters, Context> definition = (scope, parameters) -> androidContext;
        boolean isApplication = androidContext instanceof Application;
        BeanDefinition<Context> bean = new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(isApplication ? Application.class : Context.class), null, definition,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        if (isApplication) {
            DefinitionBindingKt.bind(bean, Reflection.getOrCreateKotlinClass(Context.class));
        }
        ModuleKt.addDefinition(module.getDefinitions(), bean);
        return Unit.INSTANCE;
    }
}
