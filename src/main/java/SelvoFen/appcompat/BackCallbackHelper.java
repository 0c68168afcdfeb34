/*
 * Casts an untyped object to the platform OnBackInvokedCallback; objects of any other type throw
 * ClassCastException.
 */
package SelvoFen.appcompat;

import android.window.OnBackInvokedCallback;

public final class BackCallbackHelper {
    public static OnBackInvokedCallback toBackInvokedCallback(Object cast) {
        return (OnBackInvokedCallback) cast;
    }
}
