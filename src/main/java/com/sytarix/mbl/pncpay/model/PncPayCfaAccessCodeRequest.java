/*
 * Immutable request value holding an account id, a channel, device details, a login time, SDK data
 * and an available balance. It is built through create and turned to JSON by the adapter that
 * typeAdapter returns.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.reactivex.annotations.NonNull;

@AutoValue
public abstract class PncPayCfaAccessCodeRequest {

    /**
     * Fixed channel value that callers can pass as create's channel argument. create itself does
     * not apply it, so the caller picks the channel.
     */
    public static final String CHANNEL = "MASS_MARKET_APP";

    public static PncPayCfaAccessCodeRequest create(@NonNull final String accountId, final String channel,
                                                    final String deviceAttibutes,
                                                    final String deviceId, final String devicePrint,
                                                    final String loginDateTime,
                                                    final String mobileSdkData, final double availableBalance) {
        return new AutoValue_PncPayCfaAccessCodeRequest(accountId, channel, deviceAttibutes, deviceId, devicePrint,
                loginDateTime, mobileSdkData, availableBalance);
    }

    public static TypeAdapter<PncPayCfaAccessCodeRequest> typeAdapter(final Gson gson) {
        return new AutoValue_PncPayCfaAccessCodeRequest.GsonTypeAdapter(gson);
    }

    public abstract String accountId();

    /**
     * A primitive double, so it can never be null; a missing balance has to be expressed by the
     * caller's choice of value.
     */
    public abstract double availableBalance();

    public abstract String channel();

    public abstract String deviceAttributes();

    public abstract String deviceId();

    public abstract String devicePrint();

    public abstract String loginDateTime();

    public abstract String mobileSdkData();
}
