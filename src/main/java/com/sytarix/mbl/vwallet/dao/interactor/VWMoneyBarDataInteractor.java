/*
 * Forwards every call to the VWMoneyBarRepository singleton, which holds the latest virtual wallet
 * data and the money bar responses keyed by account id. Callers reach it through one lazily
 * created shared instance.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.amounts.AmountSummary;
import SelvoFen.virtualwallet3.VirtualWalletData;

import com.sytarix.mbl.android.module.models.app.vwallet.ui.moneybar.model.VWMoneyBarResponse;
import com.sytarix.mbl.vwallet.dao.repository.VWMoneyBarRepository;

public class VWMoneyBarDataInteractor extends VWBaseInteractor {
    private static VWMoneyBarDataInteractor interactor;
    /**
     * Static, and reassigned by each constructor call to the repository's shared instance.
     */
    private static VWMoneyBarRepository moneyBarRepository;

    public VWMoneyBarDataInteractor() {
        moneyBarRepository = VWMoneyBarRepository.getInstance();
    }

    // region :: Public Section

    public static VWMoneyBarDataInteractor getInstance() {
        if (interactor == null) {
            interactor = new VWMoneyBarDataInteractor();
        }
        return interactor;
    }

    public void setMoneyBarDetails(VirtualWalletData detailsResponse) {
        moneyBarRepository.setMoneyBarDetails(detailsResponse);
    }

    public VirtualWalletData getMoneyBarDetails() {
        return moneyBarRepository.getMoneyBarDetails();
    }

    /**
     * Replaces the category amounts in place on the stored VirtualWalletData. setMoneyBarDetails
     * must have stored data first; a null result here throws a NullPointerException.
     */
    public void replaceMoneyBarBalances(AmountSummary balances) {
        moneyBarRepository.getMoneyBarDetails().setCategory(balances);
    }

    public VWMoneyBarResponse getMoneyBarResponse(String accountId) {
        return moneyBarRepository.getMoneyBarResponse(accountId);
    }

    /**
     * Stored under the account id; getMoneyBarResponse with the same id reads it back.
     */
    public void storeResponse(String accountId, VWMoneyBarResponse response) {
        moneyBarRepository.storeMoneyBarResponse(accountId, response);
    }

    // endregion
}
