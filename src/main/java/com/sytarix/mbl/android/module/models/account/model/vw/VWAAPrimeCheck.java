/*
 * Wrapper that holds one optional VWAACheckImageItem for a check. It is the element type of
 * VWAACheckImageResponse's list and has its own Gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWAAPrimeCheck {

    @Nullable
    public abstract VWAACheckImageItem checkImages();

    /**
     * The image item may be null.
     */
    public static VWAAPrimeCheck create(final VWAACheckImageItem checkImages) {
        return new AutoValue_VWAAPrimeCheck(checkImages);
    }

    /**
     * Adapter for this wrapper, built on the supplied Gson.
     */
    public static TypeAdapter<VWAAPrimeCheck> typeAdapter(final Gson gson) {
        return new AutoValue_VWAAPrimeCheck.GsonTypeAdapter(gson);
    }
}
