package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.vwallet.tiles.TileDisplayManager;

/**
 * The spend part's Money Bar card opened on the wallet's page loads the money bar from the bank
 * (the wallet service's session, the reserve's goals and the money scheduled out) and shows its
 * See all button for the full page.
 */
public class VirtualWalletMoneyBarTest extends StartTestBase {

    @Test
    public void moneyBarLoadsFromTheBank() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Money Bar");
        // the See all button shows once the bank's scheduled money out has arrived (an error hides it)
        waitFor(top, shown -> TileDisplayManager.getInstance().moneyBarTile.actionButton.isEnabled());
        assertTrue(TileDisplayManager.getInstance().moneyBarTile.actionButton.getAlpha() == 1.0f);
    }
}
