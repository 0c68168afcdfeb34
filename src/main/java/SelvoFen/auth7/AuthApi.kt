package SelvoFen.auth7

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import com.sytarix.mbl.android.feature.authentication.module.model.legacy.response.AuthPilotStatusResponse
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.AnswerBiometricQuestionRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.AuthPilotStatusRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.AuthenticateWithBiometricRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ChangePasswordRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.DisableBiometricRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.EnrollBiometricRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.GenerateAuthOTPRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.GenerateAuthOTPSecurityQuestionRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateAuthOTPRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateChallengeRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidatePasswordRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.ValidateUserIdAndPasswordRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.VerifyCredentialsRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.VerifyPinRequest
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.VerifyCredentialsResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

/**
 * Auth endpoints visible only inside this module, as the interface is internal. Methods returning
 * Completable give callers no response body, only completion or an error. Those typed with B hand
 * back the payload wrapped in B rather than bare. generateAuthOtp and validateAuthOtp share one
 * path and differ only in their annotation, o versus p, so a path change must be made to both.
 */
internal interface AuthApi {
    /**
     * Validates the given [request] and returns the auth response
     * @param request an [AuthenticateWithBiometricRequest] providing the details to process the authentication
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v3/touchid")
    fun authenticateWithBiometric(
        @Body request: AuthenticateWithBiometricRequest
    ): Single<AuthResponse>

    /**
     * Requests a security question for the user
     * @param request a [GenerateAuthOTPSecurityQuestionRequest] object
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/auth/security-question")
    fun generateSecurityQuestion(
        @Body request: GenerateAuthOTPSecurityQuestionRequest
    ): Single<AuthResponse>

    /**
     * Enrolls the device for biometric authentication
     * @param request an EnrollBiometricRequest object
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/touchid/enrollment")
    fun enrollBiometric(
        @Body request: EnrollBiometricRequest
    ): Single<Response<ResponseBody>>

    /**
     * Requests a one-time security code
     * @param request a GenerateAuthOTPRequest object
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/auth/otp")
    fun generateAuthOtp(
        @Body request: GenerateAuthOTPRequest
    ): Single<Response<Void>>

    /**
     * Authenticates the user with the given [request]'s answer to the biometric question
     * @param bindDevice whether the device should be bound
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v3/touchid/question")
    fun answerBiometricQuestion(
        @Body request: AnswerBiometricQuestionRequest,
        @Query("bindDevice") bindDevice: Boolean
    ): Single<AuthResponse>

    /**
     * Validates the given [request] user's credentials
     * @param request a ValidateUserIdAndPasswordRequest object that provides the username and password needed for authentication
     * @param saveUserId a boolean that determines if the username should be saved
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/auth/login")
    fun loginWithPassword(
        @Body request: ValidateUserIdAndPasswordRequest,
        @Query("saveUserId") saveUserId: Boolean
    ): Single<AuthResponse>

    /**
     * Refreshes the auth session
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/auth/refresh")
    fun refreshSession(): Single<Response<AuthResponse>>

    /**
     * Logs the user out of the app
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/auth/logout")
    fun logout(): Single<Response<Void>>

    /**
     * Requests the authentication pilot status
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/auth/pilot/status")
    fun getAuthPilotStatus(
        @Body request: AuthPilotStatusRequest
    ): Single<AuthPilotStatusResponse>

    /**
     * Validates the given challenge [request]
     * @param bindDevice whether the device should be bound
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/auth/validate/challenge")
    fun validateChallenge(
        @Body request: ValidateChallengeRequest,
        @Query("bindDevice") bindDevice: Boolean
    ): Single<AuthResponse>

    /**
     * Verifies the user's given password
     * @param request a ValidatePasswordRequest object that provides the password that needs to be verified
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/auth/validate/password")
    fun validatePassword(
        @Body request: ValidatePasswordRequest
    ): Single<AuthResponse>

    /**
     * Validates the given one-time security code [request]
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/auth/otp")
    fun validateAuthOtp(
        @Body request: ValidateAuthOTPRequest
    ): Single<AuthResponse>

    /**
     * Takes the same request and response types as verifyCredentialsV2. The two differ only in the
     * v1 or v2 path segment, so moving a caller between them changes only the path hit. Unlike
     * most calls above, the request is nullable here.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/user/credentials/verification")
    fun verifyCredentialsV1(
        @Body request: VerifyCredentialsRequest?
    ): Single<VerifyCredentialsResponse>

    /**
     * The v2 counterpart of verifyCredentialsV1, with an identical signature and a nullable
     * request.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/user/credentials/verification")
    fun verifyCredentialsV2(
        @Body request: VerifyCredentialsRequest?
    ): Single<VerifyCredentialsResponse>

    /**
     * Verifies the given [request]'s card pin
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/user/card/verification")
    fun verifyCardPin(
        @Body request: VerifyPinRequest?
    ): Completable

    /**
     * Changes the user's password
     * @param request a ChangePasswordRequest object that provides the old and new passwords
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/user/password")
    fun changePassword(
        @Body request: ChangePasswordRequest?
    ): Completable

    /**
     * Like enrollBiometric, the result carries a raw okhttp ResponseBody inside B, so any parsing
     * of the payload is left to the caller.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/touchid/disable")
    fun disableBiometric(
        @Body request: DisableBiometricRequest
    ): Single<Response<ResponseBody>>
}
