package com.zalsavo.speedlimit.util.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.zalsavo.speedlimit.R;

/**
 * A whole-number setting chosen on a seek bar in a dialog (RangeSeekBarDialogFragment,
 * OffsetSeekBarDialogFragment), stored as an int. The bar runs from 0 to seekBarMax and stands for
 * the values from minValue to maxValue: value = position + progressOffset. The summary shows the
 * value through the string summaryResId.
 */
public class SeekBarDialogPreference extends DialogPreference {
    public final int minValue;
    public final int maxValue;
    public final int progressOffset;
    public final int seekBarMax;
    public final int summaryResId;
    public int progressValue;

    public SeekBarDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarDialogPreference);
        minValue = a.getInt(R.styleable.SeekBarDialogPreference_seekBarMinValue, 0);
        maxValue = a.getInt(R.styleable.SeekBarDialogPreference_seekBarMaxValue, 100);
        // The summary string must take the int value as its format argument.
        summaryResId = a.getResourceId(R.styleable.SeekBarDialogPreference_seekBarValueFormat, R.string.deviation_level_value);
        a.recycle();
        // For example, min 40 and max 120 give a bar of 0 to 80, and position 30 stands for 70.
        progressOffset = minValue;
        seekBarMax = maxValue - minValue;
        setDialogLayoutResource(R.layout.dialog_seek_bar);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        // A missing or non-Integer default falls back to 0. A persisted value wins over the
        // default.
        progressValue = getPersistedInt(defaultValue instanceof Integer ? (Integer) defaultValue : 0);
        setSummary(getContext().getString(summaryResId, progressValue));
    }

    /** Stores a value chosen in the dialog. */
    public void setProgressValue(int value) {
        progressValue = value;
        persistInt(value);
        notifyChanged();
    }
}
