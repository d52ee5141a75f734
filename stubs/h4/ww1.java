/*
 * Stand-in name for Mobile Ads' combination of predicates (all of a list).
 */
package h4;

import java.util.List;

public final class ww1 implements vw1 {
    public final List<?> components;

    public ww1(List<?> components) {
        this.components = components;
    }
}
