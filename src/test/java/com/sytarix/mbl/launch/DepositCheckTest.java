package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

/**
 * The menu's Deposit: the bank's deposit terms, accepted, then the deposit hub with the accounts a
 * check may go to (no card) and what is left of the monthly limit.
 */
public class DepositCheckTest extends StartTestBase {

    @Test
    public void depositACheck() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Deposit");
        top = StartApp.act(top, "tap accept_button");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Everyday Checking *1001  [label]"));
        assertTrue(texts.toString(), texts.contains("$18,500.00  [account_selected]"));
        assertFalse(texts.toString(), texts.contains("Cash Rewards Card *3001  [label]"));
        assertTrue(bank().part("deposit").get("termsAccepted").getAsBoolean());
    }
}
