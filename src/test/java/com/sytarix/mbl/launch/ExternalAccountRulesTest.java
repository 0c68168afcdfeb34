package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import SelvoFen.externaltransfer6.AddAccountNumberPage;
import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.TrialDepositFragment;

/**
 * The add-account form refuses a routing number that is not nine digits and an account number that
 * its confirmation does not repeat, sending nothing; amounts that are not the trial deposits leave
 * the account unverified.
 */
public class ExternalAccountRulesTest extends StartTestBase {

    @Test
    public void theFormAndTheVerificationRefuseWrongEntries() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        top = act(top, "tap Add account", "tap Checking", "tap continue_button",
                "type routing_number_view 01100001", "type account_number_view 55512345",
                "type confirm_account_number_view 55512345", "tap continue_button");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Invalid routing number  [routing_number_error_view]"));

        top = act(top, "type routing_number_view 011000015", "type confirm_account_number_view 55512346", "tap continue_button");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Account number mismatch  [account_number_error_view]"));
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof AddAccountNumberPage);
        assertEquals(1, bank().part("transfers").getAsJsonObject("externalAccounts").size());

        top = act(top, "type confirm_account_number_view 55512345", "tap continue_button", "tap send_deposits_button",
                "tap btn_text", "tap Manage external accounts", "tap Harborview Community Bank");
        JsonObject account = bank().part("transfers").getAsJsonObject("externalAccounts").getAsJsonObject("XA-2");
        BigDecimal first = account.getAsJsonArray("trialDeposits").get(0).getAsBigDecimal();
        // a cent more than the first deposit (under a dollar, so still a trial amount)
        String wrong = first.movePointRight(2).toBigInteger().add(java.math.BigInteger.ONE).toString();
        act(top, "type trial_deposit_amount_one " + wrong, "type trial_deposit_amount_two " + wrong, "tap xt_verify_trial_deposit");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TrialDepositFragment);
        assertEquals("APPROVAL_REQUIRED", account.get("accountStatus").getAsString());
    }

    private static Activity act(Activity top, String... steps) throws Exception {
        for (String step : List.of(steps)) {
            top = StartApp.act(top, step);
        }
        return top;
    }
}
