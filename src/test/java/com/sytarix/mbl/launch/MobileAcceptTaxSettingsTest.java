package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/**
 * Settings for tips and taxes: a tax picked in the merchant's taxes list opens the tax editor,
 * whose new rate the bank keeps; the editor then closes on the list. The taxes list's one way in is a tile of
 * the payment center's settings, which no page opens (see Mobile Accept in the README), so the
 * test opens the list in the merchant page that Get started shows, as MobileAcceptReaderPairingTest
 * does for the pairing screen.
 */
public class MobileAcceptTaxSettingsTest extends ChangedBankTestBase {

    @BeforeClass
    public static void businessCustomer() throws Exception {
        startBank("customer.customerClassification", "MIXED_CONSUMER_AND_BUSINESS");
    }

    @Test
    public void changeATaxRate() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Get started");
        MobileAcceptReaderPairingTest.page(((FragmentActivity) top).getSupportFragmentManager()).getNavController()
                .navigate(R.id.mobile_accept_taxes_list);
        top = StartApp.follow(top);

        // the merchant's one tax, its row labelled as the preferred one
        String row = "State sales tax " + top.getString(R.string.mobile_accept_preferred_tax_label);
        for (String step : new String[]{"tap " + row, "type tax_rate_input 7.25", "tap Save tax"}) {
            top = StartApp.act(top, step);
        }
        JsonObject tax = bank().part("mobile-accept").getAsJsonObject("merchants").getAsJsonObject("CHK-1002")
                .getAsJsonArray("taxes").get(0).getAsJsonObject();
        assertEquals(tax.toString(), 0, new BigDecimal("7.25").compareTo(tax.get("value").getAsBigDecimal()));
        assertEquals(tax.toString(), "State sales tax", tax.get("name").getAsString());
        // the editor closed on the list
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith(row)));
        assertFalse(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("Save tax")));
    }
}
