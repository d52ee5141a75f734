/*
 * Stands in for androidx.databinding.ObservableField of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): a value that tells its
 * callbacks (BaseObservable) when set() puts in another object.
 */
package androidx.databinding;

/**
 * Unlike the library's class, this one is not Serializable.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
