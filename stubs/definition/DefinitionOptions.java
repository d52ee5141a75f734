/*
 * Stand-in name for Koin's definition Options (org.koin.core.definition.Options).
 */
package definition;

import org.koin.core.definition.Options;

public final class DefinitionOptions {
    public final Options real;

    public DefinitionOptions(Options real) {
        this.real = real;
    }
}
