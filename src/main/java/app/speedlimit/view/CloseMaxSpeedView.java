/*
 * Builds an overlay that starts hidden and holds a close icon, which callers hit-test with raw
 * screen coordinates through isPointInsideClose. The icon view is looked up once and kept in
 * cachedViews. setOnCloseListener only stores the listener it is given.
 */
package app.speedlimit.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalsavo.speedlimit.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class CloseMaxSpeedView extends ConstraintLayout {
    public Function0<Unit> closeListener;
    public LinkedHashMap cachedViews = new LinkedHashMap();

    public CloseMaxSpeedView(Context context) {
        super(context, null, 0);
        // 8 is View.GONE, so the view takes no space until it is shown.
        setVisibility(8);
        LayoutInflater.from(context).inflate(R.layout.view_close_max_speed, this, true);
    }

    public final void setOnCloseListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.closeListener = listener;
    }

    /**
     * Compares against the icon's on-screen rectangle with inclusive edges: an icon at (100, 200)
     * sized 40 by 40 accepts x from 100 to 140 and y from 200 to 240.
     */
    public final boolean isPointInsideClose(int x, int y) {
        int[] intArray = new int[2];
        ((ImageView) findCachedView(R.id.iv_close)).getLocationOnScreen(intArray);
        int x2 = intArray[0];
        int y2 = intArray[1];
        int width = ((ImageView) findCachedView(R.id.iv_close)).getWidth();
        int height = ((ImageView) findCachedView(R.id.iv_close)).getHeight();
        if (x2 <= x && x <= x2 + width && y2 <= y && y <= y2 + height) {
            return true;
        }
        return false;
    }

    // Always looks up and caches the close icon, whatever id is passed
    public final View findCachedView(int id) {
        View root = (View)cachedViews.get(R.id.iv_close);
        if (root == null) {
            root = findViewById(R.id.iv_close);
            if (root == null) {
                return null;
            }
            cachedViews.put(R.id.iv_close, root);
        }
        return root;
    }
}
