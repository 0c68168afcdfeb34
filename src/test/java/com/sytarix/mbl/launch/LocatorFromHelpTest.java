package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;

import org.junit.Test;

import java.util.ArrayList;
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
        LocatorPage page = (LocatorPage) shownPage();
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), StartApp.byId(top, "locator_search_bar_edit_text").isShown());
        assertTrue(texts.toString(), StartApp.byId(top, "map_edit_filter").isShown());

        waitFor(top, shown -> !page.locations.isEmpty());
        System.out.println("LOCATIONS " + names(page));
        System.out.println("TEXTS " + StartApp.texts(top));
        for (LocatorLocationData location : page.locations) {
            System.out.println("MARKER " + location.mapMarker.getPosition() + " " + location.mapMarker.getTitle());
        }
        top = StartApp.act(top, "tap map_search");
        System.out.println("FILTER " + shownPage() + " " + StartApp.texts(top));
        top = StartApp.act(top, "back");
        System.out.println("BACK " + shownPage() + " " + StartApp.texts(top));
        top = StartApp.act(top, "tap Downtown Columbus");
        System.out.println("DETAILS " + shownPage() + " " + StartApp.texts(top));
        top = StartApp.act(top, "back");
        top = StartApp.act(top, "type locator_search_bar_edit_text Pittsburgh PA");
        top = StartApp.act(top, "done locator_search_bar_edit_text");
        StartApp.settle();
        System.out.println("PITTSBURGH " + names(page) + " " + StartApp.texts(top));
        top = StartApp.act(top, "type locator_search_bar_edit_text Atlantis");
        top = StartApp.act(top, "done locator_search_bar_edit_text");
        System.out.println("ATLANTIS " + names(page) + " " + StartApp.texts(top));
    }

    private static List<String> names(LocatorPage page) {
        List<String> names = new ArrayList<>();
        for (LocatorLocationData location : page.locations) {
            names.add(location.locationName());
        }
        return names;
    }
}
