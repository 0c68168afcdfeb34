package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.confirmation.ZelleEnrollmentConfirmationPage;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.selectaccount.ZelleSelectAccountAdapter;

/**
 * A customer not yet enrolled in Zelle: its tutorial's Get started shows the terms; accepted, the
 * customer adds a new mobile number, enters the code the bank sends to it (a wrong one gets the app's
 * wrong-code message), skips the email, picks the account (the list, given its accounts again, shows
 * each once), and the confirmation shows the number and account the bank enrolled.
 */
public class ZelleEnrollTest extends ChangedBankTestBase {

    @BeforeClass
    public static void notEnrolled() throws Exception {
        startBank("parts.zelle.enrollmentStatus", "NOT_ENROLLED", "parts.zelle.termsAccepted", "false");
    }

    @Test
    public void enrollANewMobileNumber() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        for (String step : new String[]{"tap Get started", "tap zelle_terms_accept", "tap zelle_enroll_add_new_phone",
                "type zelle_new_mobile_number 5550100177", "tap zelle_request_verification_code_button",
                "type verification_code 111111"}) {
            top = StartApp.act(top, step);
        }
        List<String> refused = StartApp.texts(top = StartApp.act(top, "tap zelle_verify"));
        assertTrue(refused.toString(), refused.contains("Zelle mobile verification error  [generic_dialog_message_text]"));
        // its Ok closes the error
        List<String> closed = StartApp.texts(top = StartApp.act(top, "tap Ok"));
        assertFalse(closed.toString(), closed.contains("Zelle mobile verification error  [generic_dialog_message_text]"));
        for (String step : new String[]{"type verification_code 246810", "tap zelle_verify", "tap zelle_enroll_select_email_skip"}) {
            top = StartApp.act(top, step);
        }
        // the shown list given its accounts again shows each of them once
        RecyclerView list = (RecyclerView) StartApp.byId(top, "eligible_accounts");
        ZelleSelectAccountAdapter adapter = (ZelleSelectAccountAdapter) list.getAdapter();
        adapter.updateAccounts(new ArrayList<>(adapter.getAccounts()));
        List<String> again = StartApp.texts(top = StartApp.act(top, "scroll eligible_accounts"));
        assertEquals(again.toString(), 1, again.stream().filter(t -> t.startsWith("Everyday Checking x1001")).count());
        top = StartApp.act(top, "tap Everyday Checking x1001");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleEnrollmentConfirmationPage);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [rowContent]"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("•••-•••-0177")));
        JsonObject zelle = bank().part("zelle");
        assertEquals("ENROLLED", zelle.get("enrollmentStatus").getAsString());
        assertEquals("CHK-1001", zelle.getAsJsonArray("accounts").get(0).getAsString());
        boolean registered = false;
        for (JsonElement token : zelle.getAsJsonArray("tokens")) {
            registered |= token.getAsJsonObject().get("token").getAsString().equals("5550100177")
                    && token.getAsJsonObject().get("active").getAsBoolean();
        }
        assertTrue(zelle.toString(), registered);
    }
}
