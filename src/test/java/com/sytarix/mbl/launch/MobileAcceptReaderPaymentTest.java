package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import stubs.cardreader.CardReaderDevice;

/**
 * A payment read on the paired reader, from the merchant card's Accept payment: the amount, a 15% tip,
 * the review's card reader button and its confirmation. The bank keeps a CARD_READER payment; the
 * reader library, whose licence check-in refuses (the device was activated before, as in
 * MobileAcceptReceiptTest), answers before its card responder starts the reader, and the result
 * page shows the decline.
 */
public class MobileAcceptReaderPaymentTest extends ChangedBankTestBase {

    @BeforeClass
    public static void activatedMerchant() throws Exception {
        startBank("customer.customerClassification", "MIXED_CONSUMER_AND_BUSINESS",
                "parts.mobile-accept.merchants.CHK-1002.sdkActivationString",
                "<TRANSACTION><ACTIVATED>TRUE</ACTIVATED><DEVICETYPE>EDYNAMO</DEVICETYPE></TRANSACTION>");
    }

    @Test
    public void readerPaymentEndsAtTheLibrarysRefusal() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Shadows.shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(CardReaderDevice.ADDRESS)));
        Activity top = signIn("testuser", "Passw0rd!");
        top = StartApp.act(top, "tap " + top.getString(R.string.mobile_accept_card_accept_button));
        for (String step : new String[]{"type payment_amount_input 20.00", "tap payment_amount_button", "tap 15%",
                "tap buttons_second_button"}) {
            top = StartApp.act(top, step);
        }
        top = StartApp.act(top, "tap " + top.getString(R.string.mobile_accept_dialog_positive_button));

        JsonArray kept = bank().part("mobile-accept").getAsJsonObject("merchants").getAsJsonObject("CHK-1002")
                .getAsJsonArray("transactionMetaData");
        assertEquals(kept.toString(), "CARD_READER", kept.get(0).getAsJsonObject().get("transactionType").getAsString());
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.payment_error_message)));
    }
}
