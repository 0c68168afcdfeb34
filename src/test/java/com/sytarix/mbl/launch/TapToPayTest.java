package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/**
 * Adding the card to tap-to-pay from the card hub: the app checks the device before it enrols it, and the
 * host (first not signed with the bank's certificate, then no NFC payments) is told that the device is not supported.
 */
public class TapToPayTest extends CardsTestBase {

    @Test
    public void addingTheCardToTapToPaySaysTheDeviceIsNotSupported() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap add_to_pncpay_btn_layout");

        String texts = StartApp.texts(top).toString();
        assertTrue(texts, texts.contains("Device not supported  [alertTitle]"));
        assertTrue(texts, texts.contains("Tap-to-pay is not available on this device.  [message]"));
    }
}
