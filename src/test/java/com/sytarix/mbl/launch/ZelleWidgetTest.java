package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.features.widget.ZelleSendWidget;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle15.ZelleHubFragment;

/**
 * The home screen's Zelle send widget (its manifest receiver): its Send opens the app on the Zelle
 * widget link, which is kept through sign-in and then opens Zelle.
 */
public class ZelleWidgetTest extends StartTestBase {

    @Test
    public void sendWidgetOpensZelleAfterSignIn() throws Exception {
        AppWidgetManager widgets = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = Shadows.shadowOf(widgets).createWidget(ZelleSendWidget.class, R.layout.zelle_send_widget_layout);
        View widget = Shadows.shadowOf(widgets).getViewFor(id);
        widget.findViewById(R.id.layout_send_widget).performClick();
        Intent link = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(link);
        assertEquals("/mbl/app/zelle/widget/", link.getData().getPath());

        Activity top = StartApp.launch(link);
        top = StartApp.act(top, "type sign_in_user_id_input testuser");
        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");
        top = StartApp.act(top, "tap sign_in_continue");
        // the kept link opens Zelle after the sign-in's pages and the Zelle landing's enrolment check,
        // each on a reply of the bank; under load the harness's settle can end between two of them
        for (int i = 0; i < 10 && !(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleHubFragment); i++) {
            StartApp.settle();
        }
        assertTrue(String.valueOf(NavigationEngine.getInstance().getCurrentPageController()),
                NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleHubFragment);
    }
}
