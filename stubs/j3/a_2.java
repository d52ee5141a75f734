/*
 * Stand-in name for Mobile Ads' InterstitialAd (b = load, c = setFullScreenContentCallback,
 * e = show); Mobile Ads needs Google's servers. A load delivers, on the main thread, a placeholder
 * interstitial (ads.InterstitialAdHolder), or a "No fill." error while a test has set failLoads.
 */
package j3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.InterstitialAdHolder;

public abstract class a_2 {
    /** Set only by tests: while true, interstitial loads fail. */
    public static volatile boolean failLoads;

    /**
     * Any thread may call this here, but Mobile Ads requires the main thread for a load.
     */
    public static void b(Context context, String adUnitId, z2.e_2 adRequest, b_2 loadCallback) {
        if (context == null || adUnitId == null || adRequest == null || loadCallback == null) {
            throw new NullPointerException("Context, ad unit id, request and load callback cannot be null.");
        }
        boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.i(new z2.i_2(3, "No fill."));
            } else {
                loadCallback.k(new InterstitialAdHolder());
            }
        });
    }

    public abstract void c(a9.f_2 callback);

    public abstract void e(Activity activity);
}
