package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.mbl.evdedex.ux.controller.EvdeDexWelcomeScreenController;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.evdedex6.EvdeDexFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * With the bank's messaging switch on, the help centre's message topic opens the chat's welcome page;
 * its Get started fetches the chat's sign-in token from the bank and opens the chat page (whose conversation
 * is still the messaging SDK's stand-in).
 */
public class ChatFromHelpTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void getStartedOpensTheChat() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Help"), "tap Send msg");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof EvdeDexWelcomeScreenController);
        StartApp.act(top, "tap lp_get_started_button");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof EvdeDexFragment);
    }
}
