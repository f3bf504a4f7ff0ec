/*
 * Data binding for a toolbar header with a title text and two image icons. Two binding inputs set
 * bits in dirtyFlags: a click listener (variable 2) and a BaseViewModel (variable 3). Changes in
 * the view model's message, checking and enabled observables set bits there too. applyBindings
 * later takes and clears those bits under the instance lock and pushes only the affected values to
 * the views. The title shows message, primaryIcon's visibility follows checking, secondaryIcon's
 * follows enabled, and both icons share one click listener.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;

public final class NavigationHeaderBinding extends ToolbarBinding {
        /**
         * Reused across passes: applyBindings only replaces its delegate, so the same wrapper
         * stays attached to both icons.
         */
        public DelegatingClickListener clickHandler;
        /**
         * Bits: 1 message, 2 checking, 4 enabled, 8 click listener, 16 view model, 32 full rebind.
         * The field starts with all bits set; the constructor's markAllDirty then replaces that
         * with 32.
         */
        public long dirtyFlags = -1L;
        public final AppCompatTextView titleText;

        public NavigationHeaderBinding(View root) {
                // collectViews is asked for 4 slots. The other constructor reads the toolbar from
                // slot 0, image views from slots 1 and 3 and the title from slot 2.
                this(root, ViewDataBinding2.collectViews(root, 4, null, null));
        }

        private NavigationHeaderBinding(View root, Object[] mapBindings) {
                super(null, root, (AppCompatImageView) mapBindings[1], (AppCompatImageView) mapBindings[3], (Toolbar) mapBindings[0]);
                ((AppCompatImageView) this.secondaryIcon).setTag(null);
                ((AppCompatImageView) this.primaryIcon).setTag(null);
                this.titleText = (AppCompatTextView) mapBindings[2];
                this.titleText.setTag(null);
                ((Toolbar) this.toolbar).setTag(null);
                // Tagging the root with this binding under R.id.dataBinding lets the binding be
                // found from the view.
                root.setTag(R.id.dataBinding, this);
                // Schedules a first full bind so the views show current values right after
                // construction.
                this.markAllDirty();
        }

        @Override
        public final boolean setBindingVariable(int variableId, Object value) {
                // Variable 2 stores the listener and marks bit 8, and variable 3 goes through
                // setViewModel. Any other id returns false, meaning this binding does not handle
                // it.
                if (2 == variableId) {
                        this.clickListener = (View.OnClickListener) value;
                        synchronized (this) {
                                this.dirtyFlags |= 8L;
                        }
                        this.notifyChange(2);
                        this.scheduleRebind();
                } else {
                        if (3 != variableId) {
                                return false;
                        }
                        this.setViewModel((BaseViewModel) value);
                }
                return true;
        }

        /**
         * Called for observable slot 1. Only offset 0 counts as a change, and it marks bit 2 so
         * the next pass re-reads checking.
         */
        public final boolean onCheckingChanged(int index) {
                if (index == 0) {
                        synchronized (this) {
                                this.dirtyFlags |= 2L;
                                return true;
                        }
                }
                return false;
        }

        /**
         * Called for observable slot 0. Only offset 0 counts as a change, and it marks bit 1 so
         * the next pass re-reads message.
         */
        public final boolean onMessageChanged(int index) {
                if (index == 0) {
                        synchronized (this) {
                                this.dirtyFlags |= 1L;
                                return true;
                        }
                }
                return false;
        }

        /**
         * Bit 16 falls inside the message, checking and enabled masks, so all three values are
         * re-read and re-observed from the new view model.
         */
        public final void setViewModel(BaseViewModel vm) {
                this.viewModel = vm;
                synchronized (this) {
                        this.dirtyFlags |= 16L;
                }
                this.notifyChange(3);
                this.scheduleRebind();
        }

        @Override
        public final void applyBindings() {
                long currentFlags;
                // Copying and clearing under the lock means a change that arrives during this pass
                // sets a fresh bit and schedules another pass instead of being lost.
                synchronized (this) {
                        currentFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                }
                View.OnClickListener clickListener = this.clickListener;
                BaseViewModel vm = (BaseViewModel) this.viewModel;
                // 40 = 8 | 32, so the listener is applied again when it changed or on a full
                // rebind.
                long clickableMask = currentFlags & 40L;
                DelegatingClickListener listener;
                // When the listener is null, listener stays null and both icons get
                // setOnClickListener(null).
                if (clickableMask != 0L && clickListener != null) {
                        listener = this.clickHandler;
                        if (listener == null) {
                                listener = new DelegatingClickListener(2);
                                this.clickHandler = listener;
                        }
                        listener.delegate = clickListener;
                } else {
                        listener = null;
                }
                // With a null view model or field, the defaults remain: a null title text and
                // false for both icon flags.
                String messageValue = null;
                boolean isChecking = false;
                boolean isEnabled = false;
                // 55 = 1 | 2 | 4 | 16 | 32. Each inner mask is its own bit plus 16 and 32: 49 for
                // message, 50 for checking, 52 for enabled. Example: if only checking changed (bit
                // 2), 2 & 49 = 0, 2 & 50 = 2 and 2 & 52 = 0, so only primaryIcon is updated.
                if ((currentFlags & 55L) != 0L) {
                        if ((currentFlags & 49L) != 0L) {
                                ObservableField messageField = vm != null ? vm.message : null;
                                // observe runs even with a null field. The slot ids 0, 1 and 2
                                // used here are the localFieldId values that onObservableChanged
                                // dispatches on.
                                this.observe(0, messageField);
                                if (messageField != null) {
                                        messageValue = (String) messageField.d();
                                }
                        }
                        if ((currentFlags & 50L) != 0L) {
                                ObservableBoolean checkingField = vm != null ? vm.checking : null;
                                this.observe(1, checkingField);
                                if (checkingField != null) {
                                        isChecking = checkingField.d();
                                }
                        }
                        if ((currentFlags & 52L) != 0L) {
                                ObservableBoolean enabledField = vm != null ? vm.enabled : null;
                                this.observe(2, enabledField);
                                if (enabledField != null) {
                                        isEnabled = enabledField.d();
                                }
                        }
                }
                if (clickableMask != 0L) {
                        ((AppCompatImageView) this.secondaryIcon).setOnClickListener(listener);
                        ((AppCompatImageView) this.primaryIcon).setOnClickListener(listener);
                }
                if ((currentFlags & 52L) != 0L) {
                        ViewExtensionsKt.setVisibleOrInvisible((AppCompatImageView) this.secondaryIcon,
                                isEnabled);
                }
                if ((currentFlags & 50L) != 0L) {
                        ViewExtensionsKt.setVisibleOrInvisible((AppCompatImageView) this.primaryIcon,
                                isChecking);
                }
                if ((currentFlags & 49L) != 0L) {
                        TextBindingAdapter.setText(this.titleText, messageValue);
                }
        }

        @Override
        public final boolean hasDirtyFlags() {
                synchronized (this) {
                        return this.dirtyFlags != 0L;
                }
        }

        @Override
        public final void markAllDirty() {
                synchronized (this) {
                        // Assigning 32 instead of OR-ing drops any pending bits. No update is
                        // lost, because 32 lies inside every mask.
                        this.dirtyFlags = 32L;
                }
                this.scheduleRebind();
        }

        @Override
        public final boolean onObservableChanged(int localFieldId, int offset,
                Object observable) {
                // Slot 0 is message, slot 1 is checking and slot 2 is enabled, matching the
                // observe calls in applyBindings. Only offset 0 marks a bit, and unknown slots
                // return false.
                if (localFieldId != 0) {
                        if (localFieldId == 1) {
                                ObservableBoolean checkingObservable = (ObservableBoolean) observable;
                                return this.onCheckingChanged(offset);
                        }
                        if (localFieldId != 2) {
                                return false;
                        }
                        ObservableBoolean observableBoolean = (ObservableBoolean) observable;
                        if (offset == 0) {
                                synchronized (this) {
                                        this.dirtyFlags |= 4L;
                                }
                        } else {
                                return false;
                        }
                        return true;
                }
                ObservableField observableField = (ObservableField) observable;
                return this.onMessageChanged(offset);
        }
}
