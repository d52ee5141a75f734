/*
 * Edits a SeekBarDialogPreference that holds an offset between -10 and 10, using a seek bar with
 * positions from 0 to 20. Binding shifts the stored value up by 10 to place the bar, then shows
 * the real value as the bar moves. Closing with the positive button shifts the value back, stores
 * it and rewrites the preference summary. The seekBar field is only set in onBindDialogView, so
 * onDialogClosed relies on the view having been bound first. Preferences of other types get no
 * labels, value or listener.
 */
package app.speedlimit.view;

import android.annotation.SuppressLint;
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

public final class OffsetSeekBarDialogFragment extends PreferenceDialogFragmentCompat {
    public AppCompatSeekBar seekBar;
    public LinkedHashMap viewCache= new LinkedHashMap();

    // The seek bar runs from 0 to 20 and stands for values from -10 to 10
    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);
        AppCompatSeekBar sbSelection = view.findViewById(R.id.sb_selection);
        Intrinsics.checkNotNullExpressionValue(sbSelection, "view.sb_selection");
        this.seekBar = sbSelection;
        DialogPreference preference = getPreference();
        if (preference instanceof SeekBarDialogPreference) {
            ((TextView)view.findViewById(R.id.tv_min)).setText("-10");
            ((TextView)view.findViewById(R.id.tv_max)).setText("10");
            TextView tvValue = view.findViewById(R.id.tv_value);
            Context context = getContext();
            // Formats the summary string resource with the stored value; with no attached context
            // the text is set to null.
            tvValue.setText(context == null ? null : context.getString(((SeekBarDialogPreference)preference).summaryResId, ((SeekBarDialogPreference)preference).progressValue));
            ProgressBar progressBar = this.seekBar;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                throw null;
            }
            // The progress is set before the max of 20 below; a stored value of -3 places the bar
            // at 7.
            progressBar.setProgress(10 + ((SeekBarDialogPreference)preference).progressValue);
            ProgressBar progressBar2 = this.seekBar;
            if (progressBar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                throw null;
            }
            progressBar2.setMax(20);
            SeekBar seekBar = this.seekBar;
            if (seekBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                throw null;
            }
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    TextView tvValue = view.findViewById(R.id.tv_value);
                    Context context = OffsetSeekBarDialogFragment.this.getContext();
                    // Shifts back for display, so position 13 reads as 3.
                    tvValue.setText(context == null ? null : context.getString(((SeekBarDialogPreference)preference).summaryResId, progress - 10));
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
        // A negative or cancelled close leaves the preference untouched.
        if (positiveResult) {
            Preference preference = getPreference();
            if (preference != null && preference instanceof SeekBarDialogPreference) {
                ProgressBar progressBar = this.seekBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                int progress = progressBar.getProgress();
                // The change listener is offered the raw bar position (0 to 20), while the stored
                // value and summary use the shifted value, so position 13 stores 3. Nothing is
                // saved if the listener rejects the change.
                if (preference.callChangeListener(progress)) {
                    ((SeekBarDialogPreference)preference).setProgressValue(progress - 10);
                    Context context = getContext();
                    preference.setSummary(context == null ? null : context.getString(((SeekBarDialogPreference)preference).summaryResId, progress - 10));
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
