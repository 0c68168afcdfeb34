package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.mbl.functionality.ux.zelle.features.terms.ZelleTermsPage;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle15.ZelleHubFragment;

/**
 * An enrolled customer who has not accepted the Zelle terms sees them when opening Zelle; accepting
 * them records the acceptance with the bank and opens the Zelle hub, with its scam-awareness tile.
 */
public class ZelleTermsTest extends ChangedBankTestBase {

    @BeforeClass
    public static void termsNotAccepted() throws Exception {
        startBank("parts.zelle.termsAccepted", "false");
    }

    @Test
    public void acceptTheTermsOpensTheHub() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleTermsPage);

        top = StartApp.act(top, "tap zelle_terms_accept");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleHubFragment);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Send"));
        assertEquals(true, bank().part("zelle").get("termsAccepted").getAsBoolean());
        // the hub's scam-awareness tile, from the bank's content
        waitFor(top, shown -> StartApp.texts(shown).toString().contains("Protect yourself from scams"));
    }
}
