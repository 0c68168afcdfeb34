/*
 * Declares Retrofit endpoints for a first-time-user enrollment flow and for a customer's security
 * questions, each returning an RxJava Single that runs the request when subscribed. Calls typed
 * Response<Void> give the caller the status code and headers without parsing a body, so a non-2xx
 * reply arrives as a success whose isSuccessful() is false. Calls typed with a model class emit an
 * HttpException on a non-2xx reply and an IOException on network failure.
 */
package SelvoFen.api3;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SecurityChallengeQuestionResponse;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdateSecurityAnswerRequest;
import com.sytarix.mbl.android.module.models.app.model.common.SendByEmailRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuAccountEnrollRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuCreateLoginRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuEmailVerificationRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuServicesResponse;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuVerifyIdentityRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQAnswerRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestionResponse;

import io.reactivex.rxjava3.core.Single;

@ApiEnvironmentKey(ApiEnvironment.FTU)
public interface FtuService {

    /**
     * Shares its request type with verifyEmail; only the path segment, confirmation versus
     * verification, tells the two calls apart.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/confirmation/email")
    Single<Response<Void>> sendEmailConfirmation(@Body FtuEmailVerificationRequest request);

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/verification/email")
    Single<Response<Void>> verifyEmail(@Body FtuEmailVerificationRequest request);

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/verification")
    Single<Response<Void>> verifyIdentity(@Body FtuVerifyIdentityRequest request);

    /**
     * Same path as enrollAccount; GET reads the offered services while POST submits the chosen
     * enrollment.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/services")
    Single<FtuServicesResponse> getServices();

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/services")
    Single<Response<Void>> enrollAccount(@Body FtuAccountEnrollRequest request);

    /**
     * Paired with submitSecurityAnswers on one path, split by HTTP method.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/security-questions")
    Single<SecurityQuestionResponse> getEnrollmentSecurityQuestions();

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/security-questions")
    Single<Response<Void>> submitSecurityAnswers(@Body SecurityQAnswerRequest request);

    /**
     * Sits under customer rather than ftu/enrollment, and updates use PUT instead of POST.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/customer/security-questions")
    Single<SecurityChallengeQuestionResponse> getCustomerSecurityQuestions();

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/customer/security-questions")
    Single<Response<Void>> updateSecurityAnswers(@Body UpdateSecurityAnswerRequest request);

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/notifications/terms")
    Single<Response<Void>> sendTermsNotification(@Body SendByEmailRequest request);

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/login-details")
    Single<Response<Void>> createLogin(@Body FtuCreateLoginRequest request);

    /**
     * Sends no request body, so the server decides completion from state held by the earlier
     * calls.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/ftu/enrollment/complete")
    Single<Response<Void>> completeEnrollment();
}
