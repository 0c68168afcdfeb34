package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.gs.NavigationEngine;

/** A card push reaches the app's push service; its notification, tapped while signed out, opens the card's account after sign-in. */
public class PushLinkOpensPageTest extends StartTestBase {

    @Test
    public void cardPushOpensTheCardsAccountAfterSignIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName())
                .putExtra("gcm.n.title", "Card used")
                .putExtra("gcm.n.body", "Your card ending in 3001 was used.")
                .putExtra("link", "https://mobile-app.bank.example/mbl/app/notification/visa")
                .putExtra("last4", "3001");
        String service = app.getPackageManager().resolveService(push, 0).serviceInfo.name;
        Robolectric.buildService(Class.forName(service).asSubclass(Service.class), push).create().startCommand(0, 1);

        List<Notification> shown = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        Activity top = StartApp.launch(Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent());
        top = StartApp.act(top, "type sign_in_user_id_input testuser");
        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");
        top = StartApp.act(top, "tap sign_in_continue");

        // once the summary has entered, the account of the card the push names opens
        assertTrue(String.valueOf(NavigationEngine.getInstance().getCurrentPageController()),
                NavigationEngine.getInstance().getCurrentPageController() instanceof AccountDetailFragment);
        assertTrue(StartApp.texts(top).contains("CASH REWARDS CARD  [account_text]"));
    }
}
