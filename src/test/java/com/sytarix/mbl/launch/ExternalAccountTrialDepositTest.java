package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.XTAddAccountVerificationSuccessController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.XTTrailDepositConfirmationController;

/**
 * An external checking account added by its routing and account numbers gets the bank's two trial
 * deposits on request; back on the transfers page, Manage external accounts lists it to verify, and
 * the two amounts (in cents, as the statement shows them) verify it.
 */
public class ExternalAccountTrialDepositTest extends StartTestBase {

    @Test
    public void addAnAccountAndVerifyItByTrialDeposits() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        for (String step : List.of("tap Add account", "tap Checking", "tap continue_button",
                "type routing_number_view 011000015", "type account_number_view 55512345",
                "type confirm_account_number_view 55512345", "tap continue_button", "tap send_deposits_button")) {
            top = StartApp.act(top, step);
        }
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof XTTrailDepositConfirmationController);

        top = StartApp.act(top, "tap btn_text");
        top = StartApp.act(top, "tap Manage external accounts");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Checking x2345  [second_text]"));

        top = StartApp.act(top, "tap Harborview Community Bank");
        JsonObject account = bank().part("transfers").getAsJsonObject("externalAccounts").getAsJsonObject("XA-2");
        JsonArray deposits = account.getAsJsonArray("trialDeposits");
        top = StartApp.act(top, "type trial_deposit_amount_one " + cents(deposits.get(1).getAsBigDecimal()));
        top = StartApp.act(top, "type trial_deposit_amount_two " + cents(deposits.get(0).getAsBigDecimal()));
        StartApp.act(top, "tap xt_verify_trial_deposit");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof XTAddAccountVerificationSuccessController);
        assertEquals("APPROVED", account.get("accountStatus").getAsString());
    }

    private static String cents(java.math.BigDecimal amount) {
        return amount.movePointRight(2).toBigInteger().toString();
    }
}
