/*
 * Binds a list of trip logs to RecyclerView rows, filling each row with start and end time,
 * highest and average speed, distance and duration. The list starts empty and is replaced through
 * the public trips field. When showingLatest is set, row 0 is treated apart from the others. A row
 * whose trip has exceed points gets an icon click listener, and every other row gets a long-click
 * listener. Both listeners are built from this adapter and the trip that the row shows.
 */
package app.trips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;
import format.TripFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ExceedPointClickListener;
import app.model.TripLog;

import com.zalsavo.speedlimit.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TripLogAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ExceedPointClickListener listener;
    public boolean showingLatest;
    /**
     * Starts as the empty list, so getItemCount returns 0 until trips is replaced.
     */
    public List<TripLog> trips;

    public TripLogAdapter(Context context, ExceedPointClickListener viewExceedPointClickListener) {
        super();
        this.trips = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewExceedPointClickListener, "viewExceedPointClickListener");
        this.context = context;
        this.showingLatest = false;
        this.listener = viewExceedPointClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        float f;
        TripLogViewHolder holder = (TripLogViewHolder) viewHolder;
        // The position must be below trips.size(); RecyclerView only asks for positions below
        // getItemCount.
        TripLog tripLog = this.trips.get(i);
        // With showingLatest set, row 0 is the trip in progress and gets no long-click listener,
        // so it cannot be long-pressed; a recycled row drops the one of the trip it showed before.
        if (this.showingLatest && i == 0) {
            holder.container.setOnLongClickListener(null);
            g0_2.h(holder.currentTripIndicator);
        } else {
            // A new listener is built on each bind, so a long press acts on the trip the row shows
            // now.
            holder.container.setOnLongClickListener(new TripLogLongClickListener(this, tripLog));
            g0_2.d(holder.currentTripIndicator);
        }
        TextView textView = holder.startTime;
        TripFormatter tripFormatter = TripFormatter.INSTANCE;
        textView.setText(tripFormatter.formatTimestamp(tripLog.startTimestamp));
        holder.endTime.setText(tripFormatter.formatTimestamp(tripLog.endTimestamp));
        // Highest speed is passed to trip_highest_speed as stored, with none of the scaling
        // applied to the average below.
        holder.highestSpeed.setText(this.context.getString(R.string.trip_highest_speed, Integer.valueOf(tripLog.highest)));
        TextView textView2 = holder.averageSpeed;
        Context app = this.context;
        long duration = tripLog.duration;
        float distance = tripLog.distance;
        Intrinsics.checkNotNullParameter(app, "app");
        // Duration is in milliseconds and is cut to whole seconds, so a trip shorter than one
        // second gets an average of 0 and never divides by zero.
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(duration);
        if (toSeconds > 0) {
            // For example, a distance of 1500 over 300000 ms gives 300 seconds, and 1500 / 300 =
            // 5.0.
            f = distance / toSeconds;
        } else {
            f = 0.0f;
        }
        // NaN can still occur when the stored distance is NaN. It is rejected here because
        // Math.round would otherwise quietly turn it into 0.
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Continuing the example, 5.0 × 3.6 = 18.0, which rounds to 18 for trip_average_speed.
        Object[] formatArgs = {Integer.valueOf(Math.round(f * 3.6f))};
        String string = app.getString(R.string.trip_average_speed, formatArgs);
        Intrinsics.checkNotNullExpressionValue(string, "app.getString(R.string.t\u2026verageSpeed.roundToInt())");
        textView2.setText(string);
        holder.distance.setText(tripFormatter.formatDistance(this.context, tripLog.distance));
        holder.duration.setText(tripFormatter.formatDuration(this.context, tripLog.duration));
        // Holders are reused across trips, so both branches act on the icon. Only a trip with at
        // least one exceed point gets a new click listener bound to that trip.
        if (!tripLog.exceedPoints.isEmpty()) {
            g0_2.h(holder.exceedPointsIcon);
            holder.exceedPointsIcon.setOnClickListener(new TripLogClickListener(this, tripLog));
            return;
        }
        g0_2.d(holder.exceedPointsIcon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_trip_log_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new TripLogViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.trips.size();
    }

    /**
     * Looks up each view of a row once, when the holder is created, so binding only sets text and
     * listeners. Each lookup is null-checked and throws at once if the layout lacks that id.
     */
    public static final class TripLogViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final View currentTripIndicator;
        public final TextView averageSpeed;
        public final TextView distance;
        public final TextView duration;
        public final TextView endTime;
        public final ImageView exceedPointsIcon;
        public final TextView highestSpeed;
        public final TextView startTime;

        public TripLogViewHolder(View view) {
            super(view);
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_container);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.cl_container");
            this.container = constraintLayout;
            View findViewById = view.findViewById(R.id.view_current_trip_indicator);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.view_current_trip_indicator");
            this.currentTripIndicator = findViewById;
            TextView textView = (TextView) view.findViewById(R.id.tv_start_time);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tv_start_time");
            this.startTime = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_end_time);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tv_end_time");
            this.endTime = textView2;
            TextView textView3 = (TextView) view.findViewById(R.id.tv_highest_speed);
            Intrinsics.checkNotNullExpressionValue(textView3, "itemView.tv_highest_speed");
            this.highestSpeed = textView3;
            TextView textView4 = (TextView) view.findViewById(R.id.tv_average_speed);
            Intrinsics.checkNotNullExpressionValue(textView4, "itemView.tv_average_speed");
            this.averageSpeed = textView4;
            TextView textView5 = (TextView) view.findViewById(R.id.tv_distance);
            Intrinsics.checkNotNullExpressionValue(textView5, "itemView.tv_distance");
            this.distance = textView5;
            TextView textView6 = (TextView) view.findViewById(R.id.tv_duration);
            Intrinsics.checkNotNullExpressionValue(textView6, "itemView.tv_duration");
            this.duration = textView6;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_exceed_points);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.iv_exceed_points");
            this.exceedPointsIcon = imageView;
        }
    }

}
