package SelvoFen.lowcashmode6

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import SelvoFen.sM.f
import SelvoFen.sM.i
import SelvoFen.sM.k
import SelvoFen.sM.o
import SelvoFen.sM.s

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.lcmpreferences.LcmCustomerPreferenceRequest
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.lcmpreferences.LcmCustomerPreferences
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesRequest
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse

import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface CustomerPreferencesApi {
    /**
     * Reads from the v2 customer-preferences path with category fixed to LowCashMode in the
     * template, while savePreferences below writes to the v1 path.
     */
    @k("system-identity: MBL")
    @f("{subDirectory}$customerPreferencesV2Path/preferences?category=LowCashMode")
    fun getCustomerPreferences(
        @s(value = "subDirectory", encoded = true) subDirectory: String,
        @i("account-identification") accountIdentification: String
    ): Single<ResponseDto<PreferencesResponse>>

    @k("invocationChannel: MBL")
    @o("{subDirectory}$customerPreferencesV1Path/preferences")
    fun savePreferences(
        @s(value = "subDirectory", encoded = true) subDirectory: String,
        @SelvoFen.sM.a request: PreferencesRequest
    ): Single<ResponseDto<Void>>

    /**
     * saveLcmPreferences and getLcmPreferences share one path and differ only in their method
     * annotation; both carry systemIdentifier MBF rather than the MBL strings above.
     */
    @k("systemIdentifier: MBF")
    @o("{subDirectory}$lcmPreferencesV1Path/lcm-preferences")
    fun saveLcmPreferences(
        @s(value = "subDirectory", encoded = true) subDirectory: String,
        @SelvoFen.sM.a request: LcmCustomerPreferenceRequest
    ): Single<ResponseDto<Void>>

    /**
     * The value is sent under the name mdmContractIdentifier, whatever the parameter is called.
     */
    @k("systemIdentifier: MBF")
    @f("{subDirectory}$lcmPreferencesV1Path/lcm-preferences")
    fun getLcmPreferences(
        @s(value = "subDirectory", encoded = true) subDirectory: String,
        @i("mdmContractIdentifier") accountIdentification: String
    ): Single<ResponseDto<LcmCustomerPreferences>>

    /**
     * These must stay const val because they are interpolated into annotation strings, which
     * accept only compile-time constants.
     */
    companion object {
        const val customerPreferencesV1Path = "/customer-preferences/v1"

        const val customerPreferencesV2Path = "/customer-preferences/v2"

        const val lcmPreferencesV1Path = "/lcm-preferences/v1"
    }
}
