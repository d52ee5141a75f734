package splash;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.data.repository.DataRepository;
import base.BaseViewModel;

/**
 * The splash screen's view model: its state says when the splash may give way.
 */
public final class SplashViewModel extends BaseViewModel {
    /**
     * Starts true, so an observer that subscribes leaves the splash at once.
     */
    public final MutableLiveData<Boolean> state = new MutableLiveData<>(true);

    public SplashViewModel(Application app, DataRepository repository) {
        super(app, repository);
    }
}
