package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

/**
 * A payment taken from the merchant card's Accept payment: the amount (the merchant's preferred 6%
 * tax added), a 15% tip from the merchant's tips, the review, the card entered by hand and
 * submitted. The bank keeps the payment's metadata; the reader library, whose licence check-in
 * refuses (the device was activated before, as in MobileAcceptReceiptTest), answers with its
 * error, which the result page shows. A second payment from the result page's Accept new payment
 * starts the library's instantiation once, for itself alone (the first payment's is not run again).
 */
public class MobileAcceptTakePaymentTest extends ChangedBankTestBase {

    @BeforeClass
    public static void activatedMerchant() throws Exception {
        startBank("customer.customerClassification", "MIXED_CONSUMER_AND_BUSINESS",
                "parts.mobile-accept.merchants.CHK-1002.sdkActivationString",
                "<TRANSACTION><ACTIVATED>TRUE</ACTIVATED><DEVICETYPE>EDYNAMO</DEVICETYPE></TRANSACTION>");
    }

    @Test
    public void manualEntryEndsAtTheLibrarysRefusal() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        top = StartApp.act(top, "tap " + top.getString(R.string.mobile_accept_card_accept_button));
        String[] entry = {"type payment_amount_input 20.00", "tap payment_amount_button", "tap 15%",
                "tap buttons_first_button", "type form_field_input_layout#1 5555555555554444", "type form_field_input_layout#2 12/30",
                "type form_field_input_layout#3 123", "type form_field_input_layout#4 15222"};
        for (String step : entry) {
            top = StartApp.act(top, step);
        }
        // the card number's field keeps all sixteen digits
        assertEquals("5555555555554444", ((android.widget.TextView) StartApp.byId(top, "form_field_input_layout#1")).getText().toString());
        top = StartApp.act(top, "tap Submit payment");
        top = StartApp.act(top, "tap " + top.getString(R.string.mobile_accept_manual_confirm_positive));

        JsonObject kept = bank().part("mobile-accept").getAsJsonObject("merchants").getAsJsonObject("CHK-1002")
                .getAsJsonArray("transactionMetaData").get(0).getAsJsonObject();
        assertEquals(kept.toString(), "MANUAL_ENTRY", kept.get("transactionType").getAsString());
        assertEquals(kept.toString(), 0, new BigDecimal("1.20").compareTo(kept.get("taxAmount").getAsBigDecimal()));
        assertEquals(kept.toString(), 0, new BigDecimal("3.00").compareTo(kept.get("tipAmount").getAsBigDecimal()));
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.payment_error_content_description) + "  [autoResizeText]"));
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.payment_error_message)));

        // the second payment: the library's screens that it starts, each with its request
        List<String> requests = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { requests.add(String.valueOf(activity.getIntent().getStringExtra("requestXML"))); }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
        top = StartApp.act(top, "tap Accept new payment");
        for (String step : entry) {
            top = StartApp.act(top, step);
        }
        top = StartApp.act(StartApp.act(top, "tap Submit payment"), "tap " + top.getString(R.string.mobile_accept_manual_confirm_positive));
        assertEquals(requests.toString(), 1, requests.stream().filter(r -> r.contains("INTERACTIVEINITIALIZE")).count());
        assertTrue(StartApp.texts(top).contains(top.getString(R.string.payment_error_message)));
    }
}
