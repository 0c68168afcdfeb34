/*
 * Holds one bank holiday as an optional date and description, kept from shrinking by @Keep. The
 * methods mirror the generated data class ones in Java-style accessor form, and create is a
 * static-style factory.
 */
package com.sytarix.mbl.android.module.billpay.model

import androidx.annotation.Keep
import java.time.OffsetDateTime

@Keep
data class BankHolidays(
    val date: OffsetDateTime?,
    val description: String?,
) {
    public fun date(): OffsetDateTime? {
        return date
    }

    public fun description(): String? {
        return description
    }

    public override fun toString(): String {
        return "BankHolidays(" +
            "date=" + date +
            ", description=" + description +
            ")"
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing javaClass means an instance of any subclass never equals a BankHolidays.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as BankHolidays
        return date == that.date && description == that.description
    }

    public override fun hashCode(): Int {
        // Null fields add 0, so a null date with description hash h gives 31 * 0 + h = h.
        var result = date?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    companion object {
        public fun create(date: OffsetDateTime?, description: String?): BankHolidays {
            return BankHolidays(date, description)
        }
    }
}
