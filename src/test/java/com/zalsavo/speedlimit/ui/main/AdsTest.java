/*
 * Robolectric tests of the main screen's banner and its remove-ads icon, each opening MainActivity
 * through AppStart against a freshly started local DataServer and Device. Each test stops the
 * server and the Koin GlobalContext afterwards. The purchase test records a one-year purchase
 * before the screen opens. It then rewrites the stored last-usage timestamp to show that validity
 * is measured from the purchase time against that stored timestamp.
 */
package com.zalsavo.speedlimit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdView;
import com.zalsavo.speedlimit.R;
import billing.BillingManager;
import dataserver.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import testing.AppStart;
import testing.Device;
import testing.LoadingSoundPool;

/** The main screen's banner and the one-year remove-ads purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingSoundPool.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DataServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, stopped again in tearDown.
        server = new DataServer(app).start();
        device = new Device(app);
    }

    @After
    public void tearDown() {
        // failLoads is static and outlives the test instance, so it is reset here; otherwise the
        // failing banner of aFailedBannerHidesRemoveAds would carry into later tests run in the
        // same JVM.
        AdView.failLoads = false;
        server.stop();
        // Stopping Koin lets the next test's app start create a fresh context rather than meet one
        // already running.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void unpaidShowsTheBannerAndRemoveAds() throws Exception {
        MainActivity main = AppStart.openMain(app, device);
        assertEquals(View.VISIBLE, main.getBinding().adView.getVisibility());
        assertEquals(1, main.getBinding().adView.getChildCount());
        assertEquals(View.VISIBLE, main.getBinding().downIcon.getVisibility());
        assertFalse(main.getViewModel().repository.isSubscriptionValid());
    }

    @Test
    public void aFailedBannerHidesRemoveAds() throws Exception {
        // Set before the screen opens, so the very first banner load already fails.
        AdView.failLoads = true;
        MainActivity main = AppStart.openMain(app, device);
        assertEquals(View.GONE, main.getBinding().downIcon.getVisibility());
    }

    @Test
    public void aPurchaseHidesTheAdsForAYearOfUse() throws Exception {
        long bought = System.currentTimeMillis();
        BillingManager.recordPurchase("ads_free_one_year", bought);
        MainActivity main = AppStart.openMain(app, device);
        // The purchase need not have taken effect when openMain returns, so the test waits for the
        // banner to hide before asserting.
        device.await(() -> main.getBinding().adView.getVisibility() == View.GONE);
        assertEquals(View.GONE, main.getBinding().adView.getVisibility());
        assertEquals(View.GONE, main.getBinding().downIcon.getVisibility());
        assertTrue(main.getViewModel().repository.isSubscriptionValid());
        // shouldShowMainAds reads the same validity, so it flips together with
        // isSubscriptionValid.
        assertFalse(main.getViewModel().shouldShowMainAds());

        // 365 days of use after the purchase, it no longer counts.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // 364 days is 31,449,600,000 ms after purchase, still valid; 365 days is 31,536,000,000
        // ms, no longer valid, so the cut-off lies between them.
        preferences.edit().putLong(app.getString(R.string.key_last_usage_timestamp), bought + TimeUnit.DAYS.toMillis(364)).commit();
        assertTrue(main.getViewModel().repository.isSubscriptionValid());
        preferences.edit().putLong(app.getString(R.string.key_last_usage_timestamp), bought + TimeUnit.DAYS.toMillis(365)).commit();
        assertFalse(main.getViewModel().repository.isSubscriptionValid());
        assertTrue(main.getViewModel().shouldShowMainAds());
    }
}
