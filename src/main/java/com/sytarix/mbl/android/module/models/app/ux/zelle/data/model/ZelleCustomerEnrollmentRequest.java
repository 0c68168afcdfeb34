/*
 * Immutable request pairing an account id with a list of ZelleRequestToken values, convertible to
 * JSON through the adapter from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@Keep
@AutoValue
public abstract class ZelleCustomerEnrollmentRequest {

    public abstract String accountId();

    /**
     * Neither accessor is marked nullable, so both the account id and the token list are expected
     * to be present.
     */
    public abstract List<ZelleRequestToken> tokens();

    public static ZelleCustomerEnrollmentRequest create(
            String accountId,
            List<ZelleRequestToken> tokens) {
        return new AutoValue_ZelleCustomerEnrollmentRequest(accountId, tokens);
    }

    public static TypeAdapter<ZelleCustomerEnrollmentRequest> typeAdapter(Gson gson) {
        return new AutoValue_ZelleCustomerEnrollmentRequest.GsonTypeAdapter(gson);
    }
}
