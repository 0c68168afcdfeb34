/*
 * Carries a navigation context and a refresh flag as flow data, through plain getters and setters
 * with no validation.
 */
package com.sytarix.mbl.pncpay.model;

import SelvoFen.navigation.NavigationContext;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;

public class PncPayNavigationFlowData implements PncpayFlowData {
    private NavigationContext navigationContextData;
    /**
     * Starts false, so a refresh is signalled only after setRefreshNeeded(true) is called.
     */
    private boolean isRefreshNeeded = false;

    public NavigationContext getNavigationContextData() {
        return navigationContextData;
    }

    public void setNavigationContextData(final NavigationContext navigationContextData) {
        this.navigationContextData = navigationContextData;
    }

    public boolean isRefreshNeeded() {
        return isRefreshNeeded;
    }

    public void setRefreshNeeded(boolean refreshNeeded) {
        isRefreshNeeded = refreshNeeded;
    }
}
