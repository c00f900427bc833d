// Stand-in for the androidx.databinding runtime (not served by Maven Central): Observable.
package androidx.databinding;

/**
 * An object whose properties can be watched; property id 0 means "all properties".
 */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told when a property of an Observable changes. */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
