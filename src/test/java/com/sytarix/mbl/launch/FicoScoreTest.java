package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/**
 * The credit score from its offer on the shop page: the score's tutorial, its terms, and once the
 * customer agrees the bank keeps the opt-in and the page shows the score it reports. The score's
 * and history's tabs are made again when the system makes the app's activity again.
 */
public class FicoScoreTest extends ShopTestBase {

    @Test
    public void scoreOfferEnrolsAndShowsTheScore() throws Exception {
        Activity top = StartApp.act(openShop(), "tap See your FICO Score for free");
        waitFor(top, a -> StartApp.byId(a, "pncpay_fico_get_started") != null);
        top = StartApp.act(top, "tap pncpay_fico_get_started");
        waitFor(top, a -> StartApp.byId(a, "pncpay_terms_continue_button") != null);
        top = StartApp.act(top, "tap pncpay_terms_continue_button");
        waitFor(top, a -> StartApp.texts(a).toString().contains("742"));
        assertTrue(bank().part("cards").getAsJsonObject("fico").get("optedIn").getAsBoolean());
        top = StartApp.act(top, "tap Pncpay fico tab history");
        // the system makes the activity again with the score's tabs in its saved state: the tabs' pages are made again
        StartApp.recreate(top);
    }
}
