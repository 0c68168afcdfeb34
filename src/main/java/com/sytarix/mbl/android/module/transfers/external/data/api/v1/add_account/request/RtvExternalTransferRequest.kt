/*
 * Builds the request that submits real-time verification for an external account: an account
 * identifier, a list of parameter identifier/value pairs, and an optional run identifier. The two
 * companion factories build that list in a fixed order: the username entry, then the password
 * entry, then either a logon selection entry or a chosen passcode option followed by the submitted
 * answer.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RealTimeVerificationDetails

@Keep
data class RtvExternalTransferRequest(
    val accountExternalIdentifier: String,
    val realTimeVerificationDetails: List<RealTimeVerificationDetails> = emptyList(),
    val runIdentifier: String? = ""
) {
    companion object {

        /* Key under which the submitted passcode is sent */
        const val ANSWER_PARAM_ID = "answer"
        /**
         * The login step's third entry pairs this identifier with the selected option.
         */
        private const val CONTENT_LOGON_PARAM_ID = "Contentlogon"

        /**
         * Returns a mutable list of exactly three entries: user, password and logon selection.
         */
        fun createLoginVerificationDetails(
            userId: String,
            userIdValue: String,
            passwordId: String,
            passwordValue: String,
            selectionOption: String
        ): MutableList<RealTimeVerificationDetails> {
            val userName = RealTimeVerificationDetails(userId, userIdValue)
            val passwordNumber = RealTimeVerificationDetails(parameterIdentifier = passwordId, parameterValue = passwordValue)
            val passcode =  RealTimeVerificationDetails(CONTENT_LOGON_PARAM_ID, selectionOption)


            return mutableListOf(userName, passwordNumber, passcode)
        }

        /**
         * Returns four entries; unlike the login step, the passcode option's identifier comes from
         * the caller, while the answer always goes under ANSWER_PARAM_ID.
         */
        fun createPasscodeVerificationDetails(
            userId: String,
            userIdValue: String,
            passwordId: String,
            passwordValue: String,
            passcodeSelectedOption: String,
            passcodeSelectionOptionValue: String,
            passcodeSubmittedCode: String
        ): MutableList<RealTimeVerificationDetails> {
            val userName = RealTimeVerificationDetails(userId, userIdValue)
            val passwordNumber = RealTimeVerificationDetails(parameterIdentifier = passwordId, parameterValue = passwordValue)
            val passcode =  RealTimeVerificationDetails(
                passcodeSelectedOption,
                passcodeSelectionOptionValue
            )
            val passcodeAnswer =  RealTimeVerificationDetails(ANSWER_PARAM_ID, passcodeSubmittedCode)

            return mutableListOf(userName, passwordNumber, passcode, passcodeAnswer)
        }
    }
}
