// Stand-in for androidx.databinding.ObservableFloat (databinding-runtime, not served).
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library class, this stub is not Parcelable.
 */
public class ObservableFloat extends BaseObservableField implements Serializable {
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
