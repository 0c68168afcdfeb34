package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.recipientlist2.WireRecipientsController;

/**
 * The transfers page's Manage recipients opens the wire recipients page with the bank's three most
 * recently changed wire recipients; its See all opens the whole list, personal and business
 * recipients on their own tabs (the personal tab showing), a person named last name first.
 */
public class WireRecipientsPageTest extends StartTestBase {

    @Test
    public void manageRecipientsShowsTheBanksWireRecipients() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        top = StartApp.act(top, "tap Manage recipients");
        assertEquals(List.of("Oakline Builders LLC", "Luis Moreno", "Dana Whitfield"), names(StartApp.texts(top)));

        top = StartApp.act(top, "tap See all");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof WireRecipientsController);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.containsAll(List.of("Personal", "Business", "Lakeshore Savings x7215  [second_text]")));
        assertTrue(texts.toString(), names(texts).equals(List.of("Anand, Priya", "Moreno, Luis")));
    }

    /** The recipient names the page's tiles show. */
    private static List<String> names(List<String> texts) {
        return texts.stream().filter(t -> t.endsWith("  [third_text]"))
                .map(t -> t.substring(0, t.length() - "  [third_text]".length())).collect(Collectors.toList());
    }
}
