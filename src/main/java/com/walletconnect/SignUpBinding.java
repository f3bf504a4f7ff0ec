/*
 * Binds a sign-up screen's views, including a nested cell_title binding, to a SignUpActivity and a
 * SignUpViewModel through Android data binding. Each change becomes a bit in dirtyFlags:
 * setVariable and setViewModel mark the activity or view model, onFieldChange marks whichever
 * registered observable slot fired, and invalidateAll marks a full refresh. executeBindings takes
 * and clears those bits under the object's lock and reads only the view-model values whose bits
 * are set. From them it derives enabled states, input types, texts and colors, and writes only the
 * views those bits affect. The activity supplies click handling to cached watchers and listeners,
 * while inverse listeners copy typed text back into the view model.
 */
package com.walletconnect;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callaria.app.BR;

import com.callaria.app.R;
import com.callaria.app.ui.login.SignUpActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class SignUpBinding extends ActivitySignUpBinding {
  /**
   * Describes the cell_title layout that the container in slot 1 includes into binding slot 26,
   * within an array of 32 view slots.
   */
  public static final IncludedLayouts INCLUDES;
  
  /**
   * Maps view ids that carry no binding expression to slots 27 to 31, so mapBindings can still
   * place those views in the array.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  
  /**
   * Watcher created with type 2 on first need and reused afterwards; executeBindings attaches it
   * to passwordEdit.
   */
  public FormTextWatcher emailAction;
  
  /**
   * Shared by all eight agree boxes; created with argument 1 and pointed at the current activity
   * on every listener rebind.
   */
  public CheckedChangeListener checkedListener;
  
  /**
   * Watcher created with type 0; executeBindings attaches it to confirmEdit.
   */
  public FormTextWatcher passwordAction;
  
  /**
   * Watcher created with type 1; executeBindings attaches it to emailEdit.
   */
  public FormTextWatcher nameAction;
  
  /**
   * Created with argument 0 and shared by passwordToggle and confirmToggle.
   */
  public CheckedChangeListener passwordCheckedListener;
  
  /** Two-way bindings: the typed email, password and name go to the view model's fields. */
  public final InverseBindingListener listener0 = () -> {
    // Runs when emailEdit's text changes and does nothing while no view model is set.
    if (this.viewModel != null) this.viewModel.getEmail().set(String.valueOf(this.emailEdit.getText()));
  };
  
  /**
   * Copies passwordEdit's text into the view model. confirmEdit gets no inverse listener, so its
   * text stays in the view only.
   */
  public final InverseBindingListener listener1 = () -> {
    if (this.viewModel != null) this.viewModel.getPassword().set(String.valueOf(this.passwordEdit.getText()));
  };
  
  /**
   * Attached to nameEdit only during a full refresh, and stays attached across later rebinds.
   */
  public final InverseBindingListener listener2 = () -> {
    if (this.viewModel != null) this.viewModel.getName().set(String.valueOf(this.nameEdit.getText()));
  };
  
  /**
   * One bit per pending change: 0x1 to 0x1000 for observable slots 0 to 12 (bit 1 << slot), 0x2000
   * for the activity, 0x4000 for the view model and 0x8000 for a full refresh. Higher bits are
   * added only inside executeBindings. The initial all-ones value is replaced with 0x8000 by the
   * constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;
  
  /**
   * Kept as a field of this class rather than the base class; it gets its fixed text only during a
   * full refresh.
   */
  public final AppCompatTextView emailCheckText;
  
  public final AppCompatTextView passwordCheckText;
  
  static {
    INCLUDES = new IncludedLayouts(32);
    String[] layouts = { "cell_title" };
    INCLUDES.setIncludes(1, new int[] { 26 }, layouts, new int[] { R.layout.cell_title });
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slots 27 to 31 follow the included layout's slot 26 and stay within the 32-entry array.
    VIEWS_WITH_IDS.put(R.id.one_, 27);
    VIEWS_WITH_IDS.put(R.id.two_, 28);
    VIEWS_WITH_IDS.put(R.id.three_, 29);
    VIEWS_WITH_IDS.put(R.id.four_, 30);
    VIEWS_WITH_IDS.put(R.id.pw_notice_, 31);
  }
  
  /**
   * Fills a 32-entry array with the tagged views, the included binding and the id-mapped views,
   * then passes it to the private constructor.
   */
  public SignUpBinding(View view) {
    this(view, mapBindings(view, 32, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private SignUpBinding(View view, Object[] bindings) {
    // The argument order must match the ViewDataBinding constructor, and each index must match
    // the slot the view was mapped to.
    super(null, view, (AppCompatCheckBox)bindings[13], (AppCompatCheckBox)bindings[12], (AppCompatCheckBox)bindings[22], (AppCompatCheckBox)bindings[20], (AppCompatCheckBox)bindings[16], (AppCompatCheckBox)bindings[18], (AppCompatCheckBox)bindings[14], (AppCompatCheckBox)bindings[23], (AppCompatTextView)bindings[24], (AppCompatEditText)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatImageView)bindings[30], (CellTitleBinding)bindings[26], (AppCompatImageView)bindings[27], (AppCompatEditText)bindings[6], (AppCompatEditText)bindings[9], (ToggleButton)bindings[7], (ToggleButton)bindings[10], (LoadingBar)bindings[25], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[15], (AppCompatImageView)bindings[29], (AppCompatImageView)bindings[28], (AppCompatEditText)bindings[11]);
    // Clears the tags that mapBindings used to locate the views, so they do not stay on the views
    // after binding.
    this.agreeBox1.setTag(null);
    this.agreeBox2.setTag(null);
    this.agreeBox3.setTag(null);
    this.agreeBox4.setTag(null);
    this.agreeBox5.setTag(null);
    this.agreeBox6.setTag(null);
    this.agreeBox7.setTag(null);
    this.agreeBox8.setTag(null);
    this.submitButton.setTag(null);
    this.emailEdit.setTag(null);
    this.checkButton.setTag(null);
    this.hintText.setTag(null);
    // With this link, a rebind requested by the title cell is routed to this binding, which then
    // runs the cell's bindings through executeBindingsOn.
    ViewDataBinding included = this.titleCell;
    if (included != null)
      included.mContainingBinding = this; 
    ((FrameLayout)bindings[0]).setTag(null);
    ((LinearLayout)bindings[1]).setTag(null);
    // Only these two text views become fields here; the root in slot 0 and the container in slot 1
    // just have their tags cleared.
    this.emailCheckText = (AppCompatTextView)bindings[2];
    this.emailCheckText.setTag(null);
    this.passwordCheckText = (AppCompatTextView)bindings[8];
    this.passwordCheckText.setTag(null);
    this.passwordEdit.setTag(null);
    this.confirmEdit.setTag(null);
    this.passwordToggle.setTag(null);
    this.confirmToggle.setTag(null);
    this.loadingBar.setTag(null);
    this.helpButton1.setTag(null);
    this.helpButton2.setTag(null);
    this.helpButton3.setTag(null);
    this.helpButton4.setTag(null);
    this.nameEdit.setTag(null);
    // Stores the binding on its root view so it can be looked up from that view later.
    view.setTag(R.id.dataBinding, this);
    // The first pass therefore runs with only 0x8000 set. Every view-update mask below includes
    // 0x8000, so each view is bound once.
    invalidateAll();
  }
  
  /**
   * Case 4 of onFieldChange: a whole-value change of the included title binding marks bit 0x10.
   * Like each onChange method here, it returns true only for fieldId 0 and leaves the flags alone
   * otherwise.
   */
  public final boolean onChangeTitleCell(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 6, the passwordEnabled observable. Bit 0x40 refreshes passwordEdit,
   * passwordToggle and confirmEdit and feeds checkButton's enabled state.
   */
  public final boolean onChangeModelAgreeAll(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 5, getPasswordVisible. Bit 0x20 recomputes passwordEdit's input type.
   */
  public final boolean onChangeModelCheckedState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 9, getPasswordValid. Bit 0x200 refreshes whether confirmEdit and
   * confirmToggle are enabled.
   */
  public final boolean onChangeModelConfirmEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 11, getPasswordConfirmVisible. Bit 0x800 recomputes confirmEdit's input type.
   */
  public final boolean onChangeModelConfirmMasked(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x800L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 1, getSubmitEnabled. Bit 0x2 updates only submitButton.
   */
  public final boolean onChangeModelEmail(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 10, the password field. Bit 0x400 rewrites passwordEdit's text.
   */
  public final boolean onChangeModelEmailText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x400L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 0, getHintVisible. Bit 0x1 sets hintText's visibility and, through mask
   * 0xd045, whether checkButton is enabled.
   */
  public final boolean onChangeModelFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 8, the hint-message LiveData. Bit 0x100 rewrites hintText's text.
   */
  public final boolean onChangeModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 7, the name field. Bit 0x80 rewrites nameEdit's text.
   */
  public final boolean onChangeModelNameError(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 2, the email field. Bit 0x4 rewrites emailEdit's text and is part of mask
   * 0xd045 for checkButton.
   */
  public final boolean onChangeModelNameText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Reached for slot 3, getLoading. Bit 0x8 switches loadingBar between VISIBLE and GONE.
   */
  public final boolean onChangeModelPasswordVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Bit 0x4000 is part of mask 0xc000, so a new view model re-reads and re-registers every
   * observable and is passed on to the title cell. Property id 3 is also the id that setVariable
   * accepts for the view model.
   */
  public final void setViewModel(SignUpViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x4000L;
    } 
    notifyPropertyChanged(3);
    // Schedules executeBindings instead of running it now, so several setter calls can be handled
    // in one pass.
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirty;
    // Snapshot and clear under the same lock the change callbacks use; a change arriving during
    // this pass sets fresh bits for the next pass.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Local copies keep one activity and one view model for the whole pass.
    SignUpActivity activity = this.activity;
    SignUpViewModel viewModel = this.viewModel;
    CheckedChangeListener checkedListener;
    CheckedChangeListener passwordCheckedListener;
    FormTextWatcher emailAction;
    FormTextWatcher passwordAction;
    View.OnClickListener clickListener;
    FormTextWatcher nameAction;
    // Listeners are (re)bound when the activity or everything was invalidated.
    if ((dirty & 0xa000L) != 0L && activity != null) {
      // Listener objects are created once and kept; later passes only give them the current
      // activity.
      checkedListener = this.checkedListener;
      if (checkedListener == null) {
        checkedListener = new CheckedChangeListener(1);
        this.checkedListener = checkedListener;
      }
      checkedListener.setActivity(activity);
      passwordCheckedListener = this.passwordCheckedListener;
      if (passwordCheckedListener == null) {
        passwordCheckedListener = new CheckedChangeListener(0);
        this.passwordCheckedListener = passwordCheckedListener;
      }
      passwordCheckedListener.setActivity(activity);
      emailAction = this.emailAction;
      if (emailAction == null) {
        emailAction = new FormTextWatcher(2);
        this.emailAction = emailAction;
      }
      emailAction.setActivity(activity);
      passwordAction = this.passwordAction;
      if (passwordAction == null) {
        passwordAction = new FormTextWatcher(0);
        this.passwordAction = passwordAction;
      }
      passwordAction.setActivity(activity);
      // The activity itself handles clicks on submitButton, checkButton and the four help buttons.
      clickListener = activity;
      nameAction = this.nameAction;
      if (nameAction == null) {
        nameAction = new FormTextWatcher(1);
        this.nameAction = nameAction;
      }
      nameAction.setActivity(activity);
    } else {
      // Without the activity bits, or without an activity, every listener local is null.
      emailAction = null;
      passwordAction = null;
      checkedListener = null;
      nameAction = null;
      clickListener = null;
      passwordCheckedListener = null;
    }
    boolean loading;
    Integer checkResultValue;
    int confirmInputType;
    String nameText;
    String hintMessage;
    String passwordText;
    int passwordInputType;
    boolean hintHidden;
    boolean hintVisible;
    boolean submitEnabled;
    boolean emailEditable;
    int hintColor;
    String checkButtonText;
    MutableLiveData<Integer> checkResultField;
    boolean confirmEnabled;
    ObservableBoolean passwordEnabledField;
    ObservableField emailField;
    String emailText;
    boolean passwordEnabled;
    // 0xdfef covers every low bit except 0x10 and 0x2000, so a change to only the title binding or
    // the activity skips reading the view model.
    if ((dirty & 0xdfefL) != 0L) {
      // 0xd045 gathers every input of checkButton's enabled state: hint visibility 0x1, email 0x4,
      // password enabled 0x40 and check result 0x1000, plus the view-model and full-refresh bits.
      long hintBits = dirty & 0xd045L;
      if (hintBits != 0L) {
        ObservableBoolean hintVisibleField;
        if (viewModel != null) {
          hintVisibleField = viewModel.getHintVisible();
        } else {
          hintVisibleField = null;
        }
        // Ties slot 0 to the current observable so its later changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, hintVisibleField);
        if (hintVisibleField != null) {
          hintVisible = hintVisibleField.get();
        } else {
          hintVisible = false;
        }
        hintHidden = !hintVisible;
        // Bit 0x800000 (hint hidden) or 0x400000 (hint shown) records which part of the check
        // condition is needed. 0x400000 makes the code below read the email check result.
        if (hintBits != 0L) {
          if (hintHidden) {
            dirty |= 0x800000L;
          } else {
            dirty |= 0x400000L;
          }
        }
      } else {
        hintVisible = false;
        hintHidden = false;
      }
      if ((dirty & 0xc002L) != 0L) {
        ObservableBoolean submitEnabledField;
        if (viewModel != null) {
          submitEnabledField = viewModel.getSubmitEnabled();
        } else {
          submitEnabledField = null;
        }
        updateRegistration(1, submitEnabledField);
        if (submitEnabledField != null) {
          submitEnabled = submitEnabledField.get();
        } else {
          submitEnabled = false;
        }
      } else {
        submitEnabled = false;
      }
      // Email text is read for emailEdit and, through 0xd045, for the checkButton decision.
      if ((dirty & 0xc004L) != 0L) {
        if (viewModel != null) {
          emailField = viewModel.getEmail();
        } else {
          emailField = null;
        }
        updateRegistration(2, emailField);
        if (emailField != null) {
          emailText = (String) emailField.get();
        } else {
          emailText = null;
        }
      } else {
        emailText = null;
        emailField = null;
      }
      if ((dirty & 0xc008L) != 0L) {
        ObservableBoolean loadingField;
        if (viewModel != null) {
          loadingField = viewModel.getLoading();
        } else {
          loadingField = null;
        }
        updateRegistration(3, loadingField);
        if (loadingField != null) {
          loading = loadingField.get();
        } else {
          loading = false;
        }
      } else {
        loading = false;
      }
      long passwordTypeBits = dirty & 0xc020L;
      // 129 is a masked text password, 1 plain text
      confirmInputType = 129;
      if (passwordTypeBits != 0L) {
        ObservableBoolean passwordMaskedField;
        if (viewModel != null) {
          // Masked is the inverse of getPasswordVisible. A missing observable counts as not
          // masked, giving input type 1.
          passwordMaskedField = viewModel.getPasswordVisible();
        } else {
          passwordMaskedField = null;
        }
        updateRegistration(5, passwordMaskedField);
        boolean passwordMasked;
        if (passwordMaskedField != null) {
          passwordMasked = !passwordMaskedField.get();
        } else {
          passwordMasked = false;
        }
        if (passwordTypeBits != 0L) {
          dirty |= passwordMasked ? 524288L : 262144L;
        }
        if (passwordMasked) {
          passwordInputType = 129;
        } else {
          passwordInputType = 1;
        }
      } else {
        // Never applied, because setInputType below runs only under this same 0xc020 mask.
        passwordInputType = 0;
      }
      // passwordEnabled is read here and may be read again in two later blocks, each guarded by
      // its own derived bit.
      if ((dirty & 0xc040L) != 0L) {
        if (viewModel != null) {
          passwordEnabledField = viewModel.getPasswordEnabled();
        } else {
          passwordEnabledField = null;
        }
        updateRegistration(6, passwordEnabledField);
        if (passwordEnabledField != null) {
          passwordEnabled = passwordEnabledField.get();
        } else {
          passwordEnabled = false;
        }
      } else {
        passwordEnabledField = null;
        passwordEnabled = false;
      }
      if ((dirty & 0xc080L) != 0L) {
        ObservableField nameField;
        if (viewModel != null) {
          nameField = viewModel.getName();
        } else {
          nameField = null;
        }
        updateRegistration(7, nameField);
        if (nameField != null) {
          nameText = (String) nameField.get();
        } else {
          nameText = null;
        }
      } else {
        nameText = null;
      }
      if ((dirty & 0xc100L) != 0L) {
        MutableLiveData<String> hintField;
        if (viewModel != null) {
          hintField = viewModel.getHintMessage();
        } else {
          hintField = null;
        }
        // LiveData needs updateLiveDataRegistration instead of updateRegistration, and its value
        // is read with getValue.
        updateLiveDataRegistration(8, hintField);
        if (hintField != null) {
          hintMessage = hintField.getValue();
        } else {
          hintMessage = null;
        }
      } else {
        hintMessage = null;
      }
      // Includes 0x40 because confirmEdit's enabled state combines passwordValid with
      // passwordEnabled.
      long confirmBits = dirty & 0xc240L;
      if (confirmBits != 0L) {
        ObservableBoolean confirmEnabledField;
        if (viewModel != null) {
          confirmEnabledField = viewModel.getPasswordValid();
        } else {
          confirmEnabledField = null;
        }
        updateRegistration(9, confirmEnabledField);
        if (confirmEnabledField != null) {
          confirmEnabled = confirmEnabledField.get();
        } else {
          confirmEnabled = false;
        }
        if (confirmBits != 0L) {
          // Bit 0x2000000 (password valid) tells the block below to make sure passwordEnabled has
          // been read.
          if (confirmEnabled) {
            dirty |= 0x2000000L;
          } else {
            dirty |= 0x1000000L;
          }
        }
      } else {
        confirmEnabled = false;
      }
      if ((dirty & 0xc400L) != 0L) {
        ObservableField passwordField;
        if (viewModel != null) {
          passwordField = viewModel.getPassword();
        } else {
          passwordField = null;
        }
        updateRegistration(10, passwordField);
        if (passwordField != null) {
          passwordText = (String) passwordField.get();
        } else {
          passwordText = null;
        }
      } else {
        passwordText = null;
      }
      long confirmTypeBits = dirty & 0xc800L;
      if (confirmTypeBits != 0L) {
        ObservableBoolean confirmMaskedField;
        if (viewModel != null) {
          confirmMaskedField = viewModel.getPasswordConfirmVisible();
        } else {
          confirmMaskedField = null;
        }
        updateRegistration(11, confirmMaskedField);
        boolean confirmMasked;
        if (confirmMaskedField != null) {
          confirmMasked = !confirmMaskedField.get();
        } else {
          confirmMasked = false;
        }
        if (confirmTypeBits != 0L) {
          dirty |= confirmMasked ? 2097152L : 1048576L;
        }
        if (!confirmMasked) {
          confirmInputType = 1;
        }
      } else {
        // As with the password field, 0 is set only when confirmEdit's input type will not be
        // written.
        confirmInputType = 0;
      }
      long resultBits = dirty & 0xd000L;
      if (resultBits != 0L) {
        if (viewModel != null) {
          checkResultField = viewModel.getEmailCheckResult();
        } else {
          checkResultField = null;
        }
        updateLiveDataRegistration(12, checkResultField);
        if (checkResultField != null) {
          checkResultValue = checkResultField.getValue();
        } else {
          checkResultValue = null;
        }
        // safeUnbox turns a null result into 0. Example: a value of 1 gives hasCheckResult 1,
        // button text reset, a green hint and a disabled emailEdit. A null, 0 or negative value
        // gives duplicate_check, red and an editable emailEdit.
        int checkResult = safeUnbox(checkResultValue);
        int hasCheckResult;
        if (checkResult > 0) {
          hasCheckResult = 1;
        } else {
          hasCheckResult = 0;
        }
        emailEditable = checkResult < 1;
        if (resultBits != 0L) {
          dirty |= hasCheckResult != 0 ? 2684354560L : 1342177280L;
        }
        checkButtonText = this.checkButton.getResources().getString(hasCheckResult != 0 ? R.string.reset : R.string.duplicate_check);
        if (hasCheckResult != 0) {
          hintColor = getColorFromResource(this.hintText, R.color.green_500);
        } else {
          hintColor = getColorFromResource(this.hintText, R.color.red_500);
        }
      } else {
        hintColor = 0;
        checkButtonText = null;
        checkResultField = null;
        checkResultValue = null;
        emailEditable = false;
      }
    } else {
      // None of these defaults reach a view: every write that uses them is guarded by a mask
      // inside 0xdfef, and none of those bits are set here.
      hintColor = 0;
      confirmEnabled = false;
      checkButtonText = null;
      submitEnabled = false;
      emailEditable = false;
      passwordInputType = 0;
      hintVisible = false;
      hintMessage = null;
      passwordEnabledField = null;
      emailText = null;
      loading = false;
      emailField = null;
      hintHidden = false;
      passwordEnabled = false;
      checkResultField = null;
      checkResultValue = null;
      nameText = null;
      passwordText = null;
      confirmInputType = 0;
    }
    // confirmEditable needs passwordEnabled only when the password is valid, so it is read here if
    // the earlier block skipped it.
    if ((dirty & 0x2000000L) != 0L) {
      if (viewModel != null) {
        passwordEnabledField = viewModel.getPasswordEnabled();
      }
      updateRegistration(6, passwordEnabledField);
      if (passwordEnabledField != null) {
        passwordEnabled = passwordEnabledField.get();
      }
    }
    int checkAllowed;
    // checkAllowed ends up as hintHidden OR a check result of 0. The result is read only when the
    // hint is shown, marked by bit 0x400000.
    if ((dirty & 0x400000L) != 0L) {
      if (viewModel != null) {
        checkResultField = viewModel.getEmailCheckResult();
      }
      updateLiveDataRegistration(12, checkResultField);
      // Uses the live value when the field exists, otherwise the value read earlier.
      if (safeUnbox(checkResultField != null ? checkResultField.getValue() : checkResultValue) == 0) {
        checkAllowed = 1;
      } else {
        checkAllowed = 0;
      }
    } else {
      checkAllowed = 0;
    }
    long checkBits = dirty & 0xd045L;
    if (checkBits != 0L) {
      if (hintHidden) {
        checkAllowed = 1;
      }
      if (checkBits != 0L) {
        // 0x4000000 (check not allowed) means passwordEnabled decides readiness, so it is read
        // below.
        if (checkAllowed != 0) {
          dirty |= 0x8000000L;
        } else {
          dirty |= 0x4000000L;
        }
      }
    } else {
      checkAllowed = 0;
    }
    boolean confirmEditable;
    // confirmEdit is editable only when the password is valid and the password field is enabled.
    if ((dirty & 0xc240L) != 0L && confirmEnabled) {
      confirmEditable = passwordEnabled;
    } else {
      confirmEditable = false;
    }
    if ((dirty & 0x4000000L) != 0L) {
      if (viewModel != null) {
        passwordEnabledField = viewModel.getPasswordEnabled();
      }
      updateRegistration(6, passwordEnabledField);
      if (passwordEnabledField != null) {
        passwordEnabled = passwordEnabledField.get();
      }
    }
    long readyBits = dirty & 0xd045L;
    boolean checkReady;
    if (readyBits != 0L) {
      // checkReady is checkAllowed OR passwordEnabled. Example: hint shown, check result 2 and
      // password disabled give checkAllowed 0 and checkReady false, so checkButton stays disabled
      // whatever the email holds.
      if (checkAllowed != 0) {
        checkReady = true;
      } else {
        checkReady = passwordEnabled;
      }
      if (readyBits != 0L) {
        if (checkReady) {
          dirty |= 0x20000L;
        } else {
          dirty |= 0x10000L;
        }
      }
    } else {
      checkReady = false;
    }
    boolean hasEmail;
    // The email is read only when checkReady is true, because otherwise checkEnabled is false
    // regardless.
    if ((dirty & 0x20000L) != 0L) {
      if (viewModel != null) {
        emailField = viewModel.getEmail();
      }
      updateRegistration(2, emailField);
      if (emailField != null) {
        emailText = (String) emailField.get();
      }
      // A null or empty email disables checkButton.
      hasEmail = emailText != null && emailText.length() > 0;
    } else {
      hasEmail = false;
    }
    long checkEnabledBits = dirty & 0xd045L;
    boolean checkEnabled;
    if (checkEnabledBits != 0L) {
      checkEnabled = checkReady ? hasEmail : false;
    } else {
      checkEnabled = false;
    }
    // 0x8000 is only set by invalidateAll: one-time setup of static texts and watchers
    if ((dirty & 0x8000L) != 0L) {
      AppCompatCheckBox firstBox = this.agreeBox1;
      TextViewBindingAdapter.setText(firstBox, firstBox.getResources().getString(R.string.agree_all_content1));
      AppCompatCheckBox fifthBox = this.agreeBox5;
      TextViewBindingAdapter.setText(fifthBox, fifthBox.getResources().getString(R.string.agree_all_content3));
      AppCompatCheckBox seventhBox = this.agreeBox7;
      TextViewBindingAdapter.setText(seventhBox, seventhBox.getResources().getString(R.string.agree_all_content2));
      AppCompatTextView emailCheck = this.emailCheckText;
      TextViewBindingAdapter.setText(emailCheck, emailCheck.getResources().getString(R.string.email_check));
      AppCompatTextView passwordCheck = this.passwordCheckText;
      TextViewBindingAdapter.setText(passwordCheck, passwordCheck.getResources().getString(R.string.password_check_5));
      // nameEdit gets only the inverse listener, with no watcher, and only during a full refresh.
      TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, this.listener2);
    }
    // Runs on a full refresh or a new activity. With a null activity, each view here gets a null
    // listener, which clears the previous one.
    if ((dirty & 0xa000L) != 0L) {
      this.agreeBox1.setOnCheckedChangeListener(checkedListener);
      this.agreeBox2.setOnCheckedChangeListener(checkedListener);
      this.agreeBox3.setOnCheckedChangeListener(checkedListener);
      this.agreeBox4.setOnCheckedChangeListener(checkedListener);
      this.agreeBox5.setOnCheckedChangeListener(checkedListener);
      this.agreeBox6.setOnCheckedChangeListener(checkedListener);
      this.agreeBox7.setOnCheckedChangeListener(checkedListener);
      this.agreeBox8.setOnCheckedChangeListener(checkedListener);
      this.submitButton.setOnClickListener(clickListener);
      // emailEdit is paired with nameAction (type 1), passwordEdit with emailAction (type 2), and
      // confirmEdit with passwordAction (type 0) and no inverse listener.
      TextViewBindingAdapter.setTextWatcher(this.emailEdit, nameAction, this.listener0);
      this.checkButton.setOnClickListener(clickListener);
      // The title cell receives the activity as its view variable.
      this.titleCell.setVariable(BR.view, activity);
      TextViewBindingAdapter.setTextWatcher(this.passwordEdit, emailAction, this.listener1);
      TextViewBindingAdapter.setTextWatcher(this.confirmEdit, passwordAction, null);
      this.passwordToggle.setOnCheckedChangeListener(passwordCheckedListener);
      this.confirmToggle.setOnCheckedChangeListener(passwordCheckedListener);
      this.helpButton1.setOnClickListener(clickListener);
      this.helpButton2.setOnClickListener(clickListener);
      this.helpButton3.setOnClickListener(clickListener);
      this.helpButton4.setOnClickListener(clickListener);
    }
    if ((dirty & 0xc002L) != 0L) {
      this.submitButton.setEnabled(submitEnabled);
    }
    // These three depend only on the email check result, read under 0xd000.
    if ((dirty & 0xd000L) != 0L) {
      this.emailEdit.setEnabled(emailEditable);
      TextViewBindingAdapter.setText(this.checkButton, checkButtonText);
      this.hintText.setTextColor(hintColor);
    }
    if ((dirty & 0xc004L) != 0L) {
      TextViewBindingAdapter.setText(this.emailEdit, emailText);
    }
    // checkButton's enabled state is rewritten whenever any of its inputs in 0xd045 changed.
    if (checkEnabledBits != 0L) {
      this.checkButton.setEnabled(checkEnabled);
    }
    if ((0xc001L & dirty) != 0L) {
      // GONE rather than INVISIBLE, so the hint gives up its space while hidden.
      this.hintText.setVisibility(hintVisible ? View.VISIBLE : View.GONE);
    }
    if ((dirty & 0xc100L) != 0L) {
      TextViewBindingAdapter.setText(this.hintText, hintMessage);
    }
    if ((0xc000L & dirty) != 0L) {
      // The title cell shares this binding's view model.
      this.titleCell.setVariable(BR.viewModel, viewModel);
    }
    if ((dirty & 0xc040L) != 0L) {
      this.passwordEdit.setEnabled(passwordEnabled);
      this.passwordToggle.setEnabled(passwordEnabled);
    }
    // Both password fields switch between input types 129 and 1, and only when SDK_INT is at least
    // 3.
    if ((dirty & 0xc020L) != 0L && SDK_INT >= 3) {
      this.passwordEdit.setInputType(passwordInputType);
    }
    if ((dirty & 0xc400L) != 0L) {
      TextViewBindingAdapter.setText(this.passwordEdit, passwordText);
    }
    if ((dirty & 0xc240L) != 0L) {
      this.confirmEdit.setEnabled(confirmEditable);
    }
    if ((dirty & 0xc800L) != 0L && SDK_INT >= 3) {
      this.confirmEdit.setInputType(confirmInputType);
    }
    if ((0xc200L & dirty) != 0L) {
      // confirmToggle depends only on passwordValid, unlike confirmEdit, which also needs
      // passwordEnabled.
      this.confirmToggle.setEnabled(confirmEnabled);
    }
    if ((dirty & 0xc008L) != 0L) {
      this.loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
    if ((dirty & 0xc080L) != 0L) {
      TextViewBindingAdapter.setText(this.nameEdit, nameText);
    }
    // The included title binding runs its own pending bindings after this binding has set its
    // variables.
    executeBindingsOn(this.titleCell);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // True while any bit is pending here or in the title cell.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.titleCell.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x8000 alone triggers every update, since every mask includes it.
      this.dirtyFlags = 32768L;
    } 
    // The title cell is invalidated too, so executeBindingsOn fully rebinds it.
    this.titleCell.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    CellTitleBinding cellTitleBinding;
    ObservableField observableString;
    ObservableBoolean observableBoolean;
    // localFieldId is the slot given to updateRegistration. Slots 0 to 11 go to the onChange
    // methods, each setting bit 1 << slot; slot 12, the email-check LiveData, sets 0x1000
    // directly. Unknown slots return false.
    switch (localFieldId) {
      default:
        return false;
      case 12:
        if (fieldId == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1000L;
            changed = true;
          } 
        } 
        return changed;
      case 11:
        observableBoolean = (ObservableBoolean)object;
        return onChangeModelConfirmMasked(fieldId);
      case 10:
        observableString = (ObservableField)object;
        return onChangeModelEmailText(fieldId);
      case 9:
        observableBoolean = (ObservableBoolean)object;
        return onChangeModelConfirmEnabled(fieldId);
      case 8:
        return onChangeModelLoading(fieldId);
      case 7:
        observableString = (ObservableField)object;
        return onChangeModelNameError(fieldId);
      case 6:
        observableBoolean = (ObservableBoolean)object;
        return onChangeModelAgreeAll(fieldId);
      case 5:
        observableBoolean = (ObservableBoolean)object;
        return onChangeModelCheckedState(fieldId);
      case 4:
        cellTitleBinding = (CellTitleBinding)object;
        return onChangeTitleCell(fieldId);
      case 3:
        observableBoolean = (ObservableBoolean)object;
        return onChangeModelPasswordVisible(fieldId);
      case 2:
        observableString = (ObservableField)object;
        return onChangeModelNameText(fieldId);
      case 1:
        observableBoolean = (ObservableBoolean)object;
        return onChangeModelEmail(fieldId);
      case 0:
        observableBoolean = (ObservableBoolean)object;
        return onChangeModelFlag(fieldId);
    } 
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwards the owner so the title cell's LiveData observations follow the same lifecycle as
    // this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    this.titleCell.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Id 2 is the activity, whose bit 0x2000 rebinds listeners through mask 0xa000; id 3 is the
    // view model. Any other id is rejected with false.
    if (2 == variableId) {
      this.activity = (SignUpActivity)value;
      synchronized (this) {
        this.dirtyFlags |= 0x2000L;
      } 
      notifyPropertyChanged(2);
      requestRebind();
    } else {
      if (3 != variableId)
        return false; 
      setViewModel((SignUpViewModel)value);
    } 
    return true;
  }
}
