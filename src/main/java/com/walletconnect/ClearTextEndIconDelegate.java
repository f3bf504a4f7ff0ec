/*
 * Drives a clear-text end icon on a text input. The icon should show only while the edit text or
 * its parent view has focus and the text is non-empty. Visibility changes run through a show
 * animator set (scale plus fade) or a hide fade animator. The click and focus listener objects are
 * built once around this delegate and returned from the getters. initAnimators has to run before
 * animateEndIconVisibility, which dereferences both animators.
 */
package com.walletconnect;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.callaria.app.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public AnimatorSet showAnimatorSet;
    public ValueAnimator hideAnimator;
    public EditText editText;
    public final int showDuration;
    public final int hideDuration;
    public final TimeInterpolator showInterpolator;
    public final TimeInterpolator hideInterpolator;
    /**
     * One shared click listener instance is returned for every icon click request.
     */
    public final ViewClickDispatcher clearClickListener = new ViewClickDispatcher(this,23);
    /**
     * The same focus listener instance serves both edit-text and parent-view focus changes.
     */
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 2);

    public ClearTextEndIconDelegate(EndIconContainer endIconContainer) {
        super(endIconContainer);
        // Durations and interpolators are read from theme attributes, with 100 and 150 and the
        // linear and emphasized easings passed as defaults.
        showDuration = DisplayUtils.getDuration(endIconContainer.getContext(), R.attr.motionDurationShort3, 100);
        hideDuration = DisplayUtils.getDuration(endIconContainer.getContext(), R.attr.motionDurationShort3, 150);
        showInterpolator = DisplayUtils.getInterpolator(endIconContainer.getContext(), R.attr.motionEasingLinearInterpolator, Easings.LINEAR);
        hideInterpolator = DisplayUtils.getInterpolator(endIconContainer.getContext(), R.attr.motionEasingEmphasizedInterpolator, Easings.EMPHASIZED);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Initial visibility is set directly, without animation.
        endIconView.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onEditTextChanged() {
        // While suffix text is present, text changes leave the icon untouched.
        if (textInputLayout.suffixText != null) {
            return;
        }
        animateEndIconVisibility(shouldShowEndIcon());
    }

    @Override
    public final void onEndIconChecked(boolean isChecked) {
        // Checked-state changes only drive the icon while suffix text is present.
        if (textInputLayout.suffixText == null) {
            return;
        }
        animateEndIconVisibility(isChecked);
    }

    @Override
    public final int getIconRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void initAnimators() {
        // Show animation scales from 0.8 to 1 while fading from 0 to 1, played together.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.setInterpolator(hideInterpolator);
        scaleAnimator.setDuration(hideDuration);
        scaleAnimator.addUpdateListener(new EndIconUpdateListener(this, 0));

        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeAnimator.setInterpolator(showInterpolator);
        fadeAnimator.setDuration(showDuration);
        fadeAnimator.addUpdateListener(new EndIconUpdateListener(this, 1));

        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.playTogether(scaleAnimator, fadeAnimator);
        showAnimatorSet.addListener(new EndIconAnimatorListener(this, 0));

        // Hide animation fades from fully opaque to transparent.
        hideAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideAnimator.setInterpolator(showInterpolator);
        hideAnimator.setDuration(showDuration);
        hideAnimator.addUpdateListener(new EndIconUpdateListener(this, 1));
        hideAnimator.addListener(new EndIconAnimatorListener(this, 1));
    }

    @Override
    public final void postRestore() {
        if (editText != null) {
            // Posted to the edit text's message queue, so the task runs on a later pass rather
            // than inside the restore call.
            editText.post(new MultiTaskRunnable(this, 24));
        }
    }

    public final void animateEndIconVisibility(boolean shouldBeVisible) {
        // True when the layout's checked state already matches the target. The animation is then
        // started and ended at once, jumping straight to its final values.
        boolean isVisible = textInputLayout.isEndIconChecked() == shouldBeVisible;
        // An already running show set is left alone, so repeated show requests do not restart it.
        if (shouldBeVisible && !showAnimatorSet.isRunning()) {
            hideAnimator.cancel();
            showAnimatorSet.start();
            if (isVisible) {
                showAnimatorSet.end();
            }
        } else if (!shouldBeVisible) {
            showAnimatorSet.cancel();
            hideAnimator.start();
            if (isVisible) {
                hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        // A null edit text or empty text gives false even with focus.
        return editText != null && (editText.hasFocus() || parentView.hasFocus()) && editText.getText().length() > 0;
    }
}
