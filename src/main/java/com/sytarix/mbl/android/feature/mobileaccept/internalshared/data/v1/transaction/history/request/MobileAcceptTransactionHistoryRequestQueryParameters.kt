package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request

import SelvoFen.Helpers.DateUtils

import androidx.annotation.Keep

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request.MobileAcceptRequestGenerators
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.response.MobileAcceptTransactionHistoryResponseMetaData

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Model class that is used for the query parameters on the mobile accept history calls
 */
@Keep
data class MobileAcceptTransactionHistoryRequestQueryParameters(
    val pageSize: Int = 44,
    val pageNumber: Int = 1,
    val fromDate: OffsetDateTime? = null,
    val toDate: OffsetDateTime? = null,
    val limitResults: Boolean = false,
    val limitedResultSize: Int = pageSize,
    val fromAmount: String = "",
    val toAmount: String = "",
    val last4Digits: String = "",
    val status: String = "",
    val isFromMobileAcceptSearch: Boolean = false
) : MobileAcceptRequestGenerators.GeneratesHeaderMap {

    /**
     * Secondary Constructor used for getting the relative next page data.  We only need to know
     * the pageNumber & the pageSize to get the next page of data.
     */
    constructor(metaData: MobileAcceptTransactionHistoryResponseMetaData) : this(
        pageSize = metaData.pageSize,
        pageNumber = metaData.pageNumber.inc()
    )

    /**
     * Secondary constructor that is used when we're coming from search and have advanced filters in place.
     */
    constructor(
        metaData: MobileAcceptTransactionHistoryResponseMetaData,
        fromAmount: String,
        toAmount: String,
        last4Digits: String,
        status: String,
        fromDate: OffsetDateTime?,
        toDate: OffsetDateTime?
    ) : this(
        pageSize = metaData.pageSize,
        pageNumber = metaData.pageNumber.inc(),
        fromDate = fromDate,
        toDate = toDate,
        fromAmount = fromAmount,
        toAmount = toAmount,
        last4Digits = last4Digits,
        status = status,
        isFromMobileAcceptSearch = true
    )

    /**
     * Query parameter keys together with the names used in the URL.
     */
    enum class ParamKeys(val paramName: String) {
        PAGE_SIZE("pageSize"),
        PAGE_NUMBER("pageNumber"),
        FROM_DATE("fromDate"),
        TO_DATE("toDate"),
        FROM_AMOUNT("fromAmount"),
        TO_AMOUNT("toAmount"),
        STATUS("status"),
        LAST_4_DIGITS("last4Digits")
    }

    /**
     * Conversion method :
     * Takes the string that is used for display
     * and then converts that into a OffsetDateTime to be used with this domain object.
     */
    private fun convertIntoDate(string: String): OffsetDateTime? = if (!string.isBlank()) {
        LocalDate.parse(string, DateUtils.getLongMonthDayYearFormatter())
            .atStartOfDay()
            .atOffset(ZoneOffset.UTC)
    } else {
        null
    }

    /**
     * Formatting used for converting the Offset Date time into a String to be used with the URL parameters.
     */
    private fun OffsetDateTime?.format(): String {
        if (this == null) return ""
        return this.format(DateTimeFormatter.ofPattern(URL_PARAMETER_DATE_FORMAT))
    }

    /**
     * Construction method. This constructs a new set of parameters you can use to query the next page. It could return null if no more data is available to query
     */
    fun fromMetaData(
        metaData: MobileAcceptTransactionHistoryResponseMetaData,
        fromAmount: String,
        toAmount: String,
        last4Digits: String,
        status: String,
        fromDate: OffsetDateTime?,
        toDate: OffsetDateTime?
    ): MobileAcceptTransactionHistoryRequestQueryParameters? {
        return if (metaData.hasMoreRows && !limitResults) {
            if (isFromMobileAcceptSearch) {
                MobileAcceptTransactionHistoryRequestQueryParameters(
                    metaData,
                    fromAmount,
                    toAmount,
                    last4Digits,
                    status,
                    fromDate,
                    toDate
                )
            } else {
                MobileAcceptTransactionHistoryRequestQueryParameters(metaData)
            }
        } else {
            null
        }
    }

    fun fromSearchHistory(searchForm: MobileAcceptPaymentSearchData): MobileAcceptTransactionHistoryRequestQueryParameters {
        val fromAmount = searchForm.fromAmount
        val toAmount = searchForm.toAmount
        val fromDate = convertIntoDate(searchForm.fromDate)
        val toDate = convertIntoDate(searchForm.toDate)
        val last4Digits = searchForm.last4Digits
        val status = searchForm.status

        return MobileAcceptTransactionHistoryRequestQueryParameters(
            fromDate = fromDate,
            toDate = toDate,
            fromAmount = fromAmount,
            toAmount = toAmount,
            last4Digits = last4Digits,
            status = status,
            isFromMobileAcceptSearch = true
        )
    }

    /**
     * Flatmap to a Header map.
     */
    override fun invoke(): Map<String, String> =
        // This determines if the query parameter is populated or not.
        ParamKeys.values().filter { key ->
            when (key) {
                ParamKeys.FROM_DATE -> fromDate != null
                ParamKeys.TO_DATE -> toDate != null
                ParamKeys.FROM_AMOUNT -> !fromAmount.isBlank()
                ParamKeys.TO_AMOUNT -> !toAmount.isBlank()
                ParamKeys.STATUS -> status != "ALL" && status.isNotEmpty()
                ParamKeys.LAST_4_DIGITS -> !last4Digits.isBlank()
                else -> true
            }
        }.associateBy { it.paramName }.mapValues {
            when (it.value) {
                ParamKeys.PAGE_SIZE -> pageSize.toString()
                ParamKeys.PAGE_NUMBER -> pageNumber.toString()
                ParamKeys.FROM_DATE -> fromDate.format()
                ParamKeys.TO_DATE -> toDate.format()
                ParamKeys.FROM_AMOUNT -> fromAmount
                ParamKeys.TO_AMOUNT -> toAmount
                ParamKeys.STATUS -> status
                ParamKeys.LAST_4_DIGITS -> last4Digits
            }
        }

    companion object {
        private const val PAGE_NUMBER_OFFSET = 1
        private const val URL_PARAMETER_DATE_FORMAT = "MM/dd/yyyy"
    }
}
