/*
 * Holds one required string, modal, and is the value nested inside PreMigrationModel.
 */
package com.sytarix.mbl.android.module.premigration.data.dto

import androidx.annotation.Keep

@Keep
data class WaveURLs(
    val modal: String,
)
