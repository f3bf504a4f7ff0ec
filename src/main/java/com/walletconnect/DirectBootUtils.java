/*
 * Answers whether the current Android user's storage is unlocked and caches a positive answer in a
 * volatile static, so later calls return without taking the lock. Below API 24 the flag starts
 * true and the check never runs. On newer devices a synchronized double check asks UserManager and
 * tries again once if that call throws.
 */
package com.walletconnect;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public abstract class DirectBootUtils {
    public static UserManager sUserManager;
    /**
     * Only ever changes from false to true. A locked result is not stored, so each call made while
     * locked queries UserManager again.
     */
    public static volatile boolean sUserUnlocked = !DirectBootUtils.isAtLeastNougat();

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isUserUnlocked(Context context) {
        boolean userUnlocked = DirectBootUtils.sUserUnlocked;
        boolean unlocked = true;
        if (userUnlocked) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            if (!DirectBootUtils.sUserUnlocked) {
                // Tries twice, dropping the cached UserManager after a failure
                int attempt = 1;
                while (true) {
                    if (attempt <= 2) {
                        if (DirectBootUtils.sUserManager == null) {
                            DirectBootUtils.sUserManager = context.getSystemService(UserManager.class);
                        }
                        UserManager userManager = DirectBootUtils.sUserManager;
                        // A missing UserManager leaves unlocked true, so the user is treated as
                        // unlocked and that answer is cached.
                        if (userManager == null) {
                            break;
                        }
                        try {
                            // The user counts as locked only when UserManager reports it both not
                            // unlocked and still running; a user that is not running counts as
                            // unlocked.
                            if (!userManager.isUserUnlocked() && userManager.isUserRunning(Process.myUserHandle())) {
                                unlocked = false;
                            }
                        } catch (NullPointerException e) {
                            Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                            DirectBootUtils.sUserManager = null;
                            attempt++;
                            continue;
                        }
                    } else {
                        // After two failed attempts the result is locked, and it is returned
                        // without being cached.
                        unlocked = false;
                    }
                    if (unlocked) {
                        DirectBootUtils.sUserManager = null;
                    }
                    break;
                }
                if (unlocked) {
                    DirectBootUtils.sUserUnlocked = unlocked;
                }
                return unlocked;
            }
        }
        return true;
    }
}
