package contribution;

import android.app.Application;

import app.data.repository.DataRepository;
import base.ConfigModel;

/**
 * The contribute-a-speed-limit screen's view model.
 */
public final class ContributionViewModel extends ConfigModel {
    public ContributionViewModel(Application app, DataRepository repository) {
        super(app, repository);
    }
}
