package actions;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

import java.util.Calendar;

import util.StringExtensions;

/**
 * Night mode setting: applies the chosen mode to the app at once. 1 is dark, 2 is light, anything
 * else follows the time of day (dark outside 6:00-18:00), which MainViewModel's clock keeps up.
 */
public final class NightModeChangeListener implements Preference.OnPreferenceChangeListener {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NightModeChangeListener INSTANCE = new NightModeChangeListener();

    private NightModeChangeListener() {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        int mode;
        // newValue must be a String or the cast throws; any number but 1 or 2 uses the clock.
        switch (StringExtensions.toIntOrZero((String) newValue)) {
            case 1:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            case 2:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            default:
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                // Hour 6 through 17 is light; hour 5 or hour 18 is dark. The hour is read once, at
                // the change.
                mode = hour >= 6 && hour < 18 ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
                break;
        }
        AppCompatDelegate.setDefaultNightMode(mode);
        // Returning true lets the preference keep the new value.
        return true;
    }
}
