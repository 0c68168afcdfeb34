/*
 * Loads locator data (branch and ATM details, filter services and locations) as RxJava Singles
 * from one of two API interfaces, picked per call by a flag fixed at construction. Each method
 * hands its request to the ApiFactory's executeAgainstApi, then unwraps the payload: the data
 * field for the outer API, the response body for the inner one. Every returned Single has
 * subscribeOn(Schedulers.io()) applied, so subscription happens on the io scheduler.
 */
package com.sytarix.mbl.functionality.model.locator.repository

import SelvoFen.network6.ApiFactory
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchDetailsDto
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServicesDto
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationsResponse
import com.sytarix.mbl.functionality.model.locator.api.LocatorApi
import com.sytarix.mbl.functionality.model.locator.api.LocatorOuterApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * useOuterApi never changes after construction, so one instance always talks to the same API for
 * all four calls.
 */
class LocatorRepositoryImpl(
    private val apiProvider: ApiFactory,
    private val useOuterApi: Boolean
) : LocatorRepository {

    override fun getBranchDetails(externalId: String): Single<LocatorBranchDetailsDto> {
        return if (useOuterApi) {
            apiProvider.executeAgainstApi(LocatorOuterApi::class.java) {
                // Outer responses carry their payload in data, which is emitted as is.
                getBranchLocationDetails(externalId).map { it.data }
            }
        } else {
            apiProvider.executeAgainstApi(LocatorApi::class.java) {
                // If body() returns null, !! throws inside map and the Single ends with a
                // NullPointerException error instead of emitting a value.
                getLocationDetails(externalId).map { it.body()!! }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getLocatorServices(): Single<LocatorEditFilterServicesDto> {
        return if (useOuterApi) {
            apiProvider.executeAgainstApi(LocatorOuterApi::class.java) {
                getServices().map { it.data }
            }
        } else {
            apiProvider.executeAgainstApi(LocatorApi::class.java) {
                // As in getBranchDetails, a null body makes the Single fail with a
                // NullPointerException.
                getServices().map { it.body()!! }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Both maps, including nulls, go unchanged to whichever API is chosen.
     */
    override fun getLocatorLocations(
        fields: MutableMap<String, String>?,
        serviceType: ArrayList<String>?
    ): Single<LocatorLocationsResponse> {
        return if (useOuterApi) {
            apiProvider.executeAgainstApi(LocatorOuterApi::class.java) {
                getLocations(fields, serviceType).map { it.data }
            }
        } else {
            apiProvider.executeAgainstApi(LocatorApi::class.java) {
                getLocations(fields, serviceType).map { it.body()!! }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getATMDetails(externalId: String): Single<LocatorBranchDetailsDto> {
        return if (useOuterApi) {
            apiProvider.executeAgainstApi(LocatorOuterApi::class.java) {
                // Unlike the inner API, the outer one has a separate ATM details call.
                getAtmLocationDetails(externalId).map { it.data }
            }
        } else {
            // The inner API serves branch and ATM details through the same call.
            apiProvider.executeAgainstApi(LocatorApi::class.java) {
                getLocationDetails(externalId).map { it.body()!! }
            }
        }.subscribeOn(Schedulers.io())
    }
}
