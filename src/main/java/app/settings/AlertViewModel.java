/*
 * Adds nothing to BaseViewModel: the base class keeps the application and repository passed in.
 */
package app.settings;

import android.app.Application;

import app.data.repository.DataRepository;
import base.BaseViewModel;

/**
 * The settings screen's view model.
 */
public final class AlertViewModel extends BaseViewModel {
    public AlertViewModel(Application app, DataRepository repository) {
        super(app, repository);
    }
}
