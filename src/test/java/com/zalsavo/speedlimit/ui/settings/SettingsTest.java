/*
 * Robolectric tests that open SettingsActivity from MainActivity's settings icon, change a
 * preference through its real switch or dialog, return to the main screen and check
 * MainViewModel's next speed update or limit change. Activity controllers are recorded as they
 * open and torn down in reverse order; teardown also resets the process-wide night mode and stops
 * Koin. The return to main is simulated by finishing settings and delivering a cancelled result
 * for the captured request. Two tests check other paths: the notification receiver updating
 * switches on an open settings screen, and night mode restarting settings.
 */
package com.zalsavo.speedlimit.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.awaitMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import app.main.handlers.MainViewModel;
import app.settings.SettingsFragment;
import app.speedlimit.view.OffsetSeekBarDialogFragment;
import app.speedlimit.view.RangeSeekBarDialogFragment;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.service.ToggleSpeedWarningReceiver;
import com.zalsavo.speedlimit.ui.main.MainActivity;
import testing.LoadingSoundPool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

/** Settings opened from the main screen's settings icon, and what they change on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingSoundPool.class)
public class SettingsTest {
    /** The tags of the seek-bar dialogs (SettingsFragment) and of the library's list dialogs. */
    private static final String DIALOG = "android.support.v7.preference.PreferenceFragment.DIALOG";
    private static final String LIST_DIALOG = "androidx.preference.PreferenceFragment.DIALOG";
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    /**
     * The request captured from main, reused by backToMain to deliver a result for the same
     * intent.
     */
    private ShadowActivity.IntentForResult settingsRequest;
    private SettingsActivity settings;
    /**
     * Controllers in opening order; tearDown walks them backwards, so settings is destroyed before
     * the main screen.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        GlobalContext.INSTANCE.stop();
    }

    private static void idle() {
        // Runs the main looper's pending tasks; clicks, dialogs and results post their work there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(ActivityController<T> screen) {
        // Recorded before setup, so a screen that fails during setup is still torn down.
        screens.add(screen);
        return screen.setup().get();
    }

    /** The main screen, then its settings icon. */
    private SettingsFragment openSettingsFromMain() {
        main = open(Robolectric.buildActivity(MainActivity.class));
        idle();
        main.getBinding().signIcon.performClick();
        idle();
        // The settings icon uses startActivityForResult with request code 2.
        settingsRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), settingsRequest.intent.getComponent().getClassName());
        assertEquals(2, settingsRequest.requestCode);
        return openSettings(settingsRequest.intent);
    }

    private SettingsFragment openSettings(Intent intent) {
        settings = open(Robolectric.buildActivity(SettingsActivity.class, intent));
        idle();
        // The fragment in the settings container; a sub-screen replaces it, as the deviation test
        // shows.
        return (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    private void backToMain() {
        settings.finish();
        // Delivers a cancelled result with no data for the captured request, as after a settings
        // screen that finished.
        shadowOf(main).receiveResult(settingsRequest.intent, Activity.RESULT_CANCELED, null);
        idle();
    }

    private static <T extends Preference> T pref(SettingsFragment fragment, int key) {
        // Looks a preference up by the string resource that holds its key.
        return fragment.findPreference(fragment.getString(key));
    }

    /** Picks an entry of a list preference in its dialog. */
    private void choose(SettingsFragment fragment, int key, int index) {
        pref(fragment, key).performClick();
        idle();
        // The library's list dialog, found under its own tag once the click's posted work has run.
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag(LIST_DIALOG);
        ((AlertDialog) dialog.getDialog()).getListView().performItemClick(null, index, index);
        idle();
    }

    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void speedWarningSwitchedOffGivesNoWarningOverTheLimit() {
        SettingsFragment fragment = openSettingsFromMain();
        SwitchPreference speedWarning = pref(fragment, R.string.key_speed_warning);
        // The switch starts on, so one click turns it off, and sound alert depends on it and goes
        // disabled.
        speedWarning.performClick();
        assertFalse(speedWarning.isChecked());
        assertFalse(pref(fragment, R.string.key_sound_alert).isEnabled());
        backToMain();

        MainViewModel viewModel = main.getViewModel();
        viewModel.onMaxSpeedChanged(50);
        viewModel.updateCurrentSpeed(20f); // 76 km/h
        // Called directly; 20 m/s is 72 km/h, plus 3.6 gives 75.6, far over 55, yet with the
        // warning off there is no blink.
        viewModel.updateSpeedAlert();
        idle();
        assertEquals(Boolean.FALSE, viewModel.getSpeedOkEvent().getValue());
        assertNull(main.getBinding().costText.getAnimation());
        assertEquals(R.drawable.ic_warning_off, resourceOf(viewModel.warningIcon.get()));
    }

    @Test
    public void toleranceSetInSettingsMovesTheColourBand() {
        SettingsFragment fragment = openSettingsFromMain();
        MainViewModel viewModel = main.getViewModel();
        viewModel.onMaxSpeedChanged(50);
        viewModel.updateCurrentSpeed(16f); // 61 km/h: over 50 + the default 5
        // 16 m/s is 57.6 km/h, plus 3.6 gives 61.2, over the default red threshold of 55.
        assertEquals(R.drawable.current_speed_red_background, resourceOf(viewModel.speedBackground.get()));

        pref(fragment, R.string.key_speed_warning_extra).performClick();
        idle();
        RangeSeekBarDialogFragment dialog = (RangeSeekBarDialogFragment) fragment.getParentFragmentManager().findFragmentByTag(DIALOG);
        // Progress 15 is read back as a tolerance of 15, so red now starts above 65.
        dialog.seekBar.setProgress(15);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The repository holds the new value as soon as the dialog is confirmed, before returning
        // to main.
        assertEquals(15, viewModel.repository.getSpeedWarningExtra());
        backToMain();

        viewModel.updateCurrentSpeed(16f);
        // 61 now lies over the limit of 50 but not over 65, so orange.
        assertEquals(R.drawable.current_speed_orange_background, resourceOf(viewModel.speedBackground.get()));
    }

    @Test
    public void deviationSetInItsSubScreenCorrectsTheShownSpeed() {
        SettingsFragment fragment = openSettingsFromMain();
        // The deviation sub-screen is found by a literal key rather than a string resource.
        fragment.findPreference("current_speed_deviation").performClick();
        idle();
        PreferenceFragmentCompat deviation = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        // Opening the sub-screen also sets the activity title.
        assertEquals(settings.getString(R.string.current_speed_deviation), settings.getTitle().toString());
        deviation.findPreference(settings.getString(R.string.key_current_speed_deviation_level_3)).performClick();
        idle();
        OffsetSeekBarDialogFragment dialog = (OffsetSeekBarDialogFragment) deviation.getParentFragmentManager().findFragmentByTag(DIALOG);
        dialog.seekBar.setProgress(20); // +10 %
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        backToMain();

        MainViewModel viewModel = main.getViewModel();
        viewModel.updateCurrentSpeed(18f); // 68 km/h measured, in the 60-79 band
        // 18 m/s is 64.8 km/h, plus 3.6 gives 68.4, shown as 68; plus 10 % gives 74.8, shown as
        // 75.
        assertEquals("75", viewModel.currentSpeed.get());
    }

    @Test
    public void voiceModeOffInSettingsSilencesTheSpokenLimit() throws Exception {
        SettingsFragment fragment = openSettingsFromMain();
        MainViewModel viewModel = main.getViewModel();
        ShadowSoundPool sounds = shadowOf(viewModel.getSoundPool());
        viewModel.onMaxSpeedChanged(60);
        // The spoken limit plays asynchronously, so the test waits for s60.
        awaitMainLooper(() -> sounds.wasResourcePlayed(R.raw.s60));
        assertTrue(sounds.wasResourcePlayed(R.raw.s60));

        // Index 2 of the voice-alert-mode list stores the value "2".
        choose(fragment, R.string.key_voice_alert_mode, 2);
        assertEquals("2", ((ListPreference) pref(fragment, R.string.key_voice_alert_mode)).getValue());
        backToMain();

        sounds.clearPlayed();
        viewModel.onMaxSpeedChanged(80);
        // A fixed pause before idling, since no event can be awaited when asserting that a sound
        // did not play.
        Thread.sleep(500);
        idle();
        assertTrue(sounds.wasResourcePlayed(R.raw.max_speed_change));
        // The change tone still plays, but not the spoken number.
        assertFalse(sounds.wasResourcePlayed(R.raw.s80));
    }

    @Test
    public void notificationToggleUpdatesTheSettingsSwitches() {
        SettingsFragment fragment = openSettingsFromMain();
        SwitchPreference speedWarning = pref(fragment, R.string.key_speed_warning);
        assertTrue(speedWarning.isChecked());

        // The receiver is called directly rather than by broadcast, and the open settings screen
        // still updates its switches.
        new ToggleSpeedWarningReceiver().onReceive(app, new Intent());
        idle();
        assertFalse(main.getViewModel().isSpeedWarningOn());
        assertFalse(speedWarning.isChecked());
        // Dependent preferences follow the switch off.
        assertFalse(pref(fragment, R.string.key_sound_alert).isEnabled());
        assertFalse(pref(fragment, R.string.key_voice_alert_mode).isEnabled());
    }

    @Test
    public void nightModeSetsTheAppsMode() {
        // Opened directly, without the main screen, since no effect on main is checked.
        SettingsFragment fragment = openSettings(new Intent(app, SettingsActivity.class));
        // Index 1 of the night-mode list maps to MODE_NIGHT_YES.
        choose(fragment, R.string.key_night_mode, 1);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The settings restart in the new mode (SettingsActivity.recreate).
        assertTrue(settings.isFinishing());
        // The restart is a finish plus a new start of SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
