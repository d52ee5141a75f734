/*
 * Stand-in name for Koin's ScopeRegistry (org.koin.core.registry.ScopeRegistry):
 * a = scopeDefinitions, a live view whose values are jc.b_2.
 */
package ic;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.ScopeDefinition;

public final class a_2 {
    public final Map<String, jc.b_2> a;

    public a_2(ScopeRegistry real) {
        a = new AbstractMap<String, jc.b_2>() {
            @Override
            public Set<Map.Entry<String, jc.b_2>> entrySet() {
                Map<String, ScopeDefinition> definitions = real.getScopeDefinitions();
                return new AbstractSet<Map.Entry<String, jc.b_2>>() {
                    @Override
                    public Iterator<Map.Entry<String, jc.b_2>> iterator() {
                        Iterator<Map.Entry<String, ScopeDefinition>> entries = definitions.entrySet().iterator();
                        return new Iterator<Map.Entry<String, jc.b_2>>() {
                            @Override
                            public boolean hasNext() {
                                return entries.hasNext();
                            }

                            @Override
                            public Map.Entry<String, jc.b_2> next() {
                                Map.Entry<String, ScopeDefinition> entry = entries.next();
                                return new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), new jc.b_2(entry.getValue()));
                            }
                        };
                    }

                    @Override
                    public int size() {
                        return definitions.size();
                    }
                };
            }
        };
    }
}
