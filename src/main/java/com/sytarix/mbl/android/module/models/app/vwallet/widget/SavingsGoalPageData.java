/*
 * Public face of an immutable five-field value that implements PageData and LookupResult. create
 * and typeAdapter hand out the generated AutoValue class and its Gson adapter, and the three
 * PageData methods delegate to shared helpers.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.widget;

import SelvoFen.lookup.LookupResult;
import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

import java.util.Map;

@AutoValue
public abstract class SavingsGoalPageData implements PageData, LookupResult {

    /**
     * Throws NullPointerException when accountId or vwAccountType is null; the other two arguments
     * may be null.
     */
    public static SavingsGoalPageData create(String accountId, int viewMode, VirtualWalletAccount.Type vwAccountType, @Nullable VWSavingsGoalsResponse savingsGoalResponse, @Nullable String selectedSavingsGoalId) {
        return new AutoValue_SavingsGoalPageData(accountId, viewMode, vwAccountType, savingsGoalResponse, selectedSavingsGoalId);
    }

    public static TypeAdapter<SavingsGoalPageData> typeAdapter(Gson gson) {
        return new AutoValue_SavingsGoalPageData.GsonTypeAdapter(gson);
    }

    public abstract String accountId();

    public abstract int viewMode();

    public abstract VirtualWalletAccount.Type vwAccountType();

    @Nullable
    public abstract VWSavingsGoalsResponse savingsGoalResponse();

    @Nullable
    public abstract String selectedSavingsGoalId();

    /**
     * Delegates to PageDataUtils with this instance and consults no state of its own.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * The map is built by a tracking helper from this instance and returned as a raw Map.
     */
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
