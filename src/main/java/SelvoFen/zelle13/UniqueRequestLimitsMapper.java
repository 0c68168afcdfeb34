/*
 * Map step for the non-outer branch of Companion.includeUniqueRequestFlowLimits, where limits are
 * requested for a one-element token list. It stores the emitted limit in the held
 * ZelleTransactionData's request payment data and returns that instance. The body matches
 * MultipleRequestLimitsMapper; only the fetch that feeds it differs.
 */
package SelvoFen.zelle13;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import io.reactivex.rxjava3.functions.Function;

@SourceDebugExtension("SMAP\nZelleTransactionDataUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleTransactionDataUseCase.kt\ncom/pnc/mbl/functionality/ux/zelle/usecases/ZelleTransactionDataUseCase$Companion$includeUniqueRequestFlowLimits$1$2\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,310:1\n1#2:311\n*E\n")
public final class UniqueRequestLimitsMapper<T, R> implements Function {
    public final ZelleTransactionData zelleTransactionData;

    public UniqueRequestLimitsMapper(ZelleTransactionData zelleTransactionData) {
        this.zelleTransactionData = zelleTransactionData;
    }

    @NotNull
    public final ZelleTransactionData applyRequestLimits(@NotNull ZelleRequestPaymentLimit zelleRequestPaymentLimit) {
        Intrinsics.checkNotNullParameter(zelleRequestPaymentLimit, "requestLimits");
        // Overwrites any limit already present, so if several fetches run on one data object, the
        // last to complete wins.
        zelleTransactionData.getZelleRequestPaymentData().setZelleRequestPaymentLimit(zelleRequestPaymentLimit);
        return zelleTransactionData;
    }

    @Override
    public Object apply(Object object) {
        // A value of another type fails here with ClassCastException.
        return applyRequestLimits((ZelleRequestPaymentLimit) object);
    }
}
