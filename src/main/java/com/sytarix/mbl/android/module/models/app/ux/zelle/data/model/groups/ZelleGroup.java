/*
 * Immutable group summary of an id, a name and an icon URL, created through create and serialized
 * by the generated adapter from typeAdapter, where a missing or null id reads as 0.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@Keep
@AutoValue
public abstract class ZelleGroup {

    public abstract long groupId();

    @NonNull
    public abstract String groupName();

    @NonNull
    public abstract String iconUrl();

    public static ZelleGroup create(long groupId,
            @NonNull String groupName,
            @NonNull String iconUrl) {
        return new AutoValue_ZelleGroup(groupId, groupName, iconUrl);
    }

    public static TypeAdapter<ZelleGroup> typeAdapter(Gson gson) {
        return new AutoValue_ZelleGroup.GsonTypeAdapter(gson);
    }
}
