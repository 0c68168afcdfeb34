package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging is
 * served only from Google's Maven, which this machine cannot reach): the registration token the push
 * registrations send with the device. The token is made once in this process and kept, so every
 * caller gets the same one; no message is ever delivered.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** A completed task holding this device's registration token. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }
}
