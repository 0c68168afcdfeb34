/*
 * Groups a billerType string with a list of BankHolidays from the billpay model package.
 */
package com.sytarix.mbl.android.module.models.billpay.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.billpay.model.BankHolidays

@Keep
data class PayeeHolidayDetails(
    val billerType: String,
    val holidayList: List<BankHolidays>
)
