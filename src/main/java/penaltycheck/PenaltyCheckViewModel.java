/*
 * View model of the penalty-check page; it adds nothing to BaseViewModel beyond passing its
 * constructor arguments.
 */
package penaltycheck;

import android.app.Application;

import app.data.repository.DataRepository;
import base.BaseViewModel;

/**
 * The penalty-check page's view model.
 */
public final class PenaltyCheckViewModel extends BaseViewModel {
    public PenaltyCheckViewModel(Application app, DataRepository repository) {
        super(app, repository);
    }
}
