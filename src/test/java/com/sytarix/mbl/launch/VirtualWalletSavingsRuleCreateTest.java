package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.savingsrules2.CreateSavingsRulesFragment;

/**
 * A savings rule is created from the Savings Rules card (with the bank's savings rules switched on): the card's
 * create opens the rule form, where a bill-pay rule, an amount and the account it saves to enable the submit,
 * which makes the rule that the bank keeps; the confirmation's OK leaves the form.
 */
public class VirtualWalletSavingsRuleCreateTest extends ChangedBankTestBase {

    @BeforeClass
    public static void rulesOn() throws Exception {
        startBank("app.features.VIRTUAL_WALLET_SAVINGS_RULES", "ENABLED");
    }

    @Test
    public void savingsRuleIsCreated() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Savings Rules");
        // the opened card loads the rules, and its create opens the form
        StartApp.settle();
        top = StartApp.act(top, "tap create_savings_rules_view");
        waitFor(top, shown -> shownPage() instanceof CreateSavingsRulesFragment);
        CreateSavingsRulesFragment form = (CreateSavingsRulesFragment) shownPage();
        assertFalse(form.submitButton.isEnabled());
        top = StartApp.act(StartApp.act(top, "tap vw_sr_type_of_rule"), "tap Vw bill pay");
        // typed digits are cents: $5.00
        top = StartApp.act(top, "type vw_sr_transfer_amount_entry 500");
        top = StartApp.act(StartApp.act(top, "tap vw_sr_save_to"), "tap Virtual Wallet Reserve x6102");
        assertTrue(StartApp.texts(top).toString(), form.submitButton.isEnabled());
        top = StartApp.act(top, "tap vw_savings_rule_submit_button");
        // kept beside the bank's weekly rule
        waitFor(top, shown -> bank().part("virtualWallet").getAsJsonArray("savingsRules").size() == 2);
        JsonObject rule = bank().part("virtualWallet").getAsJsonArray("savingsRules").get(1).getAsJsonObject();
        assertEquals(rule.toString(), "BILLPAY", rule.get("ruleType").getAsString());
        assertEquals(rule.toString(), "VW-6001-R", rule.get("toAccountId").getAsString());
        assertEquals(rule.toString(), 5.0, rule.get("amount").getAsDouble(), 0.001);
        top = StartApp.act(top, "tap Ok");
        waitFor(top, shown -> !(shownPage() instanceof CreateSavingsRulesFragment));
    }
}
