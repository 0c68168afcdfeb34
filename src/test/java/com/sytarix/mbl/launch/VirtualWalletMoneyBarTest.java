package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

import SelvoFen.moneybar2.MoneyBarPresenter;
import SelvoFen.vwallet.tiles.TileDisplayManager;

/**
 * The spend part's Money Bar card opened on the wallet's page loads the money bar from the bank
 * (the wallet service's session, the wallet's free balance, the reserve's goals and the money
 * scheduled out), shows its amounts and its See all button for the full page.
 */
public class VirtualWalletMoneyBarTest extends StartTestBase {

    @Test
    public void moneyBarLoadsFromTheBank() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Money Bar");
        // the See all button shows once the bank's scheduled money out has arrived (an error hides it)
        waitFor(top, shown -> TileDisplayManager.getInstance().moneyBarTile.actionButton.isEnabled());
        assertTrue(TileDisplayManager.getInstance().moneyBarTile.actionButton.getAlpha() == 1.0f);

        // the amounts: the spend part's money splits into free balance and the bills before payday;
        // the goals hold $400.00 of the reserve (they show "$" alone until the free balance arrives)
        MoneyBarPresenter bar = TileDisplayManager.getInstance().moneyBarTile.fadeHelper;
        waitFor(top, shown -> !"$".contentEquals(bar.balanceText.getText()));
        assertEquals("$400.00", bar.amountSecondary.getText().toString());
        BigDecimal spend = bank().ownAccount("VW-6001-S").currentBalance();
        assertEquals(0, spend.compareTo(amount(bar.balanceText.getText()).add(amount(bar.amountPrimary.getText()))));
    }

    private static BigDecimal amount(CharSequence text) throws Exception {
        DecimalFormat format = (DecimalFormat) DecimalFormat.getCurrencyInstance(Locale.US);
        format.setParseBigDecimal(true);
        return (BigDecimal) format.parse(text.toString());
    }
}
