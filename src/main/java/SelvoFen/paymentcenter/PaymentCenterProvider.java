/*
 * Supplies a stream of PaymentCenterState for one account; callers get an instance through
 * FACTORY.create, which wraps the given account in PaymentCenterProviderImpl.
 */
package SelvoFen.paymentcenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.center.PaymentCenterState;

/**
 * Provides a Payment Center stream reactive stream for a specific account
 */
public interface PaymentCenterProvider {
    /**
     * Interface-level shortcut to the single factory instance.
     */
    @NotNull
    public static final PaymentCenterProvider.PaymentCenterFactory FACTORY = PaymentCenterProvider.PaymentCenterFactory.INSTANCE;

    @NotNull
    io.reactivex.rxjava3.core.Flowable<PaymentCenterState> invoke();

    public static final class PaymentCenterFactory {

        public static final PaymentCenterProvider.PaymentCenterFactory INSTANCE = new PaymentCenterProvider.PaymentCenterFactory();

        @NotNull
        public  final PaymentCenterProvider create(@NotNull final MobileAcceptAccountModel accountModel) {
            // A null account throws here, before any provider exists; every call returns a new
            // instance.
            Intrinsics.checkNotNullParameter(accountModel, "accountModel");
            return new PaymentCenterProviderImpl(accountModel);
        }
    }
}
