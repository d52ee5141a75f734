package events;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import livedata.SingleLiveEvent;

/**
 * Fires the view models' events, and follows an observable field.
 */
public final class Events {
    private Events() {
    }

    /** Fires an event that carries no value, from any thread. */
    public static void fire(SingleLiveEvent<Unit> event) {
        // Goes through postValue, so delivery happens later on the main thread, and several posts
        // before it coalesce into one.
        event.post(Unit.INSTANCE);
    }

    /** Calls onChange with each new value of the field, until the returned handle is disposed. */
    public static <T> Disposable observe(ObservableField<T> field, Function1<? super T, Unit> onChange) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any property change sends the field's current value, which may be null.
                onChange.invoke(field.get());
            }
        };
        field.addOnPropertyChangedCallback(callback);
        // Until this is disposed, the field keeps the callback, and so onChange, alive.
        return Disposables.fromAction(() -> field.removeOnPropertyChangedCallback(callback));
    }
}
