/*
 * Calls RelationshipRatesApi and turns each ResponseDto into either a Success carrying the data or
 * a Failure, so both methods emit a result value instead of an error. The two methods order their
 * fallback differently. Interests replaces a request error with a placeholder response before
 * mapping, while summary maps first and converts any error, including one thrown by map, into
 * Failure. Both subscribe on the io scheduler, and nothing here moves results to the main thread.
 */
package com.sytarix.mbl.android.module.accounts.data.repository

import SelvoFen.network6.ApiFactory
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.accounts.data.api.RelationshipRatesApi
import com.sytarix.mbl.android.module.accounts.model.InterestSummaryResult
import com.sytarix.mbl.android.module.models.account.InterestRateResult
import com.sytarix.mbl.android.module.models.account.RelationshipRatesInterestRateData
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAGrowthAccount
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal

class RelationshipRatesRepositoryImpl(
        private val apiProvider: ApiFactory,
) : RelationshipRatesRepository {

    /**
     * lazy builds the API on the first call of either method and reuses it afterwards. Kotlin's
     * default lazy is synchronized, so concurrent first calls create it only once.
     */
    private val relationshipRatesApi: RelationshipRatesApi by lazy { apiProvider.api(RelationshipRatesApi::class.java) }

    override fun relationshipRatesInterests(contractIdentifier: String): Single<InterestRateResult> =
            relationshipRatesApi.relationshipRatesInterests(contractIdentifier = contractIdentifier)
                    .onErrorReturn {
                        // A request error becomes a "FAILURE" ResponseDto with zeroed rates and
                        // balances, empty strings, one zero interest rate and null growth counts.
                        // The Single then succeeds instead of erroring. onErrorReturn sits before
                        // map here, so an exception thrown inside map is not caught by it.
                        ResponseDto(
                                "FAILURE", RelationshipRatesInterestRateData(
                                RelationshipRatesInterestRateData.InterestRateDetail(
                                        contractId = "", currentInterestRate = BigDecimal.ZERO,
                                        interestRateYield = "", availableBalance = BigDecimal.ZERO,
                                        ledgerBalance = BigDecimal.ZERO, interestRates = listOf(
                                        VWAAInterestRate(
                                                higherInterestRate = BigDecimal.ZERO,
                                                lowerLimitBalance = BigDecimal.ZERO,
                                                stdInterestRate = BigDecimal.ZERO,
                                                upperLimitBalance = BigDecimal.ZERO
                                        )
                                ), growthAccountCount = VWAAGrowthAccount(
                                        pendingTransactions = null, remainingPostedTransactions = null,
                                        remainingTransactions = null
                                )
                                )
                        )
                        )
                    }
                    .map {
                        // Only isSuccess decides the outcome, and the placeholder from
                        // onErrorReturn passes through this same check.
                        if (it.isSuccess)
                            // A success wraps data.interestRatesDetails, and data is read only on
                            // this branch.
                            InterestRateResult.Success(it.data.interestRatesDetails)
                        else
                            InterestRateResult.Failure
                    }
                    .subscribeOn(Schedulers.io())

    override fun relationshipRatesSummary(contractIdentifier: String): Single<InterestSummaryResult> =
            relationshipRatesApi.relationshipRatesSummary(contractIdentifier = contractIdentifier)
                    .map {
                        // Because onErrorReturn follows map, both a request error and an exception
                        // thrown while reading it.data end as Failure, with no placeholder built.
                        if (it.isSuccess)
                            InterestSummaryResult.Success(it.data.relationshipRatesSummary)
                        else
                            InterestSummaryResult.Failure
                    }
                    .onErrorReturn { InterestSummaryResult.Failure }
                    .subscribeOn(Schedulers.io())
}
