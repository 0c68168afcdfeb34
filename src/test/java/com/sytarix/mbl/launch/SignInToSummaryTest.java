package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class SignInToSummaryTest extends StartTestBase {

    @Test
    public void signInShowsTheAccounts() throws Exception {
        List<String> texts = StartApp.texts(signIn("testuser", "Passw0rd!"));

        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [account_text]"));
        assertTrue(texts.toString(), texts.contains("Home Mortgage x5001  [account_text]"));
    }
}
