/*
 * Binds the deposit-terms screen to a DoForDepositActivity and a DoForDepositViewModel. The
 * constructor maps 37 layout views into one array, and invalidateAll then schedules a full first
 * pass. setVariable and setViewModel store a variable and set its dirty bit. Observables
 * registered during executeBindings report back through onFieldChange, which sets one bit per
 * source in mDirtyFlags. executeBindings takes and clears those bits under the lock, reads only
 * the values whose masks match, and writes only the views guarded by the same masks. It then
 * flushes the four included item bindings. Bit 0x10000 is in every mask, so it reapplies
 * everything, including the static numbered labels.
 */
package com.walletconnect;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.callaria.app.R;
import com.callaria.app.data.model.RefundDeposit;
import com.callaria.app.data.model.TermOf;
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositActivity;
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TermsDepositBinding extends DoForDepositBinding {

    /**
     * Records which layout slots host included item layouts. It is sized 37 to match the view
     * count passed to mapBindings, and the static block at the end fills it in.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps resource ids to array slots for views that mapBindings locates by id; the only entry is
     * the toolbar.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each view below is cast from a fixed slot of the mapped array in the private constructor.
     * The slot's view must have that type, or the cast throws ClassCastException.
     */
    public final AppBarLayout mboundView1;
    public final AppCompatTextView titleText2;
    public final AppCompatTextView contentText;
    public final AppCompatTextView listNumberOne;
    public final AppCompatTextView titleTwo;
    public final AppCompatTextView contentTwo;
    public final AppCompatTextView listNumberTwo;
    public final AppCompatTextView titleThree;
    public final AppCompatTextView contentThree;
    public final AppCompatTextView listNumberThree;
    public final AppCompatTextView titleFour;
    public final AppCompatTextView contentFour;
    public final AppCompatTextView depositText;
    public final AppCompatTextView amountValue;
    public final AppCompatTextView depositNo;
    public final AppCompatTextView titleFive;
    public final AppCompatTextView contentFive;
    /**
     * Pending-change bits, always read and written under this object's lock. Bits 0-4, 6, 7, 10
     * and 11 track view-model sources with the same local field ids. Bits 0x20, 0x100, 0x200 and
     * 0x1000 track the included bindings. 0x4000 tracks the activity, 0x8000 the view model, and
     * 0x10000 a full refresh.
     */
    public long mDirtyFlags;
    /**
     * Checked-change listener for the three checkboxes. It is created once and kept across passes,
     * and executeBindings only repoints its target at the current activity.
     */
    public CheckedChangeDispatcher mAndroidxDatabindingAdapterCompoundButtonOnCheckedChangeAdapterOnCheckedChangedAttrCheckerAppsFlyerLibLdr;
    /**
     * Text-change callback for inputField, cached and retargeted the same way as the checkbox
     * listener above.
     */
    public DispatchingCallback mStringAndroidxDatabindingAdapterTextViewAttrCheckedChangedAttrChanger;

    /**
     * Collects the 37 views of the inflated layout, using binding tags, the include table and the
     * id table, and hands them to the private constructor as one array.
     */
    public TermsDepositBinding(View root) {
        this(root, mapBindings(root, 37, INCLUDES, sViewsWithIds));
    }

    /**
     * Array slots decide which view each field gets. The superclass receives the checkboxes,
     * containers, arrow, button, four included bindings, loading bar, title, toolbar, notice text
     * and input field in its own parameter order.
     */
    private TermsDepositBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatCheckBox) bindings[18], (AppCompatCheckBox) bindings[23], (AppCompatCheckBox) bindings[28], (RelativeLayout) bindings[17], (RelativeLayout) bindings[22], (RelativeLayout) bindings[27], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[29], (ItemImageBinding) bindings[32], (ItemImageBinding) bindings[34], (ItemImageZoomBinding) bindings[33], (ItemImageZoomBinding) bindings[35], (LoadingBar) bindings[31], (AppCompatTextView) bindings[4], (Toolbar) bindings[36], (AppCompatTextView) bindings[3], (AppCompatEditText) bindings[7]);
        // Starts with every bit set. invalidateAll at the end overwrites this with the single
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clears each located view's tag, so the tag no longer holds the marker used while the
        // array was mapped.
        this.cb1.setTag(null);
        this.cb2.setTag(null);
        this.cb3.setTag(null);
        this.container1.setTag(null);
        this.container2.setTag(null);
        this.container3.setTag(null);
        this.icArrow.setTag(null);
        this.confirmButton.setTag(null);
        // Links each included binding back to this parent binding.
        if (this.inputTerm1 != null) {
            this.inputTerm1.mContainingBinding = this;
        }
        if (this.inputTerm2 != null) {
            this.inputTerm2.mContainingBinding = this;
        }
        if (this.inputTerm3 != null) {
            this.inputTerm3.mContainingBinding = this;
        }
        if (this.inputTerm4 != null) {
            this.inputTerm4.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // This AppBarLayout later receives the view model's offset listener.
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        ((LinearLayout) bindings[10]).setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[11];
        this.titleText2.setTag(null);
        this.contentText = (AppCompatTextView) bindings[12];
        this.contentText.setTag(null);
        ((LinearLayout) bindings[13]).setTag(null);
        this.listNumberOne = (AppCompatTextView) bindings[14];
        this.listNumberOne.setTag(null);
        this.titleTwo = (AppCompatTextView) bindings[15];
        this.titleTwo.setTag(null);
        this.contentTwo = (AppCompatTextView) bindings[16];
        this.contentTwo.setTag(null);
        this.listNumberTwo = (AppCompatTextView) bindings[19];
        this.listNumberTwo.setTag(null);
        this.titleThree = (AppCompatTextView) bindings[20];
        this.titleThree.setTag(null);
        this.contentThree = (AppCompatTextView) bindings[21];
        this.contentThree.setTag(null);
        this.listNumberThree = (AppCompatTextView) bindings[24];
        this.listNumberThree.setTag(null);
        this.titleFour = (AppCompatTextView) bindings[25];
        this.titleFour.setTag(null);
        this.contentFour = (AppCompatTextView) bindings[26];
        this.contentFour.setTag(null);
        this.depositText = (AppCompatTextView) bindings[30];
        this.depositText.setTag(null);
        this.amountValue = (AppCompatTextView) bindings[5];
        this.amountValue.setTag(null);
        this.depositNo = (AppCompatTextView) bindings[6];
        this.depositNo.setTag(null);
        this.titleFive = (AppCompatTextView) bindings[8];
        this.titleFive.setTag(null);
        this.contentFive = (AppCompatTextView) bindings[9];
        this.contentFive.setTag(null);
        this.loadingBar.setTag(null);
        this.titleText.setTag(null);
        this.noticeText.setTag(null);
        this.inputField.setTag(null);
        // Stores this binding on the root under the dataBinding key, so code that holds only the
        // root view can find it.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass instead of binding synchronously here.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the same owner to all four included bindings, so their LiveData observation
        // follows the same lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        this.inputTerm1.setLifecycleOwner(owner);
        this.inputTerm3.setLifecycleOwner(owner);
        this.inputTerm2.setLifecycleOwner(owner);
        this.inputTerm4.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 1 to 3 return true. Any other id returns false, so the caller knows this binding has
        // no such variable.
        boolean handled = true;
        if (1 == variableId) {
            RefundDeposit deposit = (RefundDeposit) value;
        } else if (2 == variableId) {
            // Storing the activity sets bit 0x4000. The next pass then rebuilds the click,
            // checked-change and text-change wiring around the new activity.
            this.mActivity = (DoForDepositActivity) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            // Notifies property listeners of id 2, then requests a rebind, so executeBindings runs
            // later rather than inside this call.
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else if (3 == variableId) {
            this.setViewModel((DoForDepositViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Every onChange handler has this shape. Only fieldId 0, the whole-object change, ORs the
     * source's bit into mDirtyFlags under the lock and returns true. Any other field id returns
     * false and leaves the flags untouched.
     */
    public final boolean onChangeImageInclude(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
        }
        return handled;
    }

    /**
     * Bit 0x20 belongs to local field 5, the first zoom include.
     */
    public final boolean onChangeZoomInclude(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
        }
        return handled;
    }

    /**
     * Bit 0x100 belongs to local field 8, the second zoom include.
     */
    public final boolean onChangeSecondZoomInclude(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
        }
        return handled;
    }

    /**
     * Bit 4 belongs to the layout-offset field. The next pass reads the function it holds and
     * reattaches it to the app bar.
     */
    public final boolean onChangeLayoutOffset(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        }
        return handled;
    }

    /**
     * Bit 2 belongs to the view model's enabled flag, which drives the arrow's selected state.
     */
    public final boolean onChangeArrowSelected(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        }
        return handled;
    }

    /**
     * Bit 1 belongs to the view model's pending flag, which drives whether confirmButton is
     * enabled.
     */
    public final boolean onChangeConfirmEnabled(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the bits in one locked step. A change reported while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads both variables once. A setVariable call made after this point only affects the
        // next pass.
        DoForDepositActivity activity = this.mActivity;
        DoForDepositViewModel viewModel = this.mViewModel;
        View.OnClickListener clickHandler;
        CheckedChangeDispatcher checkedChangeDispatcher;
        DispatchingCallback textChangedCallback;
        // 0x1c808 combines the full-refresh, view-model, activity, refund-deposit and
        // deposit-loaded bits, and every later use of clickHandler is guarded by one of them.
        // Example: a deposit-loaded change alone gives 0x8, which passes here, so the container
        // wiring is recomputed with the current activity.
        if ((0x1c808L & dirtyFlags) != 0L) {
            if (activity != null) {
                // Clicks go to the current activity. With no activity, every listener becomes null.
                clickHandler = activity;
            } else {
                clickHandler = null;
            }
            // The cached listeners are retargeted only on a full refresh or an activity change
            // (0x14000), the same mask that applies them below. With a null activity both become
            // null, and the views' listeners are cleared.
            if ((dirtyFlags & 0x14000L) != 0L && activity != null) {
                checkedChangeDispatcher = this.mAndroidxDatabindingAdapterCompoundButtonOnCheckedChangeAdapterOnCheckedChangedAttrCheckerAppsFlyerLibLdr;
                if (checkedChangeDispatcher == null) {
                    checkedChangeDispatcher = new CheckedChangeDispatcher(5);
                    this.mAndroidxDatabindingAdapterCompoundButtonOnCheckedChangeAdapterOnCheckedChangedAttrCheckerAppsFlyerLibLdr = checkedChangeDispatcher;
                }
                checkedChangeDispatcher.target = activity;
                textChangedCallback = this.mStringAndroidxDatabindingAdapterTextViewAttrCheckedChangedAttrChanger;
                if (textChangedCallback == null) {
                    textChangedCallback = new DispatchingCallback(3);
                    this.mStringAndroidxDatabindingAdapterTextViewAttrCheckedChangedAttrChanger = textChangedCallback;
                }
                textChangedCallback.target = activity;
            } else {
                checkedChangeDispatcher = null;
                textChangedCallback = null;
            }
        } else {
            clickHandler = null;
            checkedChangeDispatcher = null;
            textChangedCallback = null;
        }
        // Each value below is read only when its bit is dirty and written to a view only under
        // that same bit. The defaults chosen on other paths never reach a view.
        float alpha = 0.0F;
        Function2 offsetListener;
        String secondFileContent;
        boolean secondFileVisible;
        boolean firstFileVisible;
        boolean confirmButtonEnabled;
        String firstTermContent;
        String amount;
        String code;
        String thirdTermTitle;
        String firstFileContent;
        boolean inputEnabled;
        boolean loadingVisible;
        String firstTermTitle;
        String firstFileTitle;
        String message;
        String secondFileTitle;
        boolean notLoaded;
        boolean arrowSelected;
        String txId;
        boolean enable;
        String thirdTermContent;
        String statusText;
        String secondTermContent;
        String secondTermTitle;
        // 0x1ccdf is every bit that needs view-model data: full refresh, view model, activity and
        // the source bits 0-4, 6, 7, 10 and 11. Changes that come only from the included bindings
        // skip this whole block.
        if ((0x1ccdfL & dirtyFlags) != 0L) {
            // updateRegistration moves local field 0 onto the current pending field, so its later
            // changes come back through onFieldChange. A null view model unregisters it and leaves
            // the button disabled.
            if ((dirtyFlags & 0x18001L) != 0L) {
                ObservableBoolean confirmEnabledField;
                if (viewModel != null) {
                    confirmEnabledField = viewModel.getPending();
                } else {
                    confirmEnabledField = null;
                }
                updateRegistration(0, confirmEnabledField);
                if (confirmEnabledField != null) {
                    confirmButtonEnabled = confirmEnabledField.get();
                } else {
                    confirmButtonEnabled = false;
                }
            } else {
                confirmButtonEnabled = false;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                ObservableBoolean arrowSelectedField;
                if (viewModel != null) {
                    arrowSelectedField = viewModel.getEnabled();
                } else {
                    arrowSelectedField = null;
                }
                updateRegistration(1, arrowSelectedField);
                if (arrowSelectedField != null) {
                    arrowSelected = arrowSelectedField.get();
                } else {
                    arrowSelected = false;
                }
            } else {
                arrowSelected = false;
            }
            // The field holds a Kotlin two-argument function. A null field or null view model
            // sends null on to the app bar's listener setter.
            if ((dirtyFlags & 0x18004L) != 0L) {
                ObservableField layoutOffsetField;
                if (viewModel != null) {
                    layoutOffsetField = viewModel.getLayoutOffset();
                } else {
                    layoutOffsetField = null;
                }
                updateRegistration(2, layoutOffsetField);
                if (layoutOffsetField != null) {
                    offsetListener = (Function2) layoutOffsetField.get();
                } else {
                    offsetListener = null;
                }
            } else {
                offsetListener = null;
            }
            // The mask includes the activity bit because inputEnabled also gates the container
            // click wiring. safeUnbox turns a null Boolean into false, so an unset value gives
            // notLoaded true: the inputs stay enabled and confirmButton stays visible.
            if ((dirtyFlags & 0x1c008L) != 0L) {
                MutableLiveData depositLoaded;
                if (viewModel != null) {
                    depositLoaded = viewModel.getDepositLoaded();
                } else {
                    depositLoaded = null;
                }
                updateLiveDataRegistration(3, depositLoaded);
                notLoaded = !safeUnbox(depositLoaded != null ? (Boolean) depositLoaded.getValue() : null);
                inputEnabled = notLoaded;
            } else {
                notLoaded = false;
                inputEnabled = false;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                ObservableField messageField;
                if (viewModel != null) {
                    messageField = viewModel.getMessage();
                } else {
                    messageField = null;
                }
                updateRegistration(4, messageField);
                if (messageField != null) {
                    message = (String) messageField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            // alpha keeps its 0.0F start value when the field or the view model is null.
            if ((dirtyFlags & 0x18040L) != 0L) {
                ObservableFloat alphaField;
                if (viewModel != null) {
                    alphaField = viewModel.getAlphaFraction();
                } else {
                    alphaField = null;
                }
                updateRegistration(6, alphaField);
                if (alphaField != null) {
                    alpha = alphaField.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.getLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(7, loadingField);
                if (loadingField != null) {
                    loadingVisible = loadingField.get();
                } else {
                    loadingVisible = false;
                }
            } else {
                loadingVisible = false;
            }
            // Walks the terms object down to its file and term lists. getFromList returns null for
            // a null list or an index past the end, so a list of two terms leaves thirdTerm null,
            // and titleFour and contentFour get null.
            if ((dirtyFlags & 0x18400L) != 0L) {
                MutableLiveData termsLiveData;
                if (viewModel != null) {
                    termsLiveData = viewModel.getTermsLiveData();
                } else {
                    termsLiveData = null;
                }
                updateLiveDataRegistration(10, termsLiveData);
                TermOf termOf;
                if (termsLiveData != null) {
                    termOf = (TermOf) termsLiveData.getValue();
                } else {
                    termOf = null;
                }
                TermOf.Contents contents;
                if (termOf != null) {
                    contents = termOf.getContents();
                } else {
                    contents = null;
                }
                List<TermOf.Files> files;
                List<TermOf.Terms> terms;
                if (contents != null) {
                    files = contents.getFiles();
                    terms = contents.getTerms();
                } else {
                    terms = null;
                    files = null;
                }
                TermOf.Files firstFile;
                TermOf.Files secondFile;
                if (files != null) {
                    secondFile = (TermOf.Files) getFromList(files, 1);
                    firstFile = (TermOf.Files) getFromList(files, 0);
                } else {
                    firstFile = null;
                    secondFile = null;
                }
                TermOf.Terms secondTerm;
                TermOf.Terms thirdTerm;
                TermOf.Terms firstTerm;
                if (terms != null) {
                    secondTerm = (TermOf.Terms) getFromList(terms, 1);
                    thirdTerm = (TermOf.Terms) getFromList(terms, 2);
                    firstTerm = (TermOf.Terms) getFromList(terms, 0);
                } else {
                    firstTerm = null;
                    secondTerm = null;
                    thirdTerm = null;
                }
                if (secondFile != null) {
                    secondFileContent = secondFile.getContent();
                    secondFileTitle = secondFile.getTitle();
                } else {
                    secondFileContent = null;
                    secondFileTitle = null;
                }
                if (firstFile != null) {
                    firstFileTitle = firstFile.getTitle();
                    firstFileContent = firstFile.getContent();
                } else {
                    firstFileContent = null;
                    firstFileTitle = null;
                }
                if (secondTerm != null) {
                    secondTermContent = secondTerm.getContent();
                    secondTermTitle = secondTerm.getTitle();
                } else {
                    secondTermTitle = null;
                    secondTermContent = null;
                }
                if (thirdTerm != null) {
                    thirdTermTitle = thirdTerm.getTitle();
                    thirdTermContent = thirdTerm.getContent();
                } else {
                    thirdTermContent = null;
                    thirdTermTitle = null;
                }
                if (firstTerm != null) {
                    firstTermTitle = firstTerm.getTitle();
                    firstTermContent = firstTerm.getContent();
                } else {
                    firstTermContent = null;
                    firstTermTitle = null;
                }
                // TextUtils.isEmpty is true for null or zero length. A missing or empty file
                // content hides the matching content view.
                boolean secondFileEmpty = TextUtils.isEmpty(secondFileContent);
                boolean firstFileEmpty = TextUtils.isEmpty(firstFileContent);
                secondFileVisible = !secondFileEmpty;
                firstFileVisible = !firstFileEmpty;
            } else {
                firstTermContent = null;
                firstFileContent = null;
                secondFileContent = null;
                secondTermTitle = null;
                secondFileTitle = null;
                thirdTermContent = null;
                firstFileTitle = null;
                secondTermContent = null;
                thirdTermTitle = null;
                firstTermTitle = null;
                secondFileVisible = false;
                firstFileVisible = false;
            }
            // 0x1c800 adds the activity bit because enable gates noticeText's click handler. The
            // texts need the root context and are read only under 0x18800, so a change to the
            // activity alone leaves them null and unapplied.
            if ((dirtyFlags & 0x1c800L) != 0L) {
                MutableLiveData refundDepositLiveData;
                if (viewModel != null) {
                    refundDepositLiveData = viewModel.getDepositLiveData();
                } else {
                    refundDepositLiveData = null;
                }
                updateLiveDataRegistration(11, refundDepositLiveData);
                RefundDeposit deposit;
                if (refundDepositLiveData != null) {
                    deposit = (RefundDeposit) refundDepositLiveData.getValue();
                } else {
                    deposit = null;
                }
                if ((dirtyFlags & 0x18800L) != 0L && deposit != null) {
                    statusText = deposit.statusText(getRoot().getContext());
                    amount = deposit.getAmount();
                    code = deposit.getCode();
                    txId = deposit.getTxId(getRoot().getContext());
                } else {
                    txId = null;
                    statusText = null;
                    amount = null;
                    code = null;
                }
                // Without a deposit, enable is false, which makes noticeText unclickable.
                if (deposit != null) {
                    enable = deposit.getEnable();
                } else {
                    enable = false;
                }
            } else {
                amount = null;
                code = null;
                enable = false;
                statusText = null;
                txId = null;
            }
        } else {
            // Nothing that needs the view model is dirty, so every value takes its default, and
            // none of the view updates below that would use them runs.
            alpha = 0.0F;
            confirmButtonEnabled = false;
            firstTermContent = null;
            inputEnabled = false;
            secondTermContent = null;
            secondTermTitle = null;
            arrowSelected = false;
            firstTermTitle = null;
            secondFileTitle = null;
            secondFileContent = null;
            offsetListener = null;
            enable = false;
            loadingVisible = false;
            txId = null;
            notLoaded = false;
            statusText = null;
            message = null;
            firstFileContent = null;
            firstFileTitle = null;
            secondFileVisible = false;
            firstFileVisible = false;
            thirdTermContent = null;
            thirdTermTitle = null;
            amount = null;
            code = null;
        }
        // While depositLoaded is not true, the checkboxes and input are enabled and confirmButton
        // is visible. Once it is true, they are disabled and the button is gone.
        if ((dirtyFlags & 0x18008L) != 0L) {
            this.cb1.setEnabled(inputEnabled);
            this.cb2.setEnabled(inputEnabled);
            this.cb3.setEnabled(inputEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.confirmButton, notLoaded);
            this.inputField.setEnabled(inputEnabled);
        }
        // Runs only on a full refresh or an activity change, and hands the same cached listener
        // objects to the views each time.
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.cb1.setOnCheckedChangeListener(checkedChangeDispatcher);
            this.cb2.setOnCheckedChangeListener(checkedChangeDispatcher);
            this.cb3.setOnCheckedChangeListener(checkedChangeDispatcher);
            this.icArrow.setOnClickListener(clickHandler);
            this.confirmButton.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setTextWatcher(this.inputField, textChangedCallback, null);
        }
        if ((dirtyFlags & 0x1c008L) != 0L) {
            // ViewBindingAdapter.setOnClick sets the listener and also sets clickability, so the
            // containers respond only while inputEnabled is true.
            ViewBindingAdapter.setOnClick(this.container1, clickHandler, inputEnabled);
            ViewBindingAdapter.setOnClick(this.container2, clickHandler, inputEnabled);
            ViewBindingAdapter.setOnClick(this.container3, clickHandler, inputEnabled);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            // Unlike the listeners, the arrow's state depends only on the enabled flag, the view
            // model and a full refresh.
            ViewExtensionsKt.setSelectedState(this.icArrow, arrowSelected);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.confirmButton.setEnabled(confirmButtonEnabled);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            ViewExtensionsKt.setOffsetChangedListener(this.mboundView1, offsetListener);
        }
        // Items map to views by position: files[1] fills titleText2 and contentText, terms[0],
        // terms[1] and terms[2] fill the second to fourth title and content views, and files[0]
        // fills titleFive and contentFive.
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText2, secondFileTitle);
            ViewExtensionsKt.setContentText(this.contentText, secondFileContent);
            ViewExtensionsKt.setVisibleOrGone(this.contentText, secondFileVisible);
            TextViewBindingAdapter.setText(this.titleTwo, firstTermTitle);
            ViewExtensionsKt.setContentText(this.contentTwo, firstTermContent);
            TextViewBindingAdapter.setText(this.titleThree, secondTermTitle);
            ViewExtensionsKt.setContentText(this.contentThree, secondTermContent);
            TextViewBindingAdapter.setText(this.titleFour, thirdTermTitle);
            ViewExtensionsKt.setContentText(this.contentFour, thirdTermContent);
            TextViewBindingAdapter.setText(this.titleFive, firstFileTitle);
            ViewExtensionsKt.setContentText(this.contentFive, firstFileContent);
            ViewExtensionsKt.setVisibleOrGone(this.contentFive, firstFileVisible);
        }
        // Runs only on a full refresh from invalidateAll. It formats the list_number string with
        // positions 3, 4 and 5 and a term string resource, so these labels depend on no variable.
        if ((0x10000L & dirtyFlags) != 0L) {
            AppCompatTextView numberOne = this.listNumberOne;
            TextViewBindingAdapter.setText(numberOne,
                    numberOne.getResources()
                    .getString(R.string.list_number, Integer.valueOf(3),
                    this.listNumberOne.getResources().getString(R.string.term_deposit)));
            AppCompatTextView numberTwo = this.listNumberTwo;
            TextViewBindingAdapter.setText(numberTwo,
                    numberTwo.getResources()
                    .getString(R.string.list_number, Integer.valueOf(4),
                    this.listNumberTwo.getResources().getString(R.string.term_personal_info)));
            AppCompatTextView numberThree = this.listNumberThree;
            TextViewBindingAdapter.setText(numberThree,
                    numberThree.getResources()
                    .getString(R.string.list_number, Integer.valueOf(5),
                    this.listNumberThree.getResources().getString(R.string.term_notice)));
        }
        // View.setAlpha exists only from API 11, hence the SDK check before fading depositText.
        if ((dirtyFlags & 0x18040L) != 0L && SDK_INT >= 11) {
            this.depositText.setAlpha(alpha);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            // depositText gets its alpha and its message under separate bits, so either can change
            // without rewriting the other.
            TextViewBindingAdapter.setText(this.depositText, message);
        }
        if ((0x18800L & dirtyFlags) != 0L) {
            // All four deposit texts share the 0x18800 guard that produced them. A null deposit
            // clears all four.
            TextViewBindingAdapter.setText(this.amountValue, amount);
            TextViewBindingAdapter.setText(this.depositNo, code);
            TextViewBindingAdapter.setText(this.titleText, statusText);
            ViewExtensionsKt.setContentText(this.noticeText, txId);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            // The loading bar is shown only while the loading flag is true; a null field or view
            // model hides it.
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loadingVisible);
        }
        if ((dirtyFlags & 0x1c800L) != 0L) {
            // noticeText's click handler changes with the activity as well as the deposit, hence
            // the wider 0x1c800 mask.
            ViewBindingAdapter.setOnClick(this.noticeText, clickHandler, enable);
        }
        // The included bindings flush their pending work after this binding's, in the order 1, 3,
        // 2, 4, on every pass, even one where none of this binding's bits were set.
        this.inputTerm1.executePendingBindings();
        this.inputTerm3.executePendingBindings();
        this.inputTerm2.executePendingBindings();
        this.inputTerm4.executePendingBindings();
    }

    /**
     * Bit 8 belongs to the deposit-loaded LiveData. It also refreshes the container click wiring
     * and confirmButton's visibility.
     */
    public final boolean onChangeDepositLoaded(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        }
        return handled;
    }

    /**
     * Bit 0x80 belongs to the loading flag, which toggles the loading bar's visibility.
     */
    public final boolean onChangeLoading(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
        }
        return handled;
    }

    /**
     * Bit 0x800 belongs to the refund-deposit LiveData. It refreshes the deposit texts and
     * noticeText's click handling.
     */
    public final boolean onChangeRefundDeposit(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
        }
        return handled;
    }

    /**
     * Bit 0x400 belongs to the terms LiveData. It re-reads every file and term title and content
     * in the next pass.
     */
    public final boolean onChangeTerms(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
        }
        return handled;
    }

    /**
     * Bit 0x10 belongs to the message field shown in depositText.
     */
    public final boolean onChangeMessage(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }
        return handled;
    }

    /**
     * Bit 0x40 belongs to the alpha fraction applied to depositText.
     */
    public final boolean onChangeAlphaFraction(int fieldId) {
        boolean handled = true;
        if (fieldId != 0) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
        }
        return handled;
    }

    /**
     * Bit 0x8000 is in every view-model mask, so the next pass re-reads and re-registers all
     * sources from the new model. A null model unregisters them and resets the views to their
     * defaults.
     */
    public final void setViewModel(DoForDepositViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.inputTerm1.hasPendingBindings()) {
            return true;
        }
        if (this.inputTerm3.hasPendingBindings()) {
            return true;
        }
        if (this.inputTerm2.hasPendingBindings()) {
            return true;
        }
        if (this.inputTerm4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of ORing them in, which is enough because 0x10000 is in every
        // mask. Example: pending 0x8 becomes 0x10000, and the next pass still rewrites the inputs,
        // listeners, texts and numbered labels.
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        this.inputTerm1.invalidateAll();
        this.inputTerm3.invalidateAll();
        this.inputTerm2.invalidateAll();
        this.inputTerm4.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean handled = false;
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                return this.onChangeConfirmEnabled(fieldId);
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                return this.onChangeArrowSelected(fieldId);
            }
            case 2: {
                ObservableField observableField = (ObservableField) object;
                return this.onChangeLayoutOffset(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeDepositLoaded(fieldId);
            }
            case 4: {
                ObservableField observableField = (ObservableField) object;
                return this.onChangeMessage(fieldId);
            }
            case 5: {
                ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
                return this.onChangeZoomInclude(fieldId);
            }
            case 6: {
                ObservableFloat observableFloat = (ObservableFloat) object;
                return this.onChangeAlphaFraction(fieldId);
            }
            case 7: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                return this.onChangeLoading(fieldId);
            }
            case 8: {
                ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding) object;
                return this.onChangeSecondZoomInclude(fieldId);
            }
            case 9: {
                ItemImageBinding imageBinding = (ItemImageBinding) object;
                return this.onChangeImageInclude(fieldId);
            }
            case 10: {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeTerms(fieldId);
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeRefundDeposit(fieldId);
            }
            case 12: {
                ItemImageBinding imageBinding = (ItemImageBinding) object;
                // Follows the same rule as the handlers: only fieldId 0 sets bit 0x1000 and counts
                // as handled.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                        handled = true;
                    }
                }
                return handled;
            }
            default:
                return false;
        }
    }

    static {
        // Slots 10 and 13 each host one item_image and one item_image_zoom include, at child slots
        // 32 and 33 and at 34 and 35. Those four slots are the included bindings passed to the
        // superclass.
        INCLUDES = new IncludedLayouts(37);
        String[] imageLayouts = new String[]{"item_image", "item_image_zoom"};
        INCLUDES.setIncludes(10, new int[]{32, 33}, imageLayouts, new int[]{R.layout.item_image, R.layout.item_image_zoom});
        String[] secondImageLayouts = new String[]{"item_image", "item_image_zoom"};
        INCLUDES.setIncludes(13, new int[]{34, 35}, secondImageLayouts, new int[]{R.layout.item_image, R.layout.item_image_zoom});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id, not through a binding tag, and lands in slot 36, the
        // last of the 37.
        sViewsWithIds.put(R.id.toolbar_, 36);
    }
}
