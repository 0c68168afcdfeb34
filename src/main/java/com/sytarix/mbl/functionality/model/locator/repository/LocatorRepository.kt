package com.sytarix.mbl.functionality.model.locator.repository

import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchDetailsDto
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServicesDto
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationsResponse

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList

/**
 * Returns bare result bodies, without the Response or ResponseDto wrappers that the API interfaces
 * return.
 */
interface LocatorRepository {
    fun getLocations(fields: MutableMap<String,String>?, serviceType: ArrayList<String>?): Single<LocatorLocationsResponse>
    fun getServices(): Single<LocatorEditFilterServicesDto>
    fun getBranchLocationDetails(externalId: String): Single<LocatorBranchDetailsDto>
    fun getLocationDetails(externalId: String): Single<LocatorBranchDetailsDto>
}
