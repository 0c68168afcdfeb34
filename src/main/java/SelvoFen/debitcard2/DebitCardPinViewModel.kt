/*
 * Holds the state of a debit card PIN verification form and sends the verification request. Each
 * input cache pairs the entered text (key) with an error value, and entryType chooses whether the
 * SSN, EIN or ITIN cache is the active identifier field. validateInputs sets or clears PIN
 * mismatch errors and then recomputes verifyEnabled. submitAction encrypts the entered values and
 * hands the service result to PinVerificationObserver, which writes back to the progress and
 * failure LiveData.
 */
package SelvoFen.debitcard2

import SelvoFen.debitcardpin2.DebitCardPinApi
import SelvoFen.security2.SecurityComponentHolder
import SelvoFen.debitcard2.DebitPinVerificationInputError.DebitPinError.PinConfirmMismatchError
import SelvoFen.listener.ResultListener
import SelvoFen.observablecache.ObservableCache
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.security2.RsaEncryptor
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.LiveData

import com.sytarix.mbl.framework.android.PNCApplication
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationRequest

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

/**
 * _isProgressBarEnabled and _verificationFailed are public so PinVerificationObserver can post to
 * them; the LiveData getters below expose the same objects read-only.
 */
class DebitCardPinViewModel @JvmOverloads constructor(
    val isEnabled: Boolean,
    private val serviceHandler: DebitCardPinApi,
    val resultHandler: ResultListener?,
    val _isProgressBarEnabled: MutableLiveData<Boolean> = MutableLiveData(false),
    private val _verifyEnabled: MutableLiveData<Boolean> = MutableLiveData(false),
    val _verificationFailed: MutableLiveData<Boolean> = MutableLiveData(false),
) {
    companion object {
        /**
         * PinVerificationObserver compares the mapped error code to this to end the session as
         * suspended instead of flagging a failed verification.
         */
        const val ACCOUNT_SUSPENDED_CODE = "mbl.cards.0009"
    }

    /**
     * While null, no identifier field is active, so getActiveFieldValue returns null and
     * isFormIncomplete stays true.
     */
    var entryType: IdentifierType? = null

    val isProgressBarEnabled: LiveData<Boolean>
        get() = _isProgressBarEnabled

    val verifyEnabled: LiveData<Boolean>
        get() = _verifyEnabled

    val verificationFailed: LiveData<Boolean>
        get() = _verificationFailed

    /**
     * hasErrors treats any value held by these caches as an error, and setValue(null) clears it.
     */
    val firstInput = ObservableCache<DebitPinVerificationInputError.DebitPinError>(DebitPinVerificationInputError.DebitPinError.Companion)
    val confirmInput = ObservableCache<DebitPinVerificationInputError.DebitPinError>(DebitPinVerificationInputError.DebitPinError.Companion)
    val entryTypeState = ObservableCache<DebitPinVerificationInputError.DebitCardNoError>(DebitPinVerificationInputError.DebitCardNoError.Companion)

    val ssnFieldValue = ObservableCache<DebitPinVerificationInputError.SSNError>(DebitPinVerificationInputError.SSNError.Companion)
    val einField = ObservableCache<DebitPinVerificationInputError.SSNError>(DebitPinVerificationInputError.SSNError.Companion)
    val itinField = ObservableCache<DebitPinVerificationInputError.ITINError>(DebitPinVerificationInputError.ITINError.Companion)

    private fun getActiveFieldValue(): String? = when (entryType) {
        IdentifierType.SSN -> ssnFieldValue.key
        IdentifierType.EIN -> einField.key
        IdentifierType.ITIN -> itinField.key
        else -> null
    }

    /**
     * An unset entryType returns false straight out of the when, so hasValue is never checked.
     */
    private fun isActiveFieldError(): Boolean = (when (entryType) {
        IdentifierType.SSN -> ssnFieldValue
        IdentifierType.EIN -> einField
        IdentifierType.ITIN -> itinField
        else -> return false
    }).hasValue()

    /**
     * Returns false for an unset entryType, but isFormIncomplete still reports the form as
     * incomplete through getActiveFieldValue.
     */
    private fun isActiveFieldEmpty(): Boolean = (when (entryType) {
        IdentifierType.SSN -> ssnFieldValue.key
        IdentifierType.EIN -> einField.key
        IdentifierType.ITIN -> itinField.key
        else -> return false
    }).isNullOrEmpty()

    private fun hasErrors(): Boolean {
        return entryTypeState.hasValue() || firstInput.hasValue() || confirmInput.hasValue() || isActiveFieldError()
    }

    /**
     * Partial input matches no branch: a first PIN of 12 with an empty confirmation leaves earlier
     * errors in place, and only two equal four-character PINs clear them.
     */
    val validateInputs: () -> Unit = {
        if (!firstInput.key.isNullOrEmpty() && firstInput.key?.length == 4 && confirmInput.key.isNullOrEmpty()) {
            // A complete first PIN still needs its confirmation
            firstInput.setValue(PinConfirmMismatchError.INSTANCE)
        } else if ((firstInput.key.isNullOrEmpty() && !confirmInput.key.isNullOrEmpty()) ||
            (!firstInput.key.isNullOrEmpty() && !confirmInput.key.isNullOrEmpty() && firstInput.key != confirmInput.key)
        ) {
            // Reached for a confirmation with no first PIN, or for two non-empty PINs that differ,
            // such as 1234 and 1235.
            firstInput.setValue(PinConfirmMismatchError.INSTANCE)
            confirmInput.setValue(PinConfirmMismatchError.INSTANCE)
        } else if (!firstInput.key.isNullOrEmpty() && !confirmInput.key.isNullOrEmpty() &&
            firstInput.key?.length == 4 && confirmInput.key?.length == 4 && firstInput.key == confirmInput.key
        ) {
            // Both PINs are complete and equal, so the errors are cleared
            firstInput.setValue(null)
            confirmInput.setValue(null)
        }

        _verifyEnabled.postValue(hasErrors().not() && isFormIncomplete().not())
    }

    /**
     * Checks the identifier text, both PINs and the active identifier field, whichever of SSN, EIN
     * or ITIN it is.
     */
    private fun isFormIncomplete(): Boolean {
        return entryTypeState.key.isNullOrEmpty() || firstInput.key.isNullOrEmpty() || confirmInput.key.isNullOrEmpty() || isActiveFieldEmpty() || getActiveFieldValue().isNullOrEmpty()
    }

    /**
     * A previous failure flag is reset before the request is built, and the call runs on the io
     * scheduler with its result delivered on the main thread.
     */
    val submitAction: () -> Unit = {
        _verificationFailed.postValue(false)
        val debitCardPinVerificationRequest = DebitCardPinVerificationRequest(
            encrypt(entryTypeState.key),
            encrypt(firstInput.key),
            encrypt(getActiveFieldValue())
        )
        _isProgressBarEnabled.postValue(true)
        serviceHandler.verifyPin(debitCardPinVerificationRequest).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeOn(Schedulers.io()).subscribe(PinVerificationObserver(this))
    }

    // Encrypts with the bundled RSA public key; an empty value gives an empty string
    fun encrypt(value: String?): String {
        var hash: String? = ""
        if (!value.isNullOrEmpty()) {
            try {
                // The key is read from the asset named by the security component's keyAlias on
                // every call, and use closes the stream after reading.
                val input = PNCApplication.getInstance().assets.open(
                    SecurityComponentHolder.getSecurityComponent().keyAlias
                )
                // The asset bytes are decoded as an X.509 encoded RSA public key.
                val publicKeyOut = X509EncodedKeySpec(input.use { it.readBytes() })
                val keyFactory = KeyFactory.getInstance("RSA")
                hash = RsaEncryptor.encrypt(value, keyFactory.generatePublic(publicKeyOut) as RSAPublicKey)
            } catch (e: Exception) {
                // On any failure the error is logged and hash stays the empty string, so the
                // request is still built with that field empty.
                UndeliverableErrorLogger.logUndeliverable(e)
            }
        }
        return hash!!
    }
}
