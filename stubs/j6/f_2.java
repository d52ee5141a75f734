/*
 * Stand-in for Play's in-app review manager (what ReviewManagerFactory.create(context) gives), which
 * needs Google Play on a device. A review flow is always granted; launching it shows nothing (there
 * is no Play Store here), completes at once and is counted in launched.
 */
package j6;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.atomic.AtomicInteger;

public final class f_2 implements b_2 {
    public final AtomicInteger launched = new AtomicInteger();
    private final i_2 service;

    public f_2(i_2 service) {
        this.service = service;
    }

    @Override
    public m6.o_2<ReviewInfo> requestReviewFlow() {
        return new m6.o_2<>(service.a());
    }

    @Override
    public m6.o_2<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        if (reviewInfo == null) {
            throw new NullPointerException("reviewInfo");
        }
        launched.incrementAndGet();
        return new m6.o_2<>(null);
    }
}
