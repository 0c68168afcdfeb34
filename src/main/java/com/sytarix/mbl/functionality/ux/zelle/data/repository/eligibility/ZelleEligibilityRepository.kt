/*
 * Contract for loading the customer's Zelle status asynchronously as a single RxJava result.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.eligibility

import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus

import io.reactivex.rxjava3.core.Single

interface ZelleEligibilityRepository {
    fun getZelleCustomerStatus(): Single<ZelleCustomerStatus>
}
