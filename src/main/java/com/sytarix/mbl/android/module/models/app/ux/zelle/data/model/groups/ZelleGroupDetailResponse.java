/*
 * Holds one group's detail as an immutable value: a numeric id, a name, an icon address and the
 * member list. create builds it from code, and typeAdapter supplies the Gson adapter used when the
 * value is parsed from or written to JSON.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import java.util.List;

@AutoValue
@Keep
public abstract class ZelleGroupDetailResponse {

    /**
     * The arguments map one-to-one, in order, to the four accessors below, and the three object
     * arguments are declared non-null.
     */
    public static ZelleGroupDetailResponse create(long groupId,
                                                  @NonNull String groupName,
                                                  @NonNull String iconUrl,
                                                  @NonNull List<ZelleRecipient> groupMembers) {
        return new AutoValue_ZelleGroupDetailResponse(groupId, groupName, iconUrl, groupMembers);
    }

    public static TypeAdapter<ZelleGroupDetailResponse> typeAdapter(Gson gson) {
        return new AutoValue_ZelleGroupDetailResponse.GsonTypeAdapter(gson);
    }

    public abstract long groupId();

    @NonNull
    public abstract String groupName();

    @NonNull
    public abstract String iconUrl();

    @NonNull
    public abstract List<ZelleRecipient> groupMembers();
}
