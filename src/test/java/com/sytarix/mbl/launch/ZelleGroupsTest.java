package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/**
 * A split's groups tab: the group's options rename it, and then delete it from the bank.
 */
public class ZelleGroupsTest extends StartTestBase {

    @Test
    public void editAndDeleteAGroup() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        for (String step : new String[]{"tap Split", "tap zelle_select_group_ellipses_button", "tap Edit group",
                "type create_group_name_edit_text Flatmates", "tap create_group_done_button"}) {
            top = StartApp.act(top, step);
        }
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Flatmates  [zelle_select_group_name]"));
        assertEquals("Flatmates", bank().part("zelle").getAsJsonArray("groups").get(0).getAsJsonObject().get("groupName").getAsString());

        for (String step : new String[]{"tap zelle_select_group_ellipses_button", "tap Delete group", "tap Yes"}) {
            top = StartApp.act(top, step);
        }
        assertEquals(0, bank().part("zelle").getAsJsonArray("groups").size());
    }
}
