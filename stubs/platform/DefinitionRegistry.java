/*
 * Stand-in name for Koin's HashSet<BeanDefinition>.addDefinition (org.koin.core.module.ModuleKt),
 * which refuses a second definition of the same type and qualifier unless it overrides.
 */
package platform;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.ModuleKt;

public final class DefinitionRegistry {
    private DefinitionRegistry() {
    }

    public static void addDefinition(HashSet<BeanDefinition<?>> definitions, bc.a_2 definition) {
        ModuleKt.addDefinition(definitions, definition.real);
    }
}
