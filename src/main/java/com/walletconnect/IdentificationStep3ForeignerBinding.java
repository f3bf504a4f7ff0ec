/*
 * Binds a layout with an included cell_title to an activity and a DateInfoViewModel, recording
 * every change as bits in dirtyFlags. setVariable, setViewModel and the observable callbacks
 * routed through z only set bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock and refreshes just the view groups whose masks match. The view model's
 * loading and submitEnabled flags are observed through updateRegistration, while the activity is
 * wired into lazily created listeners. The included cellTitle is kept in step for lifecycle owner,
 * invalidation and pending bindings.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.Identify;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class IdentificationStep3ForeignerBinding extends IdentifyOutForeignerStep3Binding {
    /**
     * The count 20 is the same one the public constructor passes along with INCLUDES. The private
     * constructor reads slots 0 to 19 from the resulting array.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(20);

    /**
     * Each listener is created on the first bind that has an activity and reused afterwards.
     * executeBindings only retargets them, so one instance per role lives as long as the binding.
     */
    public IdentificationTextWatcher nationListener;
    public ActivityClickListener addressListener;
    public IdentificationTextWatcher residenceListener;
    public IdentificationTextWatcher nameListener;
    /**
     * Bit 1 marks a loading flag change, 2 an included title change, 4 a submitEnabled change, 8
     * activity set, 16 view model set and 32 full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 32 before any bind runs. All writes happen inside
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * These views are assigned from slots 12, 13 and 2 to 6 in the private constructor, not passed
     * to the superclass.
     */
    public final AppCompatTextView phoneText;
    public final AppCompatTextView addressHintText;
    public final AppCompatTextView stepTitleText;
    public final AppCompatTextView internalStatusText;
    public final AppCompatTextView nationText;
    public final AppCompatTextView residenceStatusText;
    public final AppCompatTextView residenceText;

    static {
        String[] layouts = new String[]{"cell_title"};
        // Slot 19, registered here with the cell_title layout, is the slot the constructor casts
        // to CellTitleBinding. Keep the two in step if the includes change.
        INCLUDES.K(1, new int[]{19}, layouts, new int[]{R.layout.cell_title});
    }

    /**
     * Hands the root and the result of y, called with the slot count 20 and INCLUDES, to the
     * private constructor, which treats that result as the slot array.
     */
    public IdentificationStep3ForeignerBinding(View view) {
        this(view, y(view, 20, INCLUDES, null));
    }

    /**
     * Slot positions are fixed by the layout: the superclass gets slots 15, 16, 9, 14, 10, 17, 7,
     * 11, 8, 19 and 18 in its parameter order. A wrong index fails with ClassCastException only
     * when the types differ. Otherwise it silently binds the wrong view.
     */
    private IdentificationStep3ForeignerBinding(View root_, Object[] bindings) {
        super(root_, (AppCompatEditText) bindings[15], (AppCompatEditText) bindings[16],
                (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[14],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[8], (CellTitleBinding) bindings[19],
                (LoadingBar) bindings[18], null);
        // The tag of each held view is reset to null.
        this.nameInput.setTag(null);
        this.addressButton.setTag(null);
        this.submitButton.setTag(null);
        this.nameHintText.setTag(null);
        this.nameText.setTag(null);
        this.addressLink.setTag(null);
        ViewDataBinding included = this.cellTitle;
        if (included != null) {
            // This links the included title binding back to this one as its container.
            included.mContainingBinding = this;
        }

        this.engNameText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.phoneText = (AppCompatTextView) bindings[12];
        this.phoneText.setTag(null);
        this.addressHintText = (AppCompatTextView) bindings[13];
        this.addressHintText.setTag(null);
        this.stepTitleText = (AppCompatTextView) bindings[2];
        this.stepTitleText.setTag(null);
        this.internalStatusText = (AppCompatTextView) bindings[3];
        this.internalStatusText.setTag(null);
        this.nationText = (AppCompatTextView) bindings[4];
        this.nationText.setTag(null);
        this.residenceStatusText = (AppCompatTextView) bindings[5];
        this.residenceStatusText.setTag(null);
        this.residenceText = (AppCompatTextView) bindings[6];
        this.residenceText.setTag(null);
        this.residenceInput.setTag(null);

        this.loadingIndicator.setTag(null);
        this.nationInput.setTag(null);
        // Tagging the root under R.id.dataBinding lets the root view be mapped back to this
        // binding.
        root_.setTag(R.id.dataBinding, this);
        // This comes last, after every field is assigned. It sets the full-invalidation bit 32 and
        // requests the first bind.
        this.invalidateAll();
    }

    /**
     * Forwarded so the included title observes the same lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 2 is the activity and id 3 the view model. Any other id returns false, telling
     * the caller the value was not taken. Example: setVariable(2, a) stores a, sets bit 8, and the
     * next executeBindings retargets all four listeners to a.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            this.activity = (IdentificationOutForeignerStep3Activity) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            this.setViewModel((DateInfoViewModel) value);
        }
        return true;
    }

    /**
     * For fieldId 0 this sets bit 2 and returns true; any other id returns false. No mask in
     * executeBindings contains bit 2, so it only keeps hasPendingBindings true until the next bind
     * clears the field. The include still rebinds itself at the end of executeBindings.
     */
    public final boolean onCellTitleChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the loading flag: fieldId 0 sets bit 1, which masks 53 and 49 pick up on
     * the next bind.
     */
    public final boolean onLoadingChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 falls inside masks 53, 49, 52 and 48, so every model-derived view is refreshed and
     * both flags are re-registered. It lies outside mask 40, so the listeners are left as they
     * are.
     */
    public final void setViewModel(DateInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    /**
     * The lock is used to copy dirtyFlags and zero it, so a change arriving during the bind sets
     * fresh bits for the next pass instead of being lost. Each block below runs only when the copy
     * shares a bit with its mask. Mask 40 is activity or full (8|32), 48 is model or full, 49 adds
     * loading, 52 adds submitEnabled, and 53 is their union. Example: after setViewModel alone the
     * copy is 16, so 53, 49, 52 and 48 match while 40 and 32 do not.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IdentificationOutForeignerStep3Activity activity = this.activity;
        DateInfoViewModel viewModel = this.viewModel;
        IdentificationTextWatcher nationWatcher;
        ActivityClickListener clickListener;
        IdentificationTextWatcher residenceWatcher;
        IdentificationTextWatcher nameWatcher;

        // Listeners are reused and rebound to the current activity.
        if ((dirtyFlags & 40L) != 0L && activity != null) {
            // This runs on bit 8 or 32 with a non-null activity. With a null activity all four
            // locals stay null, and the 40 block further down then passes null to the views.
            nationWatcher = this.nationListener;
            if (nationWatcher == null) {
                nationWatcher = new IdentificationTextWatcher(2);
                this.nationListener = nationWatcher;
            }
            nationWatcher.activity = activity;

            clickListener = this.addressListener;
            if (clickListener == null) {
                clickListener = new ActivityClickListener(1);
                this.addressListener = clickListener;
            }
            clickListener.target = activity;

            residenceWatcher = this.residenceListener;
            if (residenceWatcher == null) {
                residenceWatcher = new IdentificationTextWatcher(0);
                this.residenceListener = residenceWatcher;
            }
            residenceWatcher.activity = activity;

            nameWatcher = this.nameListener;
            if (nameWatcher == null) {
                nameWatcher = new IdentificationTextWatcher(1);
                this.nameListener = nameWatcher;
            }
            nameWatcher.activity = activity;
        } else {
            nationWatcher = null;
            nameWatcher = null;
            clickListener = null;
            residenceWatcher = null;
        }

        boolean submitEnabled;
        String engName1;
        String statusText;
        String residenceNation;
        String engName2;
        boolean loading;
        String phone;
        String residenceStatus;
        String nation;
        // Outside mask 53, every value keeps its default, false for the flags and null for the
        // texts. Each later block is gated on a smaller mask, so none of them reads these
        // defaults.
        if ((dirtyFlags & 53L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                ObservableBoolean loadingFlag;
                if (viewModel != null) {
                    loadingFlag = viewModel.loading;
                } else {
                    loadingFlag = null;
                }

                // Re-registering slot 0 on each model change moves observation to the current
                // model's loading flag. A null model registers null, and loading falls back to
                // false.
                updateRegistration(0, loadingFlag);
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableBoolean enabledFlag;
                if (viewModel != null) {
                    enabledFlag = viewModel.submitEnabled;
                } else {
                    enabledFlag = null;
                }

                // Slot 2 holds submitEnabled and is handled the same way. A later change on it
                // reaches z, which sets bit 4.
                updateRegistration(2, enabledFlag);
                if (enabledFlag != null) {
                    submitEnabled = enabledFlag.get();
                } else {
                    submitEnabled = false;
                }
            } else {
                submitEnabled = false;
            }

            // The identity texts need bit 16 or 32. With a null model or a null identify, every
            // text is null and both status booleans end up false.
            long identifyFlags = dirtyFlags & 48L;
            if (identifyFlags != 0L) {
                Identify identify;
                if (viewModel != null) {
                    identify = viewModel.identify;
                } else {
                    identify = null;
                }

                Boolean domestic;
                Boolean nationality;
                if (identify != null) {
                    nation = identify.nation;
                    phone = identify.getPhone();
                    residenceNation = identify.residenceNation;
                    nationality = identify.isNationality();
                    engName2 = identify.engName2;
                    engName1 = identify.engName1;
                    domestic = identify.isDomestic();
                } else {
                    residenceNation = null;
                    engName1 = null;
                    nationality = null;
                    domestic = null;
                    nation = null;
                    phone = null;
                    engName2 = null;
                }

                // safeUnbox maps a null Boolean to false.
                boolean isNational = ViewDataBinding.safeUnbox(nationality);
                boolean isDomestic = ViewDataBinding.safeUnbox(domestic);
                // Bits 64 to 512 only record the chosen branch in the local copy. The field was
                // already cleared, so they do not outlive this call.
                if (identifyFlags != 0L) {
                    dirtyFlags |= isNational ? 128L : 64L;
                }

                if ((dirtyFlags & 48L) != 0L) {
                    dirtyFlags |= isDomestic ? 512L : 256L;
                }

                // Example: isNationality() true gives internal_status, while false or null gives
                // external_status. isDomestic picks residence or no_residence the same way.
                if (isNational) {
                    statusText = this.internalStatusText.getResources().getString(R.string.internal_status);
                } else {
                    statusText = this.internalStatusText.getResources().getString(R.string.external_status);
                }

                if (isDomestic) {
                    residenceStatus = this.residenceStatusText.getResources().getString(R.string.residence);
                } else {
                    residenceStatus = this.residenceStatusText.getResources().getString(R.string.no_residence);
                }
            } else {
                engName2 = null;
                engName1 = null;
                statusText = null;
                residenceStatus = null;
                nation = null;
                phone = null;
                residenceNation = null;
            }
        } else {
            engName2 = null;
            engName1 = null;
            statusText = null;
            residenceStatus = null;
            nation = null;
            submitEnabled = false;
            phone = null;
            loading = false;
            residenceNation = null;
        }

        // This is applied on bit 8 or 32. One click listener is shared by addressButton,
        // submitButton and addressLink, and nameWatcher goes to both nameInput and nameHintText.
        // The title include also receives the activity here.
        if ((dirtyFlags & 40L) != 0L) {
            TextViewBindings.setTextWatcher(this.nameInput, nameWatcher, null);
            this.addressButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            TextViewBindings.setTextWatcher(this.nameHintText, nameWatcher, null);
            this.addressLink.setOnClickListener(clickListener);
            this.cellTitle.setActivity(activity);
            TextViewBindings.setTextWatcher(this.residenceInput, residenceWatcher, null);
            TextViewBindings.setTextWatcher(this.nationInput, nationWatcher, null);
        }

        // On bit 4, 16 or 32 the button follows submitEnabled, which is false when there is no
        // model.
        if ((dirtyFlags & 52L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }

        // On bit 16 or 32, the texts and the include's view model follow the current model.
        if ((dirtyFlags & 48L) != 0L) {
            TextViewBindings.setText(this.nameText, engName1);
            this.cellTitle.setViewModel(viewModel);
            TextViewBindings.setText(this.engNameText, engName2);
            TextViewBindings.setText(this.phoneText, phone);
            TextViewBindings.setText(this.internalStatusText, statusText);
            TextViewBindings.setText(this.nationText, nation);
            TextViewBindings.setText(this.residenceStatusText, residenceStatus);
            TextViewBindings.setText(this.residenceText, residenceNation);
        }

        // These fixed strings are set only on a full invalidation, such as the first bind after
        // construction.
        if ((32L & dirtyFlags) != 0L) {
            AppCompatTextView hintView = this.addressHintText;
            RxUtils.setStringResource(hintView, R.string.address_required, hintView);
            AppCompatTextView titleView = this.stepTitleText;
            RxUtils.setStringResource(titleView, R.string.identification_step3_1, titleView);
        }

        // On bit 1, 16 or 32, the loading value goes to setVisibleOrGone for loadingIndicator.
        if ((dirtyFlags & 49L) != 0L) {
            BindingAdapters2.setVisibleOrGone(this.loadingIndicator, loading);
        }

        // This runs on every pass, even when no mask matched, so the include's pending work is
        // flushed along with this binding's.
        this.cellTitle.executePendingBindings();
    }

    /**
     * The binding counts as pending when any local bit is set or the include has work of its own.
     * The include is asked outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.cellTitle.hasPendingBindings();
    }

    /**
     * Every mask in executeBindings contains 32, so the next pass refreshes everything. The
     * include is invalidated as well before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        this.cellTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * Routes observable callbacks by local field: 0 for the loading flag, 1 for the included
     * title, 2 for submitEnabled. Fields 0 and 2 match the updateRegistration calls in
     * executeBindings. The method returns true only when a bit was set, which means fieldId 0 for
     * fields 0 and 2, or whatever onCellTitleChanged returns for field 1. Unknown fields return
     * false.
     */
    @Override
    public final boolean z(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableBoolean enabledFlag = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            CellTitleBinding cellTitleBinding = (CellTitleBinding) object;
            return this.onCellTitleChanged(fieldId);
        }
        ObservableBoolean loadingFlag = (ObservableBoolean) object;
        return this.onLoadingChanged(fieldId);
    }
}
