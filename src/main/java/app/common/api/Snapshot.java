/*
 * Deprecated read-only view of two flags, a date, a set of tags, a count and a version.
 */
package app.common.api;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface Snapshot {
    @Deprecated
    boolean isEnabled();
    @Deprecated
    Date getDate();
    boolean isActive();
    Set<String> getTags();
    int getCount();
    @Deprecated
    int getVersion();
}
