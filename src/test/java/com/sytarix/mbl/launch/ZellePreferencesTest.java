package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;

/**
 * The hub's Zelle preferences: the page shows the customer's email, mobile-number and account
 * tiles; the account tile lists the accounts Zelle may use, and the one saved becomes the
 * account the bank keeps for Zelle.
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
    }
}
