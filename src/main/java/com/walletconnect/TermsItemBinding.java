/*
 * Concrete binding for the withdrawal terms item. It maps the views into seven slots, watches the
 * view model's loading flag and terms text, and updates the loading bar, HTML content text,
 * checkbox listener and an included cell title. Setters and change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings then snapshots those bits, touches only the
 * views whose bits are set, and flushes the included binding.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.TermOf;
import com.callaria.app.ui.main.dw.CoinDoWithdrawalNoticeViewModel;
import com.callaria.app.ui.view.LoadingBar;

import java.util.List;

public final class TermsItemBinding extends BindingBase {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public CheckedChangeDispatcher checkedChangeDispatcher;
    /**
     * Bits: 1 loading flag, 2 terms text, 4 cell title, 8 variable 2, 16 view model, 32 full
     * rebind. Starting at -1 marks everything dirty.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView contentText;

    static {
        // Slot 6 holds the cell_title include placed inside the LinearLayout at slot 1.
        INCLUDES.setIncludes(1, new int[]{6}, new String[]{"cell_title"}, new int[]{R.layout.cell_title});
    }

    public TermsItemBinding(View view) {
        this(view, ViewDataBinding2.mapBindings(view, 7, INCLUDES, null));
    }

    /**
     * Slots: 0 root frame, 1 inner layout, 2 content text, 3 checkbox, 4 action text, 5 loading
     * bar, 6 cell title. Tags are cleared, and the root is tagged with this binding so the binding
     * can be found from the view.
     */
    private TermsItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatCheckBox) bindings[3], (AppCompatTextView) bindings[4], (CellTitleBinding) bindings[6], (LoadingBar) bindings[5]);
        ((AppCompatCheckBox) this.checkBox).setTag(null);
        this.actionText.setTag(null);
        ViewDataBinding2 included = this.cellTitle;
        if (included != null) {
            included.containingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.contentText = (AppCompatTextView) bindings[2];
        this.contentText.setTag(null);
        this.loadingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks every binding dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleHost lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 2 clears host and sets bit 8, which makes the next pass reset the click
        // listeners. Variable 3 sets the view model, and any other id is rejected with false.
        if (2 == variableId) {
            StringBuilderHelper.checkCastNullable(value);
            this.host = null;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            handleFieldChange(2);
            requestRebind();
        } else if (3 != variableId) {
            return false;
        } else {
            setViewModel((CoinDoWithdrawalNoticeViewModel) value);
        }
        return true;
    }

    /**
     * Only fieldId 0, a change of the whole observable, marks the loading bit; any other id
     * returns false.
     */
    public final boolean onChangeTermsField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTermsText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final void setViewModel(CoinDoWithdrawalNoticeViewModel coinDoWithdrawalNoticeViewModel) {
        this.viewModel = coinDoWithdrawalNoticeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        handleFieldChange(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RxUtils.consume(this.host);
        CoinDoWithdrawalNoticeViewModel coinDoWithdrawalNoticeViewModel = (CoinDoWithdrawalNoticeViewModel) this.viewModel;
        // 40 is bits 8 and 32; likewise 48 is 16 and 32, 49 adds the loading bit, 50 the text bit
        // and 51 both. Example: if only the terms text changed, dirty is 2, so 51 and 50 match
        // while 49 and 48 do not, and only the content text is rebound.
        long clickDirty = dirty & 40;
        boolean loading = false;
        String content;
        CheckedChangeDispatcher dispatcher;
        if ((51 & dirty) != 0) {
            if ((dirty & 49) != 0) {
                ObservableBoolean observableBoolean = coinDoWithdrawalNoticeViewModel != null ? coinDoWithdrawalNoticeViewModel.isLoading : null;
                // Local id 0 here matches id 0 in onFieldChange. With a null view model, loading
                // stays false.
                updateRegistration(0, observableBoolean);
                loading = observableBoolean != null ? observableBoolean.get() : false;
            }
            if ((dirty & 50) != 0) {
                ObservableString observableString = coinDoWithdrawalNoticeViewModel != null ? coinDoWithdrawalNoticeViewModel.termsText : null;
                updateLiveDataRegistration(1, observableString);
                TermOf termOf = observableString != null ? (TermOf) observableString.get() : null;
                TermOf.Contents contents = termOf != null ? termOf.getContents() : null;
                List<TermOf.Terms> terms = contents != null ? contents.getTerms() : null;
                // Content is the first term's text, or null if any link in the chain is null.
                TermOf.Terms firstTerms = terms != null ? (TermOf.Terms) ViewDataBinding2.getFromList(0, terms) : null;
                content = firstTerms != null ? firstTerms.getContent() : null;
            } else {
                content = null;
            }
            if ((dirty & 48) != 0 && coinDoWithdrawalNoticeViewModel != null) {
                dispatcher = this.checkedChangeDispatcher;
                // The dispatcher is created once and reused, with only its target updated. With no
                // view model, null is passed and the checkbox listener is removed.
                if (dispatcher == null) {
                    dispatcher = new CheckedChangeDispatcher(2);
                    this.checkedChangeDispatcher = dispatcher;
                }
                dispatcher.target = coinDoWithdrawalNoticeViewModel;
            } else {
                dispatcher = null;
            }
        } else {
            content = null;
            dispatcher = null;
        }
        if ((dirty & 48) != 0) {
            ((AppCompatCheckBox) this.checkBox).setOnCheckedChangeListener(dispatcher);
            this.cellTitle.setViewModel(coinDoWithdrawalNoticeViewModel);
        }
        if (clickDirty != 0) {
            this.actionText.setOnClickListener(null);
            this.cellTitle.setClickHandler(null);
        }
        if ((50 & dirty) != 0) {
            ViewBindings.setHtmlText(this.contentText, content);
        }
        if ((dirty & 49) != 0) {
            ViewBindings.setVisibleOrGone(this.loadingBar, loading);
        }
        // Always flushes the included cell title, even when none of this binding's bits were set.
        this.cellTitle.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included cell title reports pending
            // work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cellTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 32 alone suffices, since every mask in executeBindings includes it.
            this.dirtyFlags = 32;
        }
        this.cellTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The unused locals keep the type checks of the changed object.
        if (localFieldId == 0) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            return onChangeTermsField(fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            CellTitleBinding cellTitleBinding = (CellTitleBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                // Bit 4 appears in no mask of executeBindings; it only keeps hasPendingBindings
                // true until the next pass clears it.
                this.dirtyFlags |= 4;
            }
            return true;
        }
        ObservableString observableString = (ObservableString) object;
        return onChangeTermsText(fieldId);
    }
}
