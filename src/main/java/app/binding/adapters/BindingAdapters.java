package app.binding.adapters;

import android.view.View;

/**
 * The app's binding adapters for view visibility, called by the binding classes.
 */
public final class BindingAdapters {

    /**
     * Static methods only. The private constructor prevents instances.
     */
    private BindingAdapters() {
    }

    /** Shown when true, otherwise gone (takes no space). */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so the layout closes the gap the view leaves.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown when true, otherwise gone (takes no space). */
    public static void setVisibleOrGone(View view, boolean visible) {
        // Same mapping as setVisible.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown when true, otherwise invisible (keeps its space). */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
