// Stand-in for Firebase Cloud Messaging's client (FirebaseMessaging): the push token this app instance registers with.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * The real client obtains the token from Google's servers, which can't be reached here: this one
 * makes a random registration token once per install (per Application of the host) and hands it
 * out as a completed task. Like the real client, it hands a newly made token to the app's messaging
 * service (NEW_TOKEN).
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Application app;
    private final String token;

    private FirebaseMessaging(Application app) {
        this.app = app;
        SecureRandom random = new SecureRandom();
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 22; i++) builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        builder.append(":APA91b");
        for (int i = 0; i < 134; i++) builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        token = builder.toString();
    }

    public static synchronized FirebaseMessaging getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
            instance.sendNewToken();
        }
        return instance;
    }

    /** Starts the app's service for com.google.firebase.MESSAGING_EVENT with the new token. */
    private void sendNewToken() {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName());
        ResolveInfo service = app.getPackageManager().resolveService(query, 0);
        if (service == null) return;
        app.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setClassName(app, service.serviceInfo.name).putExtra("token", token));
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** Runs a sync task after the delay (in seconds) on a background thread (the connectivity receiver's start). */
    public static void b(long delaySeconds, Runnable task) {
        java.util.concurrent.Executors.newSingleThreadScheduledExecutor().schedule(task, delaySeconds, java.util.concurrent.TimeUnit.SECONDS);
    }
}
