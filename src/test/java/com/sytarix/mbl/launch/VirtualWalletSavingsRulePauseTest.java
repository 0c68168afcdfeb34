package com.sytarix.mbl.launch;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

/** A savings rule is paused on its edit page (its active switch off, then Save), and the bank keeps it inactive. */
public class VirtualWalletSavingsRulePauseTest extends ChangedBankTestBase {

    @BeforeClass
    public static void rulesOn() throws Exception {
        startBank("app.features.VIRTUAL_WALLET_SAVINGS_RULES", "ENABLED");
    }

    @Test
    public void savingsRulePauseIsKept() throws Exception {
        Activity top = StartApp.act(VirtualWalletSavingsRuleEditTest.openRule(), "tap switch_control");
        top = StartApp.act(top, "tap vw_savings_rule_save_button");
        waitFor(top, shown -> !VirtualWalletSavingsRuleEditTest.rule().get("enabled").getAsBoolean());
    }
}
