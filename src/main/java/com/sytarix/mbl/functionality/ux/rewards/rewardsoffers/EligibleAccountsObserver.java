/*
 * Turns an eligible-accounts lookup into a Boolean Single result. On success it hands the account
 * list to the presenter and then emits true through the emitter. On failure it forwards the error,
 * so the presenter's merged redeem stream ends with that error.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardsoffers;

import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsEligibleAccount;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.List;

public class EligibleAccountsObserver extends LoggingSingleObserver<List<RedeemRewardsEligibleAccount>> {

    private final RewardsOffersPresenter presenter;
    private final SingleEmitter emitter;

    public EligibleAccountsObserver(RewardsOffersPresenter presenter, SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(List<RedeemRewardsEligibleAccount> redeemRewardsEligibleAccountList) {
        // The list is stored before emitting, so it is already set when redeem's onComplete reads
        // eligibleAccounts.
        presenter.setEligibleAccounts(redeemRewardsEligibleAccountList);
        emitter.onSuccess(true);
    }

    @Override
    public void onError(Throwable e) {
        emitter.onError(e);
    }
}
