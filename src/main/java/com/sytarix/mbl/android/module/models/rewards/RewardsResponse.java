/*
 * Rewards summary for one account: category and summary type strings, an opt-in flag, a list of
 * reward figures, a new-offer count and optional cash-back cap details. It is read by the adapter
 * from typeAdapter.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class RewardsResponse {

    /**
     * The parameters carry no annotations, so the accessors decide. accountId, creditCardCategory,
     * rewards, rewardsSummaryType and newOffers are rejected when null, while the other three may
     * be null.
     */
    public static RewardsResponse create(final String accountId, final Boolean purchasePaybackOptedIn,
                                         final String creditCardCategory, final String primaryPLK,
                                         final List<Reward> rewards, final String rewardsSummaryType,
                                         final Integer newOffers, final CashRewardInfo cashRewardsInfo) {
        return new AutoValue_RewardsResponse(accountId, purchasePaybackOptedIn, creditCardCategory, primaryPLK,
                rewards, rewardsSummaryType, newOffers, cashRewardsInfo);
    }

    public abstract String accountId();

    /**
     * Boxed and nullable, so unboxing it directly can throw, and null should be treated as its own
     * case.
     */
    @Nullable
    public abstract Boolean purchasePaybackOptedIn();

    public abstract String creditCardCategory();

    @Nullable
    public abstract String primaryPLK();

    public abstract List<Reward> rewards();

    public abstract String rewardsSummaryType();

    public abstract Integer newOffers();

    @Nullable
    public abstract CashRewardInfo cashRewardsInfo();

    public static TypeAdapter<RewardsResponse> typeAdapter(final Gson gson) {
        return new AutoValue_RewardsResponse.GsonTypeAdapter(gson);
    }
}
