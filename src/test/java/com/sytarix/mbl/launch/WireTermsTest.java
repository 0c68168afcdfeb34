package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.wireagreement.WireAgreementPage;

/**
 * A customer who has not accepted the wire terms gets them first from Wire transfer: the terms
 * document opens from the sheet, and accepting it records the acceptance with the bank, so that
 * the next Wire transfer goes on to the fees-and-limits notice.
 */
public class WireTermsTest extends ChangedBankTestBase {

    @BeforeClass
    public static void termsNotAccepted() throws Exception {
        startBank("parts.transfers.wires.termsAccepted", "false");
    }

    @Test
    public void acceptingTheWireTermsRecordsThemWithTheBank() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer"), "tap Wire transfer");
        top = StartApp.act(top, "tap agreement_dialog_info_link");
        waitFor(top, screen -> shownPage() instanceof WireAgreementPage);
        top = StartApp.act(StartApp.act(top, "tap checkbox"), "tap second_button");
        waitFor(top, screen -> bank().part("transfers").getAsJsonObject("wires").get("termsAccepted").getAsBoolean());

        top = StartApp.act(top, "tap Wire transfer");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).stream().anyMatch(text -> text.startsWith("Fee limit title")));
    }
}
