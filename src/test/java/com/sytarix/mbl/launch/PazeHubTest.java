package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/**
 * The Paze hub from the card hub's own Paze tile (the bank checkout tile): it lists the card that is
 * in Paze, the card that may join, and the customer's e-mail address at Paze; its
 * where-to-shop link opens Paze's page.
 */
public class PazeHubTest extends CardsTestBase {

    @Test
    public void cardHubPazeTileShowsTheHub() throws Exception {
        Activity top = StartApp.act(openCardHub(), "tap bank_checkout_title");
        waitFor(top, a -> StartApp.texts(a).toString().contains("alex.sample@example.com"));

        String texts = StartApp.texts(top).toString();
        assertTrue(texts, texts.contains("Everyday Checking"));
        assertTrue(texts, texts.contains("Cash Rewards Card"));
        assertNotNull(StartApp.byId(top, "paze_enrolled_card_section"));

        // a helpful link, confirmed, opens Paze's page outside the app
        top = StartApp.act(top, "tap Paze where to shop link");
        top = StartApp.act(top, "tap button_positive");
        assertEquals("https://www.paze.example/where-to-shop", StartApp.outside.get(StartApp.outside.size() - 1).getDataString());
    }
}
