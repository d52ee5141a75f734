package app.trips;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model.TripLog;

public final class DraraRexLongClickListener implements View.OnLongClickListener {

    public final DraraRexAdapter adapter;
    public final TripLog draraRex;

    public DraraRexLongClickListener(DraraRexAdapter draraRexAdapter, TripLog draraRex) {
        this.adapter = draraRexAdapter;
        this.draraRex = draraRex;
    }

    /**
     * Throws if the adapter or trip is null.
     */
    @Override
    public final boolean onLongClick(View view) {
        DraraRexAdapter adapter = this.adapter;
        TripLog draraRex = this.draraRex;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(draraRex, "$draraRex");
        adapter.listener.onTripLongClick(draraRex);
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

}
