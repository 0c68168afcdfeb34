package SelvoFen.mobileaccept11

import SelvoFen.sM.a
import SelvoFen.sM.f
import SelvoFen.sM.i
import SelvoFen.sM.p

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
    @p(PATHS.BASE_PATH + PATHS.ACTIVATION_PATH + PATHS.VERSION_PATH + "/activation-string")
    fun updateActivationString(
        @a sdkActivationUpdateRequest: MobileAcceptSdkActivationUpdateRequest,
    ): Completable

    /**
     * Fetches the accounts for the specified Mobile Accept device identifier.
     */
    @f(PATHS.BASE_PATH + PATHS.ACCOUNTS_PATH + PATHS.VERSION_PATH + PATHS.ACCOUNTS_PATH)
    fun fetchAccountsWithMigrationStatus(
        @i(PATHS.DEVICE_IDENTIFIER_KEY) deviceIdentifier: String,
        @i(PATHS.MIGRATION_STATUS_KEY) migrationStatus: String,
    ): Single<ResponseDto<MobileAcceptMerchantAccountsMapResponseData>>

    /**
     * Fetches the accounts for the specified Mobile Accept device identifier.
     */
    @f(PATHS.BASE_PATH + PATHS.ACCOUNTS_PATH + PATHS.VERSION_PATH + PATHS.ACCOUNTS_PATH)
    fun fetchAccounts(
        @i(PATHS.DEVICE_IDENTIFIER_KEY) deviceIdentifier: String,
    ): Single<ResponseDto<MobileAcceptMerchantAccountsMapResponseData>>

    /**
     * Fetches the accounts for the specified Mobile Accept device identifier & account Id
     */
    @f(PATHS.BASE_PATH + PATHS.ACCOUNTS_PATH + PATHS.VERSION_PATH + PATHS.ACCOUNTS_PATH)
    fun fetchAccountById(
        @i(PATHS.DEVICE_IDENTIFIER_KEY) deviceIdentifier: String,
        @i(PATHS.ACCOUNT_ID_KEY) accountId: String,
    ): Single<ResponseDto<MobileAcceptMerchantAccountsMapResponseData>>

    /**
     * Fetches the accounts for the specified Mobile Accept device contract id & migration status
     */
    @f(PATHS.BASE_PATH + PATHS.ACCOUNTS_PATH + PATHS.VERSION_PATH + PATHS.ACCOUNTS_PATH)
    fun fetchAccountsByContract(
        @i(PATHS.DEVICE_IDENTIFIER_KEY) deviceIdentifier: String,
        @i(PATHS.MDM_CONTRACT_IDENTIFIER_KEY) mdmContractIdentifier: String,
        @i(PATHS.MIGRATION_STATUS_KEY) migrationStatus: String,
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
