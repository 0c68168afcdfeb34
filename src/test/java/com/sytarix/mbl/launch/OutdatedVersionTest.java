package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.mbl.functionality.ux.bootstrap.version.OutDatedVersionWarningActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class OutdatedVersionTest extends ChangedBankTestBase {

    @BeforeClass
    public static void minimumVersionAboveTheApps() throws Exception {
        startBank("app.minimumVersion", "5.0");
    }

    @Test
    public void theSplashAsksForTheUpdate() throws Exception {
        Activity top = StartApp.launch();
        List<String> texts = StartApp.texts(top);

        assertEquals(OutDatedVersionWarningActivity.class, top.getClass());
        assertTrue(texts.toString(), texts.contains("This version of the app is no longer supported. Please update to version 4.47.  [tx_status_message]"));
        assertTrue(texts.toString(), texts.contains("Close  [btn_close]"));
    }
}
