package com.sytarix.mbl.launch;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The Cards page as a user reaches it, and the bank's cards, for the card jobs' tests. */
public abstract class CardsTestBase extends StartTestBase {

    /** Signs in, taps Cards and leaves the card tutorial for the card hub. */
    static Activity openCardHub() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Cards");
        return StartApp.act(top, "tap pncpay_tutorial_action2_cards_button");
    }

    /** The bank's record of the card with this id (its "cards" part). */
    static JsonObject bankCard(String cardId) {
        for (JsonElement card : bank().part("cards").getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("cardId").getAsString().equals(cardId)) {
                return card.getAsJsonObject();
            }
        }
        throw new AssertionError("no card " + cardId);
    }
}
