package com.zalsavo.speedlimit.util.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The head-up display of the landscape main screen: its content is drawn mirrored left to right,
 * so that it reads the right way round reflected in the windscreen.
 */
public final class MirrorConstraintLayout extends ConstraintLayout {
    public MirrorConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore keep the flip from reaching anything drawn after the children.
        canvas.save();
        // An x-scale of -1 about the centre flips the children in place. For example, at width 200
        // a point at x 20 is drawn at 180.
        canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
