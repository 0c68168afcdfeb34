/*
 * Map step for the getUseOuter branch of Companion.includeUniqueRequestFlowLimits, where the API
 * answers with a ResponseDto wrapper rather than a bare limit. The payload from getData is
 * unwrapped and stored as the request payment limit of the held ZelleTransactionData, and that
 * same instance is returned so the Single emits the updated data object.
 */
package SelvoFen.zelle13;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import io.reactivex.rxjava3.functions.Function;

@SourceDebugExtension("SMAP\nZelleTransactionDataUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleTransactionDataUseCase.kt\ncom/pnc/mbl/functionality/ux/zelle/usecases/ZelleTransactionDataUseCase$Companion$includeUniqueRequestFlowLimits$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,310:1\n1#2:311\n*E\n")
public final class ResponseUniqueRequestLimitsMapper<T, R> implements Function {
    public final ZelleTransactionData zelleTransactionData;

    public ResponseUniqueRequestLimitsMapper(ZelleTransactionData zelleTransactionData) {
        this.zelleTransactionData = zelleTransactionData;
    }

    @NotNull
    public final ZelleTransactionData applyUniqueRequestLimits(@NotNull ResponseDto<ZelleRequestPaymentLimit> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "requestLimits");
        // Only the wrapper is null-checked; whatever getData returns, null included, is passed
        // straight to the setter.
        zelleTransactionData.getZelleRequestPaymentData().setZelleRequestPaymentLimit(responseDto.getData());
        return zelleTransactionData;
    }

    @Override
    public Object apply(Object object) {
        // The cast is unchecked: a wrapper around some other type passes here and fails with
        // ClassCastException only when getData's result is handed to the setter.
        return applyUniqueRequestLimits((ResponseDto<ZelleRequestPaymentLimit>) object);
    }
}
