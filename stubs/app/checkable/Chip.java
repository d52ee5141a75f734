/*
 * Stand-in for the newer Material Chip (1.6 and later), whose check listeners the served 1.4.0
 * Chip lacks; it extends the served Chip. E = the internal listener (of a CheckGroup), D = the
 * app's OnCheckedChangeListener. As in the newer Chip, the CompoundButton's own listener is the
 * tree's app.chip.listeners.ChipCheckListener, which tells E first, then D.
 */
package app.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import app.chip.listeners.ChipCheckListener;

public class Chip extends com.google.android.material.chip.Chip {
    public CheckableItem.CheckedStateListener<Chip> E;
    public CompoundButton.OnCheckedChangeListener D;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new ChipCheckListener(this));
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        D = listener;
    }
}
