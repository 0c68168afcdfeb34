package com.sytarix.mbl.android.module.models.account

/**
 * Closed result type: success wraps an interest-rate detail, while failure carries no data.
 */
sealed class InterestRateResult {
    class Success(val interestDetail: RelationshipRatesInterestRateData.InterestRateDetail) : InterestRateResult()
    object Failure : InterestRateResult()
}
