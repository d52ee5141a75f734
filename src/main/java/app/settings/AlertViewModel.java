package app.settings;

import android.app.Application;

import app.data.repository.DataRepository;
import base.ConfigModel;

/**
 * The settings screen's view model.
 */
public final class AlertViewModel extends ConfigModel {
    public AlertViewModel(Application app, DataRepository repository) {
        super(app, repository);
    }
}
