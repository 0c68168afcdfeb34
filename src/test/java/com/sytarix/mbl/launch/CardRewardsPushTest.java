package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.notification.PncpayFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpayRewards.RichReceiptFragment;

/** A tap-to-pay purchase's rewards push reaches the wallet's push service; its "view more" opens the purchase's receipt after sign-in. */
public class CardRewardsPushTest extends StartTestBase {

    @Test
    public void rewardsPushOpensThePurchasesReceipt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the phone's tap-to-pay enrolment stored its device id, under which the bank keeps its token purchases
        PncpayPreferenceConfigRepository.getInstance(app).putString("DEVICE_ID", "DEVICE-1");
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName())
                .putExtra("title", "Pay with rewards")
                .putExtra("body", "You can pay for your purchase with your rewards.")
                .putExtra("options", "{\"PWR\":{\"message\":\"Redeem now\",\"txnId\":\"TXN-1001\"}}");
        Robolectric.buildService(PncpayFirebaseMessagingService.class, push).create().startCommand(0, 1);

        List<Notification> shown = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Activity top = StartApp.launch(Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent());
        top = StartApp.act(top, "type sign_in_user_id_input testuser");
        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");
        top = StartApp.act(top, "tap sign_in_continue");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof RichReceiptFragment);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Corner Coffee  [merchant_name]"));
    }
}
