/*
 * Link-account response carrying the accounts already attached, those still eligible, and metadata
 * with the link cap and warnings. Gson creates it through typeAdapter. None of the three parts is
 * @Nullable, so each must be present.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PncpayLinkAccountResponse {

    public static PncpayLinkAccountResponse create(
            List<PncpayLinkAccount> attachedAccounts,
            List<PncpayLinkAccount> eligibleAccounts,
            PncpayLinkAccountMetaData metadata) {
        return new AutoValue_PncpayLinkAccountResponse(attachedAccounts, eligibleAccounts, metadata);
    }

    public static TypeAdapter<PncpayLinkAccountResponse> typeAdapter(Gson gson) {
        return new AutoValue_PncpayLinkAccountResponse.GsonTypeAdapter(gson);
    }

    public abstract List<PncpayLinkAccount> attachedAccounts();

    public abstract List<PncpayLinkAccount> eligibleAccounts();

    public abstract PncpayLinkAccountMetaData metadata();

}
