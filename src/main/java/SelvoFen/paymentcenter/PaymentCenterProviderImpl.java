/*
 * Provides a payment center stream that reports the stored account as ready at once.
 */
package SelvoFen.paymentcenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.center.PaymentCenterState;

import io.reactivex.rxjava3.core.Flowable;

public final class PaymentCenterProviderImpl implements PaymentCenterProvider {

    @NotNull
    public final MobileAcceptAccountModel accountModel;
    @NotNull
    @Override
    public io.reactivex.rxjava3.core.Flowable<PaymentCenterState> invoke() {
        // Flowable.just emits one PaymentCenterState.Ready holding accountModel and then
        // completes; each invoke builds a new Flowable around the same account.
        final io.reactivex.rxjava3.core.Flowable<PaymentCenterState> just =
            Flowable.just(new PaymentCenterState.Ready(accountModel));
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }

    /**
     * The account is fixed at construction, and a null one throws.
     */
    public PaymentCenterProviderImpl(@NotNull final MobileAcceptAccountModel accountModel) {
        Intrinsics.checkNotNullParameter(accountModel, "accountModel");
        this.accountModel = accountModel;
    }
}
