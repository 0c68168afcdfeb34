package com.sytarix.mbl.launch;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

/** A savings rule is deleted from its edit page (its Delete button), and the bank no longer keeps it. */
public class VirtualWalletSavingsRuleDeleteTest extends ChangedBankTestBase {

    @BeforeClass
    public static void rulesOn() throws Exception {
        startBank("app.features.VIRTUAL_WALLET_SAVINGS_RULES", "ENABLED");
    }

    @Test
    public void savingsRuleDeleteIsKept() throws Exception {
        Activity top = StartApp.act(VirtualWalletSavingsRuleEditTest.openRule(), "tap vw_savings_rule_delete_button");
        waitFor(top, shown -> VirtualWalletSavingsRuleEditTest.rule() == null);
    }
}
