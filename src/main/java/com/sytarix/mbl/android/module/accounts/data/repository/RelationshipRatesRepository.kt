/*
 * Declares two relationship-rate lookups keyed by contract identifier, each emitting a result type
 * rather than a raw response.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import SelvoFen.network6.ApiFactory
import com.sytarix.mbl.android.module.accounts.model.InterestSummaryResult
import com.sytarix.mbl.android.module.models.account.InterestRateResult
import io.reactivex.rxjava3.core.Single

interface RelationshipRatesRepository {
    fun relationshipRatesInterests(contractIdentifier: String): Single<InterestRateResult>
    fun relationshipRatesSummary(contractIdentifier: String): Single<InterestSummaryResult>
    companion object {
        // JvmStatic lets Java call newInstance directly on the interface. It always builds a
        // RelationshipRatesRepositoryImpl.
        @JvmStatic
        fun newInstance(apiProvide : ApiFactory): RelationshipRatesRepository {
            return RelationshipRatesRepositoryImpl(apiProvide)
        }
    }
}
