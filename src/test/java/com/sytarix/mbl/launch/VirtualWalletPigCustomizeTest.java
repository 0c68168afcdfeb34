package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;

import SelvoFen.binding3.PunchThePigChildViewBinding;
import SelvoFen.punchthepig.PunchThePigTile;
import SelvoFen.punchthepig3.PunchThePigFragment;
import SelvoFen.vwallet.tiles.TileDisplayManager;

/**
 * The Punch the Pig card's menu opens its customize page: $5.00 a punch, saved; the bank keeps the
 * pig's new settings for the spend part. Back on the card, a punch adds the new amount, and the
 * primary button moves it from spend to growth at the bank.
 */
public class VirtualWalletPigCustomizeTest extends StartTestBase {

    @Test
    public void thePigsAmountIsKept() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Punch the Pig");
        PunchThePigTile tile = (PunchThePigTile) TileDisplayManager.getInstance().tiles.stream()
                .filter(PunchThePigTile.class::isInstance).findFirst().get();
        PunchThePigChildViewBinding pig = tile.binding.punchThePigView.binding;
        waitFor(top, shown -> pig.container.getAlpha() == 1f);

        top = StartApp.act(StartApp.act(top, "tap menu_btn"), "tap Vw ptp menu option customize");
        assertTrue(shownPage() instanceof PunchThePigFragment);
        // typed digits are cents: $5.00
        top = StartApp.act(StartApp.act(top, "type vw_ptp_transfer_amount_each_time 500"), "tap vw_ptp_customize_save_btn");
        waitFor(top, shown -> bank().part("virtualWallet").has("punchThePig") && bank().part("virtualWallet").getAsJsonArray("punchThePig").size() > 0);
        JsonObject kept = bank().part("virtualWallet").getAsJsonArray("punchThePig").get(0).getAsJsonObject();
        assertEquals("VW-6001-S", kept.get("fromAccountId").getAsString());
        assertEquals(0, new BigDecimal("5").compareTo(kept.get("amount").getAsBigDecimal()));

        // back on the account page, its tiles are made anew: the card left open loads the pig again
        top = StartApp.act(top, "tap Vw ok");
        PunchThePigChildViewBinding again = tile.binding.punchThePigView.binding;
        assertNotSame(pig, again);
        waitFor(top, shown -> again.container.getAlpha() == 1f);
        BigDecimal spend = bank().ownAccount("VW-6001-S").balance;
        BigDecimal growth = bank().ownAccount("VW-6001-G").balance;
        top = StartApp.act(top, "tap punch_pig_widget");
        assertEquals("$5.00", again.titleText.getText().toString());
        again.primaryButton.performClick();
        waitFor(top, shown -> StartApp.texts(shown).toString().contains("Vw ptp transfer success txt"));
        assertEquals(0, spend.subtract(new BigDecimal("5")).compareTo(bank().ownAccount("VW-6001-S").balance));
        assertEquals(0, growth.add(new BigDecimal("5")).compareTo(bank().ownAccount("VW-6001-G").balance));
    }
}
