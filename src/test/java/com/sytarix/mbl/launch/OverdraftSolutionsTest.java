package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;

/**
 * The control hub's Overdraft solutions tile lists the accounts that another account protects or
 * that have opted in to overdraft coverage (not the joint checking, which has neither), and its
 * resources tile lists the overdraft documents and FAQs, also when tapped while the alerts tile's
 * request is still out (that late answer no longer opens the alerts page over them).
 */
public class OverdraftSolutionsTest extends StartTestBase {

    @Test
    public void overdraftSolutionsAndTheirResources() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap main_user_account");
        top = StartApp.act(top, "tap overdraft_solution_tile");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [title_textview]"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Joint Checking")));

        networkLatency(1000);   // the alerts tile's answer comes after the resources page has opened
        StartApp.byId(top, "email_and_text_alerts_tile").performClick();
        texts = StartApp.texts(StartApp.act(top, "tap Overdraft resources and faqs title"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Overdraft coverage")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Overdraft solutions FAQs")));
    }
}
