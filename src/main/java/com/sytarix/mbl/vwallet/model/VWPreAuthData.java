/*
 * Abstract value type holding one VWPreAuthDetails that also serves as a navigation Page; create
 * and typeAdapter return the generated subclass and its Gson adapter.
 */
package com.sytarix.mbl.vwallet.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthDetails;

public abstract class VWPreAuthData implements Page {

    public abstract VWPreAuthDetails preAuth();

    public static VWPreAuthData create(final VWPreAuthDetails preAuth) {
        return new AutoValue_VWPreAuthData(preAuth);
    }

    public static TypeAdapter<VWPreAuthData> typeAdapter(final Gson gson) {
        return new AutoValue_VWPreAuthData.GsonTypeAdapter(gson);
    }
}
