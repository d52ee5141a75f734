/*
 * Stand-in name for a Mobile Ads internal work item: the state it works on and its kind.
 */
package app.internal;

public final class WorkItem {
    public final Object state;
    public final int kind;

    public WorkItem(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
