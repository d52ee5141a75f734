/*
 * Stand-in name for Mobile Ads' FullScreenContentCallback (h = onAdDismissedFullScreenContent,
 * j = onAdFailedToShowFullScreenContent), through which the interstitial stand-in reports.
 */
package a9;

public abstract class f_2 {
    public void h() {
    }

    public void j(z2.a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
