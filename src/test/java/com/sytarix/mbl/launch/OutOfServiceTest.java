package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.mbl.functionality.ux.bootstrap.outofservice.OutOfServiceActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class OutOfServiceTest extends ChangedBankTestBase {

    @BeforeClass
    public static void apiDownForMaintenance() throws Exception {
        startBank("app.outOfService", "true");
    }

    @Test
    public void theSplashShowsTheOutOfServiceScreen() throws Exception {
        Activity top = StartApp.launch();

        List<String> texts = StartApp.texts(top);

        assertEquals(texts.toString(), OutOfServiceActivity.class, top.getClass());
        assertTrue(texts.toString(), texts.contains("Mobile banking is not available right now.  [oos_bold_gray_text]"));
    }
}
