/*
 * Runs the data-update flow end to end against a local DataServer. setUp installs release 1
 * through the repository, then backdates the last-update time by eight days so the weekly check is
 * due. The tests then publish release 2, a failing response or a misnamed archive, and watch for
 * dialogs by searching the latest dialog's view tree for a text. LoadingSoundPool reports every
 * sound loaded, and tearDown stops Koin's global context together with the server.
 */
package com.zalsavo.speedlimit.ui.updatedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.awaitMainLooper;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.data.repository.DataRepository;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.main.MainActivity;
import dataserver.DataServer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import testing.LoadingSoundPool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The speed-limit data update: the main screen's offer, the update screen, its dialog and its switch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingSoundPool.class)
public class UpdateDataTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DataServer server;
    private DataRepository repository;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        server = new DataServer(app).start();
        // Koin's Kotlin get called from Java: the KClass, no qualifier and no parameters.
        repository = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DataRepository.class), null, null);
        preferences = repository.localRepository.preferences;
        // Release 1 installed as the welcome does, eight days ago, so the weekly check is due.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.downloadAndProcessData((status, k) -> Unit.INSTANCE, c));
        // commit writes synchronously, so the backdated time is already stored when the first
        // activity is built.
        preferences.edit().putLong(app.getString(R.string.key_last_update), System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).commit();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stop();
        server.stop();
    }

    /** Whether the latest dialog shows, with this text in it. */
    private static boolean showing(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog is null until some dialog has been created, so that case is checked
        // first. A dismissed dialog fails the isShowing test.
        return dialog != null && dialog.isShowing() && has(dialog.getWindow().getDecorView(), text);
    }

    private static boolean has(View view, String text) {
        // contentEquals compares any CharSequence, so styled or spanned text matches as well as a
        // plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The instanceof test is part of the loop condition, so a leaf view runs no iterations and
        // the search returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private int limitAt(double lat, double lng) {
        // blockingGet holds the test thread until the lookup on the io scheduler ends, and the
        // result is the limit of the nearest coordinate found.
        return repository.findNearbyCoordinates(lat, lng).subscribeOn(Schedulers.io()).blockingGet().limit;
    }

    private MainActivity openMainAndWaitForTheCheck() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // awaitMainLooper gives up after about 15 seconds without failing, so each caller asserts
        // the condition again afterwards.
        awaitMainLooper(() -> showing(app.getString(R.string.update_data)));
        return main;
    }

    @Test
    public void newerDataIsOfferedByTheMainScreenAndInstalled() throws Exception {
        server.publish(2);
        // The test later expects the stored current version to equal this value, the size the
        // server reports for release 2.
        long newVersion = repository.getRemoteDataSize().subscribeOn(Schedulers.io()).blockingGet();
        openMainAndWaitForTheCheck();
        assertTrue(showing(app.getString(R.string.update_data)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The main screen's offer starts the update screen with this flag set to true.
        assertTrue(next.getBooleanExtra("ARG_FORCE_UPDATE", false));
        UpdateDataActivity screen = Robolectric.buildActivity(UpdateDataActivity.class, next).setup().get();
        // The interstitial is recognised as a dialog containing the text "Ad".
        awaitMainLooper(() -> screen.getViewModel().wasUpdated && showing("Ad"));
        // The update is done: its interstitial shows, and closing it closes the updating dialog.
        ShadowDialog.getLatestDialog().dismiss();
        awaitMainLooper(() -> screen.getSupportFragmentManager().findFragmentByTag("UpdatingData") == null);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("UpdatingData"));
        // Release 2 gives 40 km/h at this point, so this lookup shows the new data is the data
        // being read.
        assertEquals(40, limitAt(21.04000, 105.83300));
        assertEquals(newVersion, preferences.getLong(app.getString(R.string.key_current_version), 1L));
        // The last-update time must fall within the last minute, so the update has to reset the
        // eight-day-old value from setUp.
        assertTrue(repository.getLastUpdateTime() > System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1));
    }

    @Test
    public void theSameDataIsNotOffered() throws Exception {
        // Nothing is published here, so the server still offers the release that setUp installed.
        openMainAndWaitForTheCheck();
        assertFalse(showing(app.getString(R.string.update_data)));
    }

    @Test
    public void aFailedDownloadOrAnArchiveWithoutTheDatabaseShowsTheErrorAndKeepsTheOldData() throws Exception {
        server.publish(2);
        UpdateDataActivity screen = Robolectric.buildActivity(UpdateDataActivity.class).setup().get();
        awaitMainLooper(() -> screen.getBinding().secondButton.isShown());
        // The failure is set only once the second button shows, so it applies to the download that
        // the click starts.
        server.fail(404);
        screen.getBinding().secondButton.performClick();
        awaitMainLooper(() -> showing(app.getString(R.string.error)));
        assertTrue(showing(app.getString(R.string.error)));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("UpdatingData"));
        assertTrue(repository.isDataReady());
        // Release 1 gives 70 km/h here, so this checks the old data is still installed and still
        // answers.
        assertEquals(70, limitAt(21.02850, 105.84800));

        long version = preferences.getLong(app.getString(R.string.key_current_version), 0L);
        // Dismissing the first error means the next showing call cannot be satisfied by this
        // dialog again; only a new error dialog will pass.
        ShadowDialog.getLatestDialog().dismiss();
        server.publishMisnamed();
        screen.getBinding().secondButton.performClick();
        awaitMainLooper(() -> showing(app.getString(R.string.error)));
        assertTrue(showing(app.getString(R.string.error)));
        assertTrue(repository.isDataReady());
        assertEquals(70, limitAt(21.02850, 105.84800));
        // The version stored in preferences must not change when the archive is rejected.
        assertEquals(version, preferences.getLong(app.getString(R.string.key_current_version), 0L));
    }

    @Test
    public void theSwitchTurnsTheAutomaticCheckOff() throws Exception {
        UpdateDataActivity screen = Robolectric.buildActivity(UpdateDataActivity.class).setup().get();
        // The switch starts checked because the check setting defaults to true.
        assertTrue(screen.getBinding().toggleSwitch.isChecked());
        screen.getBinding().toggleSwitch.performClick();
        awaitMainLooper(() -> !preferences.getBoolean(app.getString(R.string.key_should_check_for_update), true));
        assertFalse(preferences.getBoolean(app.getString(R.string.key_should_check_for_update), true));
        server.publish(2);
        openMainAndWaitForTheCheck();
        // Release 2 is published only after the switch is off, so an offer here would mean the
        // main screen ignored the setting.
        assertFalse(showing(app.getString(R.string.update_data)));
    }
}
