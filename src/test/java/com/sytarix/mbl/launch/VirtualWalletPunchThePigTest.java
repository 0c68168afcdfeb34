package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.math.BigDecimal;

import SelvoFen.binding3.PunchThePigChildViewBinding;
import SelvoFen.punchthepig.PunchThePigTile;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.punchthepig.view.VWPunchThePigView;

/**
 * The spend part's Punch the Pig card: each punch of the pig adds the pig's amount ($1 until the
 * customer sets another) to the total, with the pig's applause; the primary button moves the total
 * from the spend part to the growth part at the bank, and the card says it was moved.
 */
public class VirtualWalletPunchThePigTest extends StartTestBase {

    @Test
    public void punchesMoveMoneyToGrowth() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Punch the Pig");
        PunchThePigTile tile = (PunchThePigTile) TileDisplayManager.getInstance().tiles.stream()
                .filter(PunchThePigTile.class::isInstance).findFirst().get();
        VWPunchThePigView view = tile.binding.punchThePigView;
        PunchThePigChildViewBinding pig = view.binding;
        // the pig shows once the bank's pig settings arrive
        waitFor(top, shown -> pig.container.getAlpha() == 1f);
        BigDecimal spend = bank().ownAccount("VW-6001-S").balance;
        BigDecimal growth = bank().ownAccount("VW-6001-G").balance;

        for (int i = 0; i < 3; i++) {
            top = StartApp.act(top, "tap punch_pig_widget");
        }
        assertEquals("$3.00", pig.titleText.getText().toString());
        assertNotEquals(ShadowMediaPlayer.State.PREPARED, Shadows.shadowOf(view.applausePlayer).getState());

        pig.primaryButton.performClick();
        waitFor(top, shown -> StartApp.texts(shown).toString().contains("Vw ptp transfer success txt"));
        assertEquals(0, spend.subtract(new BigDecimal("3")).compareTo(bank().ownAccount("VW-6001-S").balance));
        assertEquals(0, growth.add(new BigDecimal("3")).compareTo(bank().ownAccount("VW-6001-G").balance));
        // the total is back to $0, which is not more than the spend part holds
        assertFalse(StartApp.texts(top).toString(), StartApp.texts(top).toString().contains(top.getString(R.string.vw_amount_more_than_available_error)));
    }
}
