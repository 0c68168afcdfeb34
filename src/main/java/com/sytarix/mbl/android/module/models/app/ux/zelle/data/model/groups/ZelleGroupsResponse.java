/*
 * Carries a list of groups together with a group count, built either through create or through the
 * Gson adapter that typeAdapter returns.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
@Keep
public abstract class ZelleGroupsResponse {

    /**
     * The groupCount argument becomes the value of groupsCount(), and nothing here checks it
     * against groups.size().
     */
    public static ZelleGroupsResponse create(int groupCount, @NonNull List<ZelleGroup> groups) {
        return new AutoValue_ZelleGroupsResponse(groupCount, groups);
    }

    public static TypeAdapter<ZelleGroupsResponse> typeAdapter(Gson gson) {
        return new AutoValue_ZelleGroupsResponse.GsonTypeAdapter(gson);
    }

    public abstract int groupsCount();

    @NonNull
    public abstract List<ZelleGroup> groups();
}
