package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

public class SignInRefusedTest extends StartTestBase {

    @Test
    public void wrongPasswordShowsTheAppsMessage() throws Exception {
        Activity top = signIn("testuser", "WrongPass1!");

        assertEquals(top.getString(R.string.mbl_authentication_0004), signInError(top));
    }
}
