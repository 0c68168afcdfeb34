/*
 * Builds a VWNetworkModule from the shared instance of each VW interactor, passing the
 * request-manager flag only to the calendar events interactor.
 */
package com.sytarix.mbl.vwallet.dao.module;

import androidx.annotation.NonNull;

import android.content.Context;

import com.sytarix.mbl.vwallet.dao.interactor.VWAccountActivityInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWCalendarDynamicCanvasInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWCalendarEventsInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWChecksInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWDangerDayInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWMoneyBarInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWPayDayInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWPreAuthInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWSessionInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWSpendingAndBudgetsInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWTransferInteractor;

/**
 * VW implementation of network module
 */

public abstract class DefaultVWNetworkModule {

    /**
     * Returns a new module on every call, but the interactors inside come from their getInstance
     * methods, so repeated calls wrap the same shared objects wherever those methods return
     * singletons, as VWTransferInteractor's does. Setter order does not matter, since each setter
     * fills only its own Builder field and build() fixes the constructor argument order. Any
     * Builder setter not called here leaves its slot at null.
     */
    public static VWNetworkModule getInstance(@NonNull Context context, boolean isRequestManagerEnabled) {
        return new VWNetworkModule.Builder()
                .setDatesEventsInteractor(VWCalendarEventsInteractor.getInstance(isRequestManagerEnabled))
                .setChecksInteractor(VWChecksInteractor.getInstance())
                .setDynamicCanvasInteractor(VWCalendarDynamicCanvasInteractor.getInstance())
                .setSessionInteractor(VWSessionInteractor.getInstance())
                .setPreAuthInteractor(VWPreAuthInteractor.getInstance())
                .setPayDayInteractor(VWPayDayInteractor.getInstance())
                .setDangerDayInteractor(VWDangerDayInteractor.getInstance())
                .setMoneyBarInteractor(VWMoneyBarInteractor.getInstance())
                .setVWTransferInteractor(VWTransferInteractor.getInstance())
                .setVWSpendingAndBudgetsInteractor(VWSpendingAndBudgetsInteractor.getInstance())
                .setVWAccountActivityInteractor(VWAccountActivityInteractor.getInstance())
                .build();
    }
}
