package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import SelvoFen.M8.d;
import SelvoFen.W.O;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Request body made of a group name, an icon URL and a token list. Through typeAdapter it is
 * written as those three keys, in that order.
 */
@Keep
@d
public abstract class CreateZelleGroupRequest {

    public static CreateZelleGroupRequest create(@O String groupName,
            @O String iconUrl,
            @O List<String> tokens) {
        return new AutoValue_CreateZelleGroupRequest(groupName, iconUrl, tokens);
    }

    public static TypeAdapter<CreateZelleGroupRequest> typeAdapter(Gson gson) {
        return new AutoValue_CreateZelleGroupRequest.GsonTypeAdapter(gson);
    }

    @O
    public abstract String groupName();

    @O
    public abstract String iconUrl();

    @O
    public abstract List<String> tokens();
}
