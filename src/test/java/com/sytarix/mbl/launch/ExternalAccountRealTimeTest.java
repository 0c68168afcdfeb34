package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.XTAddAccountVerificationSuccessController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.verification.XtRtvMfaCodeVerificationFragment;

/**
 * An external account at a bank that verifies in real time: the customer signs in there, picks
 * where its passcode goes and enters it. A wrong passcode uses up one of the account's attempts and
 * leaves it unverified; the right one verifies it.
 */
public class ExternalAccountRealTimeTest extends StartTestBase {

    @Test
    public void addAnAccountAndVerifyItWithTheOtherBanksPasscode() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        top = act(top, "tap Add account", "tap Checking", "tap continue_button",
                "type routing_number_view 031000053", "type account_number_view 55512345",
                "type confirm_account_number_view 55512345", "tap continue_button",
                "tap btn_continue", "type login_cred_1 lakeuser", "type login_cred_2 Shore2026!", "tap verify_button",
                "tap Text (555) 010-0100", "tap btn_submit");
        assertTrue(shownPage() instanceof XtRtvMfaCodeVerificationFragment);
        assertTrue(StartApp.texts(top).toString(),
                StartApp.texts(top).contains("Enter the passcode that Lakeshore Credit Union sent to (555) 010-0100.  [tv_message]"));

        JsonObject account = bank().part("transfers").getAsJsonObject("externalAccounts").getAsJsonObject("XA-2");
        top = act(top, "type code_input 135791", "tap btn_submit");
        assertEquals(2, account.get("rtRemainingAttempts").getAsInt());
        assertEquals("APPROVAL_REQUIRED", account.get("accountStatus").getAsString());

        top = act(top, "tap OK", "type code_input 246810", "tap btn_submit");
        assertTrue(StartApp.texts(top).toString(), shownPage() instanceof XTAddAccountVerificationSuccessController);
        assertEquals("APPROVED", account.get("accountStatus").getAsString());
    }

    private static Activity act(Activity top, String... steps) throws Exception {
        for (String step : List.of(steps)) {
            top = StartApp.act(top, step);
        }
        return top;
    }
}
