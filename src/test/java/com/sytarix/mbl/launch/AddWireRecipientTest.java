package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

import java.util.List;

import SelvoFen.payee2.AddPayeeController;
import SelvoFen.statelist.StateListFragment;

/**
 * Manage recipients' Add recipient: the recipient's type (a person), name, address (the state from
 * the bank's list) and account at the bank found by its routing number; the review shows them, its
 * bank edit changes the account number, and Add recipient has the bank keep the recipient as it
 * stands then, which Manage recipients then lists.
 */
public class AddWireRecipientTest extends StartTestBase {

    @Test
    public void aRecipientAddedFromManageRecipientsIsKeptAndListed() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        for (String step : List.of("tap Manage recipients", "tap Add recipient", "tap Person text",
                "type firstName Ana", "type lastName Silva", "type address1 8 Elm Street", "type city Sacramento", "tap state")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> shownPage() instanceof StateListFragment);
        for (String step : List.of("tap California", "type zip 95814", "tap next", "type account_nickname Ana",
                "type routing_number 026009593")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> StartApp.texts(screen).contains("Bayside National Bank  [bank_name]"));
        // the step indicator draws the finished step's check mark as a bitmap
        View root = top.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        for (String step : List.of("type account_number 55012345", "type confirm_account_number 55012345", "tap next")) {
            top = StartApp.act(top, step);
        }
        List<String> review = StartApp.texts(top);
        assertTrue(review.toString(), shownPage() instanceof AddPayeeController
                && review.stream().anyMatch(t -> t.contains("Ana Silva")) && review.stream().anyMatch(t -> t.contains("Bayside National Bank")));
        // the account number changed from the review is the one the bank keeps
        for (String step : List.of("tap bank_info_edit", "type account_number 55098765", "type confirm_account_number 55098765", "tap next")) {
            top = StartApp.act(top, step);
        }

        top = StartApp.act(top, "tap add_recipient");
        waitFor(top, screen -> bank().wireRecipients.stream().anyMatch(r -> "Silva".equals(r.lastName)
                && "55098765".equals(r.accountNumber) && "Bayside National Bank".equals(r.bankName) && "CA".equals(r.state)));
        top = StartApp.act(StartApp.act(top, "tap Transfer"), "tap Manage recipients");
        waitFor(top, screen -> StartApp.texts(screen).contains("Ana Silva  [third_text]"));
    }
}
