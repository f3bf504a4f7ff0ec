/*
 * Attach-state listener with two behaviors chosen by the constructor: mode 0 keeps a
 * FragmentInflaterFactory and acts through the manager on attach, and mode 1 keeps a view and
 * requests insets for it once. Detaching is ignored in both modes.
 */
package com.walletconnect;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ViewAttachedRunner implements View.OnAttachStateChangeListener {
    /**
     * 0 or 1, fixed by which constructor ran; the runtime type of target depends on it.
     */
    public final int mode;
    public final Object target;
    public final androidx.fragment.app.f manager;

    public ViewAttachedRunner(final FragmentInflaterFactory target, androidx.fragment.app.f manager) {
        this.mode = 0;
        this.target = target;
        this.manager = manager;
    }


    public ViewAttachedRunner(final androidx.fragment.app.f a, final View viewToRemove) {
        this.mode = 1;
        this.manager = a;
        this.target = viewToRemove;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        switch (this.mode) {
            case 0: {
                final FragmentInflaterFactory a2 = (FragmentInflaterFactory) this.target;
                final androidx.fragment.app.f manager = this.manager;
                final androidx.fragment.app.c c = manager.c;
                manager.k();
                // Force-completes the operations queued for the parent of c.F, using the factory's
                // fragment manager; the cast requires that parent to be a ViewGroup.
                OperationQueue.getOrCreate((ViewGroup) c.F.getParent(), a2.fragmentManager).forceCompleteAll();
                return;
            }
            default: {
                final View param2 = (View) this.target;
                // Removes itself first, so this mode acts only on the first attach after
                // registration.
                param2.removeOnAttachStateChangeListener(this);
                WeakHashMap animatorMap = ViewCompatRegistry.animatorMap;
                // Works on the stored view, not on the view passed to the callback.
                ViewInsetsHelper.requestApplyInsets(param2);
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}
