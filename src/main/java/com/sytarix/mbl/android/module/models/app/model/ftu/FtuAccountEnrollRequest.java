/*
 * Immutable request body pairing an email address with the ids of credit card accounts and deposit
 * accounts to activate. create fills the properties positionally, and typeAdapter supplies the
 * matching Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class FtuAccountEnrollRequest {
    public static TypeAdapter<FtuAccountEnrollRequest> typeAdapter(Gson gson) {
        return new AutoValue_FtuAccountEnrollRequest.GsonTypeAdapter(gson);
    }

    public static FtuAccountEnrollRequest create(String emailAddress,
                                                 List<String> creditCardAccounts,
                                                 List<String> depositAccounts) {
        // The three arguments map in order to emailAddress, activateCreditCardAccounts and
        // activateDepositAccounts.
        return new AutoValue_FtuAccountEnrollRequest(emailAddress, creditCardAccounts, depositAccounts);
    }

    public abstract String emailAddress();
    public abstract List<String> activateCreditCardAccounts();
    public abstract List<String> activateDepositAccounts();
}
