/*
 * Defines a task that turns a payment amount and a metadata event into one asynchronous
 * transaction-metadata response, plus a factory that builds it. Callers reach the factory through
 * the interface constant Factory, which points at the single static Factory instance. create
 * checks both arguments and returns a new MetaDataTaskImpl bound to the given API factory and
 * account model.
 */
package SelvoFen.payment2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.response.MobileAcceptTransactionMetaDataResponseData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

import io.reactivex.rxjava3.core.Single;

public interface MetaDataTask {

    /**
     * In MetaDataTaskImpl, request failures come back as a normal response built from an error
     * code rather than as an onError signal.
     */
    @NotNull
    Single<MobileAcceptTransactionMetaDataResponseData> invoke(
        @NotNull MobileAcceptApiTaskInputData.PaymentAmount paymentAmount,
        @NotNull MobileAcceptPaymentMetaDataEvent event);

    //region Factory class
    // Qualified so the shared Factory instance is read, not this field itself.
    @NotNull
    Factory Factory = MetaDataTask.Factory.instance;

    final class Factory {
        public static final Factory instance = new Factory();

        @NotNull
        public final MetaDataTask create(
            @NotNull final ApiFactory apiProvider, @NotNull final MobileAcceptAccountModel accountModel) {

            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(accountModel, "accountModel");

            return new MetaDataTaskImpl(apiProvider, accountModel);
        }
    }
    //endregion
}
