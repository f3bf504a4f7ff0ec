package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.ui.main.myInfo.OtpCreateActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Data binding for the OTP create screen. The bits of dirtyFlags are: 0x1 code, 0x2 loading, 0x4
 * included cellTitle, 0x8 imageUrl, 0x10 buttonEnabled, 0x20 key, 0x40 activity, 0x80 viewModel
 * and 0x100 full rebind.
 */
public final class OtpCreateBinding extends BaseBinding {
    /**
     * Nine binding slots; this count must match the 9 passed to il3.y in the constructor.
     */
    public static final os3 includedLayouts = new os3(9);;
    public final ActionCallback textWatcher;
    public ActivityClickListener activityClickListener;
    public DispatchingCallback modelHolder;
    public long dirtyFlags;
    public final AppCompatImageView imageView;

    static {
        String[] includeNames = {"cell_title"};
        // The included cell_title layout sits at binding index 8 under parent index 1, which is
        // why the constructor casts bindings[8] to CellTitleBinding.
        includedLayouts.K(1, new int[]{8}, includeNames, new int[]{R.layout.cell_title});
    }

    {
        this.textWatcher = new ActionCallback(this, 10);
        // Every bit is set here until the constructor's call to v() replaces the value with 0x100.
        this.dirtyFlags = -1;
    }

    public OtpCreateBinding(final View view) {
        this(view, il3.y(view, 9, OtpCreateBinding.includedLayouts, null));
    }

    private OtpCreateBinding(final View view, final Object[] bindings) {
        super(view, (AppCompatEditText)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (CellTitleBinding)bindings[8], (LoadingBar)bindings[7], null);
        this.confirmButton.setTag((Object)null);
        this.keyText.setTag((Object)null);
        final il3 cellTitle = this.cellTitle;
        if (cellTitle != null) {
            cellTitle.j = this;
        }
        ((FrameLayout)bindings[0]).setTag((Object)null);
        ((LinearLayout)bindings[1]).setTag((Object)null);
        (this.imageView = (AppCompatImageView)bindings[2]).setTag((Object)null);
        this.codeEdit.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.loadingBar.setTag((Object)null);
        // Stores this binding on its root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, (Object)this);
        // Marks everything dirty so the first d() pass writes every view.
        this.v();
    }

    @Override
    public final void G(final us1 lifecycleOwner) {
        super.G(lifecycleOwner);
        // Passes the lifecycle owner on to the included layout as well.
        this.cellTitle.G(lifecycleOwner);
    }

    /**
     * Variable id 2 sets the activity (bit 0x40) and id 3 sets the view model. Any other id
     * returns false to show it was not handled.
     */
    @Override
    public final boolean I(final int n, final Object o) {
        if (2 == n) {
            this.activity = (OtpCreateActivity)o;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.c(2);
            this.C();
            return true;
        }
        if (3 != n) {
            return false;
        }
        this.setViewModel((OtpCertifyViewModel)o);
        return true;
    }

