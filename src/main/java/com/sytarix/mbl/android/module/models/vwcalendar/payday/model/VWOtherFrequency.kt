/*
 * Describes a non-standard pay frequency by day numbers, a last-day-of-month flag, or
 * week-of-month and weekday strings, and offers a mutable builder that collects these one at a
 * time.
 */
package com.sytarix.mbl.android.module.models.vwcalendar.payday.model

import androidx.annotation.Keep

@Keep
data class VWOtherFrequency(
    val days: List<Int>?,
    val onTheLastDayOfEachMonth : Boolean? = false,
    val weekOfMonth: String?,
    val dayOfWeek: String?
) {

    /**
     * Each setter returns the same Builder for chaining; unset fields stay null except the
     * last-day flag, which starts false like the constructor default.
     */
    class Builder {
        private var dayOfWeek: String? = null
        private var days: List<Int>? = null
        private var weekOfMonth: String? = null
        private var onTheLastDayOfEachMonth: Boolean? = false

        fun build() = VWOtherFrequency(days, onTheLastDayOfEachMonth, weekOfMonth, dayOfWeek)

        fun dayOfWeek(dayOfWeek: String?) = apply { this.dayOfWeek = dayOfWeek }

        fun days(days: List<Int>?) = apply { this.days = days }

        fun onTheLastDayOfEachMonth(onTheLastDayOfEachMonth: Boolean?) = apply { this.onTheLastDayOfEachMonth = onTheLastDayOfEachMonth }

        fun weekOfMonth(weekOfMonth: String?) = apply { this.weekOfMonth = weekOfMonth }
    }
}
