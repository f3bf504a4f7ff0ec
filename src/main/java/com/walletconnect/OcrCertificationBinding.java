/*
 * Binds an OCR certification layout to an OcrActivity and an OcrViewModel through Android data
 * binding. The constructor collects 26 views from the root, hands most of them to the superclass
 * and schedules a first rebind. The setters, onFieldChange and invalidateAll only set bits in
 * dirtyFlags under the object lock and then request a rebind. executeBindings snapshots and clears
 * those bits, reads only the view-model observables whose bits are set, re-registers them for
 * change callbacks and pushes their values into the views. Bits 1 to 1024 follow observable local
 * ids 0 to 10, 2048 marks the activity, 4096 the view model and 8192 a full invalidation.
 */
package com.walletconnect;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.ui.certification.OcrActivity;
import com.callaria.app.ui.certification.OcrViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.ibm.autoformatedittext.AutoFormatEditText;

public final class OcrCertificationBinding extends OcrActivityBinding {
    /**
     * Maps the layout ids of views that have no binding expression to their fixed slots, 18 to 25,
     * in the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * Cached listener objects are created on the first bind with an activity and reused
     * afterwards, with only their target swapped.
     */
    public OcrActivityClickListener formatListener;
    public OcrActivityClickListener cardListener;
    public OcrActivityClickListener scanListener;
    public OcrActivityClickListener retryListener;
    public OcrActivityClickListener backListener;
    /**
     * Starts with every bit set, so the first executeBindings binds everything. After that each
     * bit marks one input that needs a rebind, and the field is only touched under this object's
     * lock.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView textViewResult;
    public final AppCompatTextView textViewStatus;
    public final AppCompatTextView textViewAccountNo;

    static {
        SparseIntArray val = new SparseIntArray();
        VIEW_ID_TO_INDEX = val;
        val.put(R.id.camera_preview_, 18);
        VIEW_ID_TO_INDEX.put(R.id.layout_result, 19);
        VIEW_ID_TO_INDEX.put(R.id.camera_shot_, 20);
        VIEW_ID_TO_INDEX.put(R.id.ocr_image_, 21);
        VIEW_ID_TO_INDEX.put(R.id.ocr_masking_, 22);
        VIEW_ID_TO_INDEX.put(R.id.edt_idcard, 23);
        VIEW_ID_TO_INDEX.put(R.id.txt_accountnum, 24);
        VIEW_ID_TO_INDEX.put(R.id.edt_accountnum, 25);
    }

    public OcrCertificationBinding(View root) {
        // Allocates 26 slots: the tagged views land in 0 to 17 and the id-mapped views in 18 to
        // 25.
        this(root, mapBindings(root, 26, null, VIEW_ID_TO_INDEX));
    }

    private OcrCertificationBinding(View view, Object[] objects) {
        // Slots 2, 6 and 9 are kept in this class as text views instead of being passed to the
        // superclass.
        super(null, view, (AppCompatImageView) objects[1], (FrameLayout) objects[18], (AppCompatTextView) objects[4], (ImageButton) objects[20], (AppCompatImageView) objects[3], (AppCompatTextView) objects[16], (AppCompatEditText) objects[7], (AppCompatEditText) objects[8], (AutoFormatEditText) objects[13], (AppCompatTextView) objects[23], (AppCompatEditText) objects[11], (AppCompatEditText) objects[5], (AppCompatEditText) objects[15], (LinearLayout) objects[19], (ImageView) objects[21], (ImageView) objects[22], (LoadingBar) objects[17], (AppCompatTextView) objects[12], (AppCompatTextView) objects[10], (AppCompatTextView) objects[14]);
        // Clears the binding tags from each bound view, including the root at slot 0.
        this.frontImage.setTag(null);
        this.hintText.setTag(null);
        this.sampleImage.setTag(null);
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.numberInput.setTag(null);
        this.dateInput.setTag(null);
        this.inputThree.setTag(null);
        this.inputFour.setTag(null);
        this.inputFive.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        this.textViewResult = (AppCompatTextView) objects[2];
        this.textViewResult.setTag(null);
        this.textViewStatus = (AppCompatTextView) objects[6];
        this.textViewStatus.setTag(null);
        this.textViewAccountNo = (AppCompatTextView) objects[9];
        this.textViewAccountNo.setTag(null);
        this.loading.setTag(null);
        this.submitText.setTag(null);
        this.skipText.setTag(null);
        this.footerText.setTag(null);
        // Tagging the root with this binding lets it be found from the view; requestRebind then
        // schedules the first executeBindings.
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the activity and id 3 is the view model. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (2 == variableId) {
            activity = (OcrActivity) variable;
            synchronized (this) {
                // Bit 2048 reruns only the listener block of executeBindings.
                dirtyFlags |= 2048L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (3 == variableId) {
            setViewModel((OcrViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setViewModel(OcrViewModel viewmodel) {
        this.viewModel = viewmodel;
        synchronized (this) {
            // Bit 4096 is part of every observable mask, so a new view model rereads all of its
            // observables and moves the registrations to the new instances.
            dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8192 alone; every mask in executeBindings includes that bit,
            // so the next pass rebuilds every view.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field id n sets bit 1 << n, matching the slot passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. For example, id 6 sets 64 for isFinished
        // and id 10 sets 1024 for the step. A fieldId other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle(fieldId);
            case 1:
                return onChangeIsEnabled(fieldId);
            case 2:
                return onChangeVisible(fieldId);
            case 3:
                return onChangeMessage(fieldId);
            case 4:
                return onChangeIsBusy(fieldId);
            case 5:
                return onChangeIsVisible(fieldId);
            case 6:
                return onChangeIsFinished(fieldId);
            case 7:
                return onChangeAccountValid(fieldId);
            case 8:
                return onChangeIsLoading(fieldId);
            case 9:
                return onChangeIsSubmit(fieldId);
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1024L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which executeBindings reads from the getIsLoading observable registered at slot
     * 1.
     */
    public final boolean onChangeIsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16 for slot 4, which executeBindings fills from getIsHidden; this bit also reruns
     * the finished block.
     */
    public final boolean onChangeIsBusy(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32 for slot 5, which is read from getLoading.
     */
    public final boolean onChangeIsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsFinished(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAccountValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 256 for slot 8, which is read from getIsBusy.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsSubmit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so changes that arrive during the pass set
        // fresh bits and trigger another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OcrActivity activity = this.activity;
        String title = null;
        boolean isLoading = false;
        boolean visible = false;
        String message = null;
        OcrViewModel viewModel = this.viewModel;
        boolean loading = false;
        boolean notFinished = false;
        String accountValid = null;
        boolean isBusy = false;
        boolean notSubmit = false;
        boolean isStepEleven = false;
        boolean isStepTen = false;
        boolean notHidden = false;
        OcrActivityClickListener cardListener = null;
        OcrActivityClickListener backListener = null;
        OcrActivityClickListener formatListener = null;
        OcrActivityClickListener retryListener = null;
        OcrActivityClickListener scanListener = null;
        View.OnClickListener clickHandler = null;

        // Runs when the activity changed or everything was invalidated. With a null activity the
        // listeners stay null, and the views below lose their click handlers and text watchers.
        if ((dirtyFlags & 10240) != 0L && activity != null) {
            formatListener = this.formatListener;
            if (formatListener == null) {
                formatListener = new OcrActivityClickListener(4);
                this.formatListener = formatListener;
            }
            formatListener.target = activity;
            // The activity itself serves as the click listener for the four clickable views.
            clickHandler = activity;
            cardListener = this.cardListener;
            if (cardListener == null) {
                cardListener = new OcrActivityClickListener(0);
                this.cardListener = cardListener;
            }
            cardListener.target = activity;
            backListener = this.backListener;
            if (backListener == null) {
                backListener = new OcrActivityClickListener(1);
                this.backListener = backListener;
            }
            backListener.target = activity;
            scanListener = this.scanListener;
            if (scanListener == null) {
                scanListener = new OcrActivityClickListener(2);
                this.scanListener = scanListener;
            }
            scanListener.target = activity;
            retryListener = this.retryListener;
            if (retryListener == null) {
                retryListener = new OcrActivityClickListener(3);
                this.retryListener = retryListener;
            }
            retryListener.target = activity;
        }
        // 14335 is 8192 plus 4096 plus the eleven observable bits 1 to 1024, so any observable or
        // view-model change enters this block. Each inner mask adds one observable bit to 12288.
        if ((dirtyFlags & 14335) != 0L) {
            if ((dirtyFlags & 12289) != 0L) {
                // With a null view model, null is registered and title stays null.
                MutableLiveData observablestring = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(0, observablestring);
                if (observablestring != null) {
                    title = (String) observablestring.getValue();
                }
            }
            if ((dirtyFlags & 12290) != 0L) {
                ObservableBoolean observableboolean = viewModel != null ? viewModel.getIsLoading() : null;
                updateRegistration(1, observableboolean);
                if (observableboolean != null) {
                    isLoading = observableboolean.get();
                }
            }
            if ((dirtyFlags & 12292) != 0L) {
                ObservableBoolean observableboolean = viewModel != null ? viewModel.getVisible() : null;
                updateRegistration(2, observableboolean);
                if (observableboolean != null) {
                    visible = observableboolean.get();
                }
            }
            if ((dirtyFlags & 12296) != 0L) {
                ObservableField observablefield = viewModel != null ? viewModel.getMessage() : null;
                updateRegistration(3, observablefield);
                if (observablefield != null) {
                    message = (String) observablefield.get();
                }
            }
            if ((dirtyFlags & 12320) != 0L) {
                ObservableBoolean observableboolean = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(5, observableboolean);
                if (observableboolean != null) {
                    loading = observableboolean.get();
                }
            }
            if ((dirtyFlags & 12368) != 0L) {
                ObservableBoolean observableboolean = viewModel != null ? viewModel.getIsFinished() : null;
                updateRegistration(6, observableboolean);
                // A missing observable counts as not finished.
                notFinished = !(observableboolean != null ? observableboolean.get() : false);
                // Records which branch applies: 32768 when not finished and 16384 when finished.
                // The isHidden block below tests the 16384 bit.
                if ((dirtyFlags & 12368) != 0L) {
                    if (notFinished) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
            }
            if ((dirtyFlags & 12416) != 0L) {
                MutableLiveData observablestring = viewModel != null ? viewModel.getAccountValid() : null;
                updateLiveDataRegistration(7, observablestring);
                if (observablestring != null) {
                    accountValid = (String) observablestring.getValue();
                }
            }
            if ((dirtyFlags & 12544) != 0L) {
                ObservableBoolean observableboolean = viewModel != null ? viewModel.getIsBusy() : null;
                updateRegistration(8, observableboolean);
                if (observableboolean != null) {
                    isBusy = observableboolean.get();
                }
            }
            if ((dirtyFlags & 12800) != 0L) {
                ObservableBoolean observableboolean = viewModel != null ? viewModel.getIsSubmit() : null;
                updateRegistration(9, observableboolean);
                notSubmit = !(observableboolean != null ? observableboolean.get() : false);
            }
            if ((dirtyFlags & 13312) != 0L) {
                MutableLiveData observablestring = viewModel != null ? viewModel.getStep() : null;
                updateLiveDataRegistration(10, observablestring);
                // safeUnbox turns a null step into 0, which matches neither 10 nor 11.
                int step = safeUnbox(observablestring != null ? (Integer) observablestring.getValue() : null);
                isStepEleven = step == 11;
                isStepTen = step == 10;
            }
        }
        // only evaluated when the finished state did not already decide the account number visibility
        if ((dirtyFlags & 16384) != 0L) {
            ObservableBoolean observableboolean = viewModel != null ? viewModel.getIsHidden() : null;
            updateRegistration(4, observableboolean);
            notHidden = !(observableboolean != null ? observableboolean.get() : false);
        }
        boolean accountNoVisible = false;
        if ((dirtyFlags & 12368) != 0L) {
            // The account number is visible while not finished; once finished, it is visible only
            // when not hidden. For example, finished true and hidden false gives notHidden true,
            // so the view is visible. With finished false, notHidden is never read and the view is
            // still visible.
            accountNoVisible = notFinished ? true : notHidden;
        }
        if ((dirtyFlags & 10240) != 0L) {
            this.frontImage.setOnClickListener(clickHandler);
            this.hintText.setOnClickListener(clickHandler);
            this.sampleImage.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
            // Attaches listener kinds 1, 3, 2, 0 and 4 to the five inputs, in that order.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, backListener, null);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, retryListener, null);
            TextViewBindingAdapter.setTextWatcher(this.inputThree, scanListener, null);
            TextViewBindingAdapter.setTextWatcher(this.inputFour, cardListener, null);
            TextViewBindingAdapter.setTextWatcher(this.inputFive, formatListener, null);
        }
        if ((dirtyFlags & 12292) != 0L) {
            ViewExtensionsKt.setVisibleOrInvisible(this.frontImage, visible);
        }
        if ((dirtyFlags & 12544) != 0L) {
            ViewExtensionsKt.setVisibleOrInvisible(this.sampleImage, isBusy);
        }
        if ((dirtyFlags & 12290) != 0L) {
            // The title text's enabled state follows the getIsLoading value read under bit 2.
            this.titleText.setEnabled(isLoading);
        }
        if ((dirtyFlags & 13312) != 0L) {
            // Step 11 passes true for the date input, the fifth input, submit and footer; step 10
            // passes true only for inputThree and skipText. Every other step, including the 0 from
            // a null value, passes false for all six.
            ViewExtensionsKt.setVisibleOrGone(this.dateInput, isStepEleven);
            ViewExtensionsKt.setVisibleOrGone(this.inputThree, isStepTen);
            ViewExtensionsKt.setVisibleOrGone(this.inputFive, isStepEleven);
            ViewExtensionsKt.setVisibleOrGone(this.submitText, isStepEleven);
            ViewExtensionsKt.setVisibleOrGone(this.skipText, isStepTen);
            ViewExtensionsKt.setVisibleOrGone(this.footerText, isStepEleven);
        }
        if ((dirtyFlags & 12296) != 0L) {
            TextViewBindingAdapter.setText(this.textViewResult, message);
        }
        if ((dirtyFlags & 12800) != 0L) {
            // textViewStatus takes its visibility from the isSubmit bit 512 and its text from the
            // title bit 1, so each change updates only its own aspect.
            ViewExtensionsKt.setVisibleOrInvisible(this.textViewStatus, notSubmit);
        }
        if ((dirtyFlags & 12289) != 0L) {
            TextViewBindingAdapter.setText(this.textViewStatus, title);
        }
        if ((dirtyFlags & 12368) != 0L) {
            // Uses the mask holding bits 64 and 16, so a change to either isFinished or isHidden
            // recomputes this visibility.
            ViewExtensionsKt.setVisibleOrInvisible(this.textViewAccountNo, accountNoVisible);
        }
        if ((dirtyFlags & 12416) != 0L) {
            TextViewBindingAdapter.setText(this.textViewAccountNo, accountValid);
        }
        if ((dirtyFlags & 12320) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loading, loading);
        }
    }
}
