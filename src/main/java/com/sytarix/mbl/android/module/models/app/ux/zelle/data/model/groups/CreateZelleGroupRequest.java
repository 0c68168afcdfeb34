/*
 * Immutable request carrying a group name, an icon URL and a list of tokens. It is built through
 * create and converted to JSON by the adapter from typeAdapter, which writes the keys groupName,
 * iconUrl and tokens.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@Keep
@AutoValue
public abstract class CreateZelleGroupRequest {

    /**
     * Arguments reach the generated constructor in the same order, unchanged.
     */
    public static CreateZelleGroupRequest create(@NonNull String groupName,
            @NonNull String iconUrl,
            @NonNull List<String> tokens) {
        return new AutoValue_CreateZelleGroupRequest(groupName, iconUrl, tokens);
    }

    public static TypeAdapter<CreateZelleGroupRequest> typeAdapter(Gson gson) {
        return new AutoValue_CreateZelleGroupRequest.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String groupName();

    @NonNull
    public abstract String iconUrl();

    @NonNull
    public abstract List<String> tokens();
}
