package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;

/** The profile's account nicknames: one given to the first account is kept at the bank. */
public class NicknamesTest extends StartTestBase {

    @Test
    public void aNicknameIsSaved() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap main_user_account"), "tap Account nicknames");
        top = StartApp.act(top, "type nickname_row_with_title_textview#1 Bills");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap save_button"));

        assertTrue(texts.toString(), texts.contains("Nicknames alert success title  [generic_dialog_default_title_text]"));
        assertEquals("Bills", bank().account("CHK-1001").nickname);
    }
}
