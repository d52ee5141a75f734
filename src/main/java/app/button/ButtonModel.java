package app.button;

import android.app.Application;

import app.data.repository.DataRepository;
import base.ConfigModel;

/**
 * The pick-location screen's view model.
 */
public final class ButtonModel extends ConfigModel {
    public ButtonModel(Application app, DataRepository repository) {
        super(app, repository);
    }
}
