package com.sytarix.mbl.android.module.models.app.cfa.model

import android.text.TextUtils
import androidx.annotation.Keep
import java.util.Locale

@Keep
data class UserTermDetail(
    val termAccepted: Boolean,
    val termName: String,
    val latestTermVersion: String,
    val termDetailId: Int?,
    val termFileUrl: String
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var cfaAEMResponse: String = ""

    // Inserts the English language code into the terms file path at the '/' separator.
    fun getLocaleTermsFileUrl(): String? {
        // An empty path gives null and a path without '/' comes back unchanged. Splits at the
        // first '/': "docs/terms.pdf" becomes "docs/en/terms.pdf".
        return if (!TextUtils.isEmpty(termFileUrl) && termFileUrl.contains('/')) {
            val startUrlSegment = termFileUrl.substring(0, termFileUrl.indexOf('/'))
            val endUrlSegment =
                termFileUrl.substring(termFileUrl.indexOf('/'))
            "$startUrlSegment/${Locale.ENGLISH.language}$endUrlSegment"
        } else {
            termFileUrl.takeUnless { TextUtils.isEmpty(it) }
        }
    }
}
