package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill.EBillReminderWorkSheetView;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill.PayBillFragment;

import org.junit.Test;

import java.util.List;

/**
 * Paying an e-bill: the bill-pay page's due reminder opens the bank's e-bill, whose Pay button opens
 * the pay form with the bill's amounts to choose from; the payment made, the bank marks the bill paid.
 */
public class EBillPayTest extends StartTestBase {

    @Test
    public void eBillReminderIsPaidWithItsAmountDue() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay");
        networkLatency(300);   // the pages' transitions end before the bank's answers, as on a phone
        List<String> reminders = StartApp.texts(top = StartApp.act(top, "tap ebill_text"));
        assertTrue(reminders.toString(), reminders.contains("$112.35  [titled_card_line2_text]"));

        top = StartApp.act(top, "tap titled_card_action_button");
        top = StartApp.act(top, "tap Ebill amount due option$112.35");
        top = StartApp.act(top, "tap Pay details review");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap Submit"));

        assertTrue(texts.toString(), texts.contains("$112.35  [account_selected]"));
        JsonObject bill = bank().part("pay").getAsJsonArray("ebills").get(0).getAsJsonObject();
        assertEquals("Paid", bill.get("status").getAsString());

        // the bill due again: the other-amount option clears the amount due, so picking another From account keeps Review off
        bill.addProperty("status", "Unpaid");
        top = StartApp.act(StartApp.act(top, "tap Back to bill pay"), "tap ebill_text");
        top = StartApp.act(top, "tap titled_card_action_button");
        top = StartApp.act(top, "tap Ebill amount due option$112.35");
        top = StartApp.act(top, "tap Ebill other option");
        top = StartApp.act(top, "tap Joint Checking x1002");
        EBillReminderWorkSheetView sheet = (EBillReminderWorkSheetView) ((PayBillFragment) shownPage()).view;
        assertFalse(StartApp.texts(top).toString(), sheet.reviewButton.isEnabled());
    }
}