    public final boolean onChangeCellTitleBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHintFlag(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNameFlag(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnabledFlag(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeErrorFlag(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Replacing the view model sets 0x80, which every view-model mask in d() includes, so all of
     * its values are read again.
     */
    public final void setViewModel(final OtpCertifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.c(3);
        this.C();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Snapshot and clear under the lock. Bits set by another thread after this point stay for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OtpCreateActivity activity = this.activity;
        final OtpCertifyViewModel viewModel = this.viewModel;
        // 0x1E0 covers key, activity, viewModel and full rebind, because the key's clickability
        // depends on both the listener and the key text.
        final long keyDirty = 0x1E0L & dirtyFlags;
        ActivityClickListener clickListener;
        // The listener object is reused across passes and only retargeted. With no activity it is
        // null, which clears the click handlers.
        if (keyDirty != 0L && activity != null) {
            clickListener = this.activityClickListener;
            if (clickListener == null) {
                clickListener = new ActivityClickListener(21);
                this.activityClickListener = clickListener;
            }
            clickListener.target = activity;
        }
        else {
            clickListener = null;
        }
        String code;
        boolean loading;
        String imageUrl;
        DispatchingCallback textCallback;
        String key;
        boolean keyClickable;
        boolean buttonEnabled;
        // 0x1FB is every bit except 0x4, since a change inside cellTitle alone needs no value
        // reads here. A local keeps its default when its bit is clear, but each view write below
        // tests the same mask, so a default is never written.
        if ((0x1FBL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                final j42 codeData = (viewModel != null) ? viewModel.code : null;
                // Slot 0 matches case 0 in z(), which sets 0x1. Every K and N slot below pairs
                // with its z() case in the same way.
                this.K(0, codeData);
                code = (codeData != null) ? (String)codeData.d() : null;
            }
            else {
                code = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                final ObservableBoolean observableBoolean = (viewModel != null) ? viewModel.loading : null;
                this.N(1, observableBoolean);
                loading = (observableBoolean != null && observableBoolean.d());
            }
            else {
                loading = false;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                final j42 imageData = (viewModel != null) ? viewModel.imageUrl : null;
                this.K(3, imageData);
                imageUrl = (imageData != null) ? (String)imageData.d() : null;
            }
            else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                final ObservableBoolean observableBoolean2 = (viewModel != null) ? viewModel.buttonEnabled : null;
                this.N(4, observableBoolean2);
                buttonEnabled = (observableBoolean2 != null && observableBoolean2.d());
            }
            else {
                buttonEnabled = false;
            }
            // Without a view model the text callback stays null.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                textCallback = this.modelHolder;
                if (textCallback == null) {
                    textCallback = new DispatchingCallback(9);
                    this.modelHolder = textCallback;
                }
                textCallback.target = viewModel;
            }
            else {
                textCallback = null;
            }
            if (keyDirty != 0L) {
                final j42 keyData = (viewModel != null) ? viewModel.key : null;
                this.K(5, keyData);
                key = (keyData != null) ? (String)keyData.d() : null;
                // the key view only reacts to clicks once it holds more than one character
                keyClickable = key != null && key.length() > 1;
            }
            else {
                key = null;
                keyClickable = false;
            }
        }
        else {
            key = null;
            keyClickable = false;
            buttonEnabled = false;
            code = null;
            loading = false;
            imageUrl = null;
            textCallback = null;
        }
        if ((0x190L & dirtyFlags) != 0L) {
            this.confirmButton.setEnabled(buttonEnabled);
        }
        if ((0x140L & dirtyFlags) != 0L) {
            this.confirmButton.setOnClickListener(clickListener);
            this.cellTitle.setActivity(activity);
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((0x1A0L & dirtyFlags) != 0L) {
            bj1.K(this.keyText, key);
        }
        // Uses keyDirty rather than 0x1A0, because clickability also changes when the activity
        // changes.
        if (keyDirty != 0L) {
            AppContextHolder.setClickableIf(this.keyText, clickListener, keyClickable);
        }
        if ((0x180L & dirtyFlags) != 0L) {
            this.cellTitle.setViewModel(viewModel);
            bj1.L(this.codeEdit, textCallback, this.textWatcher);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            ViewExtensionsKt.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            bj1.K(this.codeEdit, code);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            ViewExtensionsKt.setVisible(this.loadingBar, loading);
        }
        // Runs the included layout's pending bindings after this one.
        this.cellTitle.e();
    }

    /**
     * Pending if this binding has dirty bits or the included cellTitle reports its own.
     */
    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.cellTitle.p()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v() {
        // 256 is 0x100, a bit present in every mask tested in d(), so the next pass rewrites all
        // views.
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.cellTitle.v();
        this.C();
    }

    /**
     * Maps an observable in slot n to its dirty bit. Only field id n3 == 0 counts; other ids
     * return false.
     */
    @Override
    public final boolean z(final int n, final int n3, final Object o) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                if (n3 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                return this.onChangeHintFlag(n3);
            }
            case 3: {
                return this.onChangeErrorFlag(n3);
            }
            case 2: {
                return this.onChangeCellTitleBinding(n3);
            }
            case 1: {
                return this.onChangeNameFlag(n3);
            }
            case 0: {
                return this.onChangeEnabledFlag(n3);
            }
        }
        return b;
    }
}
