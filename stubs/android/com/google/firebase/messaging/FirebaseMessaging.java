// Stand-in for Firebase Cloud Messaging's client (FirebaseMessaging): the push token this app instance registers with.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * The real client obtains the token from Google's servers, which can't be reached here: this one
 * makes a random registration token once per process and hands it out as a completed task.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token;

    private FirebaseMessaging() {
        SecureRandom random = new SecureRandom();
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 22; i++) builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        builder.append(":APA91b");
        for (int i = 0; i < 134; i++) builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        token = builder.toString();
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** Runs a sync task after the delay (in seconds) on a background thread (the connectivity receiver's start). */
    public static void b(long delaySeconds, Runnable task) {
        java.util.concurrent.Executors.newSingleThreadScheduledExecutor().schedule(task, delaySeconds, java.util.concurrent.TimeUnit.SECONDS);
    }
}
