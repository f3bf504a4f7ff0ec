// Stand-in for androidx.databinding.ObservableInt (databinding-runtime, not served).
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library class, this stub is not Parcelable.
 */
public class ObservableInt extends BaseObservableField implements Serializable {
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
