package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.cardDesign2.CardDesignAllDonePage;
import SelvoFen.gs.NavigationEngine;

/**
 * The debit card's actions offer Change card design: the bank's designs by category, one chosen,
 * reviewed and submitted; the bank sends a card in that design. The bank answers at once, while
 * the loading page still enters.
 */
public class CardDesignTest extends CardsTestBase {

    @Test
    public void chooseTheForestDesign() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap card_actions_tile_title");
        top = StartApp.act(top, "tap pncpay_tile_change_card_art");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Forest  [card_design_card_name]"));
        top = StartApp.act(top, "tap Forest");
        top = StartApp.act(top, "tap Choose this design");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Forest  [card_design_review_selected_art]"));
        StartApp.act(top, "tap Submit");

        assertEquals("NT01", bankCard("DC-7001").getAsJsonObject("cardDesign").get("plasticType").getAsString());
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof CardDesignAllDonePage);
    }
}
