/*
 * Stores an FAQ title's English and Spanish text and picks one of them by app language.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq

import SelvoFen.language.AppLanguage
import androidx.annotation.Keep

@Keep
data class MobileAcceptFAQTitle(
    private val en: String = "",
    private val es: String = ""
) {
    fun faqTitleForLanguage(language: AppLanguage): String {
        // This when is used as a value and has no else branch, so each new AppLanguage entry needs
        // its own branch here.
        return when(language) {
            AppLanguage.EN -> en
            AppLanguage.ES -> es
        }
    }
}
