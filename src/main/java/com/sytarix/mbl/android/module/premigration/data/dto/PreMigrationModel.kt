/*
 * Holds exactly one nested WaveURLs value; both types carry @Keep, so their names survive
 * shrinking.
 */
package com.sytarix.mbl.android.module.premigration.data.dto

import androidx.annotation.Keep

@Keep
data class PreMigrationModel(
    val waveURLs: WaveURLs
)
