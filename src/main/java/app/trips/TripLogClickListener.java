/*
 * Click handler for a trip row's view that forwards that trip's exceed-point list to the adapter's
 * listener.
 */
package app.trips;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model.TripLog;

public final class TripLogClickListener implements View.OnClickListener {

    public final TripLogAdapter adapter;
    public final TripLog tripLog;

    public TripLogClickListener(TripLogAdapter adapter, TripLog tripLog) {
        this.adapter = adapter;
        this.tripLog = tripLog;
    }

    @Override
    public final void onClick(View view) {
        TripLogAdapter adapter = this.adapter;
        TripLog tripLog = this.tripLog;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(tripLog, "$tripLog");
        // adapter.listener is read at click time, so the listener set on the adapter when the tap
        // happens is the one called.
        adapter.listener.onViewExceedPoints(tripLog.exceedPoints);
    }

}
