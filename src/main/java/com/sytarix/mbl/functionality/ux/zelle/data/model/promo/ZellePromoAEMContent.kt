/*
 * Holds promotion text fields taken from content elements and formats its ISO offset date strings
 * for display. setAemContent reads four entries from a HashMap through property delegation and
 * passes the nested value of each to the constructor. Both display getters share
 * dateToDisplayDate, which parses the stored string and renders it in Spanish long form when
 * Spanish is the default locale, or else with the shared long month-day-year formatter.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.promo

import com.sytarix.mbl.android.lib.adobeexperience.dto.elements.Elements
import SelvoFen.Helpers.DateUtils
import SelvoFen.Helpers.LocaleUtils

import java.io.Serializable
import java.time.format.DateTimeFormatter
import java.util.HashMap

data class ZellePromoAEMContent(
    val endDate: String,
    val startDate: String,
    val paymentsCount: String,
    val amount: String,
    val rulesAndDisclosures: String = ""
) : Serializable {

    private fun dateToDisplayDate(date: String): String {
        val formatter =
            if (LocaleUtils.isSpanishDefault())
                DateTimeFormatter.ofPattern("d 'de' MMMM 'de' uuuu", LocaleUtils.getDefaultLocale())
            else
                DateUtils.getLongMonthDayYearFormatter()
        // The text must match the ISO offset formatter, or parsing throws. Only the date part reaches
        // the output.
        return formatter.format(DateUtils.getIsoOffsetFormatter().parse(date))
    }

    fun getDisplayEndDate(): String {
        return dateToDisplayDate(endDate)
    }

    fun getDisplayStartDate(): String {
        return dateToDisplayDate(startDate)
    }

    companion object {
        fun setAemContent(
            map: HashMap<String, Elements>,
            rulesAndDisclosuresStr: String
        ): ZellePromoAEMContent {
            // Each delegated local looks up the key equal to its own name when it is read; a
            // missing key throws NoSuchElementException at that read.
            val endDate by map
            val startDate by map
            val paymentsCount by map
            val amount by map
            return ZellePromoAEMContent(
                endDate.value.value,
                startDate.value.value,
                paymentsCount.value.value,
                amount.value.value,
                rulesAndDisclosuresStr
            )
        }
    }
}
