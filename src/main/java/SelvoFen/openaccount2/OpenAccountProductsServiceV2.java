package SelvoFen.openaccount2;

import androidx.annotation.NonNull;
import SelvoFen.network6.ApiEnvironmentKey;
import SelvoFen.network6.ApiEnvironment;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProductsResponse;

import io.reactivex.rxjava3.core.Single;

@ApiEnvironmentKey(ApiEnvironment.OPEN_ACCT)
public interface OpenAccountProductsServiceV2 {
    /**
     * The second version of {@link OpenAccountProductsService#getProducts}: the same products for a
     * ZIP code, wrapped in a ResponseDto (ProductsFetcher.fetchProductsV2 unwraps it).
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v2/user/products")
    Single<ResponseDto<OpenAccountProductsResponse>> getProducts(@Query("zipCode") @NonNull String str);
}
