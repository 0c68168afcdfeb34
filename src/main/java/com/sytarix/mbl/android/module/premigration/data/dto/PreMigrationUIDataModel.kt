/*
 * Groups four required strings: a title, a subtitle, and a button's name and click URL.
 */
package com.sytarix.mbl.android.module.premigration.data.dto

import androidx.annotation.Keep

@Keep
data class PreMigrationUIDataModel(
    val title: String,
    val subtitle: String,
    val buttonName: String,
    val buttonClickUrl: String
)
