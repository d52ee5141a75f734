/*
 * When a() is called, sets the given view model's linearVisibility to false; a null view model
 * fails the non-null check with an exception.
 */
package app.speedlimit.map;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements s4.a_2.b_2 {
    public final StatsViewModel statsViewModel;

    @Override
    public final void a() {
        StatsViewModel this$0 = statsViewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.linearVisibility.set(false);
    }

    public DismissListener(StatsViewModel statsViewModel) {
        this.statsViewModel = statsViewModel;
    }
}
