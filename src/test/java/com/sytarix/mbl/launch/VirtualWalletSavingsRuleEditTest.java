package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.vwsavingsrules.SavingsRuleFragmentBase;

/**
 * A savings rule is edited (with the bank's savings rules switched on): the transfers page's transfer that the
 * wallet's weekly rule schedules opens that rule's edit page (the bank's rule of the transfer's confirmation
 * number), whose Save sends the new amount, which the bank keeps; the confirmation's Ok goes back to the transfers page.
 */
public class VirtualWalletSavingsRuleEditTest extends ChangedBankTestBase {

    @BeforeClass
    public static void rulesOn() throws Exception {
        startBank("app.features.VIRTUAL_WALLET_SAVINGS_RULES", "ENABLED");
    }

    /** Signs in and opens the edit page of the bank's rule SR-1 from its scheduled transfer ($25.00). */
    static Activity openRule() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer"), "tap $25.00");
        waitFor(top, shown -> shownPage() instanceof SavingsRuleFragmentBase);
        return top;
    }

    /** The bank's rule SR-1, or null once it is gone. */
    static JsonObject rule() {
        for (JsonElement rule : bank().part("virtualWallet").getAsJsonArray("savingsRules")) {
            if ("SR-1".equals(rule.getAsJsonObject().get("id").getAsString())) {
                return rule.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void savingsRuleEditIsKept() throws Exception {
        Activity top = openRule();
        // typed digits are cents: $30.00
        top = StartApp.act(StartApp.act(top, "type vw_sr_transfer_amount_entry 3000"), "tap vw_savings_rule_save_button");
        waitFor(top, shown -> rule().get("amount").getAsDouble() == 30.0);
        assertEquals(rule().toString(), "VW-6001-G", rule().get("toAccountId").getAsString());
        // the confirmation's Ok goes back to the transfers page, which lists its transfers again
        top = StartApp.act(top, "tap Ok");
        assertTrue(String.valueOf(shownPage()), shownPage() instanceof TransferLandingFragment);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).stream().anyMatch(text -> text.startsWith("$25.00")));
    }
}
