package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * The virtual wallet tapped on the summary opens on its spend part: the account page with the
 * spend part's detail (a checking account's rows, its balance) and the wallet's bar, not the
 * general error; the bar shows the spend part's tools, a card for each.
 */
public class VirtualWalletToolsTest extends StartTestBase {

    @Test
    public void walletOpensOnItsSpendPart() throws Exception {
        List<String> texts = StartApp.texts(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"));

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof AccountDetailFragment);
        assertTrue(texts.toString(), texts.contains("$1,320.40  [account_row_value]"));
        assertTrue(texts.toString(), texts.stream().noneMatch(text -> text.startsWith("General unavailable error") || text.startsWith("Mbl general service unavailable")));
        assertTrue(texts.toString(), texts.contains("Spend Tools  [widget_bar_title]"));
        for (String tile : new String[]{"Calendar", "Money Bar", "Low Cash Mode", "Savings Rules", "Spending", "Budgets", "Punch the Pig"}) {
            assertTrue(tile + " " + texts, texts.contains(tile + "  [vw_widget_title]"));
        }
    }
}
