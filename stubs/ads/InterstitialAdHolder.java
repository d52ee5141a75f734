/*
 * Stand-in for a loaded Mobile Ads interstitial, the one that j3.a_2 loads (setCallback and
 * setListener = setFullScreenContentCallback, show = show). It shows once, as a full-screen dialog
 * with the word "Ad" and a Close button, and reports shown, dismissed (on close or back) or failed
 * to show through the content callback.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Fakes showing an interstitial: e first reports reuse (code 1) or a finishing or destroyed
 * activity (code 3) through j, then shows a local dialog; unlike Mobile Ads, it never reports an
 * impression or click, only shown and dismissed.
 */
public final class InterstitialAdHolder extends j3.a_2 {
    private a9.f_2 callback;
    private boolean shown;

    public void setCallback(a9.f_2 callback) {
        c(callback);
    }

    public void setListener(a9.f_2 callback) {
        c(callback);
    }

    public void show(Activity activity) {
        e(activity);
    }

    @Override
    public void c(a9.f_2 callback) {
        this.callback = callback;
    }

    @Override
    public void e(Activity activity) {
        if (shown) {
            failToShow(1, "The ad has already been shown.");
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            failToShow(3, "The app is not in the foreground.");
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout content = new FrameLayout(activity);
        content.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48);
        content.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            a9.f_2 current = callback;
            if (current != null) {
                current.h();
            }
        });
        dialog.show();
        a9.f_2 current = callback;
        if (current != null) {
            current.onAdShowedFullScreenContent();
        }
    }

    private void failToShow(int code, String message) {
        a9.f_2 current = callback;
        if (current != null) {
            current.j(new adlib.AdFailure(code, message));
        }
    }
}
