package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonNull;

import org.junit.Test;

import SelvoFen.lcm.LcmAccountSettingsFragment;

/**
 * The spend part's Low Cash Mode card: with the bank's Low Cash Mode accounts loaded with the
 * accounts summary, its open shows the Low Cash Mode tutorial the first time (the bank keeps that
 * it was seen), and then the Low Cash Mode settings of the wallet's spend part; a threshold alert that the
 * bank keeps without its amount opens them at $0.
 */
public class LowCashModeTest extends StartTestBase {

    @Test
    public void cardOpensLowCashModeSettings() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Low Cash Mode");
        waitFor(top, shown -> StartApp.texts(shown).toString().contains("[lcm_tutorial_primary_btn]"));
        top = StartApp.act(StartApp.act(StartApp.act(top, "tap lcm_tutorial_primary_btn"), "tap Next"), "tap Next");   // pages 2, 3 and the last
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Lcm onboarding tutorial title 4  [lcm_tutorial_title]"));
        top = StartApp.act(top, "tap Choose settings");
        for (int i = 0; i < 6 && !(shownPage() instanceof LcmAccountSettingsFragment); i++) {
            StartApp.settle();
        }
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof LcmAccountSettingsFragment);
        assertTrue(bank().part("virtualWallet").getAsJsonObject("lowCashMode").get("tutorialsViewed").toString().contains("LCM"));

        // the bank keeps the threshold alert without its amount (its condition has no value): the card opens the settings again, at $0
        bank().part("virtualWallet").getAsJsonObject("lowCashMode").getAsJsonArray("preferences").get(0).getAsJsonObject().add("thresholdAmount", JsonNull.INSTANCE);
        top = StartApp.act(StartApp.act(top, "back"), "tap Low Cash Mode");
        for (int i = 0; i < 6 && !(shownPage() instanceof LcmAccountSettingsFragment); i++) {
            StartApp.settle();
        }
        assertTrue(StartApp.texts(top).toString(), shownPage() instanceof LcmAccountSettingsFragment);
        assertEquals(0, ((LcmAccountSettingsFragment) shownPage()).view.getSegmentedIndexValue());   // the $0 segment
    }
}
