package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/**
 * The menu's Deposit: the bank's deposit terms, accepted, then the deposit hub with the accounts a
 * check may go to (no card); the account's check camera takes the front (with its amount) and the
 * back, the review shows the amount that the bank read, express funds are chosen and accepted, and
 * the confirmation shows once the bank has made the deposit, which credits the account less the fee.
 * A check over the remaining daily limit is refused, and the app shows the bank's reason.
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

        top = StartApp.act(top, "tap Close");
        top = StartApp.act(top, "tap Everyday Checking *1001");
        top = StartApp.act(top, "type misnap_check_amount 125.50");
        top = StartApp.act(top, "tap Capture");
        top = StartApp.act(top, "tap Capture");
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("$125.50"));
        assertTrue(texts.toString(), texts.contains("Deposit to account: Everyday Checking"));
        String express = texts.stream().filter(t -> t.startsWith("Express funds avail date")).findFirst().orElse("none");
        top = StartApp.act(top, "tap " + express);
        texts = StartApp.texts(StartApp.act(top, "tap Continue"));
        assertTrue(texts.toString(), texts.contains("Accept express funds  [secondary_button]"));
        texts = StartApp.texts(StartApp.act(top, "tap Accept express funds"));

        assertTrue(texts.toString(), texts.contains("Deposit submitted  [autoResizeText]"));
        assertTrue(texts.toString(), texts.contains("$2.00  [account_selected]"));
        JsonObject deposit = bank().part("deposit").getAsJsonArray("deposits").get(0).getAsJsonObject();
        assertEquals("COMPLETED", deposit.get("status").getAsString());
        assertEquals(new BigDecimal("2574.25"), bank().account("CHK-1001").balance);

        // a check over the day's remaining limit: the bank refuses the deposit and the app says why
        top = StartApp.act(top, "tap deposit_back_to_main");
        top = StartApp.act(top, "tap Everyday Checking *1001");
        top = StartApp.act(top, "type misnap_check_amount 5200.00");
        top = StartApp.act(StartApp.act(top, "tap Capture"), "tap Capture");
        texts = StartApp.texts(top = StartApp.act(top, "tap Continue"));
        assertTrue(texts.toString(), texts.contains("Deposit error unable to deposit now  [generic_dialog_message_text]"));
        assertEquals(new BigDecimal("2574.25"), bank().account("CHK-1001").balance);
    }
}
