/*
 * Stand-in name for a Koin qualifier (org.koin.core.qualifier): new NamedQualifier(name) is
 * named(name), a StringQualifier; a module's root scope qualifier is carried the same way.
 */
package qualifier;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class NamedQualifier {
    public final Qualifier real;

    public NamedQualifier(String name) {
        this(new StringQualifier(name));
    }

    public NamedQualifier(Qualifier real) {
        this.real = real;
    }

    public static Qualifier unwrap(NamedQualifier qualifier) {
        return qualifier == null ? null : qualifier.real;
    }
}
