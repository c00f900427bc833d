// Stand-in for the androidx.databinding runtime (not served by Maven Central): ObservableField.
package androidx.databinding;

/**
 * A value holder that tells its callbacks when the value is set to something else.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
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
