package base;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.data.repository.DataRepository;

/**
 * Base of the app's view models: the application, the data repository and analytics events.
 */
public class BaseViewModel extends ViewModel {
    public final Application app;
    public final DataRepository repository;

    public BaseViewModel(Application app, DataRepository repository) {
        this.app = app;
        this.repository = repository;
    }

    public final void logEvent(String name) {
        logEvent(name, null);
    }

    public final void logEvent(String name, Bundle params) {
        // A null params becomes an empty Bundle, so the repository is never given null.
        repository.logEvent(name, params == null ? new Bundle() : params);
    }

    /** logEvent(name, params = null) as compiled callers call it: bit 2 of the mask takes the default. */
    public static void logEvent(BaseViewModel model, String name, Bundle params, int mask, Object marker) {
        model.logEvent(name, (mask & 2) != 0 ? null : params);
    }

    /**
     * Same as logEvent above, so both entry points read the mask the same way.
     */
    public static void logEvent$default(BaseViewModel model, String name, Bundle params, int mask, Object marker) {
        logEvent(model, name, params, mask, marker);
    }
}
