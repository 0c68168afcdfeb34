/*
 * Immutable pairing of an email with the PncpayVisaCard entries eligible for it; the list is kept
 * by reference, not copied, so the caller's later edits stay visible.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayVisaCard;

import java.util.List;

public class PncpayVisaCards {
    public final String email;
    public final List<PncpayVisaCard> eligibleCards;

    public PncpayVisaCards(@NonNull final String email, @NonNull final List<PncpayVisaCard> eligibleCards) {
        this.email = email;
        this.eligibleCards = eligibleCards;
    }
}
