package com.walletconnect;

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

/**
 * Binds the deposit terms screen. Each pass in d() writes only the views whose dirty bits were
 * set, so each view write must be guarded by every bit its inputs depend on.
 */
public final class TermsDepositBinding extends DoForDepositBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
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
     * Bit map: 0x1 to 0x1000 follow local fields 0 to 12 in z() order. 0x4000 is the activity,
     * 0x8000 the view model, and 0x10000 a full rebind.
     */
    public long mDirtyFlags;
    public CheckedChangeDispatcher mAndroidxDatabindingAdapterCompoundButtonOnCheckedChangeAdapterOnCheckedChangedAttrCheckerAppsFlyerLibLdr;
    public DispatchingCallback mStringAndroidxDatabindingAdapterTextViewAttrCheckedChangedAttrChanger;
    public ActivityClickHandler mActivityListener;

    public TermsDepositBinding(View root) {
        // 37 is the view count. It must match IncludedLayouts(37) and cover the highest index in
        // use, 36 for the toolbar.
        this(root, ViewDataBinding.y(root, 37, INCLUDES, sViewsWithIds));
    }

    private TermsDepositBinding(View root, Object[] bindings) {
        // The superclass gets the checkboxes at 18, 23 and 28, their containers at 17, 22 and 27,
        // and the four included image bindings at 32 to 35.
        super(null, root, (AppCompatCheckBox) bindings[18], (AppCompatCheckBox) bindings[23], (AppCompatCheckBox) bindings[28], (RelativeLayout) bindings[17], (RelativeLayout) bindings[22], (RelativeLayout) bindings[27], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[29], (ItemImageBinding) bindings[32], (ItemImageBinding) bindings[34], (ItemImageZoomBinding) bindings[33], (ItemImageZoomBinding) bindings[35], (LoadingBar) bindings[31], (AppCompatTextView) bindings[4], (Toolbar) bindings[36], (AppCompatTextView) bindings[3], (AppCompatEditText) bindings[7]);
        // Starts with every bit set, but v() below replaces this with the single full-rebind bit.
        this.mDirtyFlags = -1L;
        this.cb1.setTag(null);
        this.cb2.setTag(null);
        this.cb3.setTag(null);
        this.container1.setTag(null);
        this.container2.setTag(null);
        this.container3.setTag(null);
        this.icArrow.setTag(null);
        this.confirmButton.setTag(null);
        if (this.inputTerm1 != null) {
            this.inputTerm1.j = this;
        }
        if (this.inputTerm2 != null) {
            this.inputTerm2.j = this;
        }
        if (this.inputTerm3 != null) {
            this.inputTerm3.j = this;
        }
        if (this.inputTerm4 != null) {
            this.inputTerm4.j = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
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
        // The root is tagged with this binding before v() requests the first pass.
        root.setTag(R.id.dataBinding, this);
        this.v();
    }

    @Override
    public final void G(LifecycleOwner owner) {
        super.G(owner);
        this.inputTerm1.G(owner);
        this.inputTerm3.G(owner);
        this.inputTerm2.G(owner);
        this.inputTerm4.G(owner);
    }

    @Override
    public final boolean I(int variableId, Object value) {
        boolean handled = true;
        if (1 == variableId) {
            RefundDeposit deposit = (RefundDeposit) value;
        } else if (2 == variableId) {
            // A new activity sets 0x4000, which makes d() retarget the click handler and rebuild
            // the checked-change and text-change callbacks.
            this.mActivity = (DoForDepositActivity) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            this.c(2);
            this.C();
        } else if (3 == variableId) {
            this.setViewModel((DoForDepositViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Every onChange handler reacts only to fieldId 0, which sets its one dirty bit. Any other
     * fieldId returns false and leaves the flags untouched.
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
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DoForDepositActivity activity = this.mActivity;
        DoForDepositViewModel viewModel = this.mViewModel;
        ActivityClickHandler clickHandler;
        CheckedChangeDispatcher checkedChangeDispatcher;
        DispatchingCallback textChangedCallback;
        // The click handler is also needed when bits 0x8 or 0x800 alone are dirty, because the
        // container and noticeText listeners are rebound on those bits. Without it those passes
        // would install a null listener.
        if ((0x1c808L & dirtyFlags) != 0L) {
            if (activity != null) {
                // Handler objects are cached and retargeted to the current activity rather than
                // recreated. With no activity, every listener becomes null.
                clickHandler = this.mActivityListener;
                if (clickHandler == null) {
                    clickHandler = new ActivityClickHandler(19);
                    this.mActivityListener = clickHandler;
                }
                clickHandler.value = activity;
            } else {
                clickHandler = null;
            }
            // These callbacks reach the views only under 0x14000. That is why leaving them null on
            // a pass where only the view model changed is harmless.
            if ((dirtyFlags & 0x14000L) != 0L && activity != null) {
                checkedChangeDispatcher = this.mAndroidxDatabindingAdapterCompoundButtonOnCheckedChangeAdapterOnCheckedChangedAttrCheckerAppsFlyerLibLdr;
                if (checkedChangeDispatcher == null) {
                    checkedChangeDispatcher = new CheckedChangeDispatcher(5);
                    this.mAndroidxDatabindingAdapterCompoundButtonOnCheckedChangeAdapterOnCheckedChangedAttrCheckerAppsFlyerLibLdr = checkedChangeDispatcher;
                }
                checkedChangeDispatcher.value = activity;
                textChangedCallback = this.mStringAndroidxDatabindingAdapterTextViewAttrCheckedChangedAttrChanger;
                if (textChangedCallback == null) {
                    textChangedCallback = new DispatchingCallback(3);
                    this.mStringAndroidxDatabindingAdapterTextViewAttrCheckedChangedAttrChanger = textChangedCallback;
                }
                textChangedCallback.value = activity;
            } else {
                checkedChangeDispatcher = null;
                textChangedCallback = null;
            }
        } else {
            clickHandler = null;
            checkedChangeDispatcher = null;
            textChangedCallback = null;
        }
        // Stays 0.0 when there is no alpha field, so a dirty alpha bit with no view model makes
        // depositText fully transparent.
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
        // Skips all view-model reads when only included bindings changed. Their bits 0x20, 0x100,
        // 0x200 and 0x1000 are absent from this mask.
        if ((0x1ccdfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                ObservableBoolean confirmEnabledField;
                if (viewModel != null) {
                    confirmEnabledField = viewModel.confirmEnabled;
                } else {
                    confirmEnabledField = null;
                }
                // The local id given here, and in every N or K call below, must match the case in
                // z() that turns a change into a dirty bit.
                N(0, confirmEnabledField);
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
                    arrowSelectedField = viewModel.arrowSelected;
                } else {
                    arrowSelectedField = null;
                }
                N(1, arrowSelectedField);
                if (arrowSelectedField != null) {
                    arrowSelected = arrowSelectedField.get();
                } else {
                    arrowSelected = false;
                }
            } else {
                arrowSelected = false;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                ObservableField layoutOffsetField;
                if (viewModel != null) {
                    layoutOffsetField = viewModel.layoutOffset;
                } else {
                    layoutOffsetField = null;
                }
                N(2, layoutOffsetField);
                if (layoutOffsetField != null) {
                    offsetListener = (Function2) layoutOffsetField.get();
                } else {
                    offsetListener = null;
                }
            } else {
                offsetListener = null;
            }
            // Also recomputed when only the activity changes, because the container listeners need
            // both inputEnabled and the handler.
            if ((dirtyFlags & 0x1c008L) != 0L) {
                StateLiveData depositLoaded;
                if (viewModel != null) {
                    depositLoaded = viewModel.depositLoaded;
                } else {
                    depositLoaded = null;
                }
                K(3, depositLoaded);
                // A missing LiveData or value is passed on as null. The visibility of the confirm
                // button follows notLoaded.
                notLoaded = !ViewDataBinding.F(depositLoaded != null ? (Boolean) depositLoaded.getValue() : null);
                inputEnabled = ViewDataBinding.F(notLoaded);
            } else {
                notLoaded = false;
                inputEnabled = false;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                ObservableField messageField;
                if (viewModel != null) {
                    messageField = viewModel.message;
                } else {
                    messageField = null;
                }
                N(4, messageField);
                if (messageField != null) {
                    message = (String) messageField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                ObservableFloat alphaField;
                if (viewModel != null) {
                    alphaField = viewModel.alphaFraction;
                } else {
                    alphaField = null;
                }
                N(6, alphaField);
                if (alphaField != null) {
                    alpha = alphaField.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                } else {
                    loadingField = null;
                }
                N(7, loadingField);
                if (loadingField != null) {
                    loadingVisible = loadingField.get();
                } else {
                    loadingVisible = false;
                }
            } else {
                loadingVisible = false;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                StateLiveData termsLiveData;
                if (viewModel != null) {
                    termsLiveData = viewModel.termsLiveData;
                } else {
                    termsLiveData = null;
                }
                // A null at any step (LiveData, value, contents or the lists) leaves every title
                // and content null and hides both file blocks.
                K(10, termsLiveData);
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
                    // files[1] feeds titleText2 and contentText, while files[0] feeds titleFive
                    // and contentFive. terms[0], [1] and [2] feed the Two, Three and Four views.
                    secondFile = (TermOf.Files) ViewDataBinding.l(1, files);
                    firstFile = (TermOf.Files) ViewDataBinding.l(0, files);
                } else {
                    firstFile = null;
                    secondFile = null;
                }
                TermOf.Terms secondTerm;
                TermOf.Terms thirdTerm;
                TermOf.Terms firstTerm;
                if (terms != null) {
                    secondTerm = (TermOf.Terms) ViewDataBinding.l(1, terms);
                    thirdTerm = (TermOf.Terms) ViewDataBinding.l(2, terms);
                    firstTerm = (TermOf.Terms) ViewDataBinding.l(0, terms);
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
                // TextUtils.isEmpty is true for both null and "", so a file block shows only when
                // its content is non-empty.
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
            if ((dirtyFlags & 0x1c800L) != 0L) {
                StateLiveData refundDepositLiveData;
                if (viewModel != null) {
                    refundDepositLiveData = viewModel.refundDeposit;
                } else {
                    refundDepositLiveData = null;
                }
                // The deposit is also read when only the activity changes, because the noticeText
                // listener depends on both enable and the handler.
                K(11, refundDepositLiveData);
                RefundDeposit deposit;
                if (refundDepositLiveData != null) {
                    deposit = (RefundDeposit) refundDepositLiveData.getValue();
                } else {
                    deposit = null;
                }
                // The display strings are refreshed only when the deposit or the view model
                // changed, not on a pass where only the activity changed.
                if ((dirtyFlags & 0x18800L) != 0L && deposit != null) {
                    statusText = deposit.statusText(e.getContext());
                    amount = deposit.getAmount();
                    code = deposit.getCode();
                    txId = deposit.getTxId(e.getContext());
                } else {
                    txId = null;
                    statusText = null;
                    amount = null;
                    code = null;
                }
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
            // This branch runs only when no later mask matches, so none of these defaults ever
            // reaches a view.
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
        // Checkbox and input enablement ignore the activity bit. Only the container listeners
        // below also need the handler.
        if ((dirtyFlags & 0x18008L) != 0L) {
            this.cb1.setEnabled(inputEnabled);
            this.cb2.setEnabled(inputEnabled);
            this.cb3.setEnabled(inputEnabled);
            ViewExtensionsKt.setVisible(this.confirmButton, notLoaded);
            this.inputField.setEnabled(inputEnabled);
        }
        // Applied only on the first pass and when the activity changes.
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.cb1.setOnCheckedChangeListener(checkedChangeDispatcher);
            this.cb2.setOnCheckedChangeListener(checkedChangeDispatcher);
            this.cb3.setOnCheckedChangeListener(checkedChangeDispatcher);
            this.icArrow.setOnClickListener(clickHandler);
            this.confirmButton.setOnClickListener(clickHandler);
            TextViewBindingAdapter.L(this.inputField, textChangedCallback, null);
        }
        if ((dirtyFlags & 0x1c008L) != 0L) {
            AppContextHolder.setClickListener(this.container1, clickHandler, inputEnabled);
            AppContextHolder.setClickListener(this.container2, clickHandler, inputEnabled);
            AppContextHolder.setClickListener(this.container3, clickHandler, inputEnabled);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            ViewExtensionsKt.setSelectedState(this.icArrow, arrowSelected);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.confirmButton.setEnabled(confirmButtonEnabled);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            ViewExtensionsKt.setOffsetChangedListener(this.mboundView1, offsetListener);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.K(this.titleText2, secondFileTitle);
            ViewExtensionsKt.setContentText(this.contentText, secondFileContent);
            ViewExtensionsKt.setVisible(this.contentText, secondFileVisible);
            TextViewBindingAdapter.K(this.titleTwo, firstTermTitle);
            ViewExtensionsKt.setContentText(this.contentTwo, firstTermContent);
            TextViewBindingAdapter.K(this.titleThree, secondTermTitle);
            ViewExtensionsKt.setContentText(this.contentThree, secondTermContent);
            TextViewBindingAdapter.K(this.titleFour, thirdTermTitle);
            ViewExtensionsKt.setContentText(this.contentFour, thirdTermContent);
            TextViewBindingAdapter.K(this.titleFive, firstFileTitle);
            ViewExtensionsKt.setContentText(this.contentFive, firstFileContent);
            ViewExtensionsKt.setVisible(this.contentFive, firstFileVisible);
        }
        // Only v() sets 0x10000, so the fixed list numbers 3, 4 and 5 are formatted once per full
        // rebind.
        if ((0x10000L & dirtyFlags) != 0L) {
            AppCompatTextView numberOne = this.listNumberOne;
            TextViewBindingAdapter.K(numberOne,
                    numberOne.getResources()
                    .getString(R.string.list_number, Integer.valueOf(3),
                    this.listNumberOne.getResources().getString(R.string.term_deposit)));
            AppCompatTextView numberTwo = this.listNumberTwo;
            TextViewBindingAdapter.K(numberTwo,
                    numberTwo.getResources()
                    .getString(R.string.list_number, Integer.valueOf(4),
                    this.listNumberTwo.getResources().getString(R.string.term_personal_info)));
            AppCompatTextView numberThree = this.listNumberThree;
            TextViewBindingAdapter.K(numberThree,
                    numberThree.getResources()
                    .getString(R.string.list_number, Integer.valueOf(5),
                    this.listNumberThree.getResources().getString(R.string.term_notice)));
        }
        // depositText takes the alpha set here and also the message text set just below.
        if ((dirtyFlags & 0x18040L) != 0L && ViewDataBinding.n >= 11) {
            this.depositText.setAlpha(alpha);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.K(this.depositText, message);
        }
        if ((0x18800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.K(this.amountValue, amount);
            TextViewBindingAdapter.K(this.depositNo, code);
            TextViewBindingAdapter.K(this.titleText, statusText);
            ViewExtensionsKt.setContentText(this.noticeText, txId);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            ViewExtensionsKt.setVisible(this.loadingBar, loadingVisible);
        }
        // noticeText is clickable according to deposit.getEnable(). It is false when there is no
        // deposit.
        if ((dirtyFlags & 0x1c800L) != 0L) {
            AppContextHolder.setClickListener(this.noticeText, clickHandler, enable);
        }
        // The included bindings run their own pass after this one on every call, whatever bits
        // were dirty.
        this.inputTerm1.e();
        this.inputTerm3.e();
        this.inputTerm2.e();
        this.inputTerm4.e();
    }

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
     * Sets 0x8000, which every view-model mask contains, so the next pass re-reads and
     * re-registers every observed field.
     */
    public final void setViewModel(DoForDepositViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.c(3);
        this.C();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.inputTerm1.p()) {
            return true;
        }
        if (this.inputTerm3.p()) {
            return true;
        }
        if (this.inputTerm2.p()) {
            return true;
        }
        if (this.inputTerm4.p()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        this.inputTerm1.v();
        this.inputTerm3.v();
        this.inputTerm2.v();
        this.inputTerm4.v();
        this.C();
    }

    @Override
    public final boolean z(int localFieldId, int fieldId, Object object) {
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
                StateLiveData liveData = (StateLiveData) object;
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
                StateLiveData liveData = (StateLiveData) object;
                return this.onChangeTerms(fieldId);
            }
            case 11: {
                StateLiveData liveData = (StateLiveData) object;
                return this.onChangeRefundDeposit(fieldId);
            }
            // Local id 12 sets 0x1000, which no mask in d() reads. The bit only makes p() report
            // pending work until the next pass clears it.
            case 12: {
                ItemImageBinding imageBinding = (ItemImageBinding) object;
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
        // The containers at indices 10 and 13 each host an item_image and an item_image_zoom
        // include, at view indices 32/33 and 34/35.
        INCLUDES = new IncludedLayouts(37);
        String[] imageLayouts = new String[]{"item_image", "item_image_zoom"};
        INCLUDES.K(10, new int[]{32, 33}, imageLayouts, new int[]{R.layout.item_image, R.layout.item_image_zoom});
        String[] secondImageLayouts = new String[]{"item_image", "item_image_zoom"};
        INCLUDES.K(13, new int[]{34, 35}, secondImageLayouts, new int[]{R.layout.item_image, R.layout.item_image_zoom});
        sViewsWithIds = new SparseIntArray();
        // toolbar_ is the only view looked up by id, at index 36.
        sViewsWithIds.put(R.id.toolbar_, 36);
    }
}
