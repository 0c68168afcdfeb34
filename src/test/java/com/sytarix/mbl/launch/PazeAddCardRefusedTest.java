package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Paze's enrol result when the bank refuses the card (it joined Paze elsewhere after the hub listed
 * it): the result page shows the failure, not the card added, and its button goes back to the hub.
 */
public class PazeAddCardRefusedTest extends CardsTestBase {

    @Test
    public void refusedCardShowsTheFailureResult() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap bank_checkout_title");
        waitFor(top, a -> StartApp.byId(a, "eligible_card_action_button") != null);

        JsonObject token = new JsonObject();
        token.addProperty("cardId", "CC-3001-C");
        token.addProperty("walletName", "PAZE");
        token.addProperty("tokenReferenceId", "PZT-CC-3001-C");
        token.addProperty("last4Token", "3001");
        token.addProperty("state", "ACTIVE");
        bank().part("wallet").getAsJsonArray("tokens").add(token);

        top = StartApp.act(top, "tap eligible_card_action_button");
        top = StartApp.act(top, "tap add_card_secondary_button");
        waitFor(top, a -> StartApp.texts(a).toString().contains("Add card failure title"));
        assertFalse(StartApp.texts(top).toString().contains("Add card success title"));

        top = StartApp.act(top, "tap add_card_result_button");
        waitFor(top, a -> StartApp.byId(a, "add_card_result_title") == null
                && StartApp.byId(a, "paze_enrolled_card_section") != null);
    }
}
