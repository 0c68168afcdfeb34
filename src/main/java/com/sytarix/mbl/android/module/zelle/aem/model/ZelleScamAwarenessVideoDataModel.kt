/*
 * Carries the content fields for a scam-awareness video tile and turns them into JSON parameter
 * strings. Each builder copies the server, config and poster fields into a new instance, picks the
 * asset, joins contentUrl with the caption file for the current locale, blanks the titles and
 * Spanish fields, and sets autoPlay from the caller. Two getters choose between the Spanish and
 * English titles based on the current language.
 */
package com.sytarix.mbl.android.module.zelle.aem.model

import SelvoFen.Helpers.LocaleUtils
import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
data class ZelleScamAwarenessVideoDataModel(
    val serverUrl: String,
    val contentUrl: String,
    val config: String,
    val posterImage: String,
    val videoServerUrl: String,
    val asset: String,
    val assetAd: String?,
    val caption: String,
    val captionEs: String,
    val tileTitle: String,
    val tileTitleEs: String?,
    val videoTitle: String,
    val videoTitleEs: String?,
    val autoPlay: String
) : Serializable {

    // Same as getVideoParamsJson, but plays the assetAd variant in place of the regular asset.
    fun getADVideoParamsJson(autoPlayValue: String): String {
        // A null assetAd becomes an empty string, so the JSON then carries an empty asset.
        val gson: Gson = Gson()
        return gson.toJson(
            ZelleScamAwarenessVideoDataModel(
                serverUrl = this.serverUrl,
                contentUrl = this.contentUrl,
                config = this.config,
                posterImage = this.posterImage,
                videoServerUrl = this.videoServerUrl,
                asset = assetAd ?: "",
                assetAd = "",
                caption = if (LocaleUtils.isSpanishDefault()) {
                    "$contentUrl/$captionEs"
                } else {
                    "$contentUrl/$caption"
                },
                captionEs = "",
                tileTitle = "",
                tileTitleEs = "",
                videoTitle = "",
                videoTitleEs = "",
                autoPlay = autoPlayValue
            )
        )
    }

    /**
     * The caption becomes a path under contentUrl: with contentUrl "media" and caption "en.vtt" it
     * is "media/en.vtt". Blanked fields still appear in the JSON as empty strings.
     */
    fun getVideoParamsJson(autoPlayValue: String): String {
        val gson: Gson = Gson()
        return gson.toJson(
            ZelleScamAwarenessVideoDataModel(
                serverUrl = this.serverUrl,
                contentUrl = this.contentUrl,
                config = this.config,
                posterImage = this.posterImage,
                videoServerUrl = this.videoServerUrl,
                asset = this.asset,
                assetAd = "",
                caption = if (LocaleUtils.isSpanishDefault()) {
                    "$contentUrl/$captionEs"
                } else {
                    "$contentUrl/$caption"
                },
                captionEs = "",
                tileTitle = "",
                tileTitleEs = "",
                videoTitle = "",
                videoTitleEs = "",
                autoPlay = autoPlayValue
            )
        )
    }

    val esOrEnTileTitle: String
        get() {
            // Uses tileTitle whenever the language is English or tileTitleEs is null or empty; the
            // isNullOrEmpty check lets tileTitleEs be returned as non-null.
            return if (LocaleUtils.getCapitalizedLanguage() != "English" &&
                !tileTitleEs.isNullOrEmpty()
            ) {
                tileTitleEs
            } else {
                tileTitle
            }
        }

    val esOrEnVideoTileTitle: String
        get() {
            // Same rule as the tile title, applied to videoTitle and videoTitleEs.
            return if (LocaleUtils.getCapitalizedLanguage() != "English" &&
                !videoTitleEs.isNullOrEmpty()
            ) {
                videoTitleEs
            } else {
                videoTitle
            }
        }
}
