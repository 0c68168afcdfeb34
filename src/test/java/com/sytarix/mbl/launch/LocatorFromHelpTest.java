package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.locator.LocatorPage;

/**
 * The help centre's locator topic opens the branch and ATM locator: its list sheet (a bottom sheet of
 * its coordinator layout), search bar and filter.
 */
public class LocatorFromHelpTest extends StartTestBase {

    @Test
    public void locatorOpensFromTheHelpCentre() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Help"), "tap Locator help");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof LocatorPage);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), StartApp.byId(top, "locator_search_bar_edit_text").isShown());
        assertTrue(texts.toString(), StartApp.byId(top, "map_edit_filter").isShown());
        // the list toggle and the drawer's View profile read whole, with no unfilled placeholder
        assertTrue(texts.toString(), texts.contains("MAP SHOW LIST TEXT  [locator_map_show_list]"));
        assertTrue(texts.toString(), texts.stream().noneMatch(text -> text.contains("%1$")));
    }
}
