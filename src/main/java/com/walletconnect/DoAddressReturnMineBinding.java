/*
 * Binds a deposit-return form screen to its activity and view model with Android data binding, and
 * keeps eleven included image bindings in step. The constructor maps the inflated tree into a
 * 65-slot array, stores the views, and calls invalidateAll to force a first full pass. After that,
 * setVariable, setViewModel and the observable or LiveData callbacks routed through onFieldChange
 * only OR bits into diffFlags and request a rebind. executeBindings then takes and clears those
 * bits under the same lock, re-reads and re-registers only the dirty view-model values, writes
 * them into the views, and finally runs each child binding's pending work.
 */
package com.walletconnect;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.callaria.app.data.model.Coin;
import com.callaria.app.data.model.RefundDeposit;
import com.callaria.app.data.model.SubCoin;
import com.callaria.app.data.model.TermOf;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineActivity;
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DoAddressReturnMineBinding extends DoAddressReturnMineBindingBase {
    /**
     * Include table for mapBindings. For each host view slot it lists the child slots, tag names
     * and layouts to bind. Its size of 65 must equal the slot count passed to mapBindings in the
     * public constructor (0x41 = 65), because both index the same array.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps views that have an id but no binding expression to array slots. The toolbar lands in
     * slot 63 and the radio group in slot 64, and the private constructor casts those slots to
     * Toolbar and RadioGroup.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(65);
        String[] strArray0 = new String[]{"item_image", "item_image_zoom"};
        // Host slot 21 (0x15) holds an item_image binding in slot 52 and an item_image_zoom
        // binding in slot 53, and the private constructor casts those slots to ItemImageBinding
        // and ItemImageZoomBinding. Across all seven calls, slots 52 to 62 yield five image
        // bindings and six zoom bindings. Every host slot (21, 24, 27, 28, 29, 31, 33) is a
        // LinearLayout.
        includedLayouts.setIncludes(0x15, new int[]{0x34,0x35}, strArray0, new int[]{R.layout.item_image,R.layout.item_image_zoom});
        String[] strArray1 = new String[]{"item_image", "item_image_zoom"};
        includedLayouts.setIncludes(0x18, new int[]{0x36,0x37}, strArray1, new int[]{R.layout.item_image,R.layout.item_image_zoom});
        String[] strArray2 = new String[]{"item_image_zoom"};
        includedLayouts.setIncludes(0x1b, new int[]{0x38}, strArray2, new int[]{R.layout.item_image_zoom});
        String[] strArray3 = new String[]{"item_image_zoom"};
        includedLayouts.setIncludes(0x1c, new int[]{0x39}, strArray3, new int[]{R.layout.item_image_zoom});
        String[] strArray4 = new String[]{"item_image"};
        includedLayouts.setIncludes(0x1d, new int[]{0x3A}, strArray4, new int[]{R.layout.item_image});
        String[] strArray5 = new String[]{"item_image", "item_image_zoom"};
        includedLayouts.setIncludes(0x1f, new int[]{0x3B,0x3C}, strArray5, new int[]{R.layout.item_image,R.layout.item_image_zoom});
        String[] strArray6 = new String[]{"item_image", "item_image_zoom"};
        includedLayouts.setIncludes(0x21, new int[]{0x3D,0x3E}, strArray6, new int[]{R.layout.item_image,R.layout.item_image_zoom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_, 0x3F);
        sViewsWithIds.put(R.id.radio_, 0x40);
    }

    /**
     * These listener instances are cached across passes. executeBindings creates each one the
     * first time it is needed and afterwards only points it at the current activity. The numeric
     * argument given at creation differs per watcher (0 to 3) and stays fixed for the life of the
     * instance.
     */
    public CheckedChangeDispatcher checkedListener;
    public MineTextWatcher fifthAddressListener;
    public MineTextWatcher addressClickListener;
    public MineTextWatcher fifthTermsListener;
    public MineTextWatcher noticeClickListener;
    /**
     * Created once in the constructor with this binding and the id 1. It is attached to
     * txAddressText only during a full rebind (bit 0x2000000).
     */
    public final ActionCallback pendingClickHandler;
    /**
     * Dirty mask. Bit n stands for local field slot n (0 to 21), 0x400000 for the activity,
     * 0x1000000 for the view model and 0x2000000 for everything. Every read and write of it
     * happens inside synchronized(this), so setters, change callbacks and the swap in
     * executeBindings never interleave.
     */
    public long diffFlags;
    public final AppBarLayout appBar;
    public final LinearLayout editLayout;
    public final AppCompatTextView txAddressText;
    public final AppCompatTextView extraInfoText;
    public final AppCompatTextView fileTitleText1;
    public final AppCompatTextView fileContentText1;
    public final AppCompatTextView fileTitleText2;
    public final AppCompatTextView fileContentText2;
    public final AppCompatTextView fileTitleText3;
    public final AppCompatTextView fileContentText3;
    public final AppCompatTextView fileTitleText4;
    public final AppCompatTextView fileTitleText5;
    public final AppCompatTextView refundTermNumberText;
    public final AppCompatTextView termTitleText1;
    public final AppCompatTextView termContentText1;
    public final AppCompatTextView personalInfoTermNumberText;
    public final AppCompatTextView termTitleText2;
    public final AppCompatTextView termContentText2;
    public final AppCompatTextView noticeTermNumberText;
    public final AppCompatTextView termTitleText3;
    public final AppCompatTextView termContentText3;
    public final AppCompatTextView amountText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView codeText;
    public final LinearLayout subCoinLayout;

    public DoAddressReturnMineBinding(View view0) {
        // mapBindings walks the inflated tree once and fills a 65-element array. It places bound
        // views by their layout tags, included layouts through includedLayouts (creating their
        // child bindings), and id-only views through sViewsWithIds.
        this(view0, ViewDataBinding.mapBindings(view0, 0x41, DoAddressReturnMineBinding.includedLayouts, DoAddressReturnMineBinding.sViewsWithIds));
    }

    // The views are looked up before the base constructor runs, so they arrive here as an array.
    private DoAddressReturnMineBinding(View view0, Object[] bindings) {
        // Each index and type pair must match the layout, or inflation fails with a
        // ClassCastException. This call fills base-class fields such as wrongAddressText,
        // refundTermCheck and the image bindings, which the following lines use.
        super(null, view0, ((AppCompatTextView)bindings[16]), ((AppCompatTextView)bindings[12]), ((AppCompatCheckBox)bindings[38]), ((AppCompatCheckBox)bindings[43]), ((AppCompatCheckBox)bindings[48]), ((RelativeLayout)bindings[37]), ((RelativeLayout)bindings[42]), ((RelativeLayout)bindings[47]), ((AppCompatImageView)bindings[2]), ((AppCompatTextView)bindings[49]), ((ItemImageBinding)bindings[52]), ((ItemImageBinding)bindings[54]), ((ItemImageBinding)bindings[58]), ((ItemImageBinding)bindings[59]), ((ItemImageBinding)bindings[61]), ((ItemImageZoomBinding)bindings[53]), ((ItemImageZoomBinding)bindings[55]), ((ItemImageZoomBinding)bindings[56]), ((ItemImageZoomBinding)bindings[57]), ((ItemImageZoomBinding)bindings[60]), ((ItemImageZoomBinding)bindings[62]), ((LoadingBar)bindings[51]), ((AppCompatTextView)bindings[11]), ((RadioGroup)bindings[64]), ((AppCompatEditText)bindings[15]), ((FrameLayout)bindings[13]), ((AppCompatEditText)bindings[18]), ((AppCompatEditText)bindings[8]), ((AppCompatTextView)bindings[4]), ((Toolbar)bindings[63]), ((AppCompatTextView)bindings[3]), ((AppCompatEditText)bindings[7]));
        // Created after super() because it needs the constructed binding as its argument.
        this.pendingClickHandler = new ActionCallback(this, 1);
        // Starts fully dirty. invalidateAll, at the end of the constructor, replaces -1 with the
        // single full-rebind bit 0x2000000.
        this.diffFlags = -1;
        // Clears the tags that mapBindings used to find each bound view, which leaves them free
        // for other use. Every bound view in this constructor gets the same treatment.
        this.wrongAddressText.setTag(null);
        this.linkText.setTag(null);
        this.refundTermCheck.setTag(null);
        this.personalInfoTermCheck.setTag(null);
        this.noticeTermCheck.setTag(null);
        this.refundTermRow.setTag(null);
        this.personalInfoTermRow.setTag(null);
        this.noticeTermRow.setTag(null);
        this.headerImage.setTag(null);
        this.submitButton.setTag(null);
        // Gives each included binding this binding as its parent, linking the nested binding to
        // the one that contains it.
        if (this.imageItem1 != null) {
            this.imageItem1.parent = this;
        }
        if (this.imageItem2 != null) {
            this.imageItem2.parent = this;
        }
        if (this.imageItem3 != null) {
            this.imageItem3.parent = this;
        }
        if (this.imageItem4 != null) {
            this.imageItem4.parent = this;
        }
        if (this.imageItem5 != null) {
            this.imageItem5.parent = this;
        }
        if (this.zoomItem1 != null) {
            this.zoomItem1.parent = this;
        }
        if (this.zoomItem2 != null) {
            this.zoomItem2.parent = this;
        }
        if (this.zoomItem3 != null) {
            this.zoomItem3.parent = this;
        }
        if (this.zoomItem4 != null) {
            this.zoomItem4.parent = this;
        }
        if (this.zoomItem5 != null) {
            this.zoomItem5.parent = this;
        }
        if (this.zoomItem6 != null) {
            this.zoomItem6.parent = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // The app bar in slot 1 is kept as a field because executeBindings hands it the view
        // model's offset listener.
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        // editLayout, txAddressText and the other fields assigned from here on are the slots the
        // base class does not hold. executeBindings writes text or visibility into each of them.
        this.editLayout = (LinearLayout) bindings[10];
        this.editLayout.setTag(null);
        this.txAddressText = (AppCompatTextView) bindings[14];
        this.txAddressText.setTag(null);
        this.extraInfoText = (AppCompatTextView) bindings[17];
        this.extraInfoText.setTag(null);
        this.fileTitleText1 = (AppCompatTextView) bindings[19];
        this.fileTitleText1.setTag(null);
        this.fileContentText1 = (AppCompatTextView) bindings[20];
        this.fileContentText1.setTag(null);
        ((LinearLayout) bindings[21]).setTag(null);
        this.fileTitleText2 = (AppCompatTextView) bindings[22];
        this.fileTitleText2.setTag(null);
        this.fileContentText2 = (AppCompatTextView) bindings[23];
        this.fileContentText2.setTag(null);
        ((LinearLayout) bindings[24]).setTag(null);
        this.fileTitleText3 = (AppCompatTextView) bindings[25];
        this.fileTitleText3.setTag(null);
        this.fileContentText3 = (AppCompatTextView) bindings[26];
        this.fileContentText3.setTag(null);
        ((LinearLayout) bindings[27]).setTag(null);
        ((LinearLayout) bindings[28]).setTag(null);
        ((LinearLayout) bindings[29]).setTag(null);
        // Files four and five get only a title view, so executeBindings shows no content text for
        // them.
        this.fileTitleText4 = (AppCompatTextView) bindings[30];
        this.fileTitleText4.setTag(null);
        ((LinearLayout) bindings[31]).setTag(null);
        this.fileTitleText5 = (AppCompatTextView) bindings[32];
        this.fileTitleText5.setTag(null);
        ((LinearLayout) bindings[33]).setTag(null);
        // The three numbered term labels get their text only on the full-rebind pass, from
        // list_number with the numbers 6, 7 and 8.
        this.refundTermNumberText = (AppCompatTextView) bindings[34];
        this.refundTermNumberText.setTag(null);
        this.termTitleText1 = (AppCompatTextView) bindings[35];
        this.termTitleText1.setTag(null);
        this.termContentText1 = (AppCompatTextView) bindings[36];
        this.termContentText1.setTag(null);
        this.personalInfoTermNumberText = (AppCompatTextView) bindings[39];
        this.personalInfoTermNumberText.setTag(null);
        this.termTitleText2 = (AppCompatTextView) bindings[40];
        this.termTitleText2.setTag(null);
        this.termContentText2 = (AppCompatTextView) bindings[41];
        this.termContentText2.setTag(null);
        this.noticeTermNumberText = (AppCompatTextView) bindings[44];
        this.noticeTermNumberText.setTag(null);
        this.termTitleText3 = (AppCompatTextView) bindings[45];
        this.termTitleText3.setTag(null);
        this.termContentText3 = (AppCompatTextView) bindings[46];
        this.termContentText3.setTag(null);
        this.amountText = (AppCompatTextView) bindings[5];
        this.amountText.setTag(null);
        this.messageText = (AppCompatTextView) bindings[50];
        this.messageText.setTag(null);
        this.codeText = (AppCompatTextView) bindings[6];
        this.codeText.setTag(null);
        // subCoinLayout is shown only while the current coin has at least one sub-coin.
        this.subCoinLayout = (LinearLayout) bindings[9];
        this.subCoinLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.helpText.setTag(null);
        this.addressInput.setTag(null);
        this.addressInputFrame.setTag(null);
        this.extraInput.setTag(null);
        this.secondFieldInput.setTag(null);
        this.statusText.setTag(null);
        this.txIdText.setTag(null);
        this.firstFieldInput.setTag(null);
        // Stores this binding under R.id.dataBinding on the root view, the tag through which
        // DataBindingUtil finds the binding of an existing view.
        view0.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests the first pass. The views show no bound data until
        // that pass runs.
        this.invalidateAll();
    }

    /**
     * Passes the owner first to the base binding. Its LiveData registrations (terms, modify mode,
     * coin, refund deposit) observe only while an owner is set. The owner then goes to each of the
     * eleven included bindings, so their own LiveData follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner0) {
        super.setLifecycleOwner(lifecycleOwner0);
        this.imageItem1.setLifecycleOwner(lifecycleOwner0);
        this.zoomItem1.setLifecycleOwner(lifecycleOwner0);
        this.imageItem2.setLifecycleOwner(lifecycleOwner0);
        this.zoomItem2.setLifecycleOwner(lifecycleOwner0);
        this.zoomItem3.setLifecycleOwner(lifecycleOwner0);
        this.zoomItem4.setLifecycleOwner(lifecycleOwner0);
        this.imageItem3.setLifecycleOwner(lifecycleOwner0);
        this.imageItem4.setLifecycleOwner(lifecycleOwner0);
        this.zoomItem5.setLifecycleOwner(lifecycleOwner0);
        this.imageItem5.setLifecycleOwner(lifecycleOwner0);
        this.zoomItem6.setLifecycleOwner(lifecycleOwner0);
    }

    /**
     * Variable ids: 2 is the activity, 1 is the refund deposit and 3 is the view model. Any other
     * id returns false, so the caller knows this layout does not declare it. Setting the activity
     * marks bit 0x400000, which makes executeBindings rebuild every listener and click handler
     * from the new activity.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if(2 == variableId) {
            this.activity = (DoAddressReturnMineActivity)variable;
            synchronized(this) {
                this.diffFlags |= 0x400000L;
            }
            // The property id passed here matches the variable id, so observers of this binding
            // learn of the new activity. requestRebind then schedules executeBindings rather than
            // running it now.
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return z;
        }
        if(1 == variableId) {
            RefundDeposit deposit = (RefundDeposit)variable;
            return z;
        }
        if(3 == variableId) {
            // Delegates to setViewModel, so both paths mark the same bit and notify under the same
            // id.
            this.setViewModel(((DoAddressReturnMineViewModel)variable));
            return z;
        }
        z = false;
        return z;
    }

    /**
     * All change handlers share one rule. Only a property id of 0 marks a bit and returns true,
     * and that is the id that ObservableBoolean, ObservableField and LiveData registrations send
     * for a whole-value change. onFieldChange passes the result on, and true makes the framework
     * request a rebind. This handler serves slot 7 and sets bit 0x80 (1 << 7), which keeps
     * hasPendingBindings true until the next pass clears diffFlags.
     */
    public final boolean onChangeRefund(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 9 and sets bit 0x200 (1 << 9), under the same property-id rule as the other
     * handlers.
     */
    public final boolean onChangeTerms(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 11 and sets bit 0x800 (1 << 11).
     */
    public final boolean onChangeSubmit(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 15 and sets bit 0x8000 (1 << 15).
     */
    public final boolean onChangeAgreed(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 19 and sets bit 0x80000 (1 << 19).
     */
    public final boolean onChangeEnabled(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 3 and sets bit 0x8 (1 << 3).
     */
    public final boolean onChangeAddress(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is due. It snapshots the dirty bits, computes values only for groups
     * whose mask matches, then writes only those groups. Example: a change to getLoading() sets
     * 0x20, and of all the write masks only 0x3000020 contains that bit. So just loadingBar's
     * visibility is written, plus whatever the child bindings have pending.
     */
    @Override
    public final void executeBindings() {
        // Bits of diffFlags as tested below: 0x1 viewModel.getPending(), 0x2 viewModel.getEnabled(), 0x4
        // message, 0x10 alpha, 0x20 loading, 0x100 terms, 0x1000 appBarOffsetListener, 0x2000
        // submitted, 0x10000 coin, 0x40000 extraVisible, 0x100000 deposit, 0x400000 activity,
        // 0x1000000 view model, 0x2000000 full rebind. Every mask below contains 0x2000000, and
        // every mask that reads the view model also contains 0x1000000.
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a bit in the fresh mask. That change then gets its own later pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = this.diffFlags;
            this.diffFlags = 0L;
        }
        // Reading both variables once keeps the whole pass on one activity and one view model,
        // even if a setter swaps them in the meantime.
        DoAddressReturnMineActivity activity = this.activity;
        DoAddressReturnMineViewModel viewModel = this.viewModel;
        CheckedChangeDispatcher checkedListener;
        MineTextWatcher fifthAddressListener;
        MineTextWatcher addressClickListener;
        MineTextWatcher fifthTermsListener;
        MineTextWatcher noticeClickListener;
        View.OnClickListener clickHandler;
        // 0x3502000 is the union of the three write masks that use clickHandler (0x2400000,
        // 0x3402000 and 0x3500000). The handler is therefore worked out whenever any of those
        // blocks will run.
        if((0x3502000L & dirtyFlags) != 0L) {
            // The cached listeners are retargeted only when the activity bit or the full-rebind
            // bit is set and an activity exists. Otherwise they stay null, but those nulls reach
            // the views only through the 0x2400000 block, which runs exactly when this mask
            // matched. So a null activity detaches every listener, and a non-null activity always
            // attaches them.
            if((dirtyFlags & 0x2400000L) != 0L && activity != null) {
                checkedListener = this.checkedListener;
                if(checkedListener == null) {
                    checkedListener = new CheckedChangeDispatcher(3);
                    this.checkedListener = checkedListener;
                }
                // Only the target changes. The same instance is handed to its view again, so each
                // pass reuses one object per listener slot.
                checkedListener.target = activity;
                fifthAddressListener = this.fifthAddressListener;
                if(fifthAddressListener == null) {
                    fifthAddressListener = new MineTextWatcher(3);
                    this.fifthAddressListener = fifthAddressListener;
                }
                fifthAddressListener.value = activity;
                addressClickListener = this.addressClickListener;
                if(addressClickListener == null) {
                    addressClickListener = new MineTextWatcher(0);
                    this.addressClickListener = addressClickListener;
                }
                addressClickListener.value = activity;
                fifthTermsListener = this.fifthTermsListener;
                if(fifthTermsListener == null) {
                    fifthTermsListener = new MineTextWatcher(1);
                    this.fifthTermsListener = fifthTermsListener;
                }
                fifthTermsListener.value = activity;
                noticeClickListener = this.noticeClickListener;
                if(noticeClickListener == null) {
                    noticeClickListener = new MineTextWatcher(2);
                    this.noticeClickListener = noticeClickListener;
                }
                noticeClickListener.value = activity;
            }
            else {
                checkedListener = null;
                fifthTermsListener = null;
                noticeClickListener = null;
                addressClickListener = null;
                fifthAddressListener = null;
            }
            // The activity itself serves as the View.OnClickListener for every clickable view and
            // term row, so a null activity clears them all.
            if(activity != null) {
                clickHandler = activity;
            }
            else {
                clickHandler = null;
            }
        }
        else {
            checkedListener = null;
            fifthTermsListener = null;
            noticeClickListener = null;
            clickHandler = null;
            addressClickListener = null;
            fifthAddressListener = null;
        }
        // alpha stays 0.0f when the view model or its alpha field is null. A rebind in that state
        // therefore makes messageText fully transparent rather than leaving it unchanged.
        float alpha = 0.0f;
        boolean hasFile1Content;
        boolean hasFile2Content;
        boolean hasFile3Content;
        boolean notSubmitted;
        boolean hasSubCoins;
        boolean showExtra;
        boolean loading;
        String file4Title;
        String file5Title;
        String file1Title;
        String term2Title;
        String file3Content;
        String term1Title;
        String file2Content;
        String file3Title;
        String term2Content;
        String term1Content;
        String term3Title;
        String term3Content;
        String file1Content;
        Function2 offsetListener;
        Boolean submitted;
        String txAddress;
        String status;
        boolean depositEnabled;
        String message;
        boolean enabled;
        boolean submitEnabled;
        String amount;
        String txId;
        String wrongAddressMessage;
        String file2Title;
        String code;
        boolean inputEnabled;
        // 0x3553137 is the union of every mask that reads the view model or needs its values. It
        // includes the activity bit 0x400000 because the term-row and transaction clicks combine
        // the activity with view-model state. Every write mask below is a subset of it, so when
        // this test fails, the defaults in the else branch are never written to a view.
        if((dirtyFlags & 0x3553137L) != 0L) {
            if((dirtyFlags & 0x3000001L) != 0L) {
                ObservableBoolean pendingField;
                if(viewModel != null) {
                    pendingField = viewModel.getPending();
                }
                else {
                    pendingField = null;
                }
                // Re-registers local field 0 on every pass that reads it. A new field instance
                // replaces the old observer, and null (no view model) removes it, so later
                // notifications reach onFieldChange with index 0 only for the current field.
                this.updateRegistration(0, pendingField);
                if(pendingField != null) {
                    // The pending flag is what feeds submitButton.setEnabled below. It is false
                    // whenever the field or view model is absent.
                    submitEnabled = pendingField.get();
                }
                else {
                    submitEnabled = false;
                }
            }
            else {
                submitEnabled = false;
            }
            if((dirtyFlags & 0x3000002L) != 0L) {
                ObservableBoolean enabledField;
                if(viewModel != null) {
                    enabledField = viewModel.getEnabled();
                }
                else {
                    enabledField = null;
                }
                // Slot 1 drives headerImage: true shows it, and false makes it invisible while it
                // keeps its space in the layout.
                this.updateRegistration(1, enabledField);
                if(enabledField != null) {
                    enabled = enabledField.get();
                }
                else {
                    enabled = false;
                }
            }
            else {
                enabled = false;
            }
            if((dirtyFlags & 0x3000004L) != 0L) {
                ObservableField messageField;
                if(viewModel != null) {
                    messageField = viewModel.getMessage();
                }
                else {
                    messageField = null;
                }
                this.updateRegistration(2, messageField);
                if(messageField != null) {
                    message = (String)messageField.get();
                }
                else {
                    message = null;
                }
            }
            else {
                message = null;
            }
            if((dirtyFlags & 0x3000010L) != 0L) {
                ObservableFloat alphaField;
                if(viewModel != null) {
                    alphaField = viewModel.getAlpha();
                }
                else {
                    alphaField = null;
                }
                // Slot 4. The float goes to messageText.setAlpha below.
                this.updateRegistration(4, alphaField);
                if(alphaField != null) {
                    alpha = alphaField.get();
                }
            }
            if((dirtyFlags & 0x3000020L) != 0L) {
                ObservableBoolean loadingField;
                if(viewModel != null) {
                    loadingField = viewModel.getLoading();
                }
                else {
                    loadingField = null;
                }
                this.updateRegistration(5, loadingField);
                if(loadingField != null) {
                    loading = loadingField.get();
                }
                else {
                    loading = false;
                }
            }
            else {
                loading = false;
            }
            // Slot 8 feeds three file rows and three term rows from a single TermOf value.
            if((dirtyFlags & 0x3000100L) != 0L) {
                MutableLiveData termsValue;
                if(viewModel != null) {
                    termsValue = viewModel.getTerms();
                }
                else {
                    termsValue = null;
                }
                // LiveData goes through updateLiveDataRegistration instead of updateRegistration.
                // It observes through the lifecycle owner given to setLifecycleOwner, so without
                // an owner the terms are still read on each pass, but a change to them does not
                // start one.
                this.updateLiveDataRegistration(8, termsValue);
                TermOf termOf;
                if(termsValue != null) {
                    termOf = (TermOf)termsValue.getValue();
                }
                else {
                    termOf = null;
                }
                TermOf.Contents contents;
                // Every level of terms.value.contents is null-checked. A null at any depth leaves
                // all file and term titles and contents null, and all three file content views get
                // false for visibility.
                if(termOf != null) {
                    contents = termOf.getContents();
                }
                else {
                    contents = null;
                }
                List<TermOf.Files> files;
                List<TermOf.Terms> terms;
                if(contents != null) {
                    files = contents.getFiles();
                    terms = contents.getTerms();
                }
                else {
                    terms = null;
                    files = null;
                }
                TermOf.Files file1;
                TermOf.Files file4;
                TermOf.Files file5;
                TermOf.Files file3;
                TermOf.Files file2;
                if(files != null) {
                    // getFromList returns null for a null list or an index outside it. Example:
                    // with two files, file1 and file2 are filled while file3, file4 and file5 stay
                    // null, so the third to fifth titles are cleared and hasFile3Content is false.
                    file1 = (TermOf.Files)ViewDataBinding.getFromList(files, 0);
                    file4 = (TermOf.Files)ViewDataBinding.getFromList(files, 3);
                    file2 = (TermOf.Files)ViewDataBinding.getFromList(files, 1);
                    file5 = (TermOf.Files)ViewDataBinding.getFromList(files, 4);
                    file3 = (TermOf.Files)ViewDataBinding.getFromList(files, 2);
                }
                else {
                    file2 = null;
                    file4 = null;
                    file5 = null;
                    file1 = null;
                    file3 = null;
                }
                TermOf.Terms term2;
                TermOf.Terms term1;
                TermOf.Terms term3;
                if(terms != null) {
                    // Only indices 0 to 2 are read, so any further terms in the list have no view.
                    term2 = (TermOf.Terms)ViewDataBinding.getFromList(terms, 1);
                    term1 = (TermOf.Terms)ViewDataBinding.getFromList(terms, 0);
                    term3 = (TermOf.Terms)ViewDataBinding.getFromList(terms, 2);
                }
                else {
                    term3 = null;
                    term2 = null;
                    term1 = null;
                }
                if(file1 != null) {
                    file1Content = file1.getContent();
                    file1Title = file1.getTitle();
                }
                else {
                    file1Content = null;
                    file1Title = null;
                }
                if(file4 != null) {
                    file4Title = file4.getTitle();
                }
                else {
                    file4Title = null;
                }
                if(file2 != null) {
                    file2Content = file2.getContent();
                    file2Title = file2.getTitle();
                }
                else {
                    file2Title = null;
                    file2Content = null;
                }
                if(file5 != null) {
                    file5Title = file5.getTitle();
                }
                else {
                    file5Title = null;
                }
                if(file3 != null) {
                    file3Title = file3.getTitle();
                    file3Content = file3.getContent();
                }
                else {
                    file3Content = null;
                    file3Title = null;
                }
                if(term2 != null) {
                    term2Content = term2.getContent();
                    term2Title = term2.getTitle();
                }
                else {
                    term2Title = null;
                    term2Content = null;
                }
                if(term1 != null) {
                    term1Content = term1.getContent();
                    term1Title = term1.getTitle();
                }
                else {
                    term1Title = null;
                    term1Content = null;
                }
                if(term3 != null) {
                    term3Title = term3.getTitle();
                    term3Content = term3.getContent();
                }
                else {
                    term3Content = null;
                    term3Title = null;
                }
                // TextUtils.isEmpty treats null and the empty string alike. A file whose content
                // is null or empty therefore gets false as its content visibility, while its title
                // is still written.
                boolean isEmpty = TextUtils.isEmpty(file1Content);
                boolean isEmpty1 = TextUtils.isEmpty(file2Content);
                boolean isEmpty2 = TextUtils.isEmpty(file3Content);
                hasFile1Content = !isEmpty;
                hasFile2Content = !isEmpty1;
                hasFile3Content = !isEmpty2;
            }
            else {
                term3Content = null;
                file1Content = null;
                file2Title = null;
                file4Title = null;
                file5Title = null;
                file1Title = null;
                term2Title = null;
                file3Content = null;
                term1Title = null;
                file2Content = null;
                file3Title = null;
                term2Content = null;
                term1Content = null;
                term3Title = null;
                hasFile1Content = false;
                hasFile2Content = false;
                hasFile3Content = false;
            }
            if((dirtyFlags & 0x3001000L) != 0L) {
                ObservableField offsetField;
                if(viewModel != null) {
                    offsetField = viewModel.getScrollListener();
                }
                else {
                    offsetField = null;
                }
                // Slot 12 holds a two-argument function that goes to the app bar's offset-change
                // extension.
                this.updateRegistration(12, offsetField);
                if(offsetField != null) {
                    offsetListener = (Function2)offsetField.get();
                }
                else {
                    offsetListener = null;
                }
            }
            else {
                offsetListener = null;
            }
            // The modify-mode value is also read when only the activity changes (0x400000 is part
            // of 0x3402000), because the term-row clicks written with the new handler need
            // inputEnabled as well.
            if((dirtyFlags & 0x3402000L) != 0L) {
                MutableLiveData submittedValue;
                if(viewModel != null) {
                    submittedValue = viewModel.getModifyMode();
                }
                else {
                    submittedValue = null;
                }
                this.updateLiveDataRegistration(13, submittedValue);
                if(submittedValue != null) {
                    submitted = (Boolean)submittedValue.getValue();
                }
                else {
                    submitted = null;
                }
                // safeUnbox maps null to false, so while the LiveData holds no value, notSubmitted
                // is true. In that state the inputs and check boxes are enabled, and the submit
                // button, edit layout and address input receive true for visibility. Example: a
                // value of true gives false for both notSubmitted and inputEnabled.
                notSubmitted = !ViewDataBinding.safeUnbox(submitted);
                inputEnabled = ViewDataBinding.safeUnbox(notSubmitted);
            }
            else {
                submitted = null;
                notSubmitted = false;
                inputEnabled = false;
            }
            if((dirtyFlags & 0x3010000L) != 0L) {
                MutableLiveData coinValue;
                if(viewModel != null) {
                    coinValue = viewModel.getCoin();
                }
                else {
                    coinValue = null;
                }
                this.updateLiveDataRegistration(16, coinValue);
                Coin coin;
                if(coinValue != null) {
                    coin = (Coin)coinValue.getValue();
                }
                else {
                    coin = null;
                }
                ArrayList<SubCoin> subCoins;
                if(coin != null) {
                    subCoins = coin.getSubCoins();
                }
                else {
                    subCoins = null;
                }
                // true only for a non-null list with at least one entry. A null coin, a coin
                // without sub-coins or an empty list all give false.
                if(subCoins != null && subCoins.size() > 0) {
                    hasSubCoins = true;
                }
                else {
                    hasSubCoins = false;
                }
            }
            else {
                hasSubCoins = false;
            }
            if((dirtyFlags & 0x3040000L) != 0L) {
                ObservableBoolean extraField;
                if(viewModel != null) {
                    // Slot 18 controls extraInfoText and extraInput together.
                    extraField = viewModel.getTagVisible();
                }
                else {
                    extraField = null;
                }
                this.updateRegistration(18, extraField);
                if(extraField != null) {
                    showExtra = extraField.get();
                }
                else {
                    showExtra = false;
                }
            }
            else {
                showExtra = false;
            }
            // Read when the deposit, the activity or the view model changes. The activity matters
            // because depositEnabled is paired with the activity's click handler on txIdText. The
            // inner 0x3100000 test limits the text work to deposit, view-model and full-rebind
            // changes.
            if((dirtyFlags & 0x3500000L) != 0L) {
                MutableLiveData depositValue;
                if(viewModel != null) {
                    depositValue = viewModel.getRefundDeposit();
                }
                else {
                    depositValue = null;
                }
                this.updateLiveDataRegistration(20, depositValue);
                RefundDeposit deposit;
                if(depositValue != null) {
                    deposit = (RefundDeposit)depositValue.getValue();
                }
                else {
                    deposit = null;
                }
                if((dirtyFlags & 0x3100000L) != 0L) {
                    if(deposit != null) {
                        // The deposit builds the status and the transaction id itself, and both
                        // need a Context, which is taken from the root view.
                        status = deposit.statusText(getRoot().getContext());
                        amount = deposit.getAmount();
                        code = deposit.getCode();
                        txId = deposit.getTxId(getRoot().getContext());
                        txAddress = deposit.getTxAddress();
                    }
                    else {
                        status = null;
                        amount = null;
                        code = null;
                        txAddress = null;
                        txId = null;
                    }
                    // The string is formatted even when the deposit is null, in which case code is
                    // passed to wrong_address_coin as null.
                    wrongAddressMessage = this.wrongAddressText.getResources().getString(R.string.wrong_address_coin, code);
                }
                else {
                    wrongAddressMessage = null;
                    amount = null;
                    code = null;
                    txAddress = null;
                    txId = null;
                    status = null;
                }
                // Computed under the outer mask only, so an activity change by itself still
                // refreshes the click state of txIdText.
                if(deposit != null) {
                    depositEnabled = deposit.getEnable();
                }
                else {
                    depositEnabled = false;
                }
            }
            else {
                txId = null;
                status = null;
                txAddress = null;
                depositEnabled = false;
                amount = null;
                wrongAddressMessage = null;
                code = null;
            }
        }
        else {
            alpha = 0.0f;
            inputEnabled = false;
            txId = null;
            status = null;
            txAddress = null;
            amount = null;
            code = null;
            wrongAddressMessage = null;
            depositEnabled = false;
            message = null;
            term3Content = null;
            file2Title = null;
            file1Content = null;
            offsetListener = null;
            submitEnabled = false;
            submitted = null;
            enabled = false;
            hasFile1Content = false;
            hasFile2Content = false;
            hasFile3Content = false;
            notSubmitted = false;
            hasSubCoins = false;
            showExtra = false;
            loading = false;
            file4Title = null;
            file5Title = null;
            file1Title = null;
            term2Title = null;
            file3Content = null;
            term1Title = null;
            file2Content = null;
            file3Title = null;
            term2Content = null;
            term1Content = null;
            term3Title = null;
        }
        // Deposit texts are written only on deposit, view-model or full-rebind changes. An
        // activity change alone leaves them as they are.
        if((dirtyFlags & 0x3100000L) != 0L) {
            TextViewBindingAdapter.setText(this.wrongAddressText, wrongAddressMessage);
            TextViewBindingAdapter.setText(this.txAddressText, txAddress);
            TextViewBindingAdapter.setText(this.amountText, amount);
            TextViewBindingAdapter.setText(this.codeText, code);
            TextViewBindingAdapter.setText(this.statusText, status);
            // txId goes through the HTML text extension, not plain setText.
            ViewExtensionsKt.setHtmlText(this.txIdText, txId);
        }
        // Written only on an activity change or a full rebind. One CheckedChangeDispatcher serves
        // all three term check boxes. addressInput, extraInput, secondFieldInput and
        // firstFieldInput take the watchers built with 0, 1, 2 and 3.
        if((0x2400000L & dirtyFlags) != 0L) {
            this.linkText.setOnClickListener(clickHandler);
            this.refundTermCheck.setOnCheckedChangeListener(checkedListener);
            this.personalInfoTermCheck.setOnCheckedChangeListener(checkedListener);
            this.noticeTermCheck.setOnCheckedChangeListener(checkedListener);
            this.headerImage.setOnClickListener(clickHandler);
            this.submitButton.setOnClickListener(clickHandler);
            this.helpText.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, addressClickListener, null);
            TextViewBindingAdapter.setTextWatcher(this.extraInput, fifthTermsListener, null);
            TextViewBindingAdapter.setTextWatcher(this.secondFieldInput, noticeClickListener, null);
            TextViewBindingAdapter.setTextWatcher(this.firstFieldInput, fifthAddressListener, null);
        }
        // Once the modify-mode value is true, every check box and input is disabled, and the
        // submit button, edit layout and address input get false for visibility. txAddressText
        // gets the raw Boolean, which can be null.
        if((0x3002000L & dirtyFlags) != 0L) {
            this.refundTermCheck.setEnabled(inputEnabled);
            this.personalInfoTermCheck.setEnabled(inputEnabled);
            this.noticeTermCheck.setEnabled(inputEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.submitButton, notSubmitted);
            ViewExtensionsKt.setVisibleOrGone(this.editLayout, notSubmitted);
            ViewExtensionsKt.setVisibleOrGone(this.txAddressText, submitted);
            ViewExtensionsKt.setVisibleOrGone(this.addressInput, notSubmitted);
            this.addressInputFrame.setEnabled(inputEnabled);
            this.extraInput.setEnabled(inputEnabled);
            this.secondFieldInput.setEnabled(inputEnabled);
            this.firstFieldInput.setEnabled(inputEnabled);
        }
        if((dirtyFlags & 0x3402000L) != 0L) {
            // ViewBindingAdapter.setOnClick sets both the listener and the clickable flag. When
            // inputEnabled is false, the rows stop responding to taps while keeping the activity
            // as their listener.
            ViewBindingAdapter.setOnClick(this.refundTermRow, clickHandler, inputEnabled);
            ViewBindingAdapter.setOnClick(this.personalInfoTermRow, clickHandler, inputEnabled);
            ViewBindingAdapter.setOnClick(this.noticeTermRow, clickHandler, inputEnabled);
        }
        if((dirtyFlags & 0x3000002L) != 0L) {
            ViewExtensionsKt.setVisibleOrInvisible(this.headerImage, enabled);
        }
        if((dirtyFlags & 0x3000001L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if((dirtyFlags & 0x3001000L) != 0L) {
            ViewExtensionsKt.setOffsetChangedListener(this.appBar, offsetListener);
        }
        // Runs only on the full-rebind pass, because these values depend on neither the view model
        // nor the activity. The pending click handler goes to txAddressText as the third argument
        // of setTextWatcher.
        if((0x2000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.txAddressText, null, this.pendingClickHandler);
            AppCompatTextView refundView = this.refundTermNumberText;
            // list_number is formatted with an item number and a term label. The refund,
            // personal-information and notice rows use 6, 7 and 8.
            TextViewBindingAdapter.setText(refundView, refundView.getResources().getString(R.string.list_number, Integer.valueOf(6), this.refundTermNumberText.getResources().getString(R.string.term_refund)));
            AppCompatTextView personalInfoView = this.personalInfoTermNumberText;
            TextViewBindingAdapter.setText(personalInfoView, personalInfoView.getResources().getString(R.string.list_number, Integer.valueOf(7), this.personalInfoTermNumberText.getResources().getString(R.string.term_personal_info)));
            AppCompatTextView noticeView = this.noticeTermNumberText;
            TextViewBindingAdapter.setText(noticeView, noticeView.getResources().getString(R.string.list_number, Integer.valueOf(8), this.noticeTermNumberText.getResources().getString(R.string.term_notice)));
        }
        if((dirtyFlags & 0x3040000L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.extraInfoText, showExtra);
            ViewExtensionsKt.setVisibleOrGone(this.extraInput, showExtra);
        }
        if((dirtyFlags & 0x3000100L) != 0L) {
            TextViewBindingAdapter.setText(this.fileTitleText1, file1Title);
            ViewExtensionsKt.setHtmlText(this.fileContentText1, file1Content);
            ViewExtensionsKt.setVisibleOrGone(this.fileContentText1, hasFile1Content);
            TextViewBindingAdapter.setText(this.fileTitleText2, file2Title);
            ViewExtensionsKt.setHtmlText(this.fileContentText2, file2Content);
            ViewExtensionsKt.setVisibleOrGone(this.fileContentText2, hasFile2Content);
            TextViewBindingAdapter.setText(this.fileTitleText3, file3Title);
            ViewExtensionsKt.setHtmlText(this.fileContentText3, file3Content);
            ViewExtensionsKt.setVisibleOrGone(this.fileContentText3, hasFile3Content);
            TextViewBindingAdapter.setText(this.fileTitleText4, file4Title);
            TextViewBindingAdapter.setText(this.fileTitleText5, file5Title);
            TextViewBindingAdapter.setText(this.termTitleText1, term1Title);
            ViewExtensionsKt.setHtmlText(this.termContentText1, term1Content);
            TextViewBindingAdapter.setText(this.termTitleText2, term2Title);
            ViewExtensionsKt.setHtmlText(this.termContentText2, term2Content);
            TextViewBindingAdapter.setText(this.termTitleText3, term3Title);
            ViewExtensionsKt.setHtmlText(this.termContentText3, term3Content);
        }
        // View.setAlpha exists from API 11, hence the SDK_INT guard. Below that level the alpha
        // value is not applied.
        if((dirtyFlags & 0x3000010L) != 0L && ViewDataBinding.SDK_INT >= 11) {
            this.messageText.setAlpha(alpha);
        }
        if((dirtyFlags & 0x3000004L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if((dirtyFlags & 0x3010000L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.subCoinLayout, hasSubCoins);
        }
        if((dirtyFlags & 0x3000020L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
        // txIdText is clickable only while the deposit reports enabled. With no deposit the flag
        // is false.
        if((dirtyFlags & 0x3500000L) != 0L) {
            ViewBindingAdapter.setOnClick(this.txIdText, clickHandler, depositEnabled);
        }
        // Child bindings run last and on every pass, whatever the dirty bits are. Each one returns
        // without work when it has nothing pending.
        this.imageItem1.executePendingBindings();
        this.zoomItem1.executePendingBindings();
        this.imageItem2.executePendingBindings();
        this.zoomItem2.executePendingBindings();
        this.zoomItem3.executePendingBindings();
        this.zoomItem4.executePendingBindings();
        this.imageItem3.executePendingBindings();
        this.imageItem4.executePendingBindings();
        this.zoomItem5.executePendingBindings();
        this.imageItem5.executePendingBindings();
        this.zoomItem6.executePendingBindings();
    }

    /**
     * Serves slot 17 and sets bit 0x20000 (1 << 17).
     */
    public final boolean onChangeNotice(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 10 and sets bit 0x400 (1 << 10).
     */
    public final boolean onChangeCode(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 14 and sets bit 0x4000 (1 << 14).
     */
    public final boolean onChangeAmount(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 6 and sets bit 0x40 (1 << 6).
     */
    public final boolean onChangeStatus(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 12, the view model's scroll listener field. Bit 0x1000 makes the next pass
     * re-read it and re-attach it to the app bar.
     */
    public final boolean onChangeTitle(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 1 (getEnabled). Bit 0x2 is tested by the two 0x3000002 masks, which read the
     * field and then write headerImage.
     */
    public final boolean onChangeTermsVisible(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 16 (getCoin). Bit 0x10000 re-reads the coin and refreshes subCoinLayout's
     * visibility.
     */
    public final boolean onChangeCoin(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 0 and marks bit 0x1. The two 0x3000001 blocks read the field and then write it.
     */
    public final boolean onChangeDisclaimer(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 13. Bit 0x2000 appears in 0x3502000, 0x3402000, 0x3002000 and the read union
     * 0x3553137, so a modify-mode change can touch click handlers, enabled states and visibility.
     */
    public final boolean onChangeTxId(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports work if this binding has any dirty bit or any of the eleven children has pending
     * bindings. Only the read of its own flags is locked. The children are asked in the same order
     * in which executeBindings runs them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.diffFlags != 0L) {
                return true;
            }
        }
        if(this.imageItem1.hasPendingBindings()) {
            return true;
        }
        if(this.zoomItem1.hasPendingBindings()) {
            return true;
        }
        if(this.imageItem2.hasPendingBindings()) {
            return true;
        }
        if(this.zoomItem2.hasPendingBindings()) {
            return true;
        }
        if(this.zoomItem3.hasPendingBindings()) {
            return true;
        }
        if(this.zoomItem4.hasPendingBindings()) {
            return true;
        }
        if(this.imageItem3.hasPendingBindings()) {
            return true;
        }
        if(this.imageItem4.hasPendingBindings()) {
            return true;
        }
        if(this.zoomItem5.hasPendingBindings()) {
            return true;
        }
        if(this.imageItem5.hasPendingBindings()) {
            return true;
        }
        if(this.zoomItem6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Serves slot 5 (getLoading) and sets bit 0x20, which refreshes only loadingBar's visibility.
     */
    public final boolean onChangeRefundChecked(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 18 (getTagVisible) and sets bit 0x40000 for the extra-info text and input.
     */
    public final boolean onChangeRefundEnabled(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 20 and sets bit 0x100000, which makes the deposit LiveData be read again.
     */
    public final boolean onChangeDeposit(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 8 (getTerms) and sets bit 0x100.
     */
    public final boolean onChangeFiles(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 2 (getMessage) and sets bit 0x4, which rewrites messageText.
     */
    public final boolean onChangeTermsTitle(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so the pending mask becomes just 0x2000000 (33554432). Every write
     * mask contains that bit, so the next pass rewrites every group. The children are invalidated
     * before requestRebind, so that pass's executePendingBindings calls redo them too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.diffFlags = 33554432L;
        }
        this.imageItem1.invalidateAll();
        this.zoomItem1.invalidateAll();
        this.imageItem2.invalidateAll();
        this.zoomItem2.invalidateAll();
        this.zoomItem3.invalidateAll();
        this.zoomItem4.invalidateAll();
        this.imageItem3.invalidateAll();
        this.imageItem4.invalidateAll();
        this.zoomItem5.invalidateAll();
        this.imageItem5.invalidateAll();
        this.zoomItem6.invalidateAll();
        this.requestRebind();
    }

    /**
     * Serves slot 4 (getAlpha) and sets bit 0x10 (16).
     */
    public final boolean onChangeAlpha(int v) {
        if(v == 0) {
            synchronized(this) {
                this.diffFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, then sets bit 0x1000000 (16777216), which is part of every view-model
     * read mask. The next pass therefore re-reads and re-registers each field from the new
     * instance. A null view model leaves every value at its default and unregisters the old
     * fields. Property id 3 matches the setVariable id for this variable.
     */
    public final void setViewModel(DoAddressReturnMineViewModel doAddressReturnMineViewModel0) {
        this.viewModel = doAddressReturnMineViewModel0;
        synchronized(this) {
            this.diffFlags |= 16777216L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    /**
     * Returning true makes the framework request a rebind, while false drops the notification.
     * Throughout, local id n sets bit 1 << n: slot 13 sets 0x2000 and slot 20 sets 0x100000.
     */
    @Override
    public final boolean onFieldChange(int index, int position, Object object0) {
        boolean pendingDispatcher = false;
        // index is the local field ID given to updateRegistration or updateValueRegistration in
        // executeBindings. The onChange method names do not describe the field. For example, slot
        // 0 is viewModel.getPending() and goes to onChangeDisclaimer, which sets bit 0x1, the bit that
        // refreshes the submit button's enabled state.
        switch(index) {
            case 0: {
                ObservableBoolean observableBoolean = (ObservableBoolean)object0;
                // Slot 0 is viewModel.getPending(), registered under mask 0x3000001.
                return this.onChangeDisclaimer(position);
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean)object0;
                // Slot 1 is viewModel.getEnabled(). Bit 0x2 drives the visibility of headerImage.
                return this.onChangeTermsVisible(position);
            }
            case 2: {
                ObservableField observableField = (ObservableField)object0;
                // Slot 2 is viewModel.getMessage().
                return this.onChangeTermsTitle(position);
            }
            // Slot 3 arrives as an ItemImageZoomBinding and marks bit 0x8.
            case 3: {
                ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding)object0;
                return this.onChangeAddress(position);
            }
            case 4: {
                ObservableFloat observableFloat = (ObservableFloat)object0;
                // Slot 4 is viewModel.getAlpha().
                return this.onChangeAlpha(position);
            }
            case 5: {
                ObservableBoolean observableBoolean = (ObservableBoolean)object0;
                // Slot 5 is viewModel.getLoading().
                return this.onChangeRefundChecked(position);
            }
            // Slot 6 arrives as an ItemImageZoomBinding and marks bit 0x40.
            case 6: {
                ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding)object0;
                return this.onChangeStatus(position);
            }
            // Slot 7 arrives as an ItemImageBinding and marks bit 0x80.
            case 7: {
                ItemImageBinding imageBinding = (ItemImageBinding)object0;
                return this.onChangeRefund(position);
            }
            case 8: {
                Object observableString = object0;
                // Slot 8 is viewModel.getTerms(). Bit 0x100 rebuilds every file and term row.
                return this.onChangeFiles(position);
            }
            // Slot 9 arrives as an ItemImageBinding and marks bit 0x200.
            case 9: {
                ItemImageBinding imageBinding = (ItemImageBinding)object0;
                return this.onChangeTerms(position);
            }
            // Slot 10 arrives as an ItemImageZoomBinding and marks bit 0x400.
            case 10: {
                ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding)object0;
                return this.onChangeCode(position);
            }
            // Slot 11 arrives as an ItemImageBinding and marks bit 0x800.
            case 11: {
                ItemImageBinding imageBinding = (ItemImageBinding)object0;
                return this.onChangeSubmit(position);
            }
            case 12: {
                ObservableField observableField = (ObservableField)object0;
                // Slot 12 is viewModel.getScrollListener().
                return this.onChangeTitle(position);
            }
            case 13: {
                Object observableString = object0;
                // Slot 13 is viewModel.getModifyMode(). Bit 0x2000 toggles every input and the term-row
                // click handlers.
                return this.onChangeTxId(position);
            }
            // Slot 14 arrives as an ItemImageZoomBinding and marks bit 0x4000.
            case 14: {
                ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding)object0;
                return this.onChangeAmount(position);
            }
            // Slot 15 arrives as an ItemImageBinding and marks bit 0x8000.
            case 15: {
                ItemImageBinding imageBinding = (ItemImageBinding)object0;
                return this.onChangeAgreed(position);
            }
            case 16: {
                Object observableString = object0;
                // Slot 16 is viewModel.getCoin().
                return this.onChangeCoin(position);
            }
            // Slot 17 arrives as an ItemImageZoomBinding and marks bit 0x20000.
            case 17: {
                ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding)object0;
                return this.onChangeNotice(position);
            }
            case 18: {
                ObservableBoolean observableBoolean = (ObservableBoolean)object0;
                // Slot 18 is viewModel.getTagVisible().
                return this.onChangeRefundEnabled(position);
            }
            // Slot 19 arrives as an ItemImageBinding and marks bit 0x80000.
            case 19: {
                ItemImageBinding imageBinding = (ItemImageBinding)object0;
                return this.onChangeEnabled(position);
            }
            case 20: {
                Object observableString = object0;
                // Slot 20 is viewModel.getRefundDeposit(). Bit 0x100000 refreshes all deposit text and the
                // transaction ID click.
                return this.onChangeDeposit(position);
            }
            // Slot 21 is handled inline rather than through a helper. Like the others, it marks
            // its bit (0x200000, 1 << 21) only for property id 0 and returns whether it did.
            case 21: {
                ItemImageZoomBinding zoomBinding = (ItemImageZoomBinding)object0;
                if(position == 0) {
                    synchronized(this) {
                        this.diffFlags |= 0x200000L;
                        pendingDispatcher = true;
                    }
                }
                return pendingDispatcher;
            }
            // Any slot outside 0 to 21 is ignored and causes no rebind.
            default: {
                return false;
            }
        }
    }
}
