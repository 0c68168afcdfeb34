package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/**
 * A scheduled payment changed: from its details the user opens the edit form, types a new amount,
 * reviews and confirms; the bank holds the new amount, still scheduled.
 */
public class PaymentEditTest extends StartTestBase {

    @Test
    public void scheduledPaymentsAmountIsChanged() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay");
        networkLatency(300);   // the pages' transitions end before the bank's answers, as on a phone
        top = StartApp.act(top, "tap $45.25");
        List<String> form = StartApp.texts(top = StartApp.act(top, "tap edit_button"));
        assertEquals(form.toString(), 1, form.stream().filter(t -> t.endsWith("[amount]")).count());

        top = StartApp.act(top, "type amount 50.00");
        List<String> review = StartApp.texts(top = StartApp.act(top, "tap Review"));
        assertTrue(review.toString(), review.contains("$50.00  [account_selected]"));
        List<String> texts = StartApp.texts(StartApp.act(top, "tap Confirm"));

        assertTrue(texts.toString(), texts.contains("Bill pay update successful  [pay_pos_ack]"));
        for (JsonElement element : bank().part("pay").getAsJsonArray("payments")) {
            JsonObject payment = element.getAsJsonObject();
            if (payment.get("transactionId").getAsString().equals("BP-13")) {
                assertEquals(new BigDecimal("50.00"), payment.get("amount").getAsBigDecimal());
                assertEquals("PENDING", payment.get("status").getAsString());
            }
        }
    }
}
