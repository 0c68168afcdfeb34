package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonNull;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;

/**
 * The hub's Zelle preferences: the page shows the customer's email, mobile-number and account
 * tiles; the account tile lists the accounts Zelle may use, and the one saved becomes the
 * account the bank keeps for Zelle. Once the customer's Zelle status names no count of active
 * tokens, a card transaction's Zelle split says so, and its Settings opens the preferences.
 */
public class ZellePreferencesTest extends StartTestBase {

    @Test
    public void changeTheZelleAccount() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        top = StartApp.act(top, "tap Zelle preferences");
        assertTrue(String.valueOf(NavigationEngine.getInstance().getCurrentPageController()),
                NavigationEngine.getInstance().getCurrentPageController() instanceof ZellePreferenceFragment);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Zelle account")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Email addresses")));

        for (String step : new String[]{"tap Zelle account", "tap Joint Checking x1002", "tap zelle_preferences_save_new_account_button"}) {
            top = StartApp.act(top, step);
        }
        assertEquals("CHK-1002", bank().part("zelle").getAsJsonArray("accounts").get(0).getAsString());

        bank().part("zelle").add("activeTokenCount", JsonNull.INSTANCE);
        for (String step : new String[]{"tap Accounts", "tap Cash Rewards Card x3001", "tap account_detail_transactions_see_all",
                "tap Gas station", "tap zelle_split_button"}) {
            top = StartApp.act(top, step);
        }
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Zelle hub invalid token count  [generic_dialog_message_text]"));
        StartApp.act(top, "tap Settings");
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof ZellePreferenceFragment);
    }
}
