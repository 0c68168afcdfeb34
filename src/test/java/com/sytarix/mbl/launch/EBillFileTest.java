package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/**
 * Filing an e-bill paid some other way: the reminder's menu offers File, the user picks how it was
 * paid and submits; the bank keeps it as filed and no longer reminds of it.
 */
public class EBillFileTest extends StartTestBase {

    @Test
    public void eBillIsFiledAsPaidByCheck() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Pay");
        networkLatency(300);   // the pages' transitions end before the bank's answers, as on a phone
        top = StartApp.act(top, "tap ebill_text");
        top = StartApp.act(top, "tap titled_card_menu");
        top = StartApp.act(top, "tap File ebill");
        top = StartApp.act(top, "tap Check");
        List<String> texts = StartApp.texts(StartApp.act(top, "tap file_ebill_submit_btn"));

        JsonObject bill = bank().part("pay").getAsJsonArray("ebills").get(0).getAsJsonObject();
        assertEquals("Filed", bill.get("status").getAsString());
        assertTrue(texts.toString(), texts.contains("City Electric *0200  [file_ebill_details_text2]"));
    }
}
