package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.junit.Test;

import java.util.List;

import SelvoFen.accounttransaction.AccountTransactionFragment;
import SelvoFen.accounttransaction.ZelleSplitPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.search.SearchTransactionPageController;

import com.sytarix.mbl.functionality.model.account.TransactionCheckImage;

/**
 * The transactions page's search finds an account's checks by their numbers; a check opens its
 * detail, whose image tile shows the check's front and back as the bank scanned them.
 */
public class TransactionSearchTest extends StartTestBase {

    @Test
    public void searchFindsACheckAndShowsItsImages() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Everyday Checking x1001");
        top = StartApp.act(top, "tap account_detail_transactions_see_all");
        top = StartApp.act(top, "tap autoResizeRightIcon");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof SearchTransactionPageController);

        top = StartApp.act(top, "type y#1 1040");
        top = StartApp.act(top, "type y#2 1050");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap search_transactions_continue"));
        assertTrue(texts.toString(), texts.contains("Check 1045  [account_detail_transaction_description]"));
        assertFalse(texts.toString(), texts.contains("Check 1056  [account_detail_transaction_description]"));

        texts = StartApp.texts(top = StartApp.act(top, "tap Check 1045"));
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleSplitPage);
        assertTrue(texts.toString(), texts.contains("-$145.00  [account_transaction_amount]"));

        StartApp.act(top, "tap deposit_slip_container");
        AccountTransactionFragment images = (AccountTransactionFragment) NavigationEngine.getInstance().getCurrentPageController();
        assertEquals(2, images.contentView.checkImages.size());
        for (TransactionCheckImage side : images.contentView.checkImages) {
            byte[] png = Base64.decode(side.getCheckImageString(), Base64.DEFAULT);
            assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length).getWidth() > 0);
        }
    }
}
