/*
 * Relays a rewards-summary load into a Boolean SingleEmitter: a loaded list goes with the emitter
 * to ZellePaymentPresenter.onRewardsLoaded, which decides what to emit, while a failure is logged
 * and emitted as false.
 */
package SelvoFen.zelle7;

import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.rewards.model.RewardsSummaryModel;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.List;

/**
 * Hands the loaded reward summaries to the presenter; emits false when loading fails.
 */
public class RewardsSubscriber extends LoggingSingleObserver<List<RewardsSummaryModel>> {
    public final ZellePaymentPresenter presenter;
    public final SingleEmitter emitter;

    public RewardsSubscriber(ZellePaymentPresenter presenter, SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(List<RewardsSummaryModel> rewardsSummaryModels) {
        ZellePaymentPresenter.onRewardsLoaded(presenter, rewardsSummaryModels, emitter);
    }

    @Override
    public void onError(Throwable e) {
        UndeliverableErrorLogger.logUndeliverable(e);
        // Emits false instead of an error, so a failed rewards load does not end the payment
        // stream it is merged into.
        emitter.onSuccess(false);
    }
}
