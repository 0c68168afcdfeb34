package com.sytarix.mbl.framework.util;

import android.view.View;

import androidx.annotation.NonNull;

import SelvoFen.Helpers.KeyboardUtils2;

/** View helpers of the older framework's components. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Moves the focus to the view and shows the soft keyboard for it. */
    public static void showKeyboard(@NonNull View view) {
        view.requestFocus();
        KeyboardUtils2.showKeyboard(view.getContext(), view);
    }
}
