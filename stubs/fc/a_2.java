/*
 * Stand-in name for Koin's Module (org.koin.core.module.Module): new a_2(createAtStart, override)
 * makes the real module, which Koin loads.
 */
package fc;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.module.Module;

public class a_2 {
    public final Module real;

    public a_2(boolean createAtStart, boolean override) {
        real = new Module(createAtStart, override);
    }

    /** The real modules of a list of these. */
    public static List<Module> unwrap(List<?> modules) {
        List<Module> result = new ArrayList<>(modules.size());
        for (Object module : modules) {
            result.add(((a_2) module).real);
        }
        return result;
    }
}
