/*
 * Forwards the result of the V1 products request to two callbacks: the response, exactly as
 * received, goes to the success consumer and any error to the error consumer.
 */
package SelvoFen.openaccount;

import SelvoFen.rxobserver.LoggingSingleObserver;
import androidx.core.util.Consumer;

import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProductsResponse;

public final class ProductsObserver extends LoggingSingleObserver<OpenAccountProductsResponse> {
    public final Consumer<OpenAccountProductsResponse> successConsumer;
    public final Consumer<Throwable> errorConsumer;

    public ProductsObserver(
        Consumer<OpenAccountProductsResponse> successConsumer,
        Consumer<Throwable> errorConsumer
    ) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(OpenAccountProductsResponse openAccountProductsResponse) {
        // Callbacks run on whichever thread the Single delivers on, the main thread when
        // subscribed by ProductsFetcher.
        successConsumer.accept(openAccountProductsResponse);
    }

    @Override
    public void onError(Throwable e) {
        errorConsumer.accept(e);
    }
}
