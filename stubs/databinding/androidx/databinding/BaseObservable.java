// Stands in for the unserved androidx.databinding runtime (databinding-runtime): an Observable that
// tells its registered callbacks when a property changes.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> propertyCallbacks;

    public BaseObservable() {
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyCallbacks == null) {
            propertyCallbacks = new ArrayList<>();
        }
        if (!propertyCallbacks.contains(callback)) {
            propertyCallbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyCallbacks != null) {
            propertyCallbacks.remove(callback);
        }
    }

    /**
     * The library's BaseObservable also has notifyChange(), which reports field id 0 to every
     * callback; this stub offers only notifyPropertyChanged.
     */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (propertyCallbacks == null) {
                return;
            }
            callbacks = new ArrayList<>(propertyCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
