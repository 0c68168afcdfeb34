/*
 * Declares the public value type for a customer's last sign-on text. It offers a factory and a
 * Gson adapter entry point, and both return the concrete class.
 */
package com.sytarix.mbl.android.module.models.app.model.profile;

import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CustomerLastAccessedDetails {

    /**
     * Accepts null, since the constructor chain does no null check on lastSignon.
     */
    public static CustomerLastAccessedDetails create(String lastSignon) {
        return new AutoValue_CustomerLastAccessedDetails(lastSignon);
    }

    public static TypeAdapter<CustomerLastAccessedDetails> typeAdapter(Gson gson) {
        return new AutoValue_CustomerLastAccessedDetails.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String lastSignon();

}
