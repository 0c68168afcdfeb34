/*
 * Fetches a remote JSON file of pinpoint settings and pushes its Android section, or defaults when
 * the fetch fails, into the shared PinpointSessionState. The init block builds a request that runs
 * on the IO scheduler and delivers to the main thread, plus an observer that routes success and
 * failure to applyConfiguration. Each refreshConfig call subscribes to that request again, and the
 * outcome is kept in the companion's cachedConfig, shared by every instance.
 */
package SelvoFen.pinpoint

import SelvoFen.api2.ApiClient
import retrofit2.http.GET
import retrofit2.http.Url
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState
import SelvoFen.rxobserver.LoggingSingleObserver
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.lib.tas.models.pinpoint.configuration.PinpointConfiguration
import com.sytarix.mbl.android.lib.tas.models.pinpoint.configuration.PinpointOSConfiguration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PinpointConfigLoader {
    interface ConfigApi {
        @GET
        fun getConfig(@Url url: String): Single<ResponseDto<PinpointConfiguration>>
    }

    private val configUrl: String
    private val configSingle: Single<ResponseDto<PinpointConfiguration>>
    private val configObserver: LoggingSingleObserver<ResponseDto<PinpointConfiguration>>

    /**
     * Loads new pinpoint configuration from remote json source.
     * If loading fails, the default configuration is applied instead.
     */
    init {
        configUrl = ApiClient.getInstance().mblBaseContentUrl + "common/talratia-pinpoint-config.json"
        configSingle = ApiClient.getInstance().api(
            ConfigApi::class.java
        ).getConfig(configUrl).subscribeOn(Schedulers.io())
            .doFinally { logCachedConfig() }
            .observeOn(AndroidSchedulers.mainThread())
        configObserver = object : LoggingSingleObserver<ResponseDto<PinpointConfiguration>>() {
            override fun onSuccess(pinpointConfigurationResponseDto: ResponseDto<PinpointConfiguration>) {
                applyConfiguration(pinpointConfigurationResponseDto.data.android)
            }

            override fun onError(throwable: Throwable) {
                // Any failure falls back to a fresh default configuration.
                applyConfiguration(null)
            }
        }
    }

    fun logCachedConfig() {
        val logCachedConfig = cachedConfig
        StringBuilder().append("Current config is ").append(logCachedConfig)
    }

    fun refreshConfig(): PinpointOSConfiguration {
        // The request completes asynchronously, so the value returned here is whatever an earlier
        // response or the default left in cachedConfig, not this fetch's result.
        configSingle.subscribe(configObserver)
        return cachedConfig
    }

    private fun applyConfiguration(config: PinpointOSConfiguration?) {
        if (config == null) {
            cachedConfig = PinpointOSConfiguration()
        } else {
            cachedConfig = config
        }
        // The raw config, possibly null, sets the remote flag and stored remote settings, while
        // early-notify and timeout read cachedConfig so they get default values when the fetch
        // failed.
        PinpointSessionState.INSTANCE.setUsingRemotePinpointConfig(config != null)
        PinpointSessionState.INSTANCE.setRemoteConfig(config)
        PinpointSessionState.INSTANCE.setEarlyNotifyEnabled(cachedConfig.earlyNotifyCall)
        PinpointSessionState.INSTANCE.setLoginTimeout(cachedConfig.timeout)
    }

    companion object {
        var cachedConfig: PinpointOSConfiguration = PinpointOSConfiguration()

        /**
         * Each access builds a new loader and a new request; state carries over between loaders
         * only through cachedConfig.
         */
        @JvmStatic
        val instance: PinpointConfigLoader
            get() = PinpointConfigLoader()
    }
}
