package com.sytarix.mbl.framework.util;

import androidx.annotation.NonNull;

import SelvoFen.Helpers.TextFormatter;

/** Phone number forms the framework's views show; the formatting is TextFormatter's. */
public final class PhoneFormatter {

    private PhoneFormatter() {
    }

    /** The number a call back goes to, as 555-555-1212. */
    @NonNull
    public static String formatCallBack(@NonNull String phone) {
        return TextFormatter.formatPhoneDefault(phone);
    }
}
