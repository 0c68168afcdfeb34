package SelvoFen.errorcodes

import SelvoFen.errors6.ErrorHandler
import androidx.annotation.StringRes
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry

/**
 * The phone-number service's error codes (adding a number and verifying it with a one-time passcode) and the
 * message each shows. The repository parses a failed call's error and compares its code with errorCode.
 */
enum class AddPhoneErrorCode(val errorCode: String, @StringRes val messageRes: Int) {
    ADDPHONE_1000(code(1000), R.string.mbl_general_service_unavailable),
    ADDPHONE_1001(code(1001), R.string.mbl_general_service_unavailable),
    ADDPHONE_1002(code(1002), R.string.otp_enroll_error_unable_to_add_number),
    ADDPHONE_1003(code(1003), R.string.mbl_general_service_unavailable),
    ADDPHONE_1004(code(1004), R.string.mbl_general_service_unavailable),
    ADDPHONE_1101(code(1101), R.string.otp_enroll_error_unable_to_add_number),
    ADDPHONE_1102(code(1102), R.string.otp_enroll_invalid_number_msg),
    ADDPHONE_1103(code(1103), R.string.otp_enroll_error_already_enrolled_msg),
    ADDPHONE_1200(code(1200), R.string.otp_error_inline_invalid_passcode),
    ADDPHONE_1201(code(1201), R.string.otp_verify_error_expired),
    ADDPHONE_1202(code(1202), R.string.otp_enroll_invalid_number_msg),
    ADDPHONE_1203(code(1203), R.string.otp_verify_error_expired),
    ADDPHONE_1204(code(1204), R.string.otp_verify_error_reached_max_failed_attempts),
    ADDPHONE_1207(code(1207), R.string.otp_enroll_invalid_number_msg),
    ADDPHONE_9999(code(9999), R.string.mbl_general_service_unavailable);

    companion object {
        /** The error a failed phone-number call carries, as the app's error parser reads it. */
        @JvmStatic
        fun parse(throwable: Throwable, errorParser: ErrorHandler): PncError = errorParser.fromThrowable(throwable)

        /** Registers each code's message with the app's error messages. */
        @JvmStatic
        fun register() {
            for (entry in entries) {
                ErrorMessagesRegistry.registerCustomMessage(entry.errorCode, entry.messageRes)
            }
        }
    }
}

private fun code(number: Int): String = "mbf.phone-number-initiation-outer-api.$number"
