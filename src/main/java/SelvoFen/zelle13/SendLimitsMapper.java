/*
 * Map step of Companion.includeSendFlowLimits. The limit from the repository core's
 * getZellePaymentLimit is stored as the payment limit of the held ZelleTransactionData's send
 * payment data, and that same instance is returned so the Single carries the updated data object.
 * Unlike the request-limit mappers, it writes to the send side, not the request side.
 */
package SelvoFen.zelle13;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import io.reactivex.rxjava3.functions.Function;

@SourceDebugExtension("SMAP\nZelleTransactionDataUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleTransactionDataUseCase.kt\ncom/pnc/mbl/functionality/ux/zelle/usecases/ZelleTransactionDataUseCase$Companion$includeSendFlowLimits$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,310:1\n1#2:311\n*E\n")
public final class SendLimitsMapper<T, R> implements Function {
    public final ZelleTransactionData zelleTransactionData;

    public SendLimitsMapper(ZelleTransactionData zelleTransactionData) {
        this.zelleTransactionData = zelleTransactionData;
    }

    @NotNull
    public final ZelleTransactionData applySendLimits(@NotNull ZellePaymentLimit zellePaymentLimit) {
        Intrinsics.checkNotNullParameter(zellePaymentLimit, "sendLimits");
        // Overwrites any earlier send limit; a null send payment data holder makes this throw
        // NullPointerException.
        zelleTransactionData.getZelleSendPaymentData().setPaymentLimit(zellePaymentLimit);
        return zelleTransactionData;
    }

    @Override
    public Object apply(Object object) {
        // A value that is not a ZellePaymentLimit fails here with ClassCastException.
        return applySendLimits((ZellePaymentLimit) object);
    }
}
