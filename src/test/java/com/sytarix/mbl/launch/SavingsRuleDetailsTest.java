package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;
import com.sytarix.mbl.functionality.ux.transfer.SavingsRuleDetailsPageController;

/**
 * A transfer that a virtual wallet's savings rule schedules opens the savings-rule details page
 * from the transfers page, with the rule's accounts and amount; Back goes to the transfers page.
 */
public class SavingsRuleDetailsTest extends StartTestBase {

    @Test
    public void savingsRuleTransferShowsItsDetails() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer"), "tap $25.00");
        List<String> texts = StartApp.texts(top);

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof SavingsRuleDetailsPageController);
        assertTrue(texts.toString(), texts.contains("Savings rule details  [autoResizeText]"));
        assertTrue(texts.toString(), texts.contains("Virtual Wallet Growth x6103  [account_selected]"));
        assertTrue(texts.toString(), texts.contains("$25.00  [account_selected]"));
        // the page's savings-rule note closed, Back goes to the transfers page, which lists its transfers again
        texts = StartApp.texts(StartApp.act(StartApp.act(top, "tap Ok"), "back"));
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransferLandingFragment);
        assertTrue(texts.toString(), texts.contains("$25.00  [transaction_amount]"));
    }
}
