package com.walletconnect;

import android.view.View;

/**
 * Sets focus for a view.
 * <p>
 * If the view is in edit mode or is a text editor, focuses that view.
 * Otherwise, uses the view that currently has focus in its hierarchy.
 */
public class FocusViewTask extends TaskBase {
    /**
     * Nothing is posted unless the chosen view's window currently has focus.
     */
    public final View view;

    public FocusViewTask(View view) {
        super(6);
        this.view = view;
    }

    @Override
    public void perform() {
        View view = this.view;
        if (view == null) {
            return; // Early exit if the view is null
        }
        View focusedView;
        // A view that is neither in edit mode nor a text editor is not focused itself; whatever
        // already holds focus in its window is used.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focusedView = view.getRootView().findFocus();
        } else {
            // Request focus if it's a text editor or in edit mode
            view.requestFocus();
            focusedView = view;
        }
        if (focusedView == null) {
            // If nothing holds focus, the window's content root becomes the post target.
            focusedView = view.getRootView().findViewById(android.R.id.content);
        }
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(new ViewPostRunnable(focusedView, 0));
        }
    }
}
