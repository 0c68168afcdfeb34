package com.sytarix.mbl.launch;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import SelvoFen.paze4.PazeSettings;

/**
 * A customer whom the bank holds not eligible for Paze: the bank refuses the wallet's state, so the
 * tutorial that the intro sheet opens gives way to the Paze page's not-eligible message.
 */
public class PazeIneligibleTest extends ChangedBankTestBase {

    @BeforeClass
    public static void notEligible() throws Exception {
        startBank("parts.wallet.paze.eligible", "false");
    }

    @Test
    public void customerNotEligibleForPazeIsTold() throws Exception {
        new PazeSettings(RuntimeEnvironment.getApplication()).setHubIntroPopupShown(true);
        Activity top = signIn("testuser", "Passw0rd!");
        waitFor(top, a -> StartApp.byId(a, "popupPrimaryButtonId") != null);
        top = StartApp.act(top, "tap popupPrimaryButtonId");   // Learn more
        waitFor(top, a -> StartApp.texts(a).toString().contains("Ineligible user title"));
    }
}
