package app.trips;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model.TripLog;

public final class DraraRexClickListener implements View.OnClickListener {

    public final DraraRexAdapter adapter;
    public final TripLog draraRex;

    public DraraRexClickListener(DraraRexAdapter adapter, TripLog draraRex) {
        this.adapter = adapter;
        this.draraRex = draraRex;
    }

    /**
     * Throws if the adapter or trip is null, before the listener is called.
     */
    @Override
    public final void onClick(View view) {
        DraraRexAdapter adapter = this.adapter;
        TripLog draraRex = this.draraRex;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(draraRex, "$draraRex");
        // Passes the trip's own exceedPoints list, without making a copy.
        adapter.listener.onViewExceedPoints(draraRex.exceedPoints);
    }

}
