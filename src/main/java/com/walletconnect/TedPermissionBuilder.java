/*
 * Collects options for a runtime permission request and launches TedPermissionActivity with them.
 * startPermissionRequest validates the listener and permission list, copies the options into
 * intent extras, pushes the listener onto the activity's static deque, starts the activity and
 * then marks each permission as already requested in shared preferences. context must be set
 * before either method is called.
 */
package com.walletconnect;

import android.content.Context;
import android.content.Intent;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;

public final class TedPermissionBuilder {
    public String[] permissions;

    public SingleEmitterHolder permissionListener;

    public CharSequence rationaleMessage;

    public CharSequence denyTitle;

    public CharSequence denyMessage;

    public String deniedDialogCloseText;

    public String rationaleConfirmText;

    public boolean settingButton;

    public int screenOrientation;

    public Context context;

    /**
     * Throws IllegalArgumentException when the listener is null or ArrayUtils.isEmpty reports the
     * permission array empty; nothing is started or stored in that case.
     */
    public static void startPermissionRequest(TedPermissionBuilder builder) {
        final TedPermissionBuilder instance = builder;
        if (instance.permissionListener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        } else if (ArrayUtils.isEmpty(instance.permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        } else {
            Intent intent = new Intent(instance.context, TedPermissionActivity.class);
            intent.putExtra("permissions", instance.permissions);
            // The rationale title and settings button text are always sent as null; the other
            // extras come from the builder.
            intent.putExtra("rationale_title", (CharSequence) null);
            intent.putExtra("rationale_message", instance.rationaleMessage);
            intent.putExtra("deny_title", instance.denyTitle);
            intent.putExtra("deny_message", instance.denyMessage);
            intent.putExtra("package_name", instance.context.getPackageName());
            intent.putExtra("setting_button", instance.settingButton);
            intent.putExtra("denied_dialog_close_text", (CharSequence) instance.deniedDialogCloseText);
            intent.putExtra("rationale_confirm_text", (CharSequence) instance.rationaleConfirmText);
            intent.putExtra("setting_button_text", (CharSequence) null);
            intent.putExtra("screen_orientation", instance.screenOrientation);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            // the listener is pushed before the activity starts so it can pick it up
            if (TedPermissionActivity.L == null) {
                TedPermissionActivity.L = new ArrayDeque<>();
            }
            TedPermissionActivity.L.push(instance.permissionListener);
            instance.context.startActivity(intent);
            // Written right after startActivity, before the user has answered; for example
            // android.permission.CAMERA stores IS_FIRST_REQUEST_android.permission.CAMERA = false
            // in PREFS_NAME_PERMISSION, opened with mode 0 (MODE_PRIVATE).
            for (String permission : instance.permissions) {
                instance.context.getSharedPreferences("PREFS_NAME_PERMISSION", 0).edit().putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
            }
        }
    }

    /**
     * Ids of 0 or below are rejected with IllegalArgumentException instead of being looked up.
     */
    public final CharSequence getTextFromResource(int strRes) {
        if (strRes > 0) {
            return this.context.getText(strRes);
        }
        throw new IllegalArgumentException("Invalid String resource id");
    }
}
