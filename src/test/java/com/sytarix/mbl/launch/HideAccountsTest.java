package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;

/** The profile's show or hide accounts: the first account hidden from the accounts list is kept so at the bank. */
public class HideAccountsTest extends StartTestBase {

    @Test
    public void anAccountHiddenFromTheAccountsIsSaved() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap main_user_account"), "tap Show or hide accounts");
        top = StartApp.act(StartApp.act(top, "tap Close"), "tap Hide from accounts");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap account_preferences_confirm_button"));

        assertTrue(texts.toString(), texts.contains("Account preferences saved changes  [generic_dialog_message_text]"));
        assertEquals(List.of("ACCOUNTS"), bank().account("CHK-1001").suppressionValue);
    }
}
