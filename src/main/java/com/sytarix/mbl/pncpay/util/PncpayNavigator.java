package com.sytarix.mbl.pncpay.util;

import SelvoFen.pncpay12.PncpayFlowNavigator;

import androidx.annotation.NonNull;

/**
 * The card pages' navigator, as the older card pages name it: the card flow navigator
 * ({@link PncpayFlowNavigator}), whose flow builder hands a page its flow or page data.
 */
public final class PncpayNavigator {

    private PncpayNavigator() {
    }

    @NonNull
    public static PncpayFlowNavigator getInstance() {
        return PncpayFlowNavigator.getInstance();
    }
}
