package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Collection;

/**
 * Enrols this device and app in quick balance for the given accounts.
 */
@AutoValue
public abstract class QuickBalanceEnrollmentRequest {

    public abstract String deviceId();

    public abstract String mobileApp();

    @Nullable
    public abstract Collection<String> accounts();

    public static QuickBalanceEnrollmentRequest create(String deviceId, String mobileApp, @Nullable Collection<String> accounts) {
        return new AutoValue_QuickBalanceEnrollmentRequest(deviceId, mobileApp, accounts);
    }

    public static TypeAdapter<QuickBalanceEnrollmentRequest> typeAdapter(Gson gson) {
        return new AutoValue_QuickBalanceEnrollmentRequest.GsonTypeAdapter(gson);
    }
}
