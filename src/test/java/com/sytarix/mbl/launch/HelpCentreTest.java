package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

import java.util.List;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpcenter.HelpCenterFragment;

/**
 * The contextual Help item opens the help centre with its topics; a topic opens its help text. The
 * help centre is a menu page (its toolbar shows the menu icon), so back opens the menu rather than
 * leaving it; the menu's Accounts item returns to the summary.
 */
public class HelpCentreTest extends StartTestBase {

    @Test
    public void helpCentreShowsItsTopics() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Help");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof HelpCenterFragment);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.locator_help) + "  [title_view]"));
        assertTrue(texts.toString(), texts.contains("Bill Pay"));

        texts = StartApp.texts(StartApp.act(top, "tap Bill Pay"));
        String billPayHelp = top.getString(R.string.bill_pay_help_text);
        assertTrue(texts.toString(), texts.subList(texts.indexOf("---- dialog"), texts.size()).stream().anyMatch(t -> t.startsWith(billPayHelp)));
        top = StartApp.act(top, "tap Close");

        assertEquals(0, NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIcon());
        top = StartApp.act(top, "back");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof HelpCenterFragment);

        StartApp.act(top, "tap Accounts");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof AccountsSummaryFragment);
    }
}
