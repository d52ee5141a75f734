/*
 * An ad event listener that acts on the remove-ads icon in the main binding. The ad-load-error
 * callback passes the icon to one lifecycle helper, and the other callback passes it to a second
 * helper. Both read the binding from the activity at call time, so the binding must already exist
 * when an ad event arrives.
 */
package app.main.handlers;

import adlib.AdEventListener;
import adlib.AdLoadError;

import android.widget.ImageView;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import app.binding.MainBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerVisibilityListener extends AdEventListener {
    public final MainActivity activity;

    @Override
    public final void showRemoveAdsButton(AdLoadError error) {
        ImageView removeAdsIcon = ((MainBaseBinding) activity.getBinding()).downIcon;
        Intrinsics.checkNotNullExpressionValue(removeAdsIcon, "binding.ivRemoveAds");
        androidx.lifecycle.g0_2.d(removeAdsIcon);
    }

    @Override
    public final void hideRemoveAdsButton() {
        ImageView removeAdsIcon = ((MainBaseBinding) activity.getBinding()).downIcon;
        Intrinsics.checkNotNullExpressionValue(removeAdsIcon, "binding.ivRemoveAds");
        androidx.lifecycle.g0_2.h(removeAdsIcon);
    }

    public AdBannerVisibilityListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
