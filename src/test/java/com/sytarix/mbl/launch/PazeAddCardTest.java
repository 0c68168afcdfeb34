package com.sytarix.mbl.launch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Paze from a card's connected-card page: its hub lists the card that is in Paze and the one that
 * may join; adding that one shows it added, the bank holds its Paze token, and the hub lists it.
 */
public class PazeAddCardTest extends CardsTestBase {

    @Test
    public void addingAnEligibleCardToPazeShowsItAdded() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap digital_card_tile_title");
        top = StartApp.act(top, "tap css_paze_tile_add_btn#3");   // the third wallet tile, Paze's
        top = StartApp.act(top, "wait");

        String texts = StartApp.texts(top).toString();
        assertTrue(texts, texts.contains("Everyday Checking"));
        assertTrue(texts, texts.contains("Cash Rewards Card"));

        top = StartApp.act(top, "tap eligible_card_action_button");
        top = StartApp.act(top, "tap add_card_secondary_button");
        top = StartApp.act(top, "wait");

        texts = StartApp.texts(top).toString();
        assertNotNull(texts, StartApp.byId(top, "add_card_result_title"));
        assertNotNull(pazeToken("CC-3001-C"));

        top = StartApp.act(top, "tap add_card_result_button");
        top = StartApp.act(top, "wait");
        assertNotNull(StartApp.byId(top, "paze_enrolled_card_section"));
    }

    /** The card's token in the Paze wallet at the bank, or null. */
    private static JsonObject pazeToken(String cardId) {
        for (JsonElement token : bank().part("wallet").getAsJsonArray("tokens")) {
            JsonObject t = token.getAsJsonObject();
            if (t.get("cardId").getAsString().equals(cardId) && t.get("walletName").getAsString().equals("PAZE")) {
                return t;
            }
        }
        return null;
    }
}
