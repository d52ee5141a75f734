/*
 * Stand-in name for Koin's BeanDefinition (org.koin.core.definition.BeanDefinition), with the
 * constructor the app's modules call: (scope qualifier, type, qualifier or null, definition,
 * kind 1 = Single / 2 = Factory, options). See bc.a_2.
 */
package definition;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import qualifier.NamedQualifier;

public class DependencyDefinition<T> extends bc.a_2 {
    public DependencyDefinition(NamedQualifier scopeQualifier, KClass<?> primaryType, NamedQualifier qualifier,
            Function2 definition, int kind, DefinitionOptions options) {
        super(NamedQualifier.unwrap(scopeQualifier), primaryType, NamedQualifier.unwrap(qualifier), definition, kind,
                options.real);
    }
}
