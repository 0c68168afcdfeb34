package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

public class EmptyUserIdTest extends StartTestBase {

    @Test
    public void emptyUserIdShowsTheAppsMessage() throws Exception {
        Activity top = StartApp.act(StartApp.launch(), "tap sign_in_continue");

        assertEquals(top.getString(R.string.mbl_authentication_0004), signInError(top));
    }
}
