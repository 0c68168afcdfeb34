/*
 * Holds transaction-search filters as strings and turns them into a request parameter map. It can
 * be built field by field with empty defaults, or from a SearchTransactionRequest with nulls and
 * numbers converted to strings. mapParams pairs each ParamKeys entry with its field and drops
 * values TextFormatter.isBlank reports blank, so unset filters are left out of the request.
 */
package com.sytarix.mbl.android.module.models.account.model

import SelvoFen.Helpers.TextFormatter
import androidx.annotation.Keep

@Keep
data class SearchTransactionHeader @JvmOverloads constructor(
    val route: String = "",
    val contractidentifier: String = "",
    val fromDate: String = "",
    val toDate: String = "",
    val fromAmount: String = "",
    val toAmount: String = "",
    val fromCheckNumber: String = "",
    val toCheckNumber: String = "",
    val description: String = "",
    val debitCredit: String = "",
) : RequestParamMapper {

    /**
     * Null accessors become empty strings and numeric values use toString, so a null fromAmount
     * yields "" and is later filtered out of mapParams.
     */
    @JvmOverloads
    constructor(searchTransactionRequest: SearchTransactionRequest) : this (
        route = searchTransactionRequest.accountType().orEmpty(),
        contractidentifier = searchTransactionRequest.contractId().orEmpty(),
        fromDate = searchTransactionRequest.fromDate().orEmpty(),
        toDate = searchTransactionRequest.toDate().orEmpty(),
        fromAmount = searchTransactionRequest.fromAmount()?.toString().orEmpty(),
        toAmount = searchTransactionRequest.toAmount()?.toString().orEmpty(),
        fromCheckNumber = searchTransactionRequest.fromCheck()?.toString().orEmpty(),
        toCheckNumber = searchTransactionRequest.toCheck()?.toString().orEmpty(),
        description = searchTransactionRequest.description().orEmpty(),
        debitCredit = searchTransactionRequest.debitCredit().orEmpty()
    )

    override fun mapParams(): Map<String, String> {
        // Keys come from paramName, so CONTRACT_ID is sent as "contractIdentifier" while the field
        // is spelled contractidentifier.
        return ParamKeys.values().associateBy(
            { it.paramName },
            {
                // The when is exhaustive over ParamKeys, so adding a key requires mapping it to a
                // field here.
                when (it) {
                    ParamKeys.ROUTE -> route
                    ParamKeys.CONTRACT_ID -> contractidentifier
                    ParamKeys.FROM_DATE -> fromDate
                    ParamKeys.TO_DATE -> toDate
                    ParamKeys.FROM_AMOUNT -> fromAmount
                    ParamKeys.TO_AMOUNT -> toAmount
                    ParamKeys.FROM_CHECK_NUMBER -> fromCheckNumber
                    ParamKeys.TO_CHECK_NUMBER -> toCheckNumber
                    ParamKeys.DESCRIPTION -> description
                    ParamKeys.DEBIT_CREDIT -> debitCredit
                }
            }
        ).filter { !TextFormatter.isBlank(it.value) }
    }

    /**
     * Each entry's paramName is the request key; mapParams visits entries in declaration order,
     * and the resulting map keeps that order.
     */
    internal enum class ParamKeys(val paramName: String) {
        ROUTE("route"),
        CONTRACT_ID("contractIdentifier"),
        FROM_DATE("fromDate"),
        TO_DATE("toDate"),
        FROM_AMOUNT("fromAmount"),
        TO_AMOUNT("toAmount"),
        FROM_CHECK_NUMBER("fromCheckNumber"),
        TO_CHECK_NUMBER("toCheckNumber"),
        DESCRIPTION("description"),
        DEBIT_CREDIT("debitCredit"),
    }
}
