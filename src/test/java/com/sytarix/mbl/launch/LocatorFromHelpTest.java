package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.locator.LocatorPage;

/**
 * The help centre's locator topic opens the branch and ATM locator: its list sheet (a bottom sheet of
 * its coordinator layout), search bar and filter; it lists the bank's branches and ATMs near the device
 * (on the maps module's and the geocoder's stand-ins), a row opens its details, the filter narrows the
 * list, a typed place is searched and an unknown one shows the wrong-address notice.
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
        // the list toggle and the drawer's View profile read whole, with no unfilled placeholder
        assertTrue(texts.toString(), texts.contains("MAP SHOW LIST TEXT  [locator_map_show_list]"));
        assertTrue(texts.toString(), texts.stream().noneMatch(text -> text.contains("%1$")));

        // near me: the bank's locations around the device's fix, nearest first, each with its row and marker
        waitFor(top, shown -> !page.locations.isEmpty());
        assertEquals(Arrays.asList("Capitol Square ATM", "Downtown Columbus", "Third Street Market ATM", "Short North",
                "Bexley", "Worthington"), names(page));
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Capitol Square ATM  [location_name_view]",
                "Locator location details address: 50 W Broad St, , Columbus, OH, 43215  [location_address_view]",
                "Miles rounded to two decimals: 0.11  [location_distance_view]")));
        assertEquals(new LatLng(39.9617, -83.0007), page.locations.get(0).mapMarker.getPosition());

        // a row opens the location's details, with its hours and services from the bank
        top = StartApp.act(top, "tap Downtown Columbus");
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Locator branch details name: Downtown Columbus, BRANCH  [locator_branch_detail_name]",
                "Drive-Up  [locator_hours_title]", "614-555-0110  [locator_branch_tab_phone_value]")));
        top = StartApp.act(top, "back");

        // the filter narrows the search to ATMs
        top = StartApp.act(top, "tap map_search");
        top = StartApp.act(top, "tap Locator edit filter type atm");
        top = StartApp.act(top, "tap locator_apply_filters");
        waitFor(top, shown -> names(page).equals(Arrays.asList("Capitol Square ATM", "Third Street Market ATM")));

        // a typed place is placed by the geocoder and searched the same way; an unknown one shows the wrong-address notice
        top = StartApp.act(top, "type locator_search_bar_edit_text Pittsburgh PA");
        top = StartApp.act(top, "done locator_search_bar_edit_text");
        waitFor(top, shown -> names(page).equals(Arrays.asList("Market Square ATM")));
        top = StartApp.act(top, "type locator_search_bar_edit_text Atlantis");
        top = StartApp.act(top, "done locator_search_bar_edit_text");
        assertTrue(StartApp.texts(top).toString(),
                StartApp.texts(top).contains("Locator no locations description text wrong address  [no_locations_description_view]"));
    }

    private static List<String> names(LocatorPage page) {
        List<String> names = new ArrayList<>();
        for (LocatorLocationData location : page.locations) {
            names.add(location.locationName());
        }
        return names;
    }
}
