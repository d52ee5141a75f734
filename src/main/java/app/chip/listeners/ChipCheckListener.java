/*
 * Relays a chip's checked-state changes in two steps. If the chip has a group delegate, a check or
 * uncheck is applied to that group, and the group is notified only when check or uncheck returns
 * true. Then the chip's own checked-change listener, if any, receives the same event.
 */
package app.chip.listeners;

import android.widget.CompoundButton;

import app.checkable.CheckGroup;
import app.checkable.CheckGroupListener;
import app.checkable.CheckableItem;

import app.checkable.Chip;

import java.util.Objects;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Chip chip = this.chip;
        CheckableItem.CheckedStateListener<Chip> delegate = chip.E;
        if (delegate != null) {
            // The delegate is cast to CheckGroupListener, so any other implementation stored on
            // the chip throws ClassCastException here.
            CheckGroupListener groupListener = (CheckGroupListener) delegate;
            Objects.requireNonNull(groupListener);
            if (isChecked) {
                if (groupListener.group.check(chip)) {
                    groupListener.group.notifyCheckedChanged();
                }
            } else {
                CheckGroup group = groupListener.group;
                if (group.uncheck(chip, group.selectionRequired)) {
                    groupListener.group.notifyCheckedChanged();
                }
            }
        }

        // This runs after the group update, so the chip's own listener is called once the group
        // has already handled the change.
        CompoundButton.OnCheckedChangeListener listener = this.chip.D;
        if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
        }
    }
}
