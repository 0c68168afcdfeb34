package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Shadows;

import SelvoFen.api2.ApiClient;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.scheduleappointment.ScheduleAppointmentFragment;

/**
 * Schedule an appointment: with the bank's appointment switches on, a customer signed in with the
 * token sign-in opens the help centre's Schedule appointment, which shows the bank's scheduling page
 * (its web site, with the app's system id) in the app's web view.
 */
public class ScheduleAppointmentTest extends ChangedBankTestBase {

    @BeforeClass
    public static void appointmentsOn() throws Exception {
        startBank("customer.tokenSignIn", "true",
                "app.features.HELP_CENTRE_APPOINTMENT_SCHEDULE", "ENABLED",
                "app.features.MBL_SCHEDULE_AN_APPOINTMENT_OUTER", "ENABLED");
    }

    @Test
    public void helpCentreOpensTheSchedulingPage() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Help"), "tap Schedule appointment");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ScheduleAppointmentFragment);
        WebView webView = webView(top.getWindow().getDecorView());
        assertNotNull(webView);
        assertEquals(ApiClient.getInstance().getPostAuthScheduleAppointmentUrl() + "&systemId=mbl",
                Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
