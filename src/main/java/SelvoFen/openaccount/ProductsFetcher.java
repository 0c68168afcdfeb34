/*
 * Loads the open-account products for a zip code and hands the response or error to
 * caller-supplied callbacks on the Android main thread. fetchProducts picks the service version;
 * the V2 path unwraps a ResponseDto in its observer, so both paths give the callbacks the same
 * response type.
 */
package SelvoFen.openaccount;

import SelvoFen.network6.ApiFactory;
import SelvoFen.openaccount2.OpenAccountProductsService;
import SelvoFen.openaccount2.OpenAccountProductsServiceV2;
import SelvoFen.session.SessionStorage;
import androidx.core.util.Consumer;

import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProductsResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ProductsFetcher {
    /**
     * Supplies the service instances for both versions.
     */
    public final ApiFactory apiProvider;

    public ProductsFetcher(ApiFactory apiFactory) {
        this.apiProvider = apiFactory;
    }

    public final void fetchProductsV1(
        String zipCode,
        Consumer<OpenAccountProductsResponse> successConsumer,
        Consumer<Throwable> errorConsumer
    ) {
        // observeOn makes the success and error callbacks run on the main thread.
        apiProvider.api(OpenAccountProductsService.class)
            .getProducts(zipCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new ProductsObserver(
                    successConsumer,
                    errorConsumer
                )
            );
    }

    /**
     * Worked cases: no token refresh gives V1 whatever the feature flag says; a refresh with the
     * feature enabled gives V2; a refresh with it disabled gives V1.
     */
    public final void fetchProducts(
        String zipCode,
        Consumer<OpenAccountProductsResponse> successConsumer,
        Consumer<Throwable> errorConsumer
    ) {
        // While a token refresh is in progress the V2 service is used. If the feature is disabled
        // at that time, the V1 service is used instead.
        if (!SessionStorage.SHARED.getSession().isTokenRefreshing()) fetchProductsV1(
            zipCode,
            successConsumer,
            errorConsumer
        ); else
            if (Feature.SHOP_SEARCH_PRODUCTS.isEnabled()) // the V2 product service is only used when the feature is enabled
                fetchProductsV2(
                    zipCode,
                    successConsumer,
                    errorConsumer
                );
            else
                fetchProductsV1(
                    zipCode,
                    successConsumer,
                    errorConsumer
                );
    }

    public final void fetchProductsV2(
        String zipCode,
        Consumer<OpenAccountProductsResponse> successConsumer,
        Consumer<Throwable> errorConsumer
    ) {
        // The V2 service returns the products wrapped in a ResponseDto, hence the different
        // observer.
        apiProvider.api(OpenAccountProductsServiceV2.class)
            .getProducts(zipCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new ResponseProductsObserver(
                    successConsumer,
                    errorConsumer
                )
            );
    }
}
