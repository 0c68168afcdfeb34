/*
 * Defines the locator operations that callers use. Each returns an RxJava Single of the bare DTO
 * with no HTTP response wrapper. ATM and branch details are fetched through separate methods, each
 * by external id.
 */
package com.sytarix.mbl.functionality.model.locator.repository

import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchDetailsDto
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServicesDto
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationsResponse

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList

interface LocatorRepository {
    fun getLocatorLocations(fields: MutableMap<String,String>?, serviceType: ArrayList<String>?): Single<LocatorLocationsResponse>
    fun getLocatorServices(): Single<LocatorEditFilterServicesDto>
    fun getBranchDetails(externalId: String): Single<LocatorBranchDetailsDto>
    fun getATMDetails(externalId: String): Single<LocatorBranchDetailsDto>
}
