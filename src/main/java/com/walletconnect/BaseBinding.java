package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The name some bindings extend and some screens cast to (ListFragmentBinding, the OTP-create screen): androidx ViewDataBinding. */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** notifyPropertyChanged under the name some bindings call. */
    protected void markDirty(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected boolean updateBooleanRegistration(int localFieldId, androidx.databinding.Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    protected boolean updateStringRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    protected boolean updateListRegistration(int localFieldId, androidx.databinding.ObservableList observable) {
        return updateRegistration(localFieldId, observable);
    }
}
