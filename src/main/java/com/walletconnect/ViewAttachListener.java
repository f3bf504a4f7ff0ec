/*
 * One-shot attach listener whose kind chooses the action. Kind 0 fetches the binding stored under
 * R.id.dataBinding on the view and runs its postRunnable. Any other kind hands the view to
 * AttachedViewHelper.handleAttached. Both paths remove the listener, so it fires once per
 * registration; detaching does nothing.
 */
package com.walletconnect;

import android.view.View;

import com.callaria.app.R;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public ViewAttachListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        switch (this.kind) {
            default: {
                view.removeOnAttachStateChangeListener(this);
                WeakHashMap tags = ViewCompatTags.tags;
                AttachedViewHelper.handleAttached(view);
                return;
            }
            case 0: {
                ViewDataBinding2 binding;
                if (view != null) {
                    binding = (ViewDataBinding2) view.getTag(R.id.dataBinding);
                } else {
                    binding = null;
                }

                binding.postRunnable.run();
                view.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
