package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

/**
 * A business customer's merchant account: its card's Get started shows the introduction and the
 * terms; agreed, the reader library activates the device with the store's credentials from the
 * gateway, and the page shows the activation's result. The library's licence check-in refuses, so
 * the bank keeps no activation string for the device.
 */
public class MobileAcceptActivationTest extends ChangedBankTestBase {

    @BeforeClass
    public static void businessCustomer() throws Exception {
        startBank("customer.customerClassification", "MIXED_CONSUMER_AND_BUSINESS");
    }

    @Test
    public void activateTheDevice() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        for (String step : new String[]{"tap Get started", "tap Continue", "tap checkBox", "tap Agree"}) {
            top = StartApp.act(top, step);
        }

        List<String> texts = StartApp.texts(top);
        String title = top.getString(com.sytarix.mbl.android.feature.mobileaccept.module.R.string.mobile_accept_module_activation_active_title);
        assertTrue(texts.toString(), texts.contains(title + "  [detail_title]"));
        assertEquals("", bank().part("mobile-accept").getAsJsonObject("merchants").getAsJsonObject("CHK-1002")
                .get("sdkActivationString").getAsString());
    }
}
