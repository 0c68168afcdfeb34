/*
 * Turns a conversion request into a Boolean Single result. On success it stores the conversion
 * response on the presenter and then emits true through the emitter. On failure it forwards the
 * error, so the presenter's merged redeem stream sees this request finish.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardsoffers;

import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsConversionResponse;

import io.reactivex.rxjava3.core.SingleEmitter;

public class ConversionObserver extends LoggingSingleObserver<RedeemRewardsConversionResponse> {

    private final RewardsOffersPresenter presenter;
    private final SingleEmitter emitter;

    public ConversionObserver(RewardsOffersPresenter presenter, SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(RedeemRewardsConversionResponse redeemRewardsConversionResponse) {
        // The response is stored before emitting, so the redeem completion handler finds it when
        // it builds the page data.
        presenter.setConversionResponse(redeemRewardsConversionResponse);
        emitter.onSuccess(true);

    }

    @Override
    public void onError(Throwable e) {
        emitter.onError(e);
    }

}
