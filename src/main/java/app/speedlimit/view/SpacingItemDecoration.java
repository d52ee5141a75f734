/*
 * Gives every RecyclerView item a 16-pixel margin on all four sides, whatever its position; the
 * values are raw pixels, not density-scaled, and two neighbouring items end up 32 pixels apart.
 */
package app.speedlimit.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.left = 16;
        outRect.right = 16;
        outRect.bottom = 16;
        outRect.top = 16;
    }
}
