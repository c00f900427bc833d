// Stand-in for the androidx.databinding runtime (not served by Maven Central): PropertyChangeRegistry.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of property callbacks of one Observable.
 */
public class PropertyChangeRegistry {

    private final List<Observable.OnPropertyChangedCallback> callbacks = new ArrayList<>();

    public synchronized void add(Observable.OnPropertyChangedCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void remove(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells every callback that property {@code propertyId} of {@code sender} changed. */
    public void notifyCallbacks(Observable sender, int propertyId, Void arg) {
        List<Observable.OnPropertyChangedCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(callbacks);
        }
        for (Observable.OnPropertyChangedCallback callback : copy) {
            callback.onPropertyChanged(sender, propertyId);
        }
    }
}
