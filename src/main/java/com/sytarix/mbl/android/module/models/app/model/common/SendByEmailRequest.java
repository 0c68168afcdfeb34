/*
 * Declares the email request value type. create builds the concrete instance, and typeAdapter
 * supplies the Gson adapter that converts it to and from JSON.
 */
package com.sytarix.mbl.android.module.models.app.model.common;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SendByEmailRequest
{
    public static TypeAdapter<SendByEmailRequest> typeAdapter(Gson gson)
    {
        return new AutoValue_SendByEmailRequest.GsonTypeAdapter(gson);
    }

    public static SendByEmailRequest create(String value)
    {
        // A null value throws NullPointerException.
        return new AutoValue_SendByEmailRequest(value);
    }

    public abstract String email();
}
