package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/**
 * A campus card that the bank has linked already can't be linked again: the bank refuses the
 * accounts for it (CAMPUS.0013) and the campus id page says so, where the student stays.
 */
public class CampusCardLinkedAlreadyTest extends StartTestBase {

    @Test
    public void campusIdLinkedAlreadyIsRefused() throws Exception {
        JsonObject link = new JsonObject();
        link.addProperty("schoolId", "LAKE-01");
        link.addProperty("campusCardNumber", "123456789");
        link.add("accounts", new JsonArray());
        bank().part("cards").getAsJsonObject("campusCard").getAsJsonArray("linkedCards").add(link);

        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Everyday Checking x1001");
        top = StartApp.act(top, "tap account_actions_card");
        top = StartApp.act(top, "tap link_campus_id_container");
        top = StartApp.act(top, "tap pncpay_tutorial_action1_cards_button");
        top = StartApp.act(top, "tap Lakeside State University");
        top = StartApp.act(top, "type pncpay_campus_card_id_number 123456789");
        top = StartApp.act(top, "type pncpay_campus_card_id_confirm_number 123456789");
        top = StartApp.act(top, "tap pncpay_horizontal_button_bar_positive#1");

        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Pncpay link campus id enter id already linked error txt  [pncpay_campus_card_id_error_view]"));
        assertFalse(texts.toString(), texts.contains("Everyday Checking x1001  [pncpay_campus_card_account_name]"));
    }
}
