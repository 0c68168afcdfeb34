package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.evdedex.ux.controller.EvdeDexWelcomeScreenController;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.conversation2.ConversationFragment;
import SelvoFen.evdedex6.EvdeDexFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * With the bank's messaging switch on, the help centre's message topic opens the chat's welcome page;
 * its Get started fetches the chat's sign-in token from the bank, starts the messaging SDK and opens the
 * chat page with the SDK's conversation screen.
 */
public class ChatFromHelpTest extends ChangedBankTestBase {

    @BeforeClass
    public static void messagingOn() throws Exception {
        startBank("app.features.MESSAGE_PNC", "ENABLED");
    }

    @Test
    public void getStartedOpensTheChat() throws Exception {
        Activity top = openChat();

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof EvdeDexFragment);
        ConversationFragment screen = conversation(top);
        assertTrue(screen.isResumed());
        assertEquals(View.VISIBLE, screen.enterMessageView.getVisibility());
    }

    static Activity openChat() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Help"), "tap Send msg");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof EvdeDexWelcomeScreenController);
        return StartApp.act(top, "tap lp_get_started_button");
    }

    static ConversationFragment conversation(Activity top) {
        for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConversationFragment) {
                return (ConversationFragment) fragment;
            }
        }
        throw new AssertionError("no conversation screen");
    }
}
