/*
 * Stand-in name for Koin's BeanDefinition (org.koin.core.definition.BeanDefinition). It holds the
 * real definition that Koin registers; h is its properties, whose data map (h.a) is the one the
 * real definition reads. Koin calls the definition with its real Scope and DefinitionParameters;
 * the app's definitions take them as DependencyScope / jc.a_2 and ParameterHolder / gc.a_2, so
 * they are wrapped on the way in.
 */
package bc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import parameter.ParameterHolder;
import scope.DependencyScope;

public class a_2 {
    public final BeanDefinition<Object> real;
    public final Properties h;

    /** kind: 1 = Single, 2 = Factory (the enum's ordinal + 1). */
    public a_2(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier,
            Function2<Object, Object, ?> definition, int kind, Options options) {
        Map<String, Object> data = new ConcurrentHashMap<>();
        h = new Properties(data);
        Function2<Scope, DefinitionParameters, Object> wrapped =
                (scope, parameters) -> definition.invoke(new DependencyScope(scope), new ParameterHolder(parameters));
        real = new BeanDefinition<>(scopeQualifier, primaryType, qualifier, wrapped,
                kind == 1 ? Kind.Single : Kind.Factory, CollectionsKt.emptyList(), options,
                new org.koin.core.definition.Properties(data));
    }

    /** The definition's properties: a is the data map. */
    public static final class Properties {
        public final Map<String, Object> a;

        Properties(Map<String, Object> a) {
            this.a = a;
        }
    }
}
