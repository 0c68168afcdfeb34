package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

public class SignInRefusedTest extends StartTestBase {

    /** A refused password gets the app's message; the right one typed on the same page then signs in. */
    @Test
    public void wrongPasswordShowsTheAppsMessage() throws Exception {
        Activity top = signIn("testuser", "WrongPass1!");

        assertEquals(top.getString(R.string.mbl_authentication_0004), signInError(top));

        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");
        top = StartApp.act(top, "tap sign_in_continue");
        assertTrue(StartApp.texts(top).toString(), shownPage() instanceof SelvoFen.accountdetail.AccountsSummaryFragment);
    }
}
