package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import SelvoFen.paze4.PazeSettings;

/**
 * Activating the Paze wallet from its tutorial: the bank's wallet is active, so the tutorial offers
 * its activate button; the bank gives a claim token, and Continue opens Paze's claim link with it
 * outside the app.
 */
public class PazeClaimTest extends StartTestBase {

    @Test
    public void activateOpensPazesClaimLinkWithTheBanksToken() throws Exception {
        new PazeSettings(RuntimeEnvironment.getApplication()).setHubIntroPopupShown(true);
        Activity top = signIn("testuser", "Passw0rd!");
        waitFor(top, a -> StartApp.byId(a, "popupPrimaryButtonId") != null);
        top = StartApp.act(top, "tap popupPrimaryButtonId");   // Learn more: the tutorial
        waitFor(top, a -> StartApp.byId(a, "skip_button") != null && StartApp.byId(a, "skip_button").isShown());

        top = StartApp.act(top, "tap skip_button");
        waitFor(top, a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        top = StartApp.act(top, "tap Redirect dialog continue");

        JsonObject paze = bank().part("wallet").getAsJsonObject("paze");
        assertEquals("https://wallet.paze.example/claim?token=" + paze.get("claimToken").getAsString(),
                StartApp.outside.get(StartApp.outside.size() - 1).getDataString());
    }
}
