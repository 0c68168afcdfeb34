/*
 * Declares the contract for reading the customer's Zelle eligibility and a static factory that
 * builds the default implementation. The API choice is passed as a `Supplier`, so it is read on
 * each call rather than fixed when the repository is built.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.eligibility

import SelvoFen.network6.ApiFactory

import com.sytarix.mbl.android.module.zelle.data.ZelleEligibilityOuterStatus

import io.reactivex.rxjava3.core.Single

import java.util.function.Supplier

interface ZelleEnrollmentRepository {
    /**
     *  Retrieve the current Zelle eligibility status for this customer.
     */
    fun zelleEligibilityStatus(): Single<ZelleEligibilityOuterStatus>

    companion object {
        @JvmStatic
        @JvmOverloads
        fun getInstance(
            apiProvider: ApiFactory,
            useOuterApi: Supplier<Boolean> = Supplier { false },
        ): ZelleEnrollmentRepository {
            return ZelleEnrollmentRepositoryImpl(apiProvider, useOuterApi)
        }
    }

}
