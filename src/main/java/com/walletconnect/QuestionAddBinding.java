/*
 * Data binding that links a QuestionAddActivity and a QuestionViewModel to the add-question form
 * and the included cell_title binding. Observable fields and LiveData of the view model are each
 * registered in a numbered slot, and onFieldChange turns a change in slot k into bit 1 << k of
 * dirtyFlags. setVariable, setViewModel and invalidateAll set 0x200, 0x400 and 0x800.
 * executeBindings takes and clears the bits under the lock, rewrites only the views whose masks
 * overlap them, and then runs the included title's pending bindings. Slots: 0 loading, 2
 * required2, 3 period, 4 pending, 5 answerText, 6 extraText, 7 showOptional, 8 detailText; slot 1
 * has bit 0x2.
 */
package com.walletconnect;

import androidx.databinding.InverseBindingListener;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import com.callaria.app.BR;

import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.ui.ext.QuestionAddActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class QuestionAddBinding extends BaseQuestionBinding {
    /**
     * Twenty binding slots; this count must match the 20 passed to ViewDataBinding.y.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(20);;
    /**
     * Maps the layout ids of views that carry no expressions to binding indexes 14 to 19, so
     * mapBindings places them in the array.
     */
    public static final SparseIntArray viewIdMap;
    public final AppCompatTextView noticeText;
    /**
     * Created on first need and reused; it is aimed at the activity and used as the content
     * field's text-watcher callback.
     */
    public DispatchingCallback activityCallback;
    public final InverseBindingListener textListener;
    public final InverseBindingListener changeListener;
    /**
     * Reused checked-change listener for typeCheckBox, which executeBindings points at the current
     * view model.
     */
    public CheckedChangeDispatcher checkedDispatcher;
    public DispatchingCallback viewModelCallback;
    /**
     * The -1 set by the initializer is replaced by 0x800 when the constructor calls invalidateAll.
     */
    public long dirtyFlags;
    public final AppCompatTextView periodText;
    public final AppCompatTextView required2Text;

    static {
        final String[] includeNames;
        String[] names = includeNames = new String[1];
        names[0] = "cell_title";
        // Includes cell_title inside the view at index 1 and stores it at index 13, which the
        // constructor casts to CellTitleBinding.
        includedLayouts.setIncludes(1, new int[] { 13 }, includeNames, new int[] { R.layout.cell_title });
        (viewIdMap = new SparseIntArray()).put(R.id.notice_, 14);
        QuestionAddBinding.viewIdMap.put(R.id.guide_, 15);
        QuestionAddBinding.viewIdMap.put(R.id.required_, 16);
        QuestionAddBinding.viewIdMap.put(R.id.period_layout_, 17);
        QuestionAddBinding.viewIdMap.put(R.id.period_, 18);
        QuestionAddBinding.viewIdMap.put(R.id.required2_, 19);
    }

    {
        // There are two separate listeners: textListener goes with titleInput and changeListener
        // with contentEdit.
        // Two-way bindings: the typed title and content go to the view model.
        this.textListener = () -> {
            if (this.viewModel != null) this.viewModel.getDetailText().setValue(String.valueOf(this.titleInput.getText()));
        };
        this.changeListener = () -> {
            if (this.viewModel != null) this.viewModel.getExtraText().setValue(String.valueOf(this.contentEdit.getText()));
        };
        this.dirtyFlags = -1;
    }

    public QuestionAddBinding(final View view) {
        this(view, mapBindings(view, 20, QuestionAddBinding.includedLayouts, QuestionAddBinding.viewIdMap));
    }

    private QuestionAddBinding(final View view, final Object[] bindings) {
        // The superclass takes indexes 10, 11, 0, 7, 15, 13, 18, 17, 12, 16, 19, 9, 8, 5 and 3 in
        // its own parameter order; indexes 1, 2, 4 and 6 are a layout and the three text views
        // kept here.
        super(null, view, (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (FrameLayout)bindings[0], (AppCompatEditText)bindings[7], (AppCompatTextView)bindings[15], (CellTitleBinding)bindings[13], (AppCompatTextView)bindings[18], (LinearLayout)bindings[17], (LoadingBar)bindings[12], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[19], (AppCompatCheckBox)bindings[9], (LinearLayout)bindings[8], (AppCompatEditText)bindings[5], (AppCompatTextView)bindings[3]);
        this.optionalButton.setTag((Object)null);
        this.submitButton.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.titleInput.setTag((Object)null);
        final ViewDataBinding cellTitle = this.cellTitle;
        if (cellTitle != null) {
            cellTitle.mContainingBinding = this;
        }
        ((LinearLayout)bindings[1]).setTag((Object)null);
        (this.noticeText = (AppCompatTextView)bindings[2]).setTag((Object)null);
        (this.periodText = (AppCompatTextView)bindings[4]).setTag((Object)null);
        (this.required2Text = (AppCompatTextView)bindings[6]).setTag((Object)null);
        this.loadingBar.setTag((Object)null);
        this.typeCheckBox.setTag((Object)null);
        this.optionalLayout.setTag((Object)null);
        this.contentEdit.setTag((Object)null);
        this.selectorText.setTag((Object)null);
        // Tags the root view with this binding, then invalidateAll schedules the first full bind.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cellTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 2 sets the activity, id 3 goes through setViewModel, and any other id returns false
        // so the caller knows it was not used.
        if (2 == n) {
            this.activity = (QuestionAddActivity)o;
            synchronized (this) {
                // 0x200 appears only in the 0xA00 mask, so it refreshes the click listeners, the
                // title's view variable and the content watcher and nothing else.
                this.dirtyFlags |= 0x200L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        if (3 != n) {
            return false;
        }
        this.setViewModel((QuestionViewModel)o);
        return true;
    }

    /**
     * Slot 1 marks 0x2, which no mask in executeBindings tests; it still makes hasPendingBindings
     * return true.
     */
    public final boolean onChangeCellTitleBinding(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
    }

    /**
     * Slot 4 (pending) marks 0x10, which updates whether submitButton is enabled.
     */
    public final boolean onChangeCheckedFlag(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
    }

    /**
     * Slot 2 (required2) marks 0x4, which rewrites required2Text.
     */
    public final boolean onChangeAnswerFlag(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
    }

    /**
     * Slot 0 (loading) marks 0x1, which shows or hides the loading bar.
     */
    public final boolean onChangeEnabledFlag(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    /**
     * Slot 5 (answerText) marks 0x20, which rewrites noticeText.
     */
    public final boolean onChangeAnswerTextFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 (showOptional) marks 0x80, which shows or hides optionalButton and optionalLayout.
     */
    public final boolean onChangeCheckedCFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags while the lock is still held means a change landing during this
            // pass sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QuestionAddActivity activity = this.activity;
        final QuestionViewModel viewModel = this.viewModel;
        // 0xA00 is the activity bit plus full invalidation; only these bits rebuild the
        // activity-facing listener and callback.
        final long activityDirty = 0xA00L & dirtyFlags;
        DispatchingCallback contentCallback;
        View.OnClickListener clickDispatcher;
        // With no activity, the three click listeners are set to null and the content watcher gets
        // a null callback.
        if (activityDirty != 0L && activity != null) {
            contentCallback = this.activityCallback;
            if (contentCallback == null) {
                contentCallback = new DispatchingCallback(15);
                this.activityCallback = contentCallback;
            }
            contentCallback.target = activity;
            clickDispatcher = activity;
        }
        else {
            contentCallback = null;
            clickDispatcher = null;
        }
        String notice;
        DispatchingCallback titleCallback;
        String title;
        String content;
        boolean buttonEnabled;
        String required2;
        boolean loading;
        CheckedChangeDispatcher checkedDispatcher;
        String period;
        Boolean showOptional;
        // 0xDFD leaves out 0x2 and 0x200, so a change limited to slot 1 or to the activity skips
        // every view-model read.
        if ((0xDFDL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xC01L) != 0L) {
                final ObservableBoolean observableBoolean = (viewModel != null) ? viewModel.getLoading() : null;
                this.updateRegistration(0, observableBoolean);
                loading = (observableBoolean != null && observableBoolean.get());
            }
            else {
                loading = false;
            }
            if ((dirtyFlags & 0xC04L) != 0L) {
                final ObservableField requiredField = (viewModel != null) ? viewModel.getRequired2() : null;
                this.updateRegistration(2, requiredField);
                required2 = (requiredField != null) ? (String)requiredField.get() : null;
            }
            else {
                required2 = null;
            }
            if ((dirtyFlags & 0xC08L) != 0L) {
                final ObservableField periodField = (viewModel != null) ? viewModel.getPeriod() : null;
                this.updateRegistration(3, periodField);
                period = (periodField != null) ? (String)periodField.get() : null;
            }
            else {
                period = null;
            }
            // Example: when only pending toggles, the flags are 0x10, so only this branch reads a
            // value, and at the end only submitButton.setEnabled runs, since 0x10 falls in no
            // other mask.
            if ((dirtyFlags & 0xC10L) != 0L) {
                final ObservableBoolean observableBoolean2 = (viewModel != null) ? viewModel.getPending() : null;
                this.updateRegistration(4, observableBoolean2);
                buttonEnabled = (observableBoolean2 != null && observableBoolean2.get());
            }
            else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0xC20L) != 0L) {
                final MutableLiveData noticeData = (viewModel != null) ? viewModel.getAnswerText() : null;
                // The LiveData values here use updateLiveDataRegistration instead of
                // updateRegistration; a null view model registers null for the slot.
                this.updateLiveDataRegistration(5, noticeData);
                notice = (noticeData != null) ? (String)noticeData.getValue() : null;
            }
            else {
                notice = null;
            }
            if ((dirtyFlags & 0xC40L) != 0L) {
                final MutableLiveData contentData = (viewModel != null) ? viewModel.getExtraText() : null;
                this.updateLiveDataRegistration(6, contentData);
                content = (contentData != null) ? (String)contentData.getValue() : null;
            }
            else {
                content = null;
            }
            // Both dispatchers are reused and repointed at the current view model; without a view
            // model both are null when passed to setTextWatcher and setOnCheckedChangeListener.
            if ((dirtyFlags & 0xC00L) != 0L && viewModel != null) {
                titleCallback = this.viewModelCallback;
                if (titleCallback == null) {
                    titleCallback = new DispatchingCallback(14);
                    this.viewModelCallback = titleCallback;
                }
                titleCallback.target = viewModel;
                checkedDispatcher = this.checkedDispatcher;
                if (checkedDispatcher == null) {
                    checkedDispatcher = new CheckedChangeDispatcher(10);
                    this.checkedDispatcher = checkedDispatcher;
                }
                checkedDispatcher.target = viewModel;
            }
            else {
                checkedDispatcher = null;
                titleCallback = null;
            }
            if ((dirtyFlags & 0xC80L) != 0L) {
                final MutableLiveData showData = (viewModel != null) ? viewModel.getShowOptional() : null;
                this.updateLiveDataRegistration(7, showData);
                // May be null when there is no view model or no value. It is passed unchanged to
                // setVisibleOrGone.
                showOptional = (showData != null) ? (Boolean)showData.getValue() : null;
            }
            else {
                showOptional = null;
            }
            if ((dirtyFlags & 0xD00L) != 0L) {
                final MutableLiveData titleData = (viewModel != null) ? viewModel.getDetailText() : null;
                this.updateLiveDataRegistration(8, titleData);
                // Example: typing a title runs textListener, which writes detailText; slot 8 then
                // marks 0x100, and this branch reads the title that the 0xD00 block writes back
                // into titleInput.
                title = (titleData != null) ? (String)titleData.getValue() : null;
            }
            else {
                title = null;
            }
        }
        else {
            buttonEnabled = false;
            title = null;
            checkedDispatcher = null;
            showOptional = null;
            period = null;
            notice = null;
            required2 = null;
            titleCallback = null;
            loading = false;
            content = null;
        }
        if (activityDirty != 0L) {
            this.optionalButton.setOnClickListener(clickDispatcher);
            this.submitButton.setOnClickListener(clickDispatcher);
            this.cellTitle.setVariable(BR.view, activity);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, contentCallback, this.changeListener);
            this.selectorText.setOnClickListener(clickDispatcher);
        }
        if ((dirtyFlags & 0xC80L) != 0x0L) {
            ViewExtensionsKt.setVisibleOrGone(this.optionalButton, showOptional);
            ViewExtensionsKt.setVisibleOrGone(this.optionalLayout, showOptional);
        }
        if ((dirtyFlags & 0xC10L) != 0L) {
            this.submitButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0xD00L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleInput, title);
        }
        if ((dirtyFlags & 0xC00L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, titleCallback, this.textListener);
            this.cellTitle.setVariable(BR.viewModel, viewModel);
            this.typeCheckBox.setOnCheckedChangeListener(checkedDispatcher);
        }
        if ((dirtyFlags & 0xC20L) != 0x0L) {
            TextViewBindingAdapter.setText(this.noticeText, notice);
        }
        if ((dirtyFlags & 0xC08L) != 0x0L) {
            TextViewBindingAdapter.setText(this.periodText, period);
        }
        if ((dirtyFlags & 0xC04L) != 0x0L) {
            TextViewBindingAdapter.setText(this.required2Text, required2);
        }
        if ((dirtyFlags & 0xC01L) != 0x0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
        // Apart from the initial flags, 0x800 is set only by invalidateAll, so the checkbox label
        // is loaded from resources on a full invalidation and not on view-model changes.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            final AppCompatCheckBox checkBox = this.typeCheckBox;
            ViewExtensionsKt.setLabel(checkBox, checkBox.getResources().getString(R.string.question_required));
        }
        if ((dirtyFlags & 0xC40L) != 0x0L) {
            TextViewBindingAdapter.setText(this.contentEdit, content);
        }
        // Runs the included title's pending bindings on every pass, because its bit 0x2 is not
        // tested by any mask above.
        this.cellTitle.executePendingBindings();
    }

    /**
     * Slot 6 (extraText) marks 0x40, which rewrites contentEdit.
     */
    public final boolean onChangeCellTitleFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (period) marks 0x8, which rewrites periodText.
     */
    public final boolean onChangeDetailFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(final QuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every mask except 0xA00 and 0x800, so a new view model rereads and
            // re-registers every value read here.
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports work as pending if this binding has any bit set or the included title has work
        // of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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
            // Assigns 0x800 outright; every mask in executeBindings contains it, so the next pass
            // rewrites every view and the label.
            this.dirtyFlags = 2048L;
        }
        this.cellTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n3, final Object o) {
        boolean b = false;
        // Dispatches by slot, and in each case only field id 0 counts; slot 8 (detailText) is
        // handled inline with 0x100, and unknown slots return false.
        switch (n) {
            default: {
                return false;
            }
            case 8: {
                if (n3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                return this.onChangeCheckedCFlag(n3);
            }
            case 6: {
                return this.onChangeCellTitleFlag(n3);
            }
            case 5: {
                return this.onChangeAnswerTextFlag(n3);
            }
            case 4: {
                return this.onChangeCheckedFlag(n3);
            }
            case 3: {
                return this.onChangeDetailFlag(n3);
            }
            case 2: {
                return this.onChangeAnswerFlag(n3);
            }
            case 1: {
                return this.onChangeCellTitleBinding(n3);
            }
            case 0: {
                return this.onChangeEnabledFlag(n3);
            }
        }
        return b;
    }
}
