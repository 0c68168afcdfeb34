package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

import org.junit.Test;

import SelvoFen.gs.NavigationEngine;

/**
 * On the card hub, Lock asks for confirmation and the terms, then the bank locks the card and the
 * hub shows it locked; Unlock unlocks it at once and its success page returns to the hub.
 */
public class CardLockTest extends CardsTestBase {

    @Test
    public void lockThenUnlockTheDebitCard() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap pncpay_easy_lock_button");
        top = StartApp.act(top, "tap pncpay_easy_lock_card");
        top = StartApp.act(top, "tap pncpay_terms_continue_button");

        assertEquals("LOCKED", bankCard("DC-7001").get("cardStatus").getAsString());
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof CardHubFragment);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Pncpay easy un lock button  [pncpay_easy_un_lock_button]"));

        top = StartApp.act(top, "tap pncpay_easy_un_lock_button");
        assertEquals("ACTIVE", bankCard("DC-7001").get("cardStatus").getAsString());
        StartApp.act(top, "tap pncpay_easy_lock_unlock_success_ok");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof CardHubFragment);
    }
}
