/*
 * RxJava Function that turns a ResponseDto of the payment order model into a Resource. A success
 * response yields Complete and a partial one yields PartialData, both with the response data. An
 * error response resolves its first error's code through the repository, and any other response
 * becomes Placeholder.Error. apply casts its raw argument and delegates to mapResponse.
 */
package SelvoFen.repository;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.result2.Resource;

import com.sytarix.mbl.android.component.network.error.ErrorDto;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.response.MortgagePaymentOrderModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ResponseMapper<T, R> implements Function
{

    public final PaymentOrderRepository repository;


    public ResponseMapper(PaymentOrderRepository paymentOrderRepository) {
        this.repository = paymentOrderRepository;
    }

    @NotNull
    public final Resource<MortgagePaymentOrderModel> mapResponse(@NotNull ResponseDto<MortgagePaymentOrderModel> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        Resource result;
        // The checks run in the order success, partial, error, so a response matching more than
        // one takes the first matching branch.
        if (responseDto.isSuccess()) {
            result = new Resource.Loaded.Complete<>(responseDto.getData());
        } else if (responseDto.isPartial()) {
            result = new Resource.Loaded.PartialData<>(responseDto.getData());
        } else if (responseDto.isError()) {
            List<ErrorDto> errors = responseDto.getErrors();
            ErrorDto firstError;
            String code;
            // A null or empty error list gives a null code, which mapErrorCode maps to
            // Placeholder.Error.
            if (errors != null && (firstError = (ErrorDto) CollectionsKt.firstOrNull(errors)) != null) {
                code = firstError.getCode();
            } else {
                code = null;
            }
            result = PaymentOrderRepository.resolveErrorCode(repository, code);
        } else {
            result = Resource.Placeholder.Error.instance;
        }
        return result;
    }

    @Override
    public Object apply(Object mapper) {
        return mapResponse((ResponseDto) mapper);
   }
}
