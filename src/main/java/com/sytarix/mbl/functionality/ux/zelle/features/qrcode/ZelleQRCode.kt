/*
 * Converts a name-and-token QR payload to and from a URL. Encoding chains the getters: Gson JSON,
 * then UTF-8 bytes, then unwrapped Base64, then appended to DefaultQrCodeUrlProvider's baseUrl.
 * Decoding reverses this from the url's "data" query parameter and returns null on any failure.
 * Every getter recomputes its value on each access.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.qrcode

import SelvoFen.qr2.DefaultQrCodeUrlProvider
import SelvoFen.qr2.QrCodeUrlProvider
import SelvoFen.rxerrors.logUndeliverable

import android.util.Base64

import com.google.gson.Gson

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import kotlin.jvm.JvmStatic

data class ZelleQRCode(
    val name: String,
    val token: String
) {
    companion object {
        /**
         * NO_WRAP keeps the Base64 text on one line so it can be appended to a URL, and decoding
         * must use the same flag.
         */
        private const val base64Flag = Base64.NO_WRAP
        private const val queryParamName = "data"

        // The code's JSON travels Base64-encoded in the url's query parameter.
        @JvmStatic
        fun fromUrl(url: String): ZelleQRCode? {
            return try {
                url.toHttpUrlOrNull()
                    ?.queryParameter(queryParamName)
                    ?.run {
                        Base64.decode(
                            this,
                            base64Flag
                        )
                    }
                    ?.toString(charset = Charsets.UTF_8)
                    ?.run { ZelleQRCode.fromJson(this) }
            } catch (e: Exception) {
                // An unparsable url or a missing data parameter gives null through the safe calls,
                // while bad Base64 throws and is logged here before null is returned.
                e.logUndeliverable()
                null
            }
        }

        @JvmStatic
        fun fromJson(jsonString: String): ZelleQRCode? {
            return try {
                Gson().fromJson(jsonString, ZelleQRCode::class.java)
            } catch (e: Exception) {
                e.logUndeliverable()
                null
            }
        }
    }

    val newPrefix: QrCodeUrlProvider
        get() = DefaultQrCodeUrlProvider()

    val json: String
        get() = Gson().toJson(this)

    val encoded: ByteArray
        get() = this.json.toByteArray().run { Base64.encode(this, base64Flag) }

    val encodedString: String
        get() = this.encoded.run { String(this, charset = Charsets.UTF_8) }
    val url: String
        get() = this.newPrefix.baseUrl + this.encodedString

    /** The same url, under the name the enrollment screen calls. */
    fun toUrlString(): String = url
}
