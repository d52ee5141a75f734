/*
 * Stands in for androidx.databinding.ObservableInt of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): a int value that tells
 * its callbacks (BaseObservable) when set() changes it.
 */
package androidx.databinding;

/**
 * Unlike the library's class, this one is neither Parcelable nor Serializable.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
