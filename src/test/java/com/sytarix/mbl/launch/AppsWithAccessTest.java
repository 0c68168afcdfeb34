package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;

/**
 * The control hub's apps with access: the bank's two apps with the number of accounts each reads;
 * an app's page lists its accounts, and one unticked and removed no longer reaches the app.
 */
public class AppsWithAccessTest extends StartTestBase {

    @Test
    public void anAccountRemovedFromAnAppIsNoLongerShared() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Control hub toolbar"), "tap apps_with_access");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("Budget Planner", "Awa linked accounts: 2", "Tax Helper", "Awa linked accounts: 1")));

        top = StartApp.act(top, "tap Budget Planner");
        texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("*1001  [accountname]", "*2001  [accountname]")));
        top = StartApp.act(StartApp.act(top, "tap checkboxImg"), "tap secondaryButton");
        StartApp.act(top, "tap Apps with access remove app");

        JsonArray accounts = bank().part("profileSecurity").getAsJsonArray("apps").get(0).getAsJsonObject().getAsJsonArray("accounts");
        assertEquals(JsonParser.parseString("[\"SAV-2001\"]"), accounts);
    }
}
