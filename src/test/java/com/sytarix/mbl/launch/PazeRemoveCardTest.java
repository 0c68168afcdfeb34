package com.sytarix.mbl.launch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Removing a card from Paze: the hub's card in Paze opens its manage page, whose button asks to
 * confirm; confirmed, the bank no longer holds the card's Paze token, the result names the card,
 * and its button goes back to the hub, which offers the card to add again.
 */
public class PazeRemoveCardTest extends CardsTestBase {

    @Test
    public void removingTheCardInPazeTakesItOut() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap bank_checkout_title");
        waitFor(top, a -> StartApp.byId(a, "paze_enrolled_card_section") != null);
        assertNotNull(pazeToken("DC-7001"));

        top = StartApp.act(top, "tap Everyday Checking");   // the card in Paze
        waitFor(top, a -> StartApp.byId(a, "actionButton") != null);
        top = StartApp.act(top, "tap actionButton");
        top = StartApp.act(top, "tap button_positive");
        waitFor(top, a -> StartApp.texts(a).toString().contains("Remove card success title: Everyday Checking, 7001"));
        assertNull(pazeToken("DC-7001"));

        top = StartApp.act(top, "tap tertiaryButton");
        // both cards may join again
        waitFor(top, a -> StartApp.byId(a, "tertiaryButton") == null
                && StartApp.byId(a, "eligible_card_action_button#2") != null);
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
