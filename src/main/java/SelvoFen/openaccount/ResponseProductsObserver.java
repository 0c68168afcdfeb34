/*
 * Forwards the result of the V2 products request, which arrives wrapped in a ResponseDto, to the
 * same pair of callbacks as the V1 observer, so callers see one response type.
 */
package SelvoFen.openaccount;

import SelvoFen.rxobserver.LoggingSingleObserver;
import androidx.core.util.Consumer;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProductsResponse;

public final class ResponseProductsObserver extends LoggingSingleObserver<ResponseDto<OpenAccountProductsResponse>> {
    public final Consumer<OpenAccountProductsResponse> successConsumer;
    public final Consumer<Throwable> errorConsumer;

    public ResponseProductsObserver(
        Consumer<OpenAccountProductsResponse> successConsumer,
        Consumer<Throwable> errorConsumer
    ) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(ResponseDto<OpenAccountProductsResponse> outerOpenAccountProductsResponse) {
        // Only the payload from getData reaches the success consumer; the wrapper itself is
        // dropped.
        successConsumer.accept(outerOpenAccountProductsResponse.getData());
    }

    @Override
    public void onError(Throwable e) {
        // Errors pass through unchanged, as in the V1 observer.
        errorConsumer.accept(e);
    }
}
