/*
 * Immutable pairing of an email with a list of card ids; the list reference is stored as passed,
 * so later edits by the caller show through.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import java.util.List;

public class PncpayVisaCardInfo {
    public final String email;
    public final List<String> cardIds;

    public PncpayVisaCardInfo(@NonNull final String email, @NonNull final List<String> cardIds) {
        this.email = email;
        this.cardIds = cardIds;
    }
}
