/*
 * Wraps a single yes/no answer on whether a new group may be created. create builds an instance,
 * and typeAdapter gives Gson the adapter that reads and writes it as JSON.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
@Keep
public abstract class ZelleGroupCreationLimitResponse {

    public static ZelleGroupCreationLimitResponse create(boolean groupCreationAllowed) {
        return new AutoValue_ZelleGroupCreationLimitResponse(groupCreationAllowed);
    }

    public static TypeAdapter<ZelleGroupCreationLimitResponse> typeAdapter(Gson gson) {
        return new AutoValue_ZelleGroupCreationLimitResponse.GsonTypeAdapter(gson);
    }

    public abstract boolean groupCreationAllowed();
}
