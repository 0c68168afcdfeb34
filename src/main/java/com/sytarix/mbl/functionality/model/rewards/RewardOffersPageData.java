/*
 * Value type carried to the reward offers page. create passes its five arguments to the AutoValue_
 * subclass, which rejects null for each one. The PageData methods hand this object to
 * PageDataUtils or GlassboxTracking and return their results unchanged.
 */
package com.sytarix.mbl.functionality.model.rewards;

import SelvoFen.navigation.PageDataUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class RewardOffersPageData implements PageData {
    public static RewardOffersPageData create(String plkNumber, String accountId, @NonNull List<RewardOfferResponse> newRewardOffers,
                                              @NonNull List<RewardOfferResponse> activeRewardOffers, @NonNull CharSequence displayedName) {
        return new AutoValue_RewardOffersPageData(plkNumber, accountId, newRewardOffers, activeRewardOffers, displayedName);
    }

    public abstract String getPlkNumber();

    public abstract String getAccountId();

    public abstract List<RewardOfferResponse> getNewRewardOffers();

    public abstract List<RewardOfferResponse> getActiveRewardOffers();

    @NonNull
    public abstract CharSequence getDisplayedName();

    /**
     * No logic of its own: the answer comes from PageDataUtils.isPageDataBundle applied to this
     * object.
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
