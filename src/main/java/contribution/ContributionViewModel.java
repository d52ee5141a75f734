/*
 * Holds the contribution form as data-binding fields and exposes one-off events and results as
 * LiveData for the screen. The address field follows selectedPosition through an observer that
 * lives as long as the view model; onCleared removes that observer and clears the Rx
 * subscriptions. isValidSpeedLimit checks the limit text. Loading lets a lifecycle owner observe
 * the busy flag much as it would a LiveData.
 */
package contribution;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.data.model.ContributionResponse;

import app.data.repository.DataRepository;
import base.BaseViewModel;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import livedata.SingleLiveEvent;

/**
 * The contribute-a-speed-limit screen's view model: the form, its errors, and the submission.
 */
public final class ContributionViewModel extends BaseViewModel {
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableField<String> note = new ObservableField<>("");
    public final ObservableField<String> speedLimit = new ObservableField<>("");
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableBoolean addressEmpty = new ObservableBoolean();
    public final ObservableBoolean speedLimitError = new ObservableBoolean();
    public final Loading loading = new Loading();
    public final SingleLiveEvent<Unit> addressClickEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> submitClickEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> updateError = new SingleLiveEvent<>();
    public final MutableLiveData<ContributionResponse> result = new MutableLiveData<>();
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public final MutableLiveData<String> selectedPosition = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept in a field so onCleared removes this same instance; a fresh method reference there
     * would be a different object and would not match.
     */
    private final Observer<String> positionToAddress = address::set;

    public ContributionViewModel(Application app, DataRepository repository) {
        super(app, repository);
        // The position picked on the map fills the address field.
        selectedPosition.observeForever(positionToAddress);
    }

    /** A limit is a whole number of km/h from 5 to 150, in steps of 5. */
    public boolean isValidSpeedLimit(String value) {
        try {
            // Examples: 50 passes; 52 fails the step of 5; 0 and 155 are out of range; non-numeric
            // text or null makes parseInt throw, which gives false.
            int limit = Integer.parseInt(value);
            return limit >= 5 && limit <= 150 && limit % 5 == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onCleared() {
        selectedPosition.removeObserver(positionToAddress);
        // Disposes every subscription still held; clear rather than dispose leaves the container
        // able to take new ones.
        disposables.clear();
    }

    /** Whether a submission is under way: bound by the form, and observed by the screen. */
    public static final class Loading extends ObservableBoolean {
        /** Calls the observer with each new value while the owner is at least started. */
        public void observe(LifecycleOwner owner, Observer<? super Boolean> observer) {
            // Each observe call adds its own callback and its own lifecycle observer, so two calls
            // deliver every change twice.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // A change while the owner is below STARTED is dropped, not held; unlike
                    // LiveData, the observer does not get the latest value when the owner starts
                    // again.
                    if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        observer.onChanged(get());
                    }
                }
            };
            addOnPropertyChangedCallback(callback);
            // Removing the callback on destroy stops this observable from calling into a destroyed
            // screen and from keeping it reachable.
            owner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeOnPropertyChangedCallback(callback);
                }
            });
        }
    }
}
