package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.confirmation.ZelleConfirmationFragment;

/**
 * The hub's Request: $12.00 asked of a recipient, reviewed and sent, shows the confirmation and
 * stands in the bank's activity as a request sent.
 */
public class ZelleRequestTest extends StartTestBase {

    @Test
    public void requestMoneyFromARecipient() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        for (String step : new String[]{"tap Request", "tap Jordan Lee", "type zelle_enter_amount_value 1200",
                "tap zelle_enter_amount_review"}) {
            top = StartApp.act(top, step);
        }
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Request $12.00  [zelle_send_money]"));
        top = StartApp.act(top, "tap zelle_send_money");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleConfirmationFragment);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Request sent  [autoResizeText]"));
        JsonArray activity = bank().part("zelle").getAsJsonArray("activity");
        JsonObject request = activity.get(activity.size() - 1).getAsJsonObject();
        assertEquals("RequestSent", request.get("eventStatus").getAsString());
        assertEquals("Jordan Lee", request.get("otherPersonName").getAsString());
        assertEquals(new BigDecimal("12.00"), request.get("amount").getAsBigDecimal());
    }
}
