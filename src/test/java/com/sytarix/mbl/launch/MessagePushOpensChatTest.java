package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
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

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.evdedex6.EvdeDexFragment;
import SelvoFen.preferences4.AppPreferences;

/**
 * A chat message push (the wallet's push service, channel AuthenticatedMessaging) to a signed-in
 * customer who has used the chat before: its notification, tapped, opens the chat page.
 */
public class MessagePushOpensChatTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void tappedMessagePushOpensTheChat() throws Exception {
        AppPreferences.setLpWelcomeShown();   // the chat was opened on an earlier run, which registered its push
        Activity top = signIn("testuser", "Passw0rd!");
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName())
                .putExtra("title", "New message")
                .putExtra("body", "An agent answered your message.")
                .putExtra("channel", "AuthenticatedMessaging");
        Robolectric.buildService(PncpayFirebaseMessagingService.class, push).create().startCommand(0, 1);

        List<Notification> shown = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        top = StartApp.newIntent(top, Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent());

        assertTrue(String.valueOf(shownPage()), shownPage() instanceof EvdeDexFragment);
        StartApp.act(top, "back");   // Back leaves the chat for the page it was opened over
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof AccountsSummaryFragment);
    }
}
