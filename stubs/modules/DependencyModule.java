/*
 * Stand-in name for Koin's Module (org.koin.core.module.Module), as the app's modules declare
 * into it: scopeQualifier = rootScope, definitions = definitions,
 * makeOptions(override) = makeOptions(override, createdAtStart = false).
 */
package modules;

import java.util.HashSet;

import definition.DefinitionOptions;
import org.koin.core.definition.BeanDefinition;
import qualifier.NamedQualifier;

public class DependencyModule extends fc.a_2 {
    public final NamedQualifier scopeQualifier;
    public final HashSet<BeanDefinition<?>> definitions;

    public DependencyModule(boolean createAtStart, boolean override) {
        super(createAtStart, override);
        scopeQualifier = new NamedQualifier(real.getRootScope());
        definitions = real.getDefinitions();
    }

    public final DefinitionOptions makeOptions(boolean override) {
        return new DefinitionOptions(real.makeOptions(override, false));
    }
}
