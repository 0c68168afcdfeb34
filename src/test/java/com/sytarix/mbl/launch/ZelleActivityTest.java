package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.ZelleActivityFragment;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.gs.NavigationEngine;

/**
 * The Zelle hub's activity: the payment to Casey Nguyen, waiting for them to enroll, is cancelled
 * from its row and its $60.00 goes back to the account; See all activity opens the activity page
 * with all four of the customer's payments and requests.
 */
public class ZelleActivityTest extends StartTestBase {

    @Test
    public void cancelAPendingPaymentAndSeeAllActivity() throws Exception {
        BigDecimal before = bank().ownAccount("CHK-1001").balance;
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        top = StartApp.act(top, "tap cancel_send_request");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Cancel your payment to Casey Nguyen?  [generic_dialog_message_text]"));
        top = StartApp.act(top, "tap Confirm");

        assertEquals("SentCancelled", event("ZP-0903").get("eventStatus").getAsString());
        assertEquals(before.add(new BigDecimal("60.00")), bank().ownAccount("CHK-1001").balance);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Zelle event status send cancelled  [zelle_hub_event_direction]"));

        top = StartApp.act(top, "tap See all activity");
        ZelleActivityFragment page = (ZelleActivityFragment) NavigationEngine.getInstance().getCurrentPageController();
        assertEquals(4, page.pageView.adapter.getItemCount());
    }

    private static JsonObject event(String id) {
        for (JsonElement element : bank().part("zelle").getAsJsonArray("activity")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no activity " + id);
    }
}
