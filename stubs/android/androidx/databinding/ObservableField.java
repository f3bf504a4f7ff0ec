// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served).
package androidx.databinding;

import java.io.Serializable;

/**
 * Lacks the library's constructor that takes dependency Observables.
 */
public class ObservableField<T> extends BaseObservableField implements Serializable {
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
