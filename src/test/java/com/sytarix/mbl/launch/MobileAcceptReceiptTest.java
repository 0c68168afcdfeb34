package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

/**
 * A payment tapped in the payment center: its receipt is looked up through the reader library,
 * and the payment detail (the receipt) shows it; a payment whose refund window is open is refunded
 * from there at the bank; the refund's result shows, and Done leaves it for the center. The
 * merchant's device was activated before (the bank holds its activation string), so the lookup
 * starts by initializing the library, which its licence
 * check-in refuses; the detail then shows the payment without the store. (With no activation
 * string the lookup activates the library again and again, as long as activation fails.) As in
 * MobileAcceptPaymentCenterTest, the center's button is the card's hidden Narrow-state button.
 */
public class MobileAcceptReceiptTest extends ChangedBankTestBase {

    @BeforeClass
    public static void activatedMerchant() throws Exception {
        startBank("customer.customerClassification", "MIXED_CONSUMER_AND_BUSINESS",
                "parts.mobile-accept.merchants.CHK-1002.sdkActivationString",
                "<TRANSACTION><ACTIVATED>TRUE</ACTIVATED><DEVICETYPE>EDYNAMO</DEVICETYPE></TRANSACTION>");
    }

    @Test
    public void receiptAndRefund() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        MobileAcceptPaymentCenterTest.withText(top.getWindow().getDecorView(), top.getString(R.string.mobile_accept_card_center_button)).performClick();
        top = StartApp.follow(top);

        // the newest payment (MA-100311, $23.10, refundable until 2027-06-12): its receipt
        top = StartApp.act(top, "tap VISA 1111");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("MA-100311")));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("Two lattes and a scone")));
        String refund = top.getString(R.string.refund_title);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith(refund)));

        top = StartApp.act(top, "tap " + refund);
        top = StartApp.act(top, "tap " + top.getString(R.string.mobile_accept_payment_detail_action_dialog_confirm, refund));
        assertEquals("REFUNDED", payment("MA-100311").get("status").getAsString());
        // the refund's result (the cancel screen): its title, then Done closes it and the receipt
        String refunded = top.getString(R.string.inactive_accept_title);
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith(refunded)));
        top = StartApp.act(top, "tap Done");
        texts = StartApp.texts(top);
        assertFalse(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("Two lattes and a scone")));
        assertTrue(texts.toString(), texts.contains("See all  [item_row_text]"));
    }

    private static JsonObject payment(String referenceNumber) {
        for (JsonElement payment : bank().part("mobile-accept").getAsJsonObject("merchants").getAsJsonObject("CHK-1002")
                .getAsJsonArray("payments")) {
            if (payment.getAsJsonObject().get("referenceNumber").getAsString().equals(referenceNumber)) {
                return payment.getAsJsonObject();
            }
        }
        return null;
    }
}
