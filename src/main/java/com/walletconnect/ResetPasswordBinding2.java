/*
 * Binds a reset-password layout to an activity and a ResetPasswordViewModel2. Setters and
 * observable callbacks set bits in dirtyFlags and request a rebind; executeBindings later reads
 * and clears those bits and updates only the views whose bits are set. The activity supplies the
 * click, text and toggle handlers, and the view model supplies loading, visibility, enabled and
 * password state. An included title binding receives both and is rebound in the same pass. Text
 * typed in the password field flows back to the view model through refreshCallback, which in turn
 * marks the password LiveData dirty.
 */
package com.walletconnect;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.callaria.app.BR;

import com.callaria.app.R;
import com.callaria.app.ui.login.ResetPasswordActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class ResetPasswordBinding2 extends ResetPasswordBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Handler objects are created on first need in executeBindings and then reused; they are only
   * retargeted when the activity changes.
   */
  public CheckedChangeHandler checkedHandlerA;
  public CheckedChangeHandler checkedHandlerB;
  public LoginToggleListener checkedListener;
  public final AppCompatTextView titleText3;
  /**
   * Two-way binding of the password field: the typed text goes to the view model's password.
   */
  public final InverseBindingListener refreshCallback = () -> {
    if (this.viewModel != null) this.viewModel.getPassword().setValue(String.valueOf(this.passwordInput.getText()));
  };
  /**
   * Bits of pending change: 0x1 loading, 0x2 local field 1, 0x4 password visibility, 0x8 confirm
   * visibility, 0x10 submit enabled, 0x20 confirm enabled, 0x40 password text, 0x80 activity,
   * 0x100 view model and 0x200 full pass. The -1 start is replaced by 0x200 when the constructor
   * calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  static  {
    // Layout slot 1 includes cell_title, whose binding lands at index 9 of the 15-slot array that
    // mapBindings fills. The id map places five more views at indices 10 to 14.
    sIncludes = new IncludedLayouts(15);
    sIncludes.setIncludes(1, new int[] {9}, new String[] {"cell_title"}, new int[] {R.layout.cell_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.one_, 10);
    sViewsWithIds.put(R.id.two_, 11);
    sViewsWithIds.put(R.id.three_, 12);
    sViewsWithIds.put(R.id.four_, 13);
    sViewsWithIds.put(R.id.pw_notice_, 14);
  }

  public ResetPasswordBinding2(final View root) {
    this(root, mapBindings(root, 15, sIncludes, sViewsWithIds));
  }

  private ResetPasswordBinding2(final View root, final Object[] bindings) {
    // The casts follow the static tables: index 9 is the included title binding and 12 to 14 come
    // from the id map.
    super(null, root, (AppCompatTextView) bindings[7],
        (AppCompatImageView) bindings[13], (com.walletconnect.CellTitleBinding) bindings[9],
        (AppCompatImageView) bindings[10], (AppCompatEditText) bindings[2],
        (AppCompatEditText) bindings[5], (ToggleButton) bindings[3], (ToggleButton) bindings[6],
        (LoadingBar) bindings[8], (AppCompatTextView) bindings[14], (AppCompatImageView) bindings[12],
        (AppCompatImageView) bindings[11]);
    this.submitButton.setTag(null);
    ViewDataBinding included = this.includedBinding;
    if (included != null) {
      // Linking the included binding back to this one lets its rebind requests go through the
      // containing binding.
      included.mContainingBinding = this;
    }
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.titleText3 = (AppCompatTextView) bindings[4];
    this.titleText3.setTag(null);
    this.passwordInput.setTag(null);
    this.confirmInput.setTag(null);
    this.passwordToggle.setTag(null);
    this.confirmToggle.setTag(null);
    this.loadingBar.setTag(null);
    // Tagging the root with this binding lets it be found from the root view. invalidateAll then
    // schedules the first full pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR. Bit 0x200 is part of every mask tested in
      // executeBindings, so on its own it makes each view be set; the included binding is
      // invalidated as well.
      dirtyFlags = 512L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Bindings are pending if this binding has any dirty bit or the included binding still has
    // work.
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Id 2 stores the activity and marks 0x80, and id 3 goes through setViewModel. Any other id
    // returns false to report that it was not handled here.
    if (2 == variableId) {
      this.activity = (ResetPasswordActivity) variable;
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    } else {
      if (3 != variableId) {
        return false;
      }
      setViewModel((ResetPasswordViewModel2) variable);
    }
    return true;
  }

  public final void setViewModel(final ResetPasswordViewModel2 viewModel) {
    // Marks 0x100, which 0x37d, 0x300 and every per-field mask include, so the next pass re-reads
    // and re-registers each field of the new model.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so that the included binding observes its LiveData under the same lifecycle owner.
    this.includedBinding.setLifecycleOwner(owner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    boolean changed = false;
    // localFieldId is the index given to updateRegistration in executeBindings: 0 loading, 2
    // password visibility, 3 confirm visibility, 4 submit enabled, 5 confirm enabled and 6
    // password LiveData. In every case only fieldId 0 sets a bit and returns true; any other
    // fieldId returns false and leaves the flags alone.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading(fieldId);
        case 1 :
            return onChangeTitle(fieldId);
        case 2 :
            return onChangeViewModelPasswordHidden(fieldId);
        case 3 :
            return onChangeViewModelConfirmHidden(fieldId);
        case 4 :
            return onChangeViewModelSubmitEnabled(fieldId);
        case 5 :
            return onChangeViewModelConfirmEnabled(fieldId);
        case 6 :
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                    changed = true;
                }
            }
            return changed;
        default :
            return false;
    }
  }

  /**
   * Each onChange method ORs its own single bit under the lock, so changes from several fields
   * pile up until the next pass.
   */
  public final boolean onChangeTitle(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSubmitEnabled(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeViewModelConfirmHidden(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPasswordHidden(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeViewModelConfirmEnabled(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock. A change that arrives while the views are being updated
    // then sets a fresh bit and causes another rebind, instead of being wiped by a later reset.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    ResetPasswordActivity activity = this.activity;
    ResetPasswordViewModel2 viewModel = this.viewModel;
    View.OnClickListener activityClickHandler;
    CheckedChangeHandler activityPasswordHandler;
    CheckedChangeHandler activityConfirmHandler;
    LoginToggleListener activityCheckedListener;
    // Handlers are wired only when the activity changed or on a full pass, and only for a non-null
    // activity. Otherwise they stay null, so a pass after the activity is set to null detaches
    // every listener below.
    if ((dirtyFlags & 0x280L) != 0L && activity != null) {
        activityClickHandler = activity;
        activityPasswordHandler = this.checkedHandlerB;
        if (activityPasswordHandler == null) {
            activityPasswordHandler = new CheckedChangeHandler(1);
            this.checkedHandlerB = activityPasswordHandler;
        }
        activityPasswordHandler.target = activity;
        activityConfirmHandler = this.checkedHandlerA;
        if (activityConfirmHandler == null) {
            activityConfirmHandler = new CheckedChangeHandler(0);
            this.checkedHandlerA = activityConfirmHandler;
        }
        activityConfirmHandler.target = activity;
        activityCheckedListener = this.checkedListener;
        if (activityCheckedListener == null) {
            activityCheckedListener = new LoginToggleListener(11);
            this.checkedListener = activityCheckedListener;
        }
        activityCheckedListener.setTarget(activity);
    } else {
        activityClickHandler = null;
        activityCheckedListener = null;
        activityPasswordHandler = null;
        activityConfirmHandler = null;
    }
    int passwordInputType;
    boolean viewModelSubmitEnabled;
    String viewModelPassword;
    int confirmInputType;
    boolean viewModelLoading;
    boolean viewModelConfirmEnabled;
    // 0x37d gathers every bit that depends on the view model, which is all of them except 0x2 and
    // 0x80. If none of these is set, the defaults in the else branch are used and no view-model
    // view is touched.
    if ((dirtyFlags & 0x37dL) != 0L) {
        if ((dirtyFlags & 0x301L) != 0L) {
            ObservableBoolean loadingField;
            if (viewModel != null) {
                loadingField = viewModel.getLoading();
            } else {
                loadingField = null;
            }
            // Registering under local id 0 sends later changes of this field to onFieldChange case
            // 0, which sets 0x1. A null model gives a null field, and loading is then false.
            updateRegistration(0, loadingField);
            if (loadingField != null) {
                viewModelLoading = loadingField.get();
            } else {
                viewModelLoading = false;
            }
        } else {
            viewModelLoading = false;
        }
        long passwordTypeFlags = dirtyFlags & 0x304L;
        // 129 = TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, 1 = TYPE_CLASS_TEXT
        confirmInputType = 129;
        if (passwordTypeFlags != 0L) {
            ObservableBoolean passwordHiddenField;
            if (viewModel != null) {
                passwordHiddenField = viewModel.getPasswordVisible();
            } else {
                passwordHiddenField = null;
            }
            updateRegistration(2, passwordHiddenField);
            boolean passwordHidden;
            if (passwordHiddenField != null) {
                passwordHidden = !passwordHiddenField.get();
            } else {
                passwordHidden = false;
            }
            if (passwordTypeFlags != 0L) {
                dirtyFlags |= passwordHidden ? 2048L : 1024L;
            }
            // The field's value is negated into passwordHidden. For example, get() false gives
            // passwordHidden true and type 129, while get() true, or a null field, gives 1.
            passwordInputType = passwordHidden ? 129 : 1;
        } else {
            passwordInputType = 0;
        }
        long confirmTypeFlags = dirtyFlags & 0x308L;
        if (confirmTypeFlags != 0L) {
            ObservableBoolean confirmHiddenField;
            if (viewModel != null) {
                confirmHiddenField = viewModel.getPasswordConfirmVisible();
            } else {
                confirmHiddenField = null;
            }
            updateRegistration(3, confirmHiddenField);
            boolean confirmHidden;
            if (confirmHiddenField != null) {
                confirmHidden = !confirmHiddenField.get();
            } else {
                confirmHidden = false;
            }
            if (confirmTypeFlags != 0L) {
                dirtyFlags |= confirmHidden ? 8192L : 4096L;
            }
            // confirmInputType starts at 129 and becomes 1 unless the confirm field is hidden. A
            // null field counts as not hidden, so it also gets 1.
            if (!confirmHidden) {
                confirmInputType = 1;
            }
        } else {
            confirmInputType = 0;
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            ObservableBoolean submitEnabledField;
            if (viewModel != null) {
                submitEnabledField = viewModel.getSubmitEnabled();
            } else {
                submitEnabledField = null;
            }
            updateRegistration(4, submitEnabledField);
            if (submitEnabledField != null) {
                viewModelSubmitEnabled = submitEnabledField.get();
            } else {
                viewModelSubmitEnabled = false;
            }
        } else {
            viewModelSubmitEnabled = false;
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            ObservableBoolean confirmEnabledField;
            if (viewModel != null) {
                confirmEnabledField = viewModel.getConfirmEnabled();
            } else {
                confirmEnabledField = null;
            }
            updateRegistration(5, confirmEnabledField);
            if (confirmEnabledField != null) {
                viewModelConfirmEnabled = confirmEnabledField.get();
            } else {
                viewModelConfirmEnabled = false;
            }
        } else {
            viewModelConfirmEnabled = false;
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            MutableLiveData<String> passwordField;
            if (viewModel != null) {
                passwordField = viewModel.getPassword();
            } else {
                passwordField = null;
            }
            // The LiveData has its own registration. A new password value comes back as local
            // field 6 and sets 0x40.
            updateLiveDataRegistration(6, passwordField);
            if (passwordField != null) {
                viewModelPassword = (String) passwordField.getValue();
            } else {
                viewModelPassword = null;
            }
        } else {
            viewModelPassword = null;
        }
    } else {
        viewModelPassword = null;
        viewModelConfirmEnabled = false;
        passwordInputType = 0;
        viewModelSubmitEnabled = false;
        confirmInputType = 0;
        viewModelLoading = false;
    }
    if ((dirtyFlags & 0x310L) != 0L) {
        this.submitButton.setEnabled(viewModelSubmitEnabled);
    }
    if ((dirtyFlags & 0x280L) != 0L) {
        this.submitButton.setOnClickListener(activityClickHandler);
        this.includedBinding.setVariable(BR.view, activity);
        // Only the password field gets refreshCallback, so only its text is written back to the
        // view model; the confirm field gets just the activity handler.
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, activityPasswordHandler, this.refreshCallback);
        TextViewBindingAdapter.setTextWatcher(this.confirmInput, activityConfirmHandler, null);
        // Both toggles share one listener that targets the activity.
        this.passwordToggle.setOnCheckedChangeListener(activityCheckedListener);
        this.confirmToggle.setOnCheckedChangeListener(activityCheckedListener);
    }
    if ((dirtyFlags & 0x300L) != 0L) {
        // The included binding receives the view model whenever the model or the full-pass bit
        // changes.
        this.includedBinding.setVariable(BR.viewModel, viewModel);
    }
    if ((dirtyFlags & 0x200L) != 0L) {
        AppCompatTextView noticeView = this.titleText3;
        // The notice text is a fixed string resource, so it is set only on a full pass (0x200).
        TextViewBindingAdapter.setText(noticeView, noticeView.getResources().getString(R.string.password_check_5));
    }
    // The input type is applied only when the visibility bit, the model bit or the full-pass bit
    // is set, and SDK_INT is at least 3.
    if ((dirtyFlags & 0x304L) != 0L && SDK_INT >= 3) {
        this.passwordInput.setInputType(passwordInputType);
    }
    if ((dirtyFlags & 0x340L) != 0L) {
        // This also runs after refreshCallback stores typed text, because that store marks 0x40,
        // so the field is given back the value it just produced.
        TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
    }
    if ((dirtyFlags & 0x320L) != 0L) {
        this.confirmInput.setEnabled(viewModelConfirmEnabled);
        this.confirmToggle.setEnabled(viewModelConfirmEnabled);
    }
    if ((dirtyFlags & 0x308L) != 0L && SDK_INT >= 3) {
        this.confirmInput.setInputType(confirmInputType);
    }
    if ((dirtyFlags & 0x301L) != 0L) {
        // Loading true shows the bar. False, or no model, hides it with GONE, so it takes no
        // layout space.
        this.loadingBar.setVisibility(viewModelLoading ? View.VISIBLE : View.GONE);
    }
    // The included binding is rebound at the end of the same pass, after it has received the
    // activity and the model above.
    executeBindingsOn(this.includedBinding);
  }
}
