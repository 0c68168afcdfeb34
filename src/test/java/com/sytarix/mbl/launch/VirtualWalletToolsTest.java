package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * The virtual wallet tapped on the summary opens on its spend part: the account page with the
 * spend part's detail (a checking account's rows, its balance) and the wallet's bar, not the
 * general error.
 */
public class VirtualWalletToolsTest extends StartTestBase {

    @Test
    public void walletOpensOnItsSpendPart() throws Exception {
        List<String> texts = StartApp.texts(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"));

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof AccountDetailFragment);
        assertTrue(texts.toString(), texts.contains("$1,320.40  [account_row_value]"));
        assertTrue(texts.toString(), texts.stream().noneMatch(text -> text.toLowerCase().contains("unavailable")));
    }
}
