package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;

/**
 * The drawer's profile header, after sign-in, opens the profile and settings page with the
 * customer's name and last sign-on; its personal information shows the bank's address, email and
 * mobile number for the customer.
 */
public class ProfilePageTest extends StartTestBase {

    @Test
    public void theProfileShowsTheCustomersDetails() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap main_user_account");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Alex Sample  [controlhub_user_name]"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Control hub last signed in: December 14, 2026")));

        texts = StartApp.texts(StartApp.act(top, "tap Personal information"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Customer address: 100 Main Street, Pittsburgh, PA, 15222",
                "alex.sample@example.com", "•••-•••-0100  [controlhub_personalinfo_phonenumber]")));
    }
}
