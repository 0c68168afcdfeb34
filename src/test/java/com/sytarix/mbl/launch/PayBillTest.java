package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paying a bill: on the bill-pay page the user picks a payee, types the amount, reviews and submits;
 * the confirmation shows the bank's confirmation number, and a payment made for today leaves the
 * account at once. A payment over the account's balance is refused as a processing error, and the same
 * payment again as a duplicate.
 */
public class PayBillTest extends StartTestBase {

    @Test
    public void paymentToAPayeeIsConfirmedAndDebited() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay");
        networkLatency(300);   // the pages' transitions end before the bank's answers, as on a phone
        top = StartApp.act(top, "tap account_selection_button");
        top = StartApp.act(top, "tap City Electric");
        // with no amount Review is off
        assertFalse(((SelvoFen.billpay14.PayBillFragment) shownPage()).payBillView.getContinueButton().isEnabled());
        top = StartApp.act(top, "type amount 30.00");
        List<String> review = StartApp.texts(StartApp.act(top, "tap Pay details review"));
        assertTrue(review.toString(), review.contains("$30.00  [account_selected]"));
        List<String> texts = StartApp.texts(StartApp.act(top, "tap Submit"));

        JsonArray payments = bank().part("pay").getAsJsonArray("payments");
        JsonObject payment = payments.get(payments.size() - 1).getAsJsonObject();
        assertEquals("P1", payment.get("payeeId").getAsString());
        assertEquals("PROCESSED", payment.get("status").getAsString());
        assertTrue(texts.toString(), texts.contains("Bill pay submission successful  [pay_pos_ack]"));
        assertTrue(texts.toString(), texts.contains(payment.get("transactionId").getAsString() + "  [account_selected]"));
        assertEquals(new BigDecimal("2420.75"), bank().account("CHK-1001").balance);

        int made = payments.size();
        for (String step : new String[]{"tap pay_back_to_main", "tap account_selection_button", "tap City Electric", "type amount 6000.00", "tap Pay details review"}) {
            top = StartApp.act(top, step);
        }
        texts = StartApp.texts(top = StartApp.act(top, "tap Submit"));
        // a processing error, not a duplicate payment
        assertTrue(texts.toString(), texts.contains("Payment processing  [generic_dialog_default_title_text]"));
        assertTrue(texts.toString(), texts.contains("Bill pay submission general error  [generic_dialog_message_text]"));
        assertEquals(made, bank().part("pay").getAsJsonArray("payments").size());
        assertEquals(new BigDecimal("2420.75"), bank().account("CHK-1001").balance);

        // the first payment again (the same payee, account, amount and day) is refused as a duplicate
        for (String step : new String[]{"tap Ok", "tap account_selection_button", "tap City Electric", "type amount 30.00", "tap Pay details review"}) {
            top = StartApp.act(top, step);
        }
        texts = StartApp.texts(StartApp.act(top, "tap Submit"));
        assertTrue(texts.toString(), texts.contains("Payment duplicate error title  [generic_dialog_default_title_text]"));
        assertEquals(made, bank().part("pay").getAsJsonArray("payments").size());
        assertEquals(new BigDecimal("2420.75"), bank().account("CHK-1001").balance);
    }
}
