package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.OnlineDocuments.OnlinePdfDocumentFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pdf.BasePageFragment;
import SelvoFen.statements.ui.StatementsDownloadFragment;
import SelvoFen.statements.ui.StatementsFragment;

import com.sytarix.mbl.functionality.ux.account.numbers.AccountActionsPage;

/**
 * An account's actions page lists its monthly statements by year and the notices the bank sent it;
 * each opens as a PDF.
 */
public class StatementsAndDocumentsTest extends StartTestBase {

    @Test
    public void statementsAndDocumentsOpenAsPdfs() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Everyday Checking x1001");
        top = StartApp.act(top, "tap account_actions_card");
        assertTrue(page() instanceof AccountActionsPage);

        top = StartApp.act(top, "tap online_statements_container");
        List<String> texts = StartApp.texts(top = StartApp.act(top, "tap 2026"));
        // a statement for each month before this one with posted transactions
        assertTrue(texts.toString(), texts.toString().contains("November 30"));
        assertTrue(texts.toString(), texts.toString().contains("August 31"));
        assertFalse(texts.toString(), texts.toString().contains("December 31"));

        top = StartApp.act(top, "tap November 30");
        assertTrue(StartApp.texts(top).toString(), page() instanceof StatementsDownloadFragment);
        assertEquals(1, ((BasePageFragment) page()).pdfRenderer.getPageCount());

        top = StartApp.act(top, "back");
        assertTrue(page() + " " + StartApp.texts(top), page() instanceof StatementsFragment);
        top = StartApp.act(top, "back");
        assertTrue(page() + " " + StartApp.texts(top), page() instanceof AccountActionsPage);
        top = StartApp.act(top, "tap online_documents_container");
        texts = StartApp.texts(top);
        // the newest of the notices the bank sent this account, and none of another account's
        assertTrue(texts.toString(), texts.toString().contains("Change in terms notice"));
        assertFalse(texts.toString(), texts.toString().contains("Interest rate notice"));

        StartApp.act(top, "tap Change in terms notice");
        assertTrue(page() instanceof OnlinePdfDocumentFragment);
        assertEquals(1, ((BasePageFragment) page()).pdfRenderer.getPageCount());
    }

    private static Object page() {
        return NavigationEngine.getInstance().getCurrentPageController();
    }
}
