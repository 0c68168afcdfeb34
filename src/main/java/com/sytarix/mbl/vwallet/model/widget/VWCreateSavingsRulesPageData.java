/*
 * Holds the data for the create-savings-rule page as an immutable AutoValue value built from a
 * savings-rules response. create derives four things from it: the payday list, the payday subset
 * that SavingsRulesHelper keeps for the eligible accounts, a payday-error flag and the eligible
 * rule types. getAllEligibleRuleTypes and getFilteredPaydays then shape those values for display.
 * createEditData copies the current values through builder() and swaps in the rule being edited. A
 * mutable first-creation flag sits outside the AutoValue properties.
 */
package com.sytarix.mbl.vwallet.model.widget;

import SelvoFen.lookup.LookupResult;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.savingsrules.SavingsRulesHelper;
import SelvoFen.helpers.WalletUtils;
import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class VWCreateSavingsRulesPageData implements PageData, LookupResult {

    /**
     * Plain field, not an AutoValue property, so it is left out of equals, hashCode and toString.
     * Instances made through builder() start with it false.
     */
    private boolean isFirstSavingsRulesCreation;

    public abstract Map<String, String> eligibleAccounts();

    public abstract List<String> eligibleRuleTypes();

    @Nullable
    public abstract List<VWPayday> paydays();

    @Nullable
    public abstract List<VWPayday> filteredPaydays();

    @Nullable
    public abstract VWSavingsRuleResponse savingsRule();

    public abstract boolean isPaydayError();

    public abstract String selectedAccountId();

    public static VWCreateSavingsRulesPageData create(String selectedAccountId, VWBaseResponse<VWSavingsRulesResponse> savingsRulesResponseVWBaseResponse) {
        List<VWPayday> paydays = savingsRulesResponseVWBaseResponse.data.getPaydays();
        // True only when the response has no paydays and its status is PARTIAL in any letter case.
        // For example, null paydays with status "partial" gives true, and null paydays with any
        // other status gives false. The response and its data are dereferenced, so both must be
        // non-null.
        boolean isPaydayError = (paydays == null) && "PARTIAL".equalsIgnoreCase(savingsRulesResponseVWBaseResponse.status);

        Map<String, String> eligibleAccounts = SavingsRulesHelper.getEligibleAccounts(selectedAccountId);

        return new AutoValue_VWCreateSavingsRulesPageData.Builder()
                .selectedAccountId(selectedAccountId)
                .paydays(paydays)
                .filteredPaydays(SavingsRulesHelper.filterPaydays(paydays, eligibleAccounts))
                .isPaydayError(isPaydayError)
                .eligibleRuleTypes(SavingsRulesHelper.getEligibleRuleTypes(savingsRulesResponseVWBaseResponse.data.getSavingsRules()))
                .eligibleAccounts(eligibleAccounts)
                .build();
    }

    public List<String> getAllEligibleRuleTypes() {
        // Copies the stored list so the payday label can be inserted at index 0 without touching
        // it. For example, types [A, B] with two filtered paydays become [payday, A, B]. The label
        // is also added on a payday error, even though there are then no paydays to list.
        List<String> allEligibleRuleTypes = new ArrayList<>(eligibleRuleTypes());
        if (isPaydayError() || (filteredPaydays() != null && filteredPaydays().size() > 0)) {
            allEligibleRuleTypes.add(0, WalletUtils.getString(R.string.vw_payday));
        }
        return allEligibleRuleTypes;
    }

    @Nullable
    public List<VWPayday> getFilteredPaydays() {
        // Returns null on a payday error or when no filtered list was set. Otherwise it returns a
        // sorted copy ordered by nickname ignoring case, so "bonus" comes before "Main".
        if (isPaydayError() || filteredPaydays() == null) {
            return null;
        }
        List<VWPayday> filteredList = new ArrayList<>(filteredPaydays());
        Collections.sort(filteredList, (payday1, payday2) -> {
            return payday1.nickname().compareToIgnoreCase(payday2.nickname());
        });
        return filteredList;
    }

    public void setIsFirstSavingsRulesCreation(boolean isFirstSavingsRulesCreation) {
        this.isFirstSavingsRulesCreation = isFirstSavingsRulesCreation;
    }

    public boolean isFirstSavingsRulesCreation() {
        return this.isFirstSavingsRulesCreation;
    }

    /**
     * AutoValue treats this as a toBuilder method: the returned builder starts with every property
     * of this instance.
     */
    public abstract Builder builder();

    public VWCreateSavingsRulesPageData createEditData(String selectedAccountId,
            VWSavingsRuleResponse savingsRuleResponse) {
        // Keeps selectedAccountId, paydays and the other properties from this instance. It
        // replaces only the rule and the eligible accounts recomputed for the given account id,
        // and the first-creation flag is not carried over.
        return builder()
                .savingsRule(savingsRuleResponse)
                .eligibleAccounts(SavingsRulesHelper.getEligibleAccounts(selectedAccountId)).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder selectedAccountId(String selectedAccountId);

        public abstract Builder eligibleAccounts(Map<String, String> eligibleAccounts);

        public abstract Builder eligibleRuleTypes(List<String> eligibleRuleTypes);

        public abstract Builder filteredPaydays(List<VWPayday> filteredPaydays);

        public abstract Builder paydays(List<VWPayday> paydays);

        public abstract Builder savingsRule(VWSavingsRuleResponse savingsRuleResponse);

        public abstract Builder isPaydayError(boolean isPaydayError);

        /**
         * Builder getter that AutoValue leaves empty until isPaydayError has been set.
         */
        public abstract Optional<Boolean> isPaydayError();

        public abstract VWCreateSavingsRulesPageData autoBuild();

        /**
         * Defaults the payday-error flag to false so autoBuild does not fail on an unset primitive
         * property. selectedAccountId, eligibleAccounts and eligibleRuleTypes get no default and
         * must be set before building.
         */
        public VWCreateSavingsRulesPageData build() {
            if (!isPaydayError().isPresent()) {
                isPaydayError(false);
            }
            return autoBuild();
        }
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
