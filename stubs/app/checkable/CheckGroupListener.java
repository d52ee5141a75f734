/*
 * Stand-in name for the internal check listener that Material's CheckableGroup (newer Material)
 * gives each chip: group = the group it reports to.
 */
package app.checkable;

public final class CheckGroupListener implements CheckableItem.CheckedStateListener<Chip> {
    public final CheckGroup group;

    public CheckGroupListener(CheckGroup group) {
        this.group = group;
    }
}
