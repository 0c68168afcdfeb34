/*
 * Declares the Retrofit calls for Quick Balance. Enrollment is created, updated and removed on one
 * path through POST, PUT and DELETE with the same request type, and it is listed per device with
 * GET. The balance itself is fetched through a POST body.
 */
package SelvoFen.api3;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalance;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalanceEnrollmentRequest;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalanceRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Api service for Quick Balance.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface QuickBalanceApi {

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/preferences/quickbalance/enrollment")
    Single<Response<Void>> enrollQuickBalance(@Body QuickBalanceEnrollmentRequest request);

    @HTTP(method = "DELETE", path = "/nonxml/mbl/massmarket/api/mbl/v1/preferences/quickbalance/enrollment", hasBody = true)
    Single<Response<Void>> unenrollQuickBalance(@Body QuickBalanceEnrollmentRequest request);

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/preferences/quickbalance/enrollment")
    Single<Response<Void>> updateQuickBalanceEnrollment(@Body QuickBalanceEnrollmentRequest request);

    /**
     * The device is identified by the deviceId header, and the reply is a plain list of strings.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/preferences/quickbalance/enrollment")
    Single<List<String>> getQuickBalanceEnrollments(@Header("deviceId") String deviceId);

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/preferences/quickbalance")
    Single<QuickBalance> getQuickBalance(@Body QuickBalanceRequest request);
}
