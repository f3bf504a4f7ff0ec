/*
 * Supplies the dialog for a dialog fragment: a caller-assigned customDialog wins, otherwise one
 * plain AlertDialog is built and reused. show() commits this fragment through a FragmentOperation
 * with reordering allowed. onCancel relays cancellation to cancelListener when one is set.
 */
package com.walletconnect;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

/**
 * This class allows you to use a custom Dialog, or a default AlertDialog.
 */
public class CustomDialogFragment extends DialogFragmentBase {
    public AlertDialog alertDialog;
    public Dialog customDialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog onCreateDialog() {
        if (this.customDialog != null) {
            return this.customDialog;
        }
        this.showsDialog = false;
        // The AlertDialog is built only on the first call with no customDialog. Later calls return
        // the same instance, and a null context fails the check before anything is built.
        if (this.alertDialog == null) {
            Context context = getContext();
            CheckUtils.checkNotNull(context);
            this.alertDialog = new android.app.AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }

    public final void show(FragmentManager fm, String dialogTag) {
        this.dismissed = false;
        this.shownByMe = true;
        FragmentOperation ft = new FragmentOperation(fm);
        ft.reorderingAllowed = true;
        ft.addOperation(0, this, dialogTag, 1);
        ft.commitInternal(false);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
