/*
 * Groups CustomerDocument records in one non-null, read-only list field.
 */
package com.sytarix.mbl.android.module.accounts.model

import androidx.annotation.Keep

@Keep
data class CustomerDocumentResponse(
    val documentsList: List<CustomerDocument>
)
