/*
 * Stand-in for Mobile Ads' banner AdView, which needs Google's servers. loadAd shows, on the main
 * thread, a placeholder (a light box with the word "Ad") and reports onAdLoaded to the listener
 * (adlib.AdEventListener.hideRemoveAdsButton); while a test has set failLoads it shows nothing and
 * reports onAdFailedToLoad (showRemoveAdsButton) with a "No fill." error instead.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import adlib.AdEventListener;
import adlib.AdLoadError;

public final class AdView extends FrameLayout {
    /** Set only by tests: while true, banner loads fail. */
    public static volatile boolean failLoads;

    private AdEventListener adListener;
    private TextView placeholder;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public void loadAd(z2.e_2 adRequest) {
        if (adRequest == null) {
            throw new NullPointerException("Ad request cannot be null.");
        }
        boolean fail = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdEventListener listener = adListener;
            if (fail) {
                if (placeholder != null) {
                    removeView(placeholder);
                    placeholder = null;
                }
                if (listener != null) {
                    listener.showRemoveAdsButton(new AdLoadError(3, "No fill."));
                }
            } else {
                if (placeholder == null) {
                    placeholder = new TextView(getContext());
                    placeholder.setText("Ad");
                    placeholder.setGravity(Gravity.CENTER);
                    placeholder.setBackgroundColor(Color.LTGRAY);
                    placeholder.setTextColor(Color.BLACK);
                    int height = Math.round(50 * getResources().getDisplayMetrics().density);
                    addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                }
                if (listener != null) {
                    listener.hideRemoveAdsButton();
                }
            }
        });
    }
}
