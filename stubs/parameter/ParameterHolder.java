/*
 * Stand-in name for Koin's DefinitionParameters (org.koin.core.parameter.DefinitionParameters).
 * The same object is a gc.a_2.
 */
package parameter;

import org.koin.core.parameter.DefinitionParameters;

public class ParameterHolder extends gc.a_2 {
    public ParameterHolder(DefinitionParameters real) {
        super(real);
    }
}
