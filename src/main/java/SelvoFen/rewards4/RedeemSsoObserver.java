/*
 * Forwards the result of a redeem-SSO request to optional success and error callbacks. Unlike
 * ActivateOfferObserver, errors go straight to the callback without a call to
 * UndeliverableErrorLogger.
 */
package SelvoFen.rewards4;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import SelvoFen.rxobserver.LoggingSingleObserver;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsSsoResponse;

public final class RedeemSsoObserver extends LoggingSingleObserver<RedeemRewardsSsoResponse> {

    /**
     * Null means failures are silently ignored.
     */
    public final Consumer2<Throwable> errorConsumer;

    /**
     * Null means the response is discarded.
     */
    public final Consumer2<RedeemRewardsSsoResponse> successConsumer;

    public RedeemSsoObserver(Consumer2<RedeemRewardsSsoResponse> successConsumer, Consumer2<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(@NotNull RedeemRewardsSsoResponse redeemRewardsSsoResponse) {
        Intrinsics.checkNotNullParameter(redeemRewardsSsoResponse, "response");
        // With a null consumer the request still completes; the response simply goes nowhere.
        if (this.successConsumer != null) {
            this.successConsumer.accept(redeemRewardsSsoResponse);
        }
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        if (this.errorConsumer != null) {
            this.errorConsumer.accept(error);
        }
    }
}
