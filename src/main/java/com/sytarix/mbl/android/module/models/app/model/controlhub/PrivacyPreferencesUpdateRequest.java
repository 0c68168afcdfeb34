package com.sytarix.mbl.android.module.models.app.model.controlhub;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/*
 * Body of the privacy preferences update: whether information may be shared with affiliates and
 * with other institutions.
 * Example request: {"affiliates": true, "otherInstitutions": false}
 */
@AutoValue
public abstract class PrivacyPreferencesUpdateRequest {
    public abstract boolean affiliates();

    public abstract boolean otherInstitutions();

    /**
     * Both choices are sent as given.
     */
    public static PrivacyPreferencesUpdateRequest create(boolean affiliates, boolean otherInstitutions) {
        return new AutoValue_PrivacyPreferencesUpdateRequest(affiliates, otherInstitutions);
    }

    /**
     * Gson must use this factory because the abstract class cannot be built by reflection.
     */
    public static TypeAdapter<PrivacyPreferencesUpdateRequest> typeAdapter(Gson gson) {
        return new AutoValue_PrivacyPreferencesUpdateRequest.GsonTypeAdapter(gson);
    }
}
