package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import stubs.bankserver.Bank;

/**
 * Adding a payee by hand: the add-payee page's manual entry takes the payee's name, the account
 * number twice and the address, whose state the user picks from the state list; the bank adds it as a
 * payee that is paid by check.
 */
public class AddPayeeByHandTest extends StartTestBase {

    @Test
    public void payeeTypedInWithItsStateIsAdded() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay");
        networkLatency(300);   // the pages' transitions end before the bank's answers, as on a phone
        top = StartApp.act(top, "tap account_selection_button");
        top = StartApp.act(top, "tap Add payee");
        top = StartApp.act(top, "tap manual_add_pay");
        // the state first: Save turns on as a field is typed, once the others are filled
        top = StartApp.act(top, "tap state_value");
        top = StartApp.act(top, "tap Arizona");
        for (String step : new String[]{"type payee_name Lakeside Dental", "type account_no_input 5544", "type confirm_account_no_input 5544",
                "type address1_input 12 Shore Road", "type city_Input Phoenix", "type zipcodeInput 85001", "type phone_input 6025550100"}) {
            top = StartApp.act(top, step);
        }
        List<String> form = StartApp.texts(top);
        assertTrue(form.toString(), form.contains("Arizona  [state_value]"));
        List<String> texts = StartApp.texts(StartApp.act(top, "tap Save button"));

        assertTrue(texts.toString(), texts.contains("Lakeside Dental was added to your payees.  [payee_name]"));
        Bank.Payee added = bank().payees.get(bank().payees.size() - 1);
        assertEquals("Lakeside Dental", added.name);
        assertEquals("AZ", bank().part("pay").getAsJsonObject("payees").getAsJsonObject(added.id).get("state").getAsString());
    }
}
