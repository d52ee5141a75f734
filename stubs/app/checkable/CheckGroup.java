/*
 * Stand-in name for Material's CheckableGroup (newer Material): the checked chips of a group.
 * check(chip) adds it (in single selection the others are unchecked) and says whether that
 * changed anything; uncheck(chip, selectionRequired) removes it unless it is the last one and a
 * selection is required (then it stays checked); notifyCheckedChanged() tells the listener.
 */
package app.checkable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CheckGroup {
    public final Set<Chip> checked = new LinkedHashSet<>();
    public boolean singleSelection;
    public boolean selectionRequired;
    public Runnable onCheckedChanged;

    public boolean check(Chip chip) {
        if (checked.contains(chip)) {
            return false;
        }
        if (singleSelection) {
            for (Chip other : new ArrayList<>(checked)) {
                checked.remove(other);
                other.setChecked(false);
            }
        }
        checked.add(chip);
        return true;
    }

    public boolean uncheck(Chip chip, boolean selectionRequired) {
        if (!checked.contains(chip)) {
            return false;
        }
        if (selectionRequired && checked.size() == 1) {
            chip.setChecked(true);
            return false;
        }
        checked.remove(chip);
        return true;
    }

    public void notifyCheckedChanged() {
        if (onCheckedChanged != null) {
            onCheckedChanged.run();
        }
    }
}
