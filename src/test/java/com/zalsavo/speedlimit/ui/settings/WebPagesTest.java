/*
 * Opens the settings screen under Robolectric, clicks one preference, then builds the activity
 * from the intent that click started and checks the URL its WebView was asked to load. Every
 * activity built through open is recorded in screens, so tearDown can take them all down, newest
 * first. tearDown then stops Koin's global context, so the Koin application started for this test
 * does not carry over to the next one. The penalty-check test calls the page's WebViewClient by
 * hand, because a ShadowWebView only records loadUrl and fires no page events itself.
 */
package com.zalsavo.speedlimit.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import app.binding.WebResultBindingBase;
import app.settings.SettingsFragment;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.penaltycheck.PenaltyCheckActivity;
import com.zalsavo.speedlimit.ui.trafficlaw.TrafficLawActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** The penalty-check and traffic-law pages, opened from the settings. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        // Walks the list backwards, so the page built from the settings' intent is destroyed
        // before the settings screen that opened it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        GlobalContext.INSTANCE.stop();
    }

    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        // setup() runs create, start, post-create, resume and visible, so the activity's views and
        // fragments exist by the time it returns.
        return screen.setup().get();
    }

    /** Taps the settings entry and returns the screen it opens. */
    private Intent tap(int key) {
        SettingsActivity settings = open(Robolectric.buildActivity(SettingsActivity.class));
        // Runs whatever is still queued on the main looper before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.findPreference(app.getString(key)).performClick();
        // Gives null if the click started no activity.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void penaltyCheckLoadsItsPageAndHidesTheProgressWhenLoaded() {
        Intent next = tap(R.string.key_penalty_check);
        PenaltyCheckActivity page = open(Robolectric.buildActivity(PenaltyCheckActivity.class, next));
        WebResultBindingBase binding = page.getBinding();
        ShadowWebView web = shadowOf(binding.webView);
        assertEquals("https://www.csgt.vn/m/tra-cuu-phuong-tien-vi-pham.html", web.getLastLoadedUrl());
        // The page-start callback should show the progress bar and the page-finish callback should
        // hide it; the test checks the visibility after each one.
        web.getWebViewClient().onPageStarted(binding.webView, web.getLastLoadedUrl(), null);
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        web.getWebViewClient().onPageFinished(binding.webView, web.getLastLoadedUrl());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void trafficLawsLoadsItsPage() {
        Intent next = tap(R.string.key_traffic_laws);
        TrafficLawActivity page = open(Robolectric.buildActivity(TrafficLawActivity.class, next));
        WebView webView = page.getBinding().webView;
        assertEquals(app.getString(R.string.traffic_laws_url), shadowOf(webView).getLastLoadedUrl());
    }
}
