package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.List;

/**
 * A scheduled payment: tapped on the bill-pay page it shows its details; the user cancels it, and the
 * bank no longer has it scheduled.
 */
public class PaymentCancelTest extends StartTestBase {

    @Test
    public void scheduledPaymentShowsItsDetailsAndIsCancelled() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay");
        networkLatency(300);   // the pages' transitions end before the bank's answers, as on a phone
        List<String> details = StartApp.texts(top = StartApp.act(top, "tap $45.25"));
        assertTrue(details.toString(), details.contains("January 08, 2027  [account_selected]"));
        assertTrue(details.toString(), details.contains("Metro Water  [item_value_line_1]"));

        top = StartApp.act(top, "tap cancel_button");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap Yes"));

        assertTrue(texts.toString(), texts.contains("Payment cancelled  [autoResizeText]"));
        for (JsonElement payment : bank().part("pay").getAsJsonArray("payments")) {
            if (payment.getAsJsonObject().get("transactionId").getAsString().equals("BP-13")) {
                assertEquals("CANCELLED", payment.getAsJsonObject().get("status").getAsString());
            }
        }
    }
}
