/*
 * Edits a SeekBarDialogPreference over a range that the preference describes itself. minValue and
 * maxValue label the ends, seekBarMax sets the bar length, and progressOffset shifts between bar
 * positions and stored values. Binding places the bar at the stored value and updates the value
 * text as the bar moves. A positive close writes the shifted value back and refreshes the summary.
 * seekBar is only assigned during binding, which onDialogClosed depends on.
 */
package app.speedlimit.view;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.util.customviews.SeekBarDialogPreference;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class RangeSeekBarDialogFragment extends PreferenceDialogFragmentCompat {
    public AppCompatSeekBar seekBar;
    public LinkedHashMap viewCache= new LinkedHashMap();

    // The seek bar position is the value minus the preference's progress offset
    @Override
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);
        AppCompatSeekBar sbSelection = view.findViewById(R.id.sb_selection);
        Intrinsics.checkNotNullExpressionValue(sbSelection, "view.sb_selection");
        // Assigned before the type check, so the field is set whenever the view is bound, whatever
        // the preference type.
        this.seekBar = sbSelection;
        DialogPreference preference = getPreference();
        // Other preference types get no labels, value or listener. The end labels show minValue
        // and maxValue as given; they are not derived from seekBarMax or progressOffset, so the
        // preference has to keep them consistent.
        if (preference instanceof SeekBarDialogPreference) {
            ((TextView)view.findViewById(R.id.tv_min)).setText(String.valueOf(((SeekBarDialogPreference)preference).minValue));
            ((TextView)view.findViewById(R.id.tv_max)).setText(String.valueOf(((SeekBarDialogPreference)preference).maxValue));
            TextView tvValue = view.findViewById(R.id.tv_value);
            Context context = getContext();
            // Shows the stored value through the summary format; without a context the text is
            // null.
            tvValue.setText(context == null ? null : context.getString(((SeekBarDialogPreference)preference).summaryResId, ((SeekBarDialogPreference)preference).progressValue));
            ProgressBar progressBar = this.seekBar;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                throw null;
            }
            // The top of the bar, seekBarMax, maps to the value seekBarMax + progressOffset. It is
            // set first, so the progress below is not clamped to the default max.
            progressBar.setMax(((SeekBarDialogPreference)preference).seekBarMax);
            ProgressBar progressBar2 = this.seekBar;
            if (progressBar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                throw null;
            }
            // Position is value minus offset: with offset 5 and value 12 the bar sits at 12 - 5 =
            // 7. A position below 0 is clamped.
            progressBar2.setProgress(((SeekBarDialogPreference)preference).progressValue - ((SeekBarDialogPreference)preference).progressOffset);
            SeekBar seekBar = this.seekBar;
            if (seekBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                throw null;
            }
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    TextView tvValue = view.findViewById(R.id.tv_value);
                    Context context = RangeSeekBarDialogFragment.this.getContext();
                    // Adds the offset back, so with offset 5 position 7 reads as 12.
                    tvValue.setText(context == null ? null : context.getString(((SeekBarDialogPreference)preference).summaryResId, progress + ((SeekBarDialogPreference)preference).progressOffset));
                }
                @Override
                public final void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public final void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        // A negative or cancelled close changes nothing.
        if (positiveResult) {
            Preference preference = getPreference();
            if (preference != null && preference instanceof SeekBarDialogPreference) {
                ProgressBar progressBar = this.seekBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                int progress = progressBar.getProgress();
                // The listener receives the raw position, not the value; the stored value and the
                // summary both use position plus offset, for example 7 + 5 = 12. A rejected change
                // stores nothing.
                if (preference.callChangeListener(progress)) {
                    ((SeekBarDialogPreference)preference).setProgressValue(((SeekBarDialogPreference)preference).progressOffset + progress);
                    Context context = getContext();
                    preference.setSummary(context == null ? null : context.getString(((SeekBarDialogPreference)preference).summaryResId, progress + ((SeekBarDialogPreference)preference).progressOffset));
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
