/*
 * Zelle page data built with a builder that gathers the customer classification and status plus
 * optional settings, linked accounts, two terms-and-conditions version strings and the terms
 * content. It implements both PageData and ZelleHubState.ZelleSettings. The get-prefixed methods
 * expose the same values under other names. customerClassification and customerStatus are the only
 * properties without @Nullable, so under AutoValue's rules build() fails if either was never set.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.zelle8.ZelleHubState;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSettings;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;

import java.util.List;
import java.util.Map;

@AutoValue
@Keep
public abstract class ZelleData implements PageData, ZelleHubState.ZelleSettings {

    @NonNull
    public static Builder builder() {
        return new AutoValue_ZelleData.Builder();
    }

    public abstract String customerClassification();

    public abstract ZelleCustomerStatus customerStatus();

    @Nullable
    public abstract ZelleSettings settings();

    @Nullable
    public abstract List<String> accounts();

    @Nullable
    public abstract String currentOuterTermsAndConditionVersion();

    @Nullable
    public abstract String aemOuterTermsAndConditionVersion();

    @Nullable
    public abstract ZelleTerms terms();

    /** The older settings page's names: the customer's classification, status, settings and accounts. */
    public String getUserInfo() {
        return customerClassification();
    }

    public ZelleCustomerStatus getStatus() {
        return customerStatus();
    }

    public ZelleSettings getSettings() {
        return settings();
    }

    public List<String> getBankAccounts() {
        // Never returns null: with no accounts set it returns the immutable empty list, so adding
        // to that result throws. Otherwise it returns the stored list itself.
        return accounts() == null ? java.util.Collections.emptyList() : accounts();
    }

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

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract ZelleData build();

        public abstract Builder customerClassification(String classification);

        public abstract Builder customerStatus(ZelleCustomerStatus customerStatus);

        public abstract Builder settings(@Nullable ZelleSettings settings);

        public abstract Builder accounts(@Nullable List<String> accounts);

        public abstract Builder currentOuterTermsAndConditionVersion(@Nullable String currentTerms);

        public abstract Builder aemOuterTermsAndConditionVersion(@Nullable String aemTerms);

        public abstract Builder terms(@Nullable ZelleTerms terms);
    }
}
