// Stand-in for the androidx.databinding runtime (not served by Maven Central): ObservableBoolean.
package androidx.databinding;

/**
 * A boolean holder that tells its callbacks when the value changes.
 */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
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
