/*
 * Value type holding up to six optional image pages of a check, each as a String. It is the
 * payload nested inside VWAAPrimeCheck and is read from JSON through its own Gson adapter.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VWAACheckImageItem {

    /**
     * Pages are numbered from 1; any of them can be null, for example when a check has fewer than
     * six pages.
     */
    @Nullable
    public abstract String imagePage1();

    @Nullable
    public abstract String imagePage2();

    @Nullable
    public abstract String imagePage3();

    @Nullable
    public abstract String imagePage4();

    @Nullable
    public abstract String imagePage5();

    @Nullable
    public abstract String imagePage6();

    /**
     * The six pages are passed in page order, so swapping arguments would swap pages without any
     * error.
     */
    public static VWAACheckImageItem create(
            final String imagePage1,
            final String imagePage2,
            final String imagePage3,
            final String imagePage4,
            final String imagePage5,
            final String imagePage6) {
        return new AutoValue_VWAACheckImageItem(imagePage1, imagePage2, imagePage3, imagePage4, imagePage5, imagePage6);
    }

    /**
     * Gives a fresh adapter for this type tied to the supplied Gson instance.
     */
    public static TypeAdapter<VWAACheckImageItem> typeAdapter(final Gson gson) {
        return new AutoValue_VWAACheckImageItem.GsonTypeAdapter(gson);
    }
}
