/*
 * Stores a fetched welcome banner in WelcomeBannerRepository's shared cache on success; errors are
 * ignored, so the previously cached banner stays in place.
 */
package SelvoFen.welcomebanner

import SelvoFen.rxobserver.LoggingSingleObserver
import com.sytarix.mbl.authentication.ux.components.WelcomeBannerResponse

class WelcomeBannerObserver : LoggingSingleObserver<WelcomeBannerResponse>() {
    public override fun onSuccess(welcomeBannerResponse: WelcomeBannerResponse) {
        WelcomeBannerRepository.cachedBanner = welcomeBannerResponse
    }

    public override fun onError(throwable: Throwable) {}
}
