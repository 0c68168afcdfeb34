package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.Test;

/** The profile's privacy choices: opting out of sharing with affiliates is kept at the bank. */
public class PrivacyPreferencesTest extends StartTestBase {

    @Test
    public void optingOutOfSharingWithAffiliatesIsSaved() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap main_user_account"), "tap privacy_opt_out");
        top = StartApp.act(top, "tap privacy_options_checkbox#1");
        assertTrue(((CheckBox) StartApp.byId(top, "privacy_options_checkbox#1")).isChecked());
        StartApp.act(top, "tap privacy_optout_save");

        assertTrue(bank().part("profileSecurity").getAsJsonObject("privacy").get("affiliates").getAsBoolean());
    }
}
