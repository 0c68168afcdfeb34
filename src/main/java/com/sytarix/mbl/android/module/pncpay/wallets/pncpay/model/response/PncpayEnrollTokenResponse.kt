/*
 * Holds a token enrollment result as a PncpayDto with two optional ids and three required strings.
 */
package com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto

@Keep
data class PncpayEnrollTokenResponse(@JvmField
                                     val mdmContractIdentifier: String?,
                                     @JvmField
                                     val cardId: String?,
                                     @JvmField
                                     val enrollmentId: String,
                                     val provisionTokenId: String,
                                     @JvmField
                                     val provisionTokenResponse: String,

                                     ) : PncpayDto()
