/*
 * Value type carried to the redemption confirmation page. Callers build it only through create,
 * which passes every argument to the AutoValue_ subclass; that constructor throws
 * NullPointerException for any null value except creditCardCategory. The three PageData methods
 * hand this object to PageDataUtils or GlassboxTracking and return their results unchanged.
 */
package com.sytarix.mbl.functionality.model.rewards;

import SelvoFen.navigation.PageDataUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Map;

@AutoValue
public abstract class RedeemRewardsConfirmationPageData implements PageData {
    /**
     * Arguments go in the same order as the subclass constructor, so swapping two String
     * parameters, such as requiredValue and remainingValue, compiles but stores the values in the
     * wrong fields.
     */
    public static RedeemRewardsConfirmationPageData create(@NonNull BigDecimal enteredAmount, @NonNull String toAccountDisplayName, @NonNull String accountDisplayName,
                                                           @NonNull String requiredValue, @NonNull String remainingValue, @NonNull String rewardType,
                                                           @NonNull String accountType, @NonNull RewardsFlowInitiator flowInitiator,
                                                           @Nullable String creditCardCategory) {
        return new AutoValue_RedeemRewardsConfirmationPageData(enteredAmount, toAccountDisplayName, accountDisplayName, requiredValue,
                remainingValue, rewardType, accountType, flowInitiator, creditCardCategory);
    }

    @NonNull
    public abstract String getRequiredValue();

    @NonNull
    public abstract String getRewardType();

    @NonNull
    public abstract String getToAccountDisplayName();

    @NonNull
    public abstract String getAccountDisplayName();

    @NonNull
    public abstract String getAccountType();

    @Nullable
    public abstract String getCreditCardCategory();

    @NonNull
    public abstract BigDecimal getEnteredAmount();

    @NonNull
    public abstract RewardsFlowInitiator getFlowInitiator();

    @NonNull
    public abstract String getRemainingValue();

    /**
     * The three PageData methods add no logic of their own; their results come entirely from
     * PageDataUtils or GlassboxTracking.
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
