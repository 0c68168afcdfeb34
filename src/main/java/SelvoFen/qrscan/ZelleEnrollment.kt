/*
 * Pairs a Zelle token with a transfer destination and lazily draws a 200×200 QR code for it. All
 * three factories route into fromAccountsAndTokens, which treats null tokens as empty, puts the
 * email tokens before the phone tokens, and passes them to createEnrollments. That method picks
 * which tokens to keep and which account each one gets. By default, initials and name come from
 * the current AppSessionState customer info; if neither first nor last name is set, the name cast
 * throws unless a name is passed in.
 */
package SelvoFen.qrscan

import android.graphics.Bitmap
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.android.module.models.zelle.ZelleToken
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQRCode
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import SelvoFen.zelle25.ZelleStatusStore
import com.journeyapps.barcodescanner.BarcodeEncoder
import SelvoFen.preferences4.AppSessionState
import SelvoFen.rxerrors.UndeliverableErrorLogger

/**
 * POJO that represents a Zelle Token and the linked [TransferDestination]
 */
class ZelleEnrollment(
    val initials: String = AppSessionState.getInstance().customerInfo?.initials() ?: "",
    val name: String =
        (AppSessionState.getInstance().customerInfo?.fname ?: AppSessionState.getInstance().customerInfo?.lname) as String,
    val enrolledToken: ZelleToken,
    val enrolledAccount: TransferDestination
) {
    /**
     * Built on first read and then cached; if encoding throws WriterException, the error is logged
     * and the cached value stays null.
     */
    val qrBitmap: Bitmap? by lazy {
        try {
            val multiFormatWriter = BarcodeEncoder()
            // The QR payload is the URL string of a ZelleQRCode made from the display name and the
            // token's value.
            multiFormatWriter.encodeBitmap(
                ZelleQRCode(name, enrolledToken.token()).toUrlString(),
                BarcodeFormat.QR_CODE,
                200,
                200
            )
        } catch (ex: WriterException) {
            UndeliverableErrorLogger.logUndeliverable(ex)
            null
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun fromUserTokens(
            tokens: ZelleUserTokens?
        ): List<ZelleEnrollment> {
            // This passes no accounts, so the result is empty only when no token is active; any
            // active token then finds no destination and first() throws.
            return fromAccountsAndTokens(tokens = tokens)
        }

        @JvmStatic
        @JvmOverloads
        fun fromAccounts(
            enrolledAccounts: List<TransferDestination>,
            tokens: ZelleUserTokens?
        ): List<ZelleEnrollment> {
            return fromAccountsAndTokens(enrolledAccounts, tokens)
        }

        @JvmStatic
        @JvmOverloads
        fun fromAccountsAndTokens(
            enrolledAccounts: List<TransferDestination> = listOf(),
            tokens: ZelleUserTokens?,
            enrolledOnly: Boolean = false
        ): List<ZelleEnrollment> {
            // A null tokens argument becomes empty email and phone lists, which yields an empty
            // result.
            val userTokens = tokens
                ?: ZelleUserTokens.builder().emails(listOf()).phoneNumbers(listOf()).build()
            val emailTokens: List<ZelleToken> = userTokens.emails()
            val phoneTokens: List<ZelleToken> = userTokens.phoneNumbers()
            return createEnrollments(enrolledAccounts, emailTokens + phoneTokens, enrolledOnly)
        }

        @JvmStatic
        fun createEnrollments(
            accounts: List<TransferDestination>,
            tokens: List<ZelleToken>,
            enrolledOnly: Boolean = false
        ): List<ZelleEnrollment> {
            // When enrolledOnly is true, every enrolled token gets accounts[0], so an empty
            // account list with any enrolled token throws. Otherwise, each active token gets the
            // first account it is linked to under the current customer status, and throws if there
            // is none. For example, tokens [active email linked to B, inactive phone] with
            // accounts [A, B] give one enrollment, (email, B).
            return if (enrolledOnly) {
                tokens.filter { obj: ZelleToken -> obj.isEnrolled }
                    .map { token: ZelleToken -> ZelleEnrollment(enrolledToken = token, enrolledAccount = accounts[0]) }
            } else {
                tokens.filter { obj: ZelleToken -> obj.isActive }
                    .map { token: ZelleToken ->
                        ZelleEnrollment(
                            enrolledToken = token,
                            enrolledAccount = accounts.first { destination: TransferDestination ->
                                token.isLinkedTo(
                                    destination,
                                    ZelleStatusStore.getProvider()
                                        .zelleCustomerStatus
                                )
                            }
                        )
                    }
            }
        }
    }
}
