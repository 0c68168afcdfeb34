package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import SelvoFen.paze4.PazeSettings;

/**
 * Once signed in, the front door's chain shows the Paze wallet's intro sheet over the accounts
 * summary (the bank's Paze wallet is on and the customer has not said no to it); its Learn more
 * opens the Paze wallet's tutorial at its first screen.
 */
public class PazeIntroPopupTest extends StartTestBase {

    @Test
    public void introSheetOverTheSummaryOpensThePazeTutorial() throws Exception {
        new PazeSettings(RuntimeEnvironment.getApplication()).setHubIntroPopupShown(true);
        Activity top = signIn("testuser", "Passw0rd!");
        waitFor(top, a -> StartApp.byId(a, "popupPrimaryButtonId") != null);

        top = StartApp.act(top, "tap popupPrimaryButtonId");
        String first = RuntimeEnvironment.getApplication().getString(R.string.paze_tutorial_title_1);
        waitFor(top, a -> StartApp.texts(a).toString().contains(first));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
