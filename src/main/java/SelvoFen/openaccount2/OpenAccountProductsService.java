/*
 * Declares the Retrofit call that fetches open-account products for a ZIP code as an RxJava
 * Single, tagged with the OPEN_ACCT API environment key.
 */
package SelvoFen.openaccount2;

import androidx.annotation.NonNull;
import SelvoFen.network6.ApiEnvironmentKey;
import SelvoFen.network6.ApiEnvironment;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProductsResponse;

import io.reactivex.rxjava3.core.Single;

@ApiEnvironmentKey(ApiEnvironment.OPEN_ACCT)
public interface OpenAccountProductsService {
    /**
     * The ZIP code is sent as the zipCode query parameter of this GET.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/user/products")
    Single<OpenAccountProductsResponse> getProducts(@Query("zipCode") @NonNull String str);
}
