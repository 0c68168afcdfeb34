/*
 * Final map step of Companion.includeMultipleUniqueRequestFlowLimits. The request-payment limit
 * fetched for a list of tokens is stored in the request payment data of the ZelleTransactionData
 * given at construction, overwriting any earlier limit, and that same instance is returned as the
 * Single's value. RequestLimitsMapper and UniqueRequestLimitsMapper do the same work for their own
 * fetch methods.
 */
package SelvoFen.zelle13;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import io.reactivex.rxjava3.functions.Function;

@SourceDebugExtension("SMAP\nZelleTransactionDataUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleTransactionDataUseCase.kt\ncom/pnc/mbl/functionality/ux/zelle/usecases/ZelleTransactionDataUseCase$Companion$includeMultipleUniqueRequestFlowLimits$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,310:1\n1#2:311\n*E\n")
public final class MultipleRequestLimitsMapper<T, R> implements Function {
    public final ZelleTransactionData zelleTransactionData;

    public MultipleRequestLimitsMapper(ZelleTransactionData zelleTransactionData) {
        this.zelleTransactionData = zelleTransactionData;
    }

    @NotNull
    public final ZelleTransactionData applyRequestLimits(@NotNull ZelleRequestPaymentLimit zelleRequestPaymentLimit) {
        Intrinsics.checkNotNullParameter(zelleRequestPaymentLimit, "requestLimits");
        // getZelleRequestPaymentData must return a non-null holder here, otherwise the call throws
        // NullPointerException before the limit is stored.
        zelleTransactionData.getZelleRequestPaymentData().setZelleRequestPaymentLimit(zelleRequestPaymentLimit);
        return zelleTransactionData;
    }

    @Override
    public Object apply(Object object) {
        // A value that is not a ZelleRequestPaymentLimit fails here with ClassCastException; null
        // is rejected by the check in applyRequestLimits.
        return applyRequestLimits((ZelleRequestPaymentLimit) object);
    }
}
