/*
 * Immutable wrapper around the list of recent deposits, each a DepositHistoryData, read from JSON
 * through typeAdapter. It is also PageData, so the whole list can travel as navigation page data.
 * Bundle handling and the tracking map are delegated to shared utilities that are given this
 * instance.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class RecentRemoteDepositResponse implements PageData {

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
        return PageDataUtils.asPageDataBundle(this);
    }

    public abstract List<DepositHistoryData> depositHistory();

    /**
     * Each call wraps the given list in a new instance.
     */
    public static RecentRemoteDepositResponse create(List<DepositHistoryData> depositHistory) {
        return new AutoValue_RecentRemoteDepositResponse(depositHistory);
    }

    public static TypeAdapter<RecentRemoteDepositResponse> typeAdapter(Gson gson) {
        return new AutoValue_RecentRemoteDepositResponse.GsonTypeAdapter(gson);
    }
}
