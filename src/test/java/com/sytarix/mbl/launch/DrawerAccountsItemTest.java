package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.VerticalMenuBar;
import com.sytarix.mbl.ui.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;

/** After sign-in the drawer holds the menus built from the plugin lists, its Transfer item opens the transfers page and its Accounts item brings back the accounts summary. */
public class DrawerAccountsItemTest extends StartTestBase {

    @Test
    public void accountsItemOpensTheSummary() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");

        VerticalMenuBar menu = ((MainActivity) top).getVerticalMenuBar();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            labels.add(((TextView) menu.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Accounts", "Cards", "Transfer", "Pay", "Deposit", "Zelle"), labels);
        HorizontalMenuBar contextual = top.findViewById(com.sytarix.ecommerce.mobile.R.id.main_horizontal_menu);
        assertTrue(contextual.getChildCount() > 0);

        top = StartApp.act(top, "tap Transfer");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof TransferLandingFragment);
        assertTrue(StartApp.texts(top).contains("Select an account to transfer money from  [transfer_instruction_text]"));

        top = StartApp.act(top, "tap Accounts");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof AccountsSummaryFragment);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [account_text]"));
    }
}
