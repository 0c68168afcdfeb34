/*
 * Holds one reference to each VW interactor and exposes them through getters, with a static slot
 * for the module the app installs. A Builder collects the interactors through setters and passes
 * them to the constructor in its fixed parameter order. The constructor only copies them into
 * final fields, so a module never changes after it is built. The static slot stays empty until
 * setNetworkModule runs, which DefaultVWAppModule.initialize does.
 */
package com.sytarix.mbl.vwallet.dao.module;

import androidx.annotation.NonNull;

import com.sytarix.mbl.vwallet.dao.interactor.VWAccountActivityInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWCalendarDynamicCanvasInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWCalendarEventsInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWChecksInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWDangerDayInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWMoneyBarInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWPayDayInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWPreAuthInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWSavingsGoalsInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWSessionInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWSpendingAndBudgetsInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWTransferInteractor;

/**
 * Component to handle all VW network components. Class should include components, where network classes
 * need to be initialized.
 */

public class VWNetworkModule {

    /**
     * Global module installed by setNetworkModule; it is null until then and is replaced on each
     * later call.
     */
    private static VWNetworkModule networkModule;

    /**
     * Fields are final and set once in the constructor, so every getter returns the instance the
     * module was built with.
     */
    private final VWCalendarEventsInteractor datesEventsInteractor;
    private final VWChecksInteractor          checksInteractor;
    private final VWCalendarDynamicCanvasInteractor dynamicCanvasInteractor;
    private final VWSessionInteractor         sessionInteractor;
    private final VWPreAuthInteractor         preAuthInteractor;
    private final VWPayDayInteractor          payDayInteractor;
    private final VWDangerDayInteractor       dangerDayInteractor;
    private final VWSavingsGoalsInteractor    vwSavingsGoalsInteractor;
    private final VWMoneyBarInteractor        vwMoneyBarInteractor;
    private final VWTransferInteractor        vwTransferInteractor;
    private final VWSpendingAndBudgetsInteractor vwSpendingAndBudgetsInteractor;
    private final VWAccountActivityInteractor vwAccountActivityInteractor;

    public VWNetworkModule(@NonNull VWCalendarEventsInteractor datesEventsInteractor,
                           @NonNull VWChecksInteractor checksInteractor,
                           @NonNull VWCalendarDynamicCanvasInteractor dynamicCanvasInteractor,
                           @NonNull VWSessionInteractor sessionInteractor,
                           @NonNull VWPreAuthInteractor preAuthInteractor,
                           @NonNull VWPayDayInteractor payDayInteractor,
                           @NonNull VWDangerDayInteractor dangerDayInteractor,
                           @NonNull VWSavingsGoalsInteractor vwSavingsGoalsInteractor,
                           @NonNull VWMoneyBarInteractor vwMoneyBarInteractor,
                           @NonNull VWTransferInteractor vwTransferInteractor,
                           @NonNull VWSpendingAndBudgetsInteractor vwSpendingAndBudgetsInteractor,
                           @NonNull VWAccountActivityInteractor vwAccountActivityInteractor
                           ) {
        this.datesEventsInteractor = datesEventsInteractor;
        this.checksInteractor = checksInteractor;
        this.dynamicCanvasInteractor = dynamicCanvasInteractor;
        this.sessionInteractor = sessionInteractor;
        this.preAuthInteractor = preAuthInteractor;
        this.payDayInteractor = payDayInteractor;
        this.dangerDayInteractor = dangerDayInteractor;
        this.vwSavingsGoalsInteractor = vwSavingsGoalsInteractor;
        this.vwMoneyBarInteractor = vwMoneyBarInteractor;
        this.vwTransferInteractor = vwTransferInteractor;
        this.vwSpendingAndBudgetsInteractor = vwSpendingAndBudgetsInteractor;
        this.vwAccountActivityInteractor = vwAccountActivityInteractor;
    }

    /**
     * Returns null when called before setNetworkModule.
     */
    public static VWNetworkModule getNetworkModule() {
        return networkModule;
    }

    /**
     * Overwrites any earlier module; callers that kept a reference to the old one go on using it.
     */
    public static void setNetworkModule(@NonNull VWNetworkModule networkModule) {
        VWNetworkModule.networkModule = networkModule;
    }

    /**
     * Returns the calendar events interactor, which DefaultVWNetworkModule creates with the
     * request-manager flag.
     */
    public VWCalendarEventsInteractor getDatesEventsInteractor() {
        return datesEventsInteractor;
    }

    public VWChecksInteractor getChecksInteractor() {
        return checksInteractor;
    }

    public VWCalendarDynamicCanvasInteractor getDynamicCanvasInteractor() {
        return dynamicCanvasInteractor;
    }

    public VWSessionInteractor getSessionInteractor() {
        return sessionInteractor;
    }

    public VWPreAuthInteractor getPreAuthInteractor() {
        return preAuthInteractor;
    }

    public VWPayDayInteractor getPayDayInteractor() {
        return payDayInteractor;
    }

    public VWDangerDayInteractor getDangerDayInteractor() {
        return dangerDayInteractor;
    }

    /**
     * Returns the savings goals interactor stored through Builder.setSavingsListInteractor.
     */
    public VWSavingsGoalsInteractor getVwSavingsListInteractor() {
        return vwSavingsGoalsInteractor;
    }

