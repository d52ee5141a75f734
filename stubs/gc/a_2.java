/*
 * Stand-in name for Koin's DefinitionParameters (org.koin.core.parameter.DefinitionParameters).
 */
package gc;

import org.koin.core.parameter.DefinitionParameters;

public class a_2 {
    public final DefinitionParameters real;

    public a_2(DefinitionParameters real) {
        this.real = real;
    }
}
