/*
 * Immutable request value holding app version, device type, location key and platform strings. It
 * is built with create, or read and written through the Gson adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PncOffersRequest {

    public abstract String appVersion();

    public abstract String deviceType();

    public abstract String mblLocationKey();

    public abstract String platform();

    public static TypeAdapter<PncOffersRequest> typeAdapter(Gson gson) {
        return new AutoValue_PncOffersRequest.GsonTypeAdapter(gson);
    }

    public static PncOffersRequest create(String appVersion, String deviceType, String mblLocationKey,
                                          String platform) {
        return new AutoValue_PncOffersRequest(appVersion, deviceType, mblLocationKey, platform);
    }
}
