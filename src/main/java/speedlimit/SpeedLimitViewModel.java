package speedlimit;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.data.repository.DataRepository;
import base.ConfigModel;

/**
 * The splash screen's view model: its state says when the splash may give way.
 */
public final class SpeedLimitViewModel extends ConfigModel {
    public final MutableLiveData<Boolean> state = new MutableLiveData<>(true);

    public SpeedLimitViewModel(Application app, DataRepository repository) {
        super(app, repository);
    }
}
