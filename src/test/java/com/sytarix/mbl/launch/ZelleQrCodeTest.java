package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.qrscan.ZelleQrPage;

/**
 * The request page's QR banner opens My QR code: a card for each of the customer's Zelle tokens
 * with their name and account, and Show reveals the token the code carries.
 */
public class ZelleQrCodeTest extends StartTestBase {

    @Test
    public void myQrCodeShowsTheCustomersTokens() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        top = StartApp.act(top, "tap Request");
        top = StartApp.act(top, "tap zelle_qr_code_banner_text");
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleQrPage);
        top = StartApp.act(top, "tap zelle_qr_show_hide");

        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Alex Sample  [zelle_qr_full_name]"));
        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [zelle_qr_account]"));
        assertTrue(texts.toString(), texts.contains("•••-•••-0100  [zelle_qr_token]"));
    }
}
