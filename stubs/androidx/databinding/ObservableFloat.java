/*
 * Stands in for androidx.databinding.ObservableFloat of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): a float value that tells
 * its callbacks (BaseObservable) when set() changes it.
 */
package androidx.databinding;

/**
 * Unlike the library's class, this one is neither Parcelable nor Serializable.
 */
public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public ObservableFloat() {
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
