/*
 * Immutable value holding a list of icon strings, with a static factory and a Gson adapter factory
 * that both return the AutoValue-generated implementation.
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
public abstract class CreateGroupIconsResponse {

    public static CreateGroupIconsResponse create(@NonNull List<String> icons) {
        return new AutoValue_CreateGroupIconsResponse(icons);
    }

    public static TypeAdapter<CreateGroupIconsResponse> typeAdapter(Gson gson) {
        return new AutoValue_CreateGroupIconsResponse.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract List<String> icons();
}
