package callback;

import android.view.View;

/**
 * Click listener of the binding classes: a click hands its source id to the binding, which runs
 * the action bound to that view.
 */
public final class ClickListener implements View.OnClickListener {

    /** The binding side: one case per source id. */
    public interface Callback {
        void handleCallback(int sourceId);
    }

    public final Callback callback;
    public final int sourceId;

    public ClickListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The view is not passed on. The id given at construction alone tells the binding what was
        // clicked.
        callback.handleCallback(sourceId);
    }
}
