package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/**
 * The overdraft coverage of an account that opted in, from its row on the overdraft solutions page: switching
 * it off asks first (cancelled, the switch stays on), then the user opts out and the bank holds the choice.
 */
public class OverdraftCoverageTest extends StartTestBase {

    @Test
    public void coverageIsOptedOut() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap main_user_account");
        top = StartApp.act(StartApp.act(top, "tap overdraft_solution_tile"), "tap Everyday Checking x1001");
        CompoundButton coverage = (CompoundButton) StartApp.byId(top, "overdraft_coverage_tile_switch");
        assertTrue(StartApp.texts(top).toString(), coverage.isChecked());

        top = StartApp.act(StartApp.act(top, "tap overdraft_coverage_tile_switch"), "tap Overdraft protection cancel");
        assertTrue(coverage.isChecked());

        List<String> texts = StartApp.texts(top = StartApp.act(top, "tap overdraft_coverage_tile_switch"));
        assertTrue(texts.toString(), texts.contains("Overdraft coverage opt out dialog title  [generic_dialog_title_text]"));
        top = StartApp.act(top, "tap Overdraft coverage opt out");
        JsonObject settings = bank().part("pay").getAsJsonObject("overdraft").getAsJsonObject("accounts").getAsJsonObject("CHK-1001");
        waitFor(top, t -> "OPT_OUT".equals(settings.get("coverageOpt").getAsString()));
        waitFor(top, t -> StartApp.texts(t).contains("Overdraft coverage success message: Everyday Checking x1001  [generic_dialog_message_text]"));

        texts = StartApp.texts(StartApp.act(top, "tap Overdraft email and text alert ok"));
        assertFalse(texts.toString(), texts.contains("---- dialog"));
        assertFalse(coverage.isChecked());
        assertEquals("OPT_OUT", settings.get("coverageOpt").getAsString());
    }
}
