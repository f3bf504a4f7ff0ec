/*
 * Dialog button handler whose action is fixed by actionType at construction, with payload carrying
 * that action's data. Type 0 requests the permissions in a list with request code 10, type 1 hands
 * the list to the activity's x, and any other value starts the Intent for a result with code 30.
 */
package com.walletconnect;

import android.content.DialogInterface;
import android.content.Intent;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;
import java.util.List;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final Object payload;
    public final TedPermissionActivity activity;
    public final int actionType;

    public PermissionDialogClickListener(TedPermissionActivity tedPermissionActivity, Cloneable cloneable, int i) {
        this.actionType = i;
        this.activity = tedPermissionActivity;
        this.payload = cloneable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int actionType = this.actionType;
        TedPermissionActivity activity = this.activity;
        Object payload = this.payload;
        // The payload must match the action type, because it is cast to a List or an Intent here
        // and a mismatch throws ClassCastException. The index of the clicked button is not used.
        switch (actionType) {
            case 0:
                List list = (List) payload;
                activity.getClass();
                ActivityCompatHelper.requestPermissions(activity, (String[]) list.toArray(new String[list.size()]), 10);
                return;
            case 1:
                ArrayDeque deque = TedPermissionActivity.L;
                activity.x((List) payload);
                return;
            default:
                activity.startActivityForResult((Intent) payload, 30);
                return;
        }
    }
}
