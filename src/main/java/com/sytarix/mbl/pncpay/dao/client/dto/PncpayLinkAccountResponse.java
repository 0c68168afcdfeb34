/*
 * Immutable response pairing already attached accounts with eligible ones, plus the link metadata.
 * AutoValue generates the class and a Gson adapter, which reads the nested account and metadata
 * types.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PncpayLinkAccountResponse {

    public abstract List<PncpayLinkAccount> attachedAccounts();

    public abstract List<PncpayLinkAccount> eligibleAccounts();

    public abstract PncpayLinkAccountMetaData metadata();

    /**
     * All three arguments must be non-null, because AutoValue rejects null for unannotated
     * properties.
     */
    public static PncpayLinkAccountResponse create(
            List<PncpayLinkAccount> attachedAccounts,
            List<PncpayLinkAccount> eligibleAccounts,
            PncpayLinkAccountMetaData metadata) {
        return new AutoValue_PncpayLinkAccountResponse(attachedAccounts, eligibleAccounts, metadata);
    }

    public static TypeAdapter<PncpayLinkAccountResponse> typeAdapter(Gson gson) {
        return new AutoValue_PncpayLinkAccountResponse.GsonTypeAdapter(gson);
    }
}
