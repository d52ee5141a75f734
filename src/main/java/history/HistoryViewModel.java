package history;

import android.app.Application;

import app.data.repository.DataRepository;
import base.ConfigModel;

/**
 * The penalty-check page's view model.
 */
public final class HistoryViewModel extends ConfigModel {
    public HistoryViewModel(Application app, DataRepository repository) {
        super(app, repository);
    }
}
