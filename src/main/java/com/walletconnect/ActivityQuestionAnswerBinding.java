/*
 * Declares the question-answer screen's views and its three variables, a MyQuestion, the activity
 * and a QuestionViewModel2; a subclass maps the views and sets the variables.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.MyQuestion;
import com.callaria.app.ui.ext.QuestionAnswerActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_question_answer (implemented by QuestionCellBinding): the answer container, the subject text, the\ntitle include and the loading bar.
 */
public abstract class ActivityQuestionAnswerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final CellTitleBinding titleBinding;
    public final LoadingBar loadingBar;
    public final AppCompatTextView subjectView;
    /**
     * Left mutable and null until set after construction, unlike the final view fields.
     */
    public MyQuestion question;
    public QuestionAnswerActivity activity;
    public QuestionViewModel2 viewModel;

    public ActivityQuestionAnswerBinding(Object bindingComponent, View root, FrameLayout container, CellTitleBinding titleBinding, LoadingBar loadingBar, AppCompatTextView subjectView) {
        // The four views are stored only after the superclass constructor has run.
        super(1, root, bindingComponent);
        this.container = container;
        this.titleBinding = titleBinding;
        this.loadingBar = loadingBar;
        this.subjectView = subjectView;
    }
}
