/*
 * Page data for a savings goal screen. It carries an account id, two int mode values, the savings
 * goals response and the selected goal id, and serves as both page component data and a navigation
 * page. Values are built through create, and Gson converts them through the adapter that
 * typeAdapter returns.
 */
package com.sytarix.mbl.vwallet.model.widget;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.framework.ux.components.page.PageComponent;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsGoalsResponse;

public abstract class SavingsGoalPageData implements PageComponent.ComponentPageData, Page {
    public static SavingsGoalPageData create(String accountId, int viewMode, int vwAccountType, VWSavingsGoalsResponse savingsGoalResponse, String selectedSavingsGoalId){
        return new AutoValue_SavingsGoalPageData(accountId, viewMode, vwAccountType, savingsGoalResponse, selectedSavingsGoalId);
    }

    /**
     * Each call returns a new adapter whose defaults are all at their starting values.
     */
    public static TypeAdapter<SavingsGoalPageData> typeAdapter(Gson gson) {
        return new AutoValue_SavingsGoalPageData.GsonTypeAdapter(gson);
    }

    public abstract String accountId();

    public abstract int viewMode();

    public abstract int vwAccountType();

    public abstract VWSavingsGoalsResponse savingsGoalResponse();

    public abstract String selectedSavingsGoalId();
}
