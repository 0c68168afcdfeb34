/*
 * Immutable pair of optional ZelleRequestToken values, one to activate and one to deactivate, with
 * an adapter hook for Gson.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@Keep
@AutoValue
public abstract class ZelleChangeActiveToken {

    /**
     * Both tokens are nullable, so a request can carry only one side of the change.
     */
    @Nullable
    public abstract ZelleRequestToken activateToken();
    @Nullable
    public abstract ZelleRequestToken deactivateToken();


    public static ZelleChangeActiveToken create(
            @Nullable ZelleRequestToken activateToken,
            @Nullable ZelleRequestToken deactivateToken) {
        return new AutoValue_ZelleChangeActiveToken(deactivateToken, activateToken);
    }

    public static TypeAdapter<ZelleChangeActiveToken> typeAdapter(Gson gson) {
        return new AutoValue_ZelleChangeActiveToken.GsonTypeAdapter(gson);
    }
}
