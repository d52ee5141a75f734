/*
 * Long-click handler for a trip row's view that passes the whole TripLog to the adapter listener's
 * onTripLongClick.
 */
package app.trips;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model.TripLog;

public final class TripLogLongClickListener implements View.OnLongClickListener {

    public final TripLogAdapter adapter;
    public final TripLog tripLog;

    public TripLogLongClickListener(TripLogAdapter tripLogAdapter, TripLog tripLog) {
        this.adapter = tripLogAdapter;
        this.tripLog = tripLog;
    }

    @Override
    public final boolean onLongClick(View view) {
        TripLogAdapter adapter = this.adapter;
        TripLog tripLog = this.tripLog;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(tripLog, "$tripLog");
        adapter.listener.onTripLongClick(tripLog);
        // Returning true consumes the long press, so Android delivers no ordinary click for the
        // same touch.
        return true;
    }

}
