/*
 * Stand-in name for Play's in-app review ReviewManager, which needs Google Play on a device (the
 * stand-in is j6.f_2): requestReviewFlow, launchReviewFlow (a = launchReviewFlow).
 */
package j6;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public interface b_2 {
    m6.o_2<ReviewInfo> requestReviewFlow();

    m6.o_2<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);

    default m6.o_2<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return launchReviewFlow(activity, reviewInfo);
    }
}
