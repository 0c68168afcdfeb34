/*
 * Immutable value type built with AutoValue that carries the data for the rewards redemption page:
 * the eligible accounts, a conversion response and the reward card's id, image URL, category,
 * display name and masked number. It implements the navigation PageData interface by delegating
 * each method to helpers from that navigation package and to the tracking helper. typeAdapter
 * gives Gson the generated adapter, so the page data can be converted to and from JSON.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

/**
 * AutoValue generates the concrete subclass from the abstract accessors declared at the end of the
 * class.
 */
@AutoValue
public abstract class RedeemRewardsPageData implements PageData {

    @Override
    public boolean isPageDataBundle() {
        // Passes this instance to the shared utility, so the answer comes from the utility and not
        // from any state in this class.
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // The tracking map is built by the tracking helper from this instance; the raw Map return
        // type comes from the PageData interface signature.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        // Delegates the conversion to the utility; whether it succeeds for this type is decided
        // there.
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * Arguments are passed positionally in declaration order; several of them are Strings, so
     * swapping two of them still compiles.
     */
    public static RedeemRewardsPageData create(
            @NonNull List<RedeemRewardsEligibleAccount> eligibleAccounts,
            @NonNull RedeemRewardsConversionResponse redeemRewardsConversionResponse,
            @NonNull String rewardCardAccountId,
            @NonNull String rewardCardImageUrl,
            @NonNull String creditCardCategory,
            @NonNull String rewardCardDisplayName,
            @NonNull String rewardCardMaskedNumber
    ) {
        return new AutoValue_RedeemRewardsPageData(
                eligibleAccounts,
                redeemRewardsConversionResponse,
                rewardCardAccountId,
                rewardCardImageUrl,
                creditCardCategory,
                rewardCardDisplayName,
                rewardCardMaskedNumber
        );
    }

    /**
     * Returns a new adapter on every call; the adapter fetches the list, conversion and String
     * adapters lazily from the given Gson instance.
     */
    public static TypeAdapter<RedeemRewardsPageData> typeAdapter(Gson gson) {
        return new AutoValue_RedeemRewardsPageData.GsonTypeAdapter(gson);
    }

    /**
     * The adapter reads and writes this property under the key "eligibleAccounts"; each of the
     * accessors below maps to a key of the same name.
     */
    @NonNull
    public abstract List<RedeemRewardsEligibleAccount> eligibleAccounts();

    @NonNull
    public abstract RedeemRewardsConversionResponse redeemRewardsConversionResponse();

    @NonNull
    public abstract String rewardCardAccountId();

    @NonNull
    public abstract String rewardCardImageUrl();

    @NonNull
    public abstract String creditCardCategory();

    @NonNull
    public abstract String rewardCardDisplayName();

    @NonNull
    public abstract String rewardCardMaskedNumber();

}
