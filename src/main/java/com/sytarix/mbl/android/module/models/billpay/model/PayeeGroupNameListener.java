package com.sytarix.mbl.android.module.models.billpay.model;

import SelvoFen.payee.PayeeGroupNames;

/**
 * A payee or payee group whose group name comes URL-encoded from the server: getGroupName gives
 * the name to show.
 */
public interface PayeeGroupNameListener {

    default String getGroupName(String groupName) {
        return PayeeGroupNames.resolveGroupName(this, groupName);
    }

    default String groupNameDecoded(String groupName) {
        return PayeeGroupNames.decodeUrlParameter(this, groupName);
    }
}
