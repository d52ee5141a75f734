/*
 * Stand-in name for Firebase components' ComponentContainer (also v6.c_2): a(type) = get,
 * b(type) = setOf, c(type) = getProvider, d(type) = setOfProvider. app.rx.ServiceLocator
 * implements a and b over c and d.
 */
package app.core;

import java.util.Set;

public interface c_2 {
    Object a(Class cls);

    Set b(Class cls);

    q7.b_2 c(Class cls);

    q7.b_2 d(Class cls);
}
