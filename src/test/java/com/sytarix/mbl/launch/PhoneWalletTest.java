package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/**
 * From the card hub, the card's connected-card page offers the phone wallet; adding the card to it
 * ends in "could not be added", as the phone (its stand-in) has no wallet.
 */
public class PhoneWalletTest extends CardsTestBase {

    @Test
    public void addingTheCardToThePhoneWalletSaysItCouldNotBeAdded() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap digital_card_tile_title");
        top = StartApp.act(top, "tap css_wallet_tile_add_to_wallet_view");

        String texts = StartApp.texts(top).toString();
        assertTrue(texts, texts.contains("Your card ending in 7001 could not be added to Phone wallet."));
    }
}
