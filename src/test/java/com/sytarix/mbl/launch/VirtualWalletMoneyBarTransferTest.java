package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.moneybar3.MoneyBarFragment;
import SelvoFen.vwallet.tiles.TileDisplayManager;

/**
 * The money bar's page moves money between the wallet's parts: its transfer form, from the reserve,
 * $25.00, reviewed and sent; the bank moves it from reserve to spend and the form says the transfer
 * is complete.
 */
public class VirtualWalletMoneyBarTransferTest extends VirtualWalletGoalsTestBase {

    @Test
    public void moneyMovesBetweenTheParts() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Money Bar");
        waitFor(top, shown -> TileDisplayManager.getInstance().moneyBarTile.actionButton.isEnabled());
        top = StartApp.act(StartApp.act(top, "tap see_all_text_view#2"), "tap vw_tutorial_skip_or_back_btn");
        top = StartApp.act(top, "tap see_all_text_view#2");
        waitFor(top, shown -> shownPage() instanceof MoneyBarFragment && ((MoneyBarFragment) shownPage()).adapter.getItemCount() > 1);
        BigDecimal spend = bank().ownAccount("VW-6001-S").balance;
        BigDecimal reserve = bank().ownAccount("VW-6001-R").balance;

        RecyclerView list = savingsList();
        // the transfer form is the list's row under the bar: the source (the reserve's row, labelled as the
        // way its money goes), the amount, review and transfer to the wallet's other part
        rowView(top, list, R.id.make_a_transfer_form_btn).performClick();
        tapRow(top, list, "Vw mb spend to reserve label");
        ((TextView) rowView(top, list, R.id.primary_editable_text)).setText("25.00");
        StartApp.settle();
        rowView(top, list, R.id.review_btn).performClick();
        StartApp.settle();
        rowView(top, list, R.id.transfer_btn).performClick();
        waitFor(top, shown -> inList(list, "VW MB TRANSFER COMPLETE HEADER"));
        assertEquals(0, reserve.subtract(new BigDecimal("25")).compareTo(bank().ownAccount("VW-6001-R").balance));
        assertEquals(0, spend.add(new BigDecimal("25")).compareTo(bank().ownAccount("VW-6001-S").balance));
    }

    /** Taps the list's row that shows this text, scrolled to as a user scrolls. */
    private static void tapRow(Activity top, RecyclerView list, String text) throws InterruptedException {
        assertTrue(StartApp.texts(top).toString(), inList(list, text));
        View row = withText(list, text);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        StartApp.settle();
    }
}
