package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.preferences4.AppPreferences;

/** The sign-in page's language choice: Spanish, accepted, is the app's language and is kept for the next start. */
public class LanguageTest extends StartTestBase {

    @Test
    public void spanishChosenBecomesTheAppsLanguage() throws Exception {
        Activity top = StartApp.act(StartApp.launch(), "tap select_language");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).stream().noneMatch(text -> text.contains("%1$")));
        top = StartApp.act(StartApp.act(top, "tap Español"), "tap language_accept_and_submit_preference");
        top = StartApp.act(top, "tap Continuar continue");

        assertEquals("es", AppPreferences.getLangChangedReset());
        assertEquals("es", LocaleUtils.getLanguageCode());
        assertTrue(StartApp.byId(top, "sign_in_continue").isShown());
    }
}
