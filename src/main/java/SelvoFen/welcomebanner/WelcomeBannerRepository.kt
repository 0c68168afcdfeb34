/*
 * Builds a locale-specific request for the sign-in page banner JSON and lets callers start it
 * through refreshBanner, with WelcomeBannerObserver writing any success into the companion's
 * cachedBanner. The request runs on the IO scheduler and delivers its result on the main thread.
 */
package SelvoFen.welcomebanner

import SelvoFen.Helpers.LocaleUtils
import SelvoFen.api2.ApiClient
import retrofit2.http.GET
import retrofit2.http.Url
import SelvoFen.rxobserver.LoggingSingleObserver
import com.sytarix.mbl.authentication.ux.components.WelcomeBannerResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class WelcomeBannerRepository {
    private val bannerUrl: String
    val bannerSingle: Single<WelcomeBannerResponse>
    private val bannerObserver: LoggingSingleObserver<WelcomeBannerResponse>

    interface WelcomeBannerApi {
        @GET
        fun getBanner(@Url url: String): Single<WelcomeBannerResponse>
    }

    init {
        val langPrefix: String
        // A Spanish default locale picks the es folder; every other locale uses en.
        langPrefix = if (LocaleUtils.isSpanishDefault()) {
            "es"
        } else {
            "en"
        }
        bannerUrl = "https://mobile.bank.example/common/" + langPrefix + "/sign-in-page-banner-content.json"
        bannerSingle = ApiClient.getInstance().api(
            WelcomeBannerApi::class.java
        ).getBanner(bannerUrl)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        bannerObserver = WelcomeBannerObserver()
    }

    fun refreshBanner(): WelcomeBannerResponse {
        bannerSingle.subscribe(bannerObserver)
        // Returns the banner cached before this call; the new response lands in cachedBanner
        // later, and only if the request succeeds.
        return cachedBanner
    }

    companion object {
        /**
         * Every access creates a new repository with its own request and observer.
         */
        @JvmStatic
        val instance: WelcomeBannerRepository
            get() = WelcomeBannerRepository()

        var cachedBanner = WelcomeBannerResponse("", "")
    }
}
