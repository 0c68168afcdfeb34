package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.mbl.functionality.ux.openaccount.accounttemplates.OpenAccountTemplateController;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.OpenAccountWelcomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;

/**
 * Open an account: with the bank's open-account switch on, a first start on the device shows the
 * welcome chat; a prospect who wants an account gives a ZIP code and sees the bank's accounts sold
 * there (the Virtual Wallet only in its areas).
 */
public class OpenAccountTest extends ChangedBankTestBase {

    @BeforeClass
    public static void openAccountSwitchOn() throws Exception {
        startBank("app.features.DOWNLOAD_APP_OPEN_ACCOUNT", "ENABLED");
    }

    @Test
    public void welcomeChatLeadsToTheProductsForAZipCode() throws Exception {
        Activity top = StartApp.launch();
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof OpenAccountWelcomeFragment);

        top = StartApp.act(top, "tap No, I would like to open an account");
        assertEquals("", ((android.widget.TextView) StartApp.byId(top, "oa_welcome_message_edittext")).getText().toString());
        top = StartApp.act(top, "type oa_welcome_message_edittext 15222");
        top = StartApp.act(top, "done oa_welcome_message_edittext");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("15222  [txtMsg]"));

        texts = StartApp.texts(top = StartApp.act(top, "tap Show me the accounts"));
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof OpenAccountTemplateController);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Everyday Checking")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Virtual Wallet")));

        // the appointment tile, by its title, opens the bank's appointment page outside the app
        StartApp.act(top, "tap Schedule appointment");
        assertEquals("https://www.bank.example/content/bank-example/en/apps/appointment-setting/schedule-appointment.html?questionId__propid=CM_MHE_0002",
                StartApp.outside.get(StartApp.outside.size() - 1).getDataString());
    }
}
