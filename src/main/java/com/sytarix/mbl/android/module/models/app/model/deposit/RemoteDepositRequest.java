/*
 * Immutable request body that submits a check for deposit: front and back images as strings, the
 * target account id, and client context such as carrier, IP address, user agent, locale and time
 * zone. Only deviceId is marked @Nullable. Gson serializes it through typeAdapter.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RemoteDepositRequest {
    public abstract String backImage();

    public abstract String carrier();

    @Nullable public abstract String deviceId();

    public abstract String frontImage();
    public abstract String ipAddress();

    public abstract String locale();

    public abstract String timeZone();

    public abstract String toAccountId();
    public abstract String userAgent();

    public static TypeAdapter<RemoteDepositRequest> typeAdapter(Gson gson) {
        return new AutoValue_RemoteDepositRequest.GsonTypeAdapter(gson);
    }

    /**
     * Parameters are in alphabetical order, which matches the accessor order here.
     */
    public static RemoteDepositRequest create(String backImage, String carrier, String deviceId, String frontImage, String ipAddress, String locale, String timeZone, String toAccountId, String userAgent) {
        return new AutoValue_RemoteDepositRequest(backImage, carrier, deviceId, frontImage, ipAddress, locale, timeZone, toAccountId, userAgent);
    }
}
