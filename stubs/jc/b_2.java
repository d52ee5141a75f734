/*
 * Stand-in name for Koin's ScopeDefinition (org.koin.core.scope.ScopeDefinition): a = definitions.
 */
package jc;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;

public final class b_2 {
    public final HashSet<BeanDefinition<?>> a;

    public b_2(ScopeDefinition real) {
        a = real.getDefinitions();
    }
}
