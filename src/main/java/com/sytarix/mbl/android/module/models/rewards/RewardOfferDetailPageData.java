/*
 * Navigation payload for an offer detail screen, bundling the offer, a new flag, an optional image
 * string and an optional rewards-navigation flag. It fulfils the page-data contract by handing
 * itself to shared utility and tracking helpers, and it has no Gson adapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

@AutoValue
public abstract class RewardOfferDetailPageData implements PageData {

    public static RewardOfferDetailPageData create(@NonNull final RewardOfferResponse offer,
                                                   final boolean isNew,
                                                   @Nullable final String merchantImageBase64,
                                                   @Nullable final Boolean isDirectNavigationToRewards) {
        return new AutoValue_RewardOfferDetailPageData(offer, isNew, merchantImageBase64, isDirectNavigationToRewards);
    }

    @NonNull
    public abstract RewardOfferResponse offer();

    public abstract boolean isNew();

    @Nullable
    public abstract String merchantImageBase64();

    /**
     * Boxed, so it has three states, and null must be handled apart from false before unboxing.
     */
    @Nullable
    public abstract Boolean isDirectNavigationToRewards();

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