    public VWMoneyBarInteractor getVwMoneyBarInteractor() {
        return vwMoneyBarInteractor;
    }

    /**
     * Returns the instance given to Builder.setVWTransferInteractor; DefaultVWNetworkModule passes
     * VWTransferInteractor's shared instance.
     */
    public VWTransferInteractor getVWTransferInteractor() {
        return vwTransferInteractor;
    }

    public VWSpendingAndBudgetsInteractor getVwSpendingAndBudgetsInteractor() {
        return vwSpendingAndBudgetsInteractor;
    }

    public VWAccountActivityInteractor getVwAccountActivityInteractor() {
        return vwAccountActivityInteractor;
    }

    /**
     * Builder is to be used to create VWNetworkModule component
     */
    public static class Builder {

        /**
         * Builder fields start null and stay null until their setter runs; build() passes them on
         * without checks. checksYouWroteInteractor is the field that setChecksInteractor fills.
         */
        private VWChecksInteractor                checksYouWroteInteractor;
        private VWCalendarEventsInteractor        datesEventsInteractor;
        private VWCalendarDynamicCanvasInteractor dynamicCanvasInteractor;
        private VWSessionInteractor               sessionInteractor;
        private VWPreAuthInteractor               preAuthInteractor;
        private VWPayDayInteractor                payDayInteractor;
        private VWDangerDayInteractor             dangerDayInteractor;
        private VWSavingsGoalsInteractor          savingsGoalsInteractor;
        private VWMoneyBarInteractor              moneyBarInteractor;
        private VWTransferInteractor              vwTransferInteractor;
        private VWSpendingAndBudgetsInteractor    vwSpendingAndBudgetsInteractor;
        private VWAccountActivityInteractor       vwAccountActivityInteractor;

        /**
         * Each call makes a new module from the current field values, so one Builder can build
         * several modules, and later setter calls affect only later builds. The arguments follow
         * the constructor's order, in which the events interactor comes before the checks one even
         * though the fields here are declared the other way round.
         */
        public VWNetworkModule build() {
            return new VWNetworkModule(datesEventsInteractor,
                                       checksYouWroteInteractor,
                                       dynamicCanvasInteractor,
                                       sessionInteractor,
                                       preAuthInteractor,
                                       payDayInteractor,
                                       dangerDayInteractor,
                                       savingsGoalsInteractor,
                                       moneyBarInteractor,
                                       vwTransferInteractor,
                                       vwSpendingAndBudgetsInteractor,
                                       vwAccountActivityInteractor
                    );
        }

        /**
         * Stores into checksYouWroteInteractor, which build() passes as the constructor's checks
         * argument. Like every setter here it returns this, so calls can be chained in any order.
         */
        public Builder setChecksInteractor(@NonNull VWChecksInteractor checksInteractor) {
            checksYouWroteInteractor = checksInteractor;
            return this;
        }

        public Builder setDangerDayInteractor(@NonNull VWDangerDayInteractor dangerDayInteractor) {
            this.dangerDayInteractor = dangerDayInteractor;
            return this;
        }

        public Builder setDatesEventsInteractor(@NonNull VWCalendarEventsInteractor datesEventsInteractor) {
            this.datesEventsInteractor = datesEventsInteractor;
            return this;
        }

        public Builder setDynamicCanvasInteractor(@NonNull VWCalendarDynamicCanvasInteractor dynamicCanvasInteractor) {
            this.dynamicCanvasInteractor = dynamicCanvasInteractor;
            return this;
        }

        public Builder setPayDayInteractor(@NonNull VWPayDayInteractor payDayInteractor) {
            this.payDayInteractor = payDayInteractor;
            return this;
        }

        public Builder setPreAuthInteractor(@NonNull VWPreAuthInteractor preAuthInteractor) {
            this.preAuthInteractor = preAuthInteractor;
            return this;
        }

        public Builder setSessionInteractor(VWSessionInteractor sessionInteractor) {
            this.sessionInteractor = sessionInteractor;
            return this;
        }

        /**
         * Fills the slot the constructor takes as vwSavingsGoalsInteractor and
         * getVwSavingsListInteractor returns.
         */
        public Builder setSavingsListInteractor(@NonNull VWSavingsGoalsInteractor savingsGoalsInteractor) {
            this.savingsGoalsInteractor = savingsGoalsInteractor;
            return this;
        }

        public Builder setMoneyBarInteractor(VWMoneyBarInteractor moneyBarInteractor) {
            this.moneyBarInteractor = moneyBarInteractor;
            return this;
        }

        /**
         * Whatever is passed here is what getVWTransferInteractor hands out; a setter left
         * uncalled leaves that getter returning null.
         */
        public Builder setVWTransferInteractor(VWTransferInteractor vwTransferInteractor) {
            this.vwTransferInteractor = vwTransferInteractor;
            return this;
        }

        public Builder setVWSpendingAndBudgetsInteractor(VWSpendingAndBudgetsInteractor vwSpendingAndBudgetsInteractor) {
            this.vwSpendingAndBudgetsInteractor = vwSpendingAndBudgetsInteractor;
            return this;
        }

        public Builder setVWAccountActivityInteractor(VWAccountActivityInteractor vwAccountActivityInteractor) {
            this.vwAccountActivityInteractor = vwAccountActivityInteractor;
            return this;
        }
    }
}
