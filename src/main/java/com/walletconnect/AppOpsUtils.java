/*
 * Static pass-throughs to platform calls: fetching a typed system service, noting a proxied app
 * operation either with an exception on denial or with an error mode returned instead, and mapping
 * a permission name to its op name.
 */
package com.walletconnect;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsUtils {
    public static <T> T getSystemService(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }

    public static int noteProxyOp(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOp(str, str2);
    }

    public static int noteProxyOpSilently(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOpNoThrow(str, str2);
    }

    public static String toOpName(String str) {
        return AppOpsManager.permissionToOp(str);
    }
}
