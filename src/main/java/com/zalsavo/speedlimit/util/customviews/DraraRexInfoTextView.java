package com.zalsavo.speedlimit.util.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text of the current trip's totals on the main screen (distance, duration, highest speed).
 */
public final class DraraRexInfoTextView extends AppCompatTextView {
    /**
     * Layout inflation uses this two-argument constructor.
     */
    public DraraRexInfoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
