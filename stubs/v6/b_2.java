/*
 * Stand-in name for Firebase components' Component: the type it provides, its dependencies, its
 * kind (0 value, 1 set member) and its factory. a(type) = builder; on the builder (b_3), e = the
 * kind, f = the factory, a(dependency) = add, b() = build (a factory is required).
 */
package v6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2<T> {
    public final Class<T> type;
    public final List<app.core.n> dependencies;
    public final int kind;
    public final e_2 factory;

    private b_2(Class<T> type, List<app.core.n> dependencies, int kind, e_2 factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.kind = kind;
        this.factory = factory;
    }

    public static <T> b_3<T> a(Class<T> type) {
        return new b_3<>(type);
    }

    public static final class b_3<T> {
        private final Class<T> type;
        private final List<app.core.n> dependencies = new ArrayList<>();
        public int e;
        public e_2 f;

        b_3(Class<T> type) {
            this.type = type;
        }

        public b_3<T> a(app.core.n dependency) {
            if (dependency.a == type) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public b_2<T> b() {
            if (f == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new b_2<>(type, Collections.unmodifiableList(new ArrayList<>(dependencies)), e, f);
        }
    }
}
