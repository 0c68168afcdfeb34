package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.functionality.ux.transfer.SavingsRuleDetailsPageController;

/**
 * A transfer that a virtual wallet's savings rule schedules opens the savings-rule details page
 * from the transfers page, with the rule's accounts and amount.
 */
public class SavingsRuleDetailsTest extends StartTestBase {

    @Test
    public void savingsRuleTransferShowsItsDetails() throws Exception {
        List<String> texts = StartApp.texts(StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer"), "tap $25.00"));

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof SavingsRuleDetailsPageController);
        assertTrue(texts.toString(), texts.contains("Savings rule details  [autoResizeText]"));
        assertTrue(texts.toString(), texts.contains("Virtual Wallet Growth x6103  [account_selected]"));
        assertTrue(texts.toString(), texts.contains("$25.00  [account_selected]"));
    }
}
