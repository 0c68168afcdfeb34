package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.visacheckout.VisaCheckoutPage;

import com.google.gson.JsonArray;
import com.sytarix.mbl.pncpay.ui.visa.PncpayVisaCheckoutController;

import org.junit.Test;

/**
 * From the card's connected-card page, the card network checkout tile opens the checkout page; a
 * ticked card continues to the network's sign-on page, and the bank holds the card's checkout token.
 */
public class VisaCheckoutTest extends CardsTestBase {

    @Test
    public void aTickedCardJoinsTheCheckoutWalletAndOpensItsSignOn() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap digital_card_tile_title");
        top = StartApp.act(top, "tap css_wallet_tile_add_to_wallet_view#2");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof VisaCheckoutPage);
        String texts = StartApp.texts(top).toString();
        assertTrue(texts, texts.contains("alex.sample@example.com"));
        assertFalse(StartApp.byId(top, "pncpay_visa_checkout_button").isEnabled());

        top = StartApp.act(top, "tap pncpay_visa_check_mark_button");
        assertTrue(StartApp.byId(top, "pncpay_visa_checkout_button").isEnabled());
        top = StartApp.act(top, "tap pncpay_visa_checkout_button");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof PncpayVisaCheckoutController);
        JsonArray tokens = bank().part("wallet").getAsJsonArray("tokens");
        assertEquals(tokens.toString(), 2, tokens.size());   // the card's Paze token, then the checkout's
        assertEquals("VISA_CHECKOUT", tokens.get(1).getAsJsonObject().get("walletName").getAsString());
        // the sign-on form, from the ssoRedirectForm.html asset, posts the assertion to the network
        String form = shadowOf((WebView) StartApp.byId(top, "visa_checkout_web_view")).getLastLoadDataWithBaseURL().data;
        assertTrue(form, form.contains("action=\"https://checkout.network.example/sso\""));
    }
}
