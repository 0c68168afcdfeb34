package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/**
 * A checking account's actions offer Link campus ID: past its tutorial the bank's schools are
 * listed; the student picks a school, enters its campus id twice, picks the account that pays and
 * the card's PIN (twice), reviews and submits: the bank links the campus card to the account.
 */
public class CampusCardLinkTest extends StartTestBase {

    @Test
    public void linkCampusCardToEverydayChecking() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Everyday Checking x1001");
        top = StartApp.act(top, "tap account_actions_card");
        top = StartApp.act(top, "tap link_campus_id_container");
        top = StartApp.act(top, "tap pncpay_tutorial_action1_cards_button");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Riverbend Community College  [school_name]"));
        top = StartApp.act(top, "tap Lakeside State University");
        top = StartApp.act(top, "type pncpay_campus_card_id_number 123456789");
        top = StartApp.act(top, "type pncpay_campus_card_id_confirm_number 123456789");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive#1");
        // the accounts that may pay for the card, by name
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Everyday Checking x1001  [pncpay_campus_card_account_name]"));
        top = StartApp.act(top, "tap pncpay_campus_card_check_box");
        top = StartApp.act(top, "type campus_card_enter_number 2468");
        top = StartApp.act(top, "type campus_card_confirm_number 2468");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive#2");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive#3");

        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("PNCPAY LINK CAMPUS ID ALL DONE  [autoResizeText]"));
        JsonArray linked = bank().part("cards").getAsJsonObject("campusCard").getAsJsonArray("linkedCards");
        assertEquals(linked.toString(), 1, linked.size());
        JsonObject link = linked.get(0).getAsJsonObject();
        assertEquals("LAKE-01", link.get("schoolId").getAsString());
        assertEquals("123456789", link.get("campusCardNumber").getAsString());
        assertEquals("[\"CHK-1001\"]", link.get("accounts").toString());
    }
}
