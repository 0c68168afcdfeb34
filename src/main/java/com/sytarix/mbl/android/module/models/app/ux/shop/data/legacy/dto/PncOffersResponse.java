/*
 * Immutable response value holding four optional parts: a list of PncProduct offers, a CimOffers
 * block, TokenUrls and a list of TargetedOffer entries. Because any of them may be null, readers
 * must check each part before using it. The class implements PageData so a response can be handed
 * on as navigation page data. Its three PageData methods each pass this instance to a shared
 * helper and return that helper's result unchanged.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class PncOffersResponse implements PageData {
    @Nullable
    public abstract List<PncProduct> shopPNCOffers();

    @Nullable
    public abstract CimOffers cimOffers();

    @Nullable
    public abstract TokenUrls tokenUrls();

    @Nullable
    public abstract List<TargetedOffer> targetedOffers();

    public static PncOffersResponse create(List<PncProduct> shopPNCOffers, CimOffers cimOffers, TokenUrls tokenUrls,
                                           List<TargetedOffer> targetedOffers) {
        return new AutoValue_PncOffersResponse(shopPNCOffers, cimOffers, tokenUrls, targetedOffers);
    }

    public static TypeAdapter<PncOffersResponse> typeAdapter(Gson gson) {
        return new AutoValue_PncOffersResponse.GsonTypeAdapter(gson);
    }

    /**
     * Defers to PageDataUtils, which decides from this instance.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    /**
     * Builds the tracking map from this instance through the tracking helper; the raw Map type is
     * kept from the interface.
     */
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    /**
     * Defers to PageDataUtils to view this instance as a PageDataBundle.
     */
    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
