package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;

/**
 * The control hub's email and text alerts: the first account's alerts show off; delivering its
 * deposit alert by email is saved at the bank, and after signing in again the alert shows on.
 */
public class AlertsTest extends StartTestBase {

    @Test
    public void anAlertDeliveredByEmailIsSavedAndShowsOn() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Control hub toolbar"), "tap email_and_text_alerts_tile");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Everyday Checking *1001  [selected_text_view]"));
        assertTrue(texts.toString(), texts.get(texts.indexOf("A deposit posts to the account  [alert_name_text_view]") + 1).startsWith("Alerts status off"));

        top = StartApp.act(top, "tap A deposit posts to the account");
        top = StartApp.act(top, "tap delivery_options_row_checkbox");
        texts = StartApp.texts(StartApp.act(top, "tap alerts_preferences_delivery_options_save_button"));
        assertTrue(texts.toString(), texts.contains("Alert saved  [generic_dialog_default_title_text]"));

        top = StartApp.act(StartApp.act(top, "tap Alerts preferences save success ok"), "tap main_authentication");
        top = StartApp.act(StartApp.act(top, "type sign_in_user_id_input testuser"), "type sign_in_password_input Passw0rd!");
        top = StartApp.act(StartApp.act(StartApp.act(top, "tap sign_in_continue"), "tap Control hub toolbar"), "tap email_and_text_alerts_tile");
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.get(texts.indexOf("A deposit posts to the account  [alert_name_text_view]") + 1).startsWith("Alerts status on"));
    }
}
