package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import SelvoFen.overdraftsolutions2.OverdraftSolutionsFragment;

/**
 * An account row on the overdraft solutions page opens its protection settings: the checking account that the
 * standard savings protects shows that primary protecting account; the user picks the holiday savings instead.
 * Back with the change unsaved asks first; Submit saves it at the bank, and back then leaves the page.
 */
public class OverdraftProtectionTest extends StartTestBase {

    @Test
    public void protectingAccountIsChanged() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap main_user_account");
        top = StartApp.act(StartApp.act(top, "tap overdraft_solution_tile"), "tap Everyday Checking x1001");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), ((CompoundButton) StartApp.byId(top, "overdraft_protection_tile_switch")).isChecked());
        assertTrue(texts.toString(), texts.contains("Standard Savings x2001 x2001  [title_textview]"));

        top = StartApp.act(top, "tap Holiday Savings x2002 x2002");
        texts = StartApp.texts(StartApp.act(top, "back"));
        assertTrue(texts.toString(), texts.contains("Unsaved changes  [generic_dialog_title_text]"));
        top = StartApp.act(top, "tap Overdraft protection no");

        top = StartApp.act(top, "tap submit_button");
        JsonObject settings = bank().part("pay").getAsJsonObject("overdraft").getAsJsonObject("accounts").getAsJsonObject("CHK-1001");
        waitFor(top, t -> "SAV-2002".equals(settings.get("protectedBy").getAsString()));
        waitFor(top, t -> StartApp.texts(t).contains(
                "Overdraft protection with svg protecting account only or opt out success message: Everyday Checking x1001  [generic_dialog_message_text]"));

        top = StartApp.act(StartApp.act(top, "tap Overdraft email and text alert ok"), "back");
        assertEquals(OverdraftSolutionsFragment.class, shownPage().getClass());
    }
}
