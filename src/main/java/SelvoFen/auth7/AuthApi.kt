package SelvoFen.auth7

import retrofit2.Response as B
import retrofit2.http.Body as a
import retrofit2.http.POST as o
import retrofit2.http.PUT as p
import retrofit2.http.Query as t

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
    @o("/nonxml/mbl/massmarket/api/mbl/v3/touchid")
    fun authenticateWithBiometric(
        @a request: AuthenticateWithBiometricRequest
    ): Single<AuthResponse>

    /**
     * Requests a security question for the user
     * @param request a [GenerateAuthOTPSecurityQuestionRequest] object
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v1/auth/security-question")
    fun generateSecurityQuestion(
        @a request: GenerateAuthOTPSecurityQuestionRequest
    ): Single<AuthResponse>

    /**
     * Enrolls the device for biometric authentication
     * @param request an EnrollBiometricRequest object
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v2/touchid/enrollment")
    fun enrollBiometric(
        @a request: EnrollBiometricRequest
    ): Single<B<ResponseBody>>

    /**
     * Requests a one-time security code
     * @param request a GenerateAuthOTPRequest object
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v1/auth/otp")
    fun generateAuthOtp(
        @a request: GenerateAuthOTPRequest
    ): Single<B<Void>>

    /**
     * Authenticates the user with the given [request]'s answer to the biometric question
     * @param bindDevice whether the device should be bound
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v3/touchid/question")
    fun answerBiometricQuestion(
        @a request: AnswerBiometricQuestionRequest,
        @t("bindDevice") bindDevice: Boolean
    ): Single<AuthResponse>

    /**
     * Validates the given [request] user's credentials
     * @param request a ValidateUserIdAndPasswordRequest object that provides the username and password needed for authentication
     * @param saveUserId a boolean that determines if the username should be saved
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v2/auth/login")
    fun loginWithPassword(
        @a request: ValidateUserIdAndPasswordRequest,
        @t("saveUserId") saveUserId: Boolean
    ): Single<AuthResponse>

    /**
     * Refreshes the auth session
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v1/auth/refresh")
    fun refreshSession(): Single<B<AuthResponse>>

    /**
     * Logs the user out of the app
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v1/auth/logout")
    fun logout(): Single<B<Void>>

    /**
     * Requests the authentication pilot status
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v1/auth/pilot/status")
    fun getAuthPilotStatus(
        @a request: AuthPilotStatusRequest
    ): Single<AuthPilotStatusResponse>

    /**
     * Validates the given challenge [request]
     * @param bindDevice whether the device should be bound
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v2/auth/validate/challenge")
    fun validateChallenge(
        @a request: ValidateChallengeRequest,
        @t("bindDevice") bindDevice: Boolean
    ): Single<AuthResponse>

    /**
     * Verifies the user's given password
     * @param request a ValidatePasswordRequest object that provides the password that needs to be verified
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v2/auth/validate/password")
    fun validatePassword(
        @a request: ValidatePasswordRequest
    ): Single<AuthResponse>

    /**
     * Validates the given one-time security code [request]
     */
    @p("/nonxml/mbl/massmarket/api/mbl/v1/auth/otp")
    fun validateAuthOtp(
        @a request: ValidateAuthOTPRequest
    ): Single<AuthResponse>

    /**
     * Takes the same request and response types as verifyCredentialsV2. The two differ only in the
     * v1 or v2 path segment, so moving a caller between them changes only the path hit. Unlike
     * most calls above, the request is nullable here.
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v1/user/credentials/verification")
    fun verifyCredentialsV1(
        @a request: VerifyCredentialsRequest?
    ): Single<VerifyCredentialsResponse>

    /**
     * The v2 counterpart of verifyCredentialsV1, with an identical signature and a nullable
     * request.
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v2/user/credentials/verification")
    fun verifyCredentialsV2(
        @a request: VerifyCredentialsRequest?
    ): Single<VerifyCredentialsResponse>

    /**
     * Verifies the given [request]'s card pin
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v1/user/card/verification")
    fun verifyCardPin(
        @a request: VerifyPinRequest?
    ): Completable

    /**
     * Changes the user's password
     * @param request a ChangePasswordRequest object that provides the old and new passwords
     */
    @p("/nonxml/mbl/massmarket/api/mbl/v1/user/password")
    fun changePassword(
        @a request: ChangePasswordRequest?
    ): Completable

    /**
     * Like enrollBiometric, the result carries a raw okhttp ResponseBody inside B, so any parsing
     * of the payload is left to the caller.
     */
    @o("/nonxml/mbl/massmarket/api/mbl/v2/touchid/disable")
    fun disableBiometric(
        @a request: DisableBiometricRequest
    ): Single<B<ResponseBody>>
}
