/*
 * Stand-in name for Play's review service client (needs Google Play on a device): a() gives the
 * ReviewInfo of a new review flow for the app.
 */
package j6;

import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;

public final class i_2 {
    private final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public ReviewInfo a() {
        return new ReviewInfo(context.getPackageName());
    }
}
