/*
 * Gives a chip view the outline of its chip drawable, or a fully transparent outline when the chip
 * has no drawable.
 */
package app.chip.listeners;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @TargetApi(21)
    @Override
    public final void getOutline(View view, Outline outline) {
        // The drawable is cast to ChipDrawable, so a drawable of another type throws
        // ClassCastException.
        ChipDrawable chip = (ChipDrawable) this.chip.getChipDrawable();
        if (chip != null) {
            chip.getOutline(outline);
        } else {
            outline.setAlpha(0.0F);
        }
    }

}
