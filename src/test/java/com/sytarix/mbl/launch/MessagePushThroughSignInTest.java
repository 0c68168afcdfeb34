package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.sytarix.mbl.pncpay.notification.PncpayFirebaseMessagingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import SelvoFen.evdedex6.EvdeDexFragment;
import SelvoFen.preferences4.AppPreferences;

/**
 * A chat message push tapped while signed out: the app asks for sign-in and keeps the push's action,
 * which opens the chat page in place of the accounts summary once signed in.
 */
public class MessagePushThroughSignInTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void messagePushOpensTheChatAfterSignIn() throws Exception {
        AppPreferences.setLpWelcomeShown();   // the chat was opened on an earlier run, which registered its push
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName())
                .putExtra("title", "New message")
                .putExtra("body", "An agent answered your message.")
                .putExtra("channel", "AuthenticatedMessaging");
        Robolectric.buildService(PncpayFirebaseMessagingService.class, push).create().startCommand(0, 1);

        List<Notification> shown = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        Activity top = StartApp.launch(Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent());
        top = StartApp.act(top, "type sign_in_user_id_input testuser");
        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");
        StartApp.act(top, "tap sign_in_continue");

        assertTrue(String.valueOf(shownPage()), shownPage() instanceof EvdeDexFragment);
    }
}
