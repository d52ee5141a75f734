/*
 * Stands in for androidx.databinding.ObservableBoolean of the data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): a boolean value that tells
 * its callbacks (BaseObservable) when set() changes it.
 */
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
