package SelvoFen.mobileaccept11

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.request.MobileAcceptSdkActivationUpdateRequest
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.response.MobileAcceptMerchantAccountsMapResponseData

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * API interface for the Mobile Accept module.
 */
interface MobileAcceptApi {

    /**
     * Updates the activation status for a mobile device.
     * @param sdkActivationUpdateRequest contains the activationString to verify
     */
    @PUT(PATHS.BASE_PATH + PATHS.ACTIVATION_PATH + PATHS.VERSION_PATH + "/activation-string")
    fun updateActivationString(
        @Body sdkActivationUpdateRequest: MobileAcceptSdkActivationUpdateRequest,
    ): Completable

    /**
     * Fetches the accounts for the specified Mobile Accept device identifier.
     */
    @GET(PATHS.BASE_PATH + PATHS.ACCOUNTS_PATH + PATHS.VERSION_PATH + PATHS.ACCOUNTS_PATH)
    fun fetchAccountsWithMigrationStatus(
        @Header(PATHS.DEVICE_IDENTIFIER_KEY) deviceIdentifier: String,
        @Header(PATHS.MIGRATION_STATUS_KEY) migrationStatus: String,
    ): Single<ResponseDto<MobileAcceptMerchantAccountsMapResponseData>>

    /**
     * Fetches the accounts for the specified Mobile Accept device identifier.
     */
    @GET(PATHS.BASE_PATH + PATHS.ACCOUNTS_PATH + PATHS.VERSION_PATH + PATHS.ACCOUNTS_PATH)
    fun fetchAccounts(
        @Header(PATHS.DEVICE_IDENTIFIER_KEY) deviceIdentifier: String,
    ): Single<ResponseDto<MobileAcceptMerchantAccountsMapResponseData>>

    /**
     * Fetches the accounts for the specified Mobile Accept device identifier & account Id
     */
    @GET(PATHS.BASE_PATH + PATHS.ACCOUNTS_PATH + PATHS.VERSION_PATH + PATHS.ACCOUNTS_PATH)
    fun fetchAccountById(
        @Header(PATHS.DEVICE_IDENTIFIER_KEY) deviceIdentifier: String,
        @Header(PATHS.ACCOUNT_ID_KEY) accountId: String,
    ): Single<ResponseDto<MobileAcceptMerchantAccountsMapResponseData>>

    /**
     * Fetches the accounts for the specified Mobile Accept device contract id & migration status
     */
    @GET(PATHS.BASE_PATH + PATHS.ACCOUNTS_PATH + PATHS.VERSION_PATH + PATHS.ACCOUNTS_PATH)
    fun fetchAccountsByContract(
        @Header(PATHS.DEVICE_IDENTIFIER_KEY) deviceIdentifier: String,
        @Header(PATHS.MDM_CONTRACT_IDENTIFIER_KEY) mdmContractIdentifier: String,
        @Header(PATHS.MIGRATION_STATUS_KEY) migrationStatus: String,
    ): Single<ResponseDto<MobileAcceptMerchantAccountsMapResponseData>>

    /**
     * Path pieces are joined inside annotations, so they must stay compile-time constants. For
     * example, the accounts calls resolve to "/gw/api/mbl/accept-payment/accounts/v1/accounts" and
     * the activation call to "/gw/api/mbl/accept-payment/activation/v1/activation-string".
     */
    companion object PATHS {
        const val BASE_PATH = "/gw/api/mbl/accept-payment"
        const val VERSION_PATH = "/v1"
        // Used twice in the accounts path, before and after the version, so changing it moves both
        // segments.
        const val ACCOUNTS_PATH = "/accounts"
        const val ACTIVATION_PATH = "/activation"
        // The four fetch methods share one path and differ only in which of these keys they send,
        // so renaming a key changes every call that uses it.
        const val DEVICE_IDENTIFIER_KEY = "deviceIdentifier"
        const val ACCOUNT_ID_KEY = "accountId"
        const val MDM_CONTRACT_IDENTIFIER_KEY = "mdmContractIdentifier"
        const val MIGRATION_STATUS_KEY = "migrationStatus"
    }
}
