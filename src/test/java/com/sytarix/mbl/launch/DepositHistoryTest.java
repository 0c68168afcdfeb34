package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A check deposited with standard funds (no fee) lowers what is left of today's limit on the deposit
 * page (back to main) and shows in its account's transactions; its detail's
 * check images are the sides that the camera took (64 pixels wide), not a paid check's scans.
 */
public class DepositHistoryTest extends StartTestBase {

    @Test
    public void depositedCheckShowsWithItsImages() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Deposit");
        for (String step : new String[] {"tap accept_button", "tap Close", "tap Everyday Checking *1001",
                "type misnap_check_amount 40.00", "tap Capture", "tap Capture", "tap Continue"}) {
            top = StartApp.act(top, step);
        }
        assertEquals(new BigDecimal("2490.75"), bank().account("CHK-1001").balance);

        top = StartApp.act(top, "tap deposit_back_to_main");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("$4,960.00  [account_selected]"));
        top = StartApp.act(top, "tap Accounts");
        top = StartApp.act(top, "tap Everyday Checking x1001");
        top = StartApp.act(top, "tap account_detail_transactions_see_all");
        top = StartApp.act(top, "tap Mobile check deposit");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("$40.00  [account_transaction_amount]"));
        top = StartApp.act(top, "tap deposit_slip_container");
        List<Integer> widths = new ArrayList<>();
        pictureWidths(top.getWindow().getDecorView(), widths);
        assertTrue(widths.toString(), widths.contains(64));
    }

    private static void pictureWidths(View view, List<Integer> widths) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            widths.add(((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pictureWidths(((ViewGroup) view).getChildAt(i), widths);
            }
        }
    }
}
