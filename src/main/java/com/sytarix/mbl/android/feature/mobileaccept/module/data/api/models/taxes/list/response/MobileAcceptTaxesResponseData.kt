/*
 * Holds a fetched tax list and derives flags from it: whether any taxes exist, whether exactly
 * three are present, and which entry is preferred. A failed fetch is represented by an empty list
 * plus the isFromErrorHandling flag. Only the secondary constructor sets that flag, and
 * createErrorResponse builds such a result after passing the parsed failure to the error-code
 * handler.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response

import SelvoFen.network6.ApiFactory
import SelvoFen.taxes.MobileAcceptManageTaxesModel
import androidx.annotation.Keep
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode

@Keep
data class MobileAcceptTaxesResponseData(
    val taxList: List<MobileAcceptTaxesResponseRecord> = emptyList(),
) {
    /**
     * Set only by the secondary constructor. The primary constructor leaves it false, and because
     * it is declared in the body, equals and copy ignore it.
     */
    var isFromErrorHandling: Boolean = false
        private set

    /**
     * This and doesNotHaveTaxes are both false for an error response, so an error counts as
     * neither "has taxes" nor "no taxes".
     */
    val hasDefinedTaxes: Boolean
        get() = taxList.isNotEmpty() and isFromErrorHandling.not()
    val hasMaxTaxes: Boolean
        get() = taxList.size == 3
    val hasDefaultValue: Boolean
        get() = taxList.any { it.preferredTax }
    val doesNotHaveTaxes: Boolean
        get() = taxList.isEmpty() and isFromErrorHandling.not()
    /**
     * Throws NoSuchElementException on an empty list, which includes error responses. With three
     * records and none preferred, it returns the first record.
     */
    val defaultOrFirstRecord: MobileAcceptTaxesResponseRecord
        get() = taxList.find { it.preferredTax } ?: taxList.first()
    /**
     * Returns -1 when no record is preferred.
     */
    val defaultIndex: Int
        get() = taxList.indexOfFirst { it.preferredTax }

    constructor(fromErrorHandling: Boolean) : this() {
        isFromErrorHandling = fromErrorHandling
    }

    companion object {
        fun createErrorResponse(
            throwable: Throwable,
            apiProvider: ApiFactory,
        ): ResponseDto<MobileAcceptTaxesResponseData> {
            val mappedError = apiProvider.defaultErrorParser().parse(throwable)

            // The return value of parsePncErrorCode is not used. The caller always receives an
            // empty result flagged as an error.
            MobileAcceptErrorCode.parsePncErrorCode(
                mappedError,
                "${MobileAcceptTaxesResponseData::class.java}#init",
            )

            return ResponseDto.of(MobileAcceptTaxesResponseData(true))
        }
    }

    /**
     * Keyed by record id. If two records share an id, the later one replaces the earlier.
     */
    val taxMap: Map<String, MobileAcceptManageTaxesModel>
        get() = taxList.associate { it.id to MobileAcceptManageTaxesModel(it) }
}
