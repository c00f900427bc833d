// Stand-in for the androidx.databinding runtime (not served by Maven Central): ObservableInt.
package androidx.databinding;

/**
 * An int holder that tells its callbacks when the value changes.
 */
public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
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
