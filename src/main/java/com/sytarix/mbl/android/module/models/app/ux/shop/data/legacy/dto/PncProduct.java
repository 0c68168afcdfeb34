/*
 * Immutable value describing one shop offer: its id, group, product type, heading, description,
 * target URL, display order, start and end dates, an active flag, an optional dfpId and an
 * optional OfferImage. Dates and display order stay as raw strings, and nothing here parses them
 * or checks their range. Like PncOffersResponse, it implements PageData, and its three PageData
 * methods pass this instance to the same helpers. Instances come from create or from the Gson
 * adapter.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class PncProduct implements PageData {

    @Nullable
    public abstract String dfpId();

    /**
     * Held as a String, so comparing two values as text orders "10" before "9".
     */
    @NonNull
    public abstract String displayOrder();

    @NonNull
    public abstract String endDate();

    @NonNull
    public abstract String offerDescription();

    @NonNull
    public abstract String offerGroup();

    @NonNull
    public abstract String offerHeading();

    @NonNull
    public abstract String offerId();

    @NonNull
    public abstract String offerProductType();

    /**
     * Raw string; nothing here checks that it comes before endDate.
     */
    @NonNull
    public abstract String startDate();

    @NonNull
    public abstract String targetUrl();

    /**
     * Primitive boolean, so unlike the other properties it can never be null.
     */
    public abstract boolean isActive();

    @Nullable
    public abstract OfferImage offerImage();

    /**
     * Ten arguments must be non-null and AutoValue throws NullPointerException for those. Only
     * dfpId and offerImage may be null, and isActive is primitive.
     */
    public static PncProduct create(String dfpId, String displayOrder, String endDate, String offerDescription,
                                    String offerGroup, String offerHeading, String offerId, String offerProductType,
                                    String startDate, String targetUrl, boolean isActive, OfferImage offerImage) {
        return new AutoValue_PncProduct(dfpId, displayOrder, endDate, offerDescription, offerGroup, offerHeading,
                offerId, offerProductType, startDate, targetUrl, isActive, offerImage);
    }

    public static TypeAdapter<PncProduct> typeAdapter(Gson gson) {
        return new AutoValue_PncProduct.GsonTypeAdapter(gson);
    }

    /**
     * The PageData methods below mirror those of PncOffersResponse, each delegating with this
     * instance.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
