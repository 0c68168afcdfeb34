package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.moneybar3.MoneyBarFragment;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import com.sytarix.mbl.functionality.ux.transfer.PopMoneyDetailsPageController;

/**
 * The money bar's page lists the person-to-person (PopMoney) payment scheduled out of the spend
 * part before payday; tapping it opens the PopMoney transfer details page with its accounts,
 * amount, status and frequency.
 */
public class PopMoneyDetailsTest extends VirtualWalletGoalsTestBase {

    @Test
    public void scheduledPopMoneyShowsItsDetails() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Money Bar");
        waitFor(top, shown -> TileDisplayManager.getInstance().moneyBarTile.actionButton.isEnabled());
        top = StartApp.act(StartApp.act(top, "tap see_all_text_view#2"), "tap vw_tutorial_skip_or_back_btn");
        top = StartApp.act(top, "tap see_all_text_view#2");
        waitFor(top, shown -> shownPage() instanceof MoneyBarFragment && ((MoneyBarFragment) shownPage()).adapter.getItemCount() > 1);
        RecyclerView list = savingsList();
        waitFor(top, shown -> inList(list, "Jordan Reyes"));

        View row = withText(list, "Jordan Reyes");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        List<String> texts = StartApp.texts(StartApp.act(top, "wait"));

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof PopMoneyDetailsPageController);
        assertTrue(texts.toString(), texts.contains("SPEND *6101  [account_selected]"));
        assertTrue(texts.toString(), texts.contains("JORDAN REYES  [account_selected]"));
        assertTrue(texts.toString(), texts.contains("$60.00  [account_selected]"));
        assertTrue(texts.toString(), texts.contains("Scheduled  [account_selected]"));
        assertTrue(texts.toString(), texts.contains("Monthly  [account_selected]"));
    }
}
