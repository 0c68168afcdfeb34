/*
 * Wraps a list of BillPayPayeeOuterData under a single payees property.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep

@Keep
data class Payees(val payees: List<BillPayPayeeOuterData>)
