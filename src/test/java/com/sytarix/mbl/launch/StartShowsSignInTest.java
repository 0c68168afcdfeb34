package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.mbl.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartShowsSignInTest extends StartTestBase {

    @Test
    public void launcherShowsSignIn() throws Exception {
        Activity top = StartApp.launch();

        assertTrue(top instanceof MainActivity);
        assertTrue(StartApp.byId(top, "sign_in_user_id_input").isShown());
        assertTrue(StartApp.byId(top, "sign_in_password_input").isShown());
        assertTrue(StartApp.byId(top, "sign_in_continue").isShown());
        // nothing covers the form: no dialog (such as a loading overlay) takes its input
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
