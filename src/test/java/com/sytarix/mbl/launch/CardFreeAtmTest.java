package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.cardfree.ui.CardFreeAtmDetailsFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * The card hub's toolbar offers card-free ATM access: the bank's one card for it skips the cards
 * list (the tutorial takes its place), and Get started opens the page that generates an access
 * code for that card.
 */
public class CardFreeAtmTest extends CardsTestBase {

    @Test
    public void openTheAccessCodePageForTheOneCard() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap Atmaccess");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Pncpay tutorial title  [pncpay_tutorial_title]"));
        top = StartApp.act(top, "tap pncpay_cfa_tutorial_get_started_button");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof CardFreeAtmDetailsFragment);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Everyday Checking  [card_setting_detail_card_name]"));
    }
}
