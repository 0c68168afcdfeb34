/*
 * Holds the input and status state of a debit card PIN verification form and sends the
 * verification request. Four observable caches carry each field's text as key and its input error
 * as value. validateAction compares the PIN with its confirmation, sets their errors and
 * recomputes submitEnabled. submitAction sends the request and hands its single result to
 * PinVerificationObserver, which updates loading and errorShown.
 */
package SelvoFen.debitpin

import SelvoFen.wiretransfer2.CardInputLimit
import SelvoFen.debitcardpin.DebitCardPinVerifier
import SelvoFen.debitcard2.DebitPinVerificationInputError
import SelvoFen.listener.ResultListener
import SelvoFen.observablecache.ObservableCache
import SelvoFen.lifecycle.MutableState

import SelvoFen.security2.SecurityComponentHolder
import com.sytarix.mbl.framework.android.PNCApplication
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationRequestOuter

import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.security2.RsaEncryptor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

class DebitCardPinViewModel(
    val enabled: Boolean,
    private val serviceHandler: DebitCardPinVerifier,
    internal val listener: ResultListener?
) {

    /**
     * Each field's entered text is read from key, and setValue stores its input error, with null
     * written when the PIN and its confirmation match.
     */
    val accountField = ObservableCache<DebitPinVerificationInputError.DebitCardNoError?>(DebitPinVerificationInputError.DebitCardNoErrorOuter.Companion)
    val pinField = ObservableCache<DebitPinVerificationInputError.DebitPinError?>(DebitPinVerificationInputError.DebitPinError.Companion)
    val confirmPinField = ObservableCache<DebitPinVerificationInputError.DebitPinError?>(DebitPinVerificationInputError.DebitPinError.Companion)
    val cardField = ObservableCache<DebitPinVerificationInputError.CVVError?>(DebitPinVerificationInputError.CVVError.Companion)
    val loading: MutableState<Boolean> = MutableState(false)
    val submitEnabled: MutableState<Boolean> = MutableState(false)
    val errorShown: MutableState<Boolean> = MutableState(false)

    private fun anyFieldFilled(): Boolean {
        return accountField.hasValue() || pinField.hasValue() || confirmPinField.hasValue() || cardField.hasValue()
    }

    private fun hasEmptyField(): Boolean {
        // key?.isEmpty() != false is true for a null key as well as an empty one, so a field that
        // was never entered counts as empty.
        return accountField.key?.isEmpty() != false || pinField.key?.isEmpty() != false || confirmPinField.key?.isEmpty() != false || cardField.key?.isEmpty() != false
    }

    val validateAction: () -> Unit = validateAction@{
        val maxLengthDebitPin = CardInputLimit.MAX_LENGTH_DEBIT_PIN.value
        val confirmPinMismatchError = DebitPinVerificationInputError.DebitPinError.PinConfirmMismatchError.INSTANCE
        // First case: the PIN has reached CardInputLimit.MAX_LENGTH_DEBIT_PIN while the
        // confirmation is still empty, so only the PIN gets the mismatch error and the
        // confirmation is left alone.
        if (!pinField.key.isNullOrEmpty() && pinField.key?.length == maxLengthDebitPin && confirmPinField.key.isNullOrEmpty()) {
            pinField.setValue(confirmPinMismatchError)
            submitEnabled.value = !anyFieldFilled() && !hasEmptyField()
        } else {
            // Only the confirmation is filled in, or both are filled in and differ
            val pinError = if ((pinField.key.isNullOrEmpty() && !confirmPinField.key.isNullOrEmpty()) ||
                (!pinField.key.isNullOrEmpty() && !confirmPinField.key.isNullOrEmpty() && pinField.key != confirmPinField.key)
            ) {
                // For example, PIN 1234 with confirmation 1243 gives the mismatch error, which is
                // then written to both fields.
                confirmPinMismatchError
            } else if (!pinField.key.isNullOrEmpty() && !confirmPinField.key.isNullOrEmpty() && pinField.key?.length == maxLengthDebitPin && confirmPinField.key?.length == maxLengthDebitPin && pinField.key == confirmPinField.key) {
                null
            } else {
                // Any other combination, such as both fields empty or a PIN still being typed,
                // keeps the current field errors and only refreshes submitEnabled.
                submitEnabled.value = !anyFieldFilled() && !hasEmptyField()
                return@validateAction
            }
            pinField.setValue(pinError)
            confirmPinField.setValue(pinError)
            submitEnabled.value = !anyFieldFilled() && !hasEmptyField()
        }
    }


    /**
     * Clears errorShown before the call so an earlier failure message does not stay visible; the
     * request holds the account, PIN and card text but not the confirmation.
     */
    val submitAction: () -> Unit = {
        errorShown.value = false
        val debitCardPinVerificationRequest = DebitCardPinVerificationRequestOuter(
            accountField.key, pinField.key, cardField.key
        )
        loading.value = true
        serviceHandler.verifyPin(debitCardPinVerificationRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                PinVerificationObserver(this)
            )
    }

    /**
     * Reads key bytes from the application asset named by the security component's keyAlias,
     * parses them as an X.509 encoded RSA public key and encrypts pin with it. A null or empty
     * pin, or any exception on the way, which is logged, returns the empty string.
     */
    fun encryptPin(pin: String?): String {
        var encryptedPin: String? = ""
        if (!pin.isNullOrEmpty()) {
            try {
                val keyBytes = PNCApplication.getInstance().assets.open(SecurityComponentHolder.getSecurityComponent().keyAlias).use { stream -> stream.readBytes() }
                val publicKeySpec = X509EncodedKeySpec(keyBytes)
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey = keyFactory.generatePublic(publicKeySpec) as RSAPublicKey
                encryptedPin = RsaEncryptor.encrypt(pin, publicKey)
            } catch (e: Exception) {
                UndeliverableErrorLogger.logUndeliverable(e)
            }
        }
        return encryptedPin!!
    }

    companion object {
        /**
         * PinVerificationObserver.onError compares the mapped error code with this value to choose
         * the account-suspended path.
         */
        const val ACCOUNT_SUSPENDED_CODE = "mbl.cards.0009"
    }
}
