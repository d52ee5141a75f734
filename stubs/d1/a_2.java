/*
 * Stand-in name for lifecycle's CreationExtras (newer lifecycle): values by key; a_3 = Empty,
 * whose b is the instance.
 */
package d1;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class a_2 {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    /** CreationExtras.Empty. */
    public static final class a_3 extends a_2 {
        public static final a_3 b = new a_3();

        private a_3() {
        }
    }
}
