/*
 * Lists the payday frequencies, each paired with an identical string value, and maps such a string
 * back to its constant.
 */
package com.sytarix.mbl.android.module.models.vwcalendar.payday.model

import kotlin.jvm.JvmStatic

enum class FrequencyType(val value: String){
    UNDEFINED("UNDEFINED"),
    WEEKLY("WEEKLY"),
    BIWEEKLY("BIWEEKLY"),
    MONTHLY("MONTHLY"),
    EVERY_MONTH_ON_FOLLOWING_DAYS("EVERY_MONTH_ON_FOLLOWING_DAYS"),
    EVERY_MONTH_ON_FOLLOWING_WEEKDAYS("EVERY_MONTH_ON_FOLLOWING_WEEKDAYS");

    companion object {
        @JvmStatic
        fun covertToKey(frequencyType: String): FrequencyType? {
            return when (frequencyType) {
                UNDEFINED.value -> UNDEFINED
                WEEKLY.value -> WEEKLY
                BIWEEKLY.value -> BIWEEKLY
                MONTHLY.value -> MONTHLY
                EVERY_MONTH_ON_FOLLOWING_DAYS.value -> EVERY_MONTH_ON_FOLLOWING_DAYS
                EVERY_MONTH_ON_FOLLOWING_WEEKDAYS.value -> EVERY_MONTH_ON_FOLLOWING_WEEKDAYS
                else -> null
            }
        }
    }
}
