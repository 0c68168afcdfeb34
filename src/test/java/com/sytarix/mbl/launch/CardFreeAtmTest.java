package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;

import org.junit.Test;

import SelvoFen.cardfree.ui.CardFreeAtmDetailsFragment;
import SelvoFen.cardfree.ui.PncPayProcessingFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * The card hub's toolbar offers card-free ATM access: the bank's one card for it skips the cards
 * list (the tutorial takes its place), and Get started opens the page that generates an access
 * code for that card. Generating it takes the device's location, then the terms, which the
 * customer accepts at the bank, and shows the code that the bank made for the card.
 */
public class CardFreeAtmTest extends CardsTestBase {

    @Test
    public void generateAnAccessCodeForTheOneCard() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap Atmaccess");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Pncpay tutorial title  [pncpay_tutorial_title]"));
        top = StartApp.act(top, "tap pncpay_cfa_tutorial_get_started_button");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof CardFreeAtmDetailsFragment);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Everyday Checking  [card_setting_detail_card_name]"));

        top = StartApp.act(top, "tap pncpay_cfa_generate_access_button");
        top = StartApp.act(top, "tap pncpay_terms_continue_button");
        Activity shown = top;
        waitFor(top, a -> bank().part("cards").getAsJsonObject("cardFreeAtm").has("accessCode")
                && StartApp.texts(shown).toString().contains("[pncpay_cfa_code_label]"));

        JsonObject code = bank().part("cards").getAsJsonObject("cardFreeAtm").getAsJsonObject("accessCode");
        assertTrue(bank().part("cards").getAsJsonObject("cardFreeAtm").get("termsAccepted").getAsBoolean());
        assertEquals("DC-7001", code.get("cardId").getAsString());
        String digits = code.get("accessCode").getAsString();
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains(
                digits.substring(0, 3) + " " + digits.substring(3) + "  [pncpay_cfa_code_label]"));
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof PncPayProcessingFragment);
        assertEquals("39.9612", ((CardFreeAtmDetails) NavigationEngine.getInstance().getFlowModel()).getLatitude());
    }
}
