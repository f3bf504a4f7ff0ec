/*
 * Binds one MyQuestion's dates, subject, contents and answer to text views. A loading bar follows
 * the view model's observable loading flag, and an included title cell is bound to the same view
 * model and activity. Setters set dirty bits under the lock and request a rebind. executeBindings
 * takes and clears those bits in one step, updates only the views whose inputs changed, and then
 * flushes the title binding. Loading-flag changes arrive through onFieldChange and set bit 1.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.data.model.MyQuestion;
import com.callaria.app.ui.ext.QuestionAnswerActivity;
import com.callaria.app.ui.view.LoadingBar;

public final class QuestionCellBinding extends ActivityQuestionAnswerBinding {
    /**
     * Records that the cell_title include sits inside the element at slot 1 and that its binding
     * goes to slot 9.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    public final AppCompatTextView answerStatusView;
    public final AppCompatTextView answerView;
    public final AppCompatTextView contentsView;
    // Bits: 1 loading flag, 2 title binding, 4 question, 8 activity, 16 view model, 32 all
    public long dirtyFlags;
    public final AppCompatTextView modDateView;
    public final AppCompatTextView regDateView;

    public QuestionCellBinding(View view) {
        // mapBindings fills a 10-slot array from the view tree, and the private constructor reads
        // slots 0 through 9.
        this(view, ViewDataBinding.mapBindings(view, 10, INCLUDED_LAYOUTS, null));
    }

    private QuestionCellBinding(View view, Object[] mapBindings) {
        // The root, the included title binding, the loading bar and one text view are handed to
        // the superclass constructor. The remaining slots are captured below.
        super((Object) null, view, (FrameLayout) mapBindings[0], (CellTitleBinding) mapBindings[9], (LoadingBar) mapBindings[8], (AppCompatTextView) mapBindings[2]);
        // Starting at -1 sets every bit, until invalidateAll replaces it with 32 at the end of
        // this constructor.
        this.dirtyFlags = -1;
        ((FrameLayout) this.container).setTag((Object) null);
        ViewDataBinding includedBinding = (CellTitleBinding) this.titleBinding;
        if (includedBinding != null) {
            // Links the included binding back to this one as its containing binding.
            includedBinding.mContainingBinding = this;
        }
        ((LinearLayout) mapBindings[1]).setTag((Object) null);
        this.regDateView = (AppCompatTextView) mapBindings[3];
        this.regDateView.setTag((Object) null);
        this.contentsView = (AppCompatTextView) mapBindings[4];
        this.contentsView.setTag((Object) null);
        this.modDateView = (AppCompatTextView) mapBindings[5];
        this.modDateView.setTag((Object) null);
        this.answerStatusView = (AppCompatTextView) mapBindings[6];
        this.answerStatusView.setTag((Object) null);
        this.answerView = (AppCompatTextView) mapBindings[7];
        this.answerView.setTag((Object) null);
        this.loadingBar.setTag((Object) null);
        this.subjectView.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        String[] includes = {"cell_title"};
        int[] layouts = {R.layout.cell_title};
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(1, new int[]{9}, includes, layouts);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes the same lifecycle.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Variable ids are 1 for the question, 2 for the activity and 3 for the view model. Any
        // other id returns false to report that it was not handled. The question is set inline but
        // follows the same steps as the setters: set a bit, notify, request a rebind.
        if (1 == variableId) {
            this.question = (MyQuestion) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (2 == variableId) {
            setActivity((QuestionAnswerActivity) obj);
            return true;
        } else if (3 != variableId) {
            return false;
        } else {
            setViewModel((QuestionViewModel2) obj);
            return true;
        }
    }

    public final boolean onLoadingFlagChange(int fieldId) {
        // Only field id 0, a whole-object change of the flag, sets the loading bit. Other ids are
        // ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final void setActivity(QuestionAnswerActivity questionAnswerActivity) {
        this.activity = questionAnswerActivity;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final void setViewModel(QuestionViewModel2 questionViewModel) {
        this.viewModel = questionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The bits are copied and reset under the lock, so a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyQuestion myQuestion = (MyQuestion) this.question;
        QuestionAnswerActivity questionAnswerActivity = (QuestionAnswerActivity) this.activity;
        QuestionViewModel2 questionViewModel = (QuestionViewModel2) this.viewModel;
        // 36 is question bit 4 plus the all bit 32. In the same way, 40 is activity 8 plus 32, 49
        // is loading flag 1 plus view model 16 plus 32, and 48 is view model 16 plus 32. After
        // invalidateAll, the value 32 matches every mask.
        long questionDirty = dirty & 36;
        boolean loading = false;
        ObservableBoolean loadingFlag = null;
        String regDate;
        String answer;
        String modDate;
        String subject;
        String contents;
        boolean hasAnswer;
        boolean noAnswer;
        if (questionDirty != 0) {
            // A null question leaves every text null and hasAnswer false, so noAnswer is true and
            // only the answer status view is shown.
            if (myQuestion != null) {
                regDate = myQuestion.getRegDate();
                answer = myQuestion.getAnswer();
                modDate = myQuestion.getModDate();
                subject = myQuestion.getSubject();
                contents = myQuestion.getContents();
                hasAnswer = myQuestion.hasAnswer();
            } else {
                hasAnswer = false;
                regDate = null;
                answer = null;
                modDate = null;
                subject = null;
                contents = null;
            }
            noAnswer = !hasAnswer;
        } else {
            // These placeholders are never applied, because the question views are only touched
            // when questionDirty is nonzero.
            hasAnswer = false;
            noAnswer = false;
            regDate = null;
            answer = null;
            modDate = null;
            subject = null;
            contents = null;
        }
        long activityDirty = dirty & 40;
        long loadingDirty = dirty & 49;
        // Recomputed when the view model or its flag changes. For example, setViewModel sets 16,
        // and 16 & 49 = 16.
        if (loadingDirty != 0) {
            if (questionViewModel != null) {
                loadingFlag = questionViewModel.getLoading();
            }
            // Re-registers local field 0 to the current flag, so later changes to that flag come
            // back through onFieldChange with localFieldId 0.
            updateRegistration(0, loadingFlag);
            if (loadingFlag != null) {
                // With no view model or no flag, loading stays false and the bar is hidden.
                loading = loadingFlag.get();
            }
        }
        if ((dirty & 48) != 0) {
            this.titleBinding.setVariable(BR.viewModel, questionViewModel);
        }
        if (activityDirty != 0) {
            this.titleBinding.setVariable(BR.view, questionAnswerActivity);
        }
        if (questionDirty != 0) {
            TextViewBindingAdapter.setText(this.regDateView, regDate);
            TextViewBindingAdapter.setText(this.contentsView, contents);
            TextViewBindingAdapter.setText(this.modDateView, modDate);
            // The modification date and the answer are shown only when there is an answer, and the
            // status view only when there is none, so the two states never show together.
            ViewExtensionsKt.setVisibleOrGone(this.modDateView, hasAnswer);
            ViewExtensionsKt.setVisibleOrGone(this.answerStatusView, noAnswer);
            TextViewBindingAdapter.setText(this.answerView, answer);
            ViewExtensionsKt.setVisibleOrGone(this.answerView, hasAnswer);
            TextViewBindingAdapter.setText(this.subjectView, subject);
        }
        if (loadingDirty != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loading);
        }
        // The included binding is flushed on every pass, even when none of this binding's bits
        // were set.
        this.titleBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported while this binding's own bits remain set or while the title
            // binding still has pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because bit 32 alone already matches every
            // mask in executeBindings.
            this.dirtyFlags = 32;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Local field 0 is the view model's loading flag and local field 1 is the title binding.
        // For the title binding, field 0 sets bit 2. No mask in executeBindings includes bit 2, so
        // it only makes hasPendingBindings true until the next pass clears it.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CellTitleBinding changedBinding = (CellTitleBinding) obj;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean changedFlag = (ObservableBoolean) obj;
        return onLoadingFlagChange(fieldId);
    }
}
