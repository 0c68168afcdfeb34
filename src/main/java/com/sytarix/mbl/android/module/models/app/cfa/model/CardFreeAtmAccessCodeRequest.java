/*
 * Immutable request for a new access code, combining account, balance, channel, device and session
 * data. It is serialized through the Gson adapter that typeAdapter returns. Unlike the other
 * string fields, channel, devicePrint and loginDateTime carry no Nullable mark.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CardFreeAtmAccessCodeRequest {

    /**
     * Fixed channel value available to callers of create. create itself takes the channel as an
     * argument and does not read this constant.
     */
    public static final String CHANNEL = "MASS_MARKET_APP";

    @Nullable
    public abstract String accountId();

    /**
     * This is a primitive double, so unlike the string fields it cannot be null.
     */
    public abstract double availableBalance();

    public abstract String channel();

    @Nullable
    public abstract String deviceAttributes();

    @Nullable
    public abstract String deviceId();

    public abstract String devicePrint();

    public abstract String loginDateTime();

    @Nullable
    public abstract String mobileSdkData();

    /**
     * Parameter order differs from accessor order, with availableBalance last here. The
     * constructor call must keep exactly this order, because swapping two adjacent String
     * arguments would still compile and silently mix up the fields.
     */
    public static CardFreeAtmAccessCodeRequest create(@Nullable final String accountId,
                                                      final String channel,
                                                      final String deviceAttributes,
                                                      final String deviceId,
                                                      final String devicePrint,
                                                      final String loginDateTime,
                                                      final String mobileSdkData,
                                                      final double availableBalance) {
        return new AutoValue_CardFreeAtmAccessCodeRequest(accountId,
                                                          channel,
                                                          deviceAttributes,
                                                          deviceId,
                                                          devicePrint,
                                                          loginDateTime,
                                                          mobileSdkData,
                                                          availableBalance);
    }

    public static TypeAdapter<CardFreeAtmAccessCodeRequest> typeAdapter(final Gson gson) {
        return new AutoValue_CardFreeAtmAccessCodeRequest.GsonTypeAdapter(gson);
    }
}
