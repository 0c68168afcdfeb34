/*
 * Holds the account details, verification status, remaining attempts, passcode options and ordered
 * verification params that make up a real time account verification MFA response. Every
 * constructor parameter has a default: empty strings, -1 for remaining attempts and empty lists.
 * The companion's four fixed-arity factories all forward to createFromParams. Each passes its
 * fields by name, then its params positionally into the trailing vararg, so the stored list keeps
 * the argument order. Only createPasscodeAuth forwards passcode options, and only it is marked
 * @JvmStatic; the login and verification-param factories pass null for passcodeOptions.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.RealTimeAccountVerificationParam
import java.util.Collections

/**
 * Data class for Real Time Account Verification (RTV) MFA response.
 *
 * The companion object provides factory methods that build a response
 * from its fields and a set of verification params.
 */
@Keep
data class XtRtvMFAResponse(
    val cfiId: String = "",
    val displayName: String? = "",
    val accountType: String? = "",
    val maskedAccountNumber: String? = "",
    val bankName: String? = "",
    val nickname: String? = "",
    val accountStatus: String? = "",
    val trialDepositStatus: String? = "",
    val routingNumber: String? = "",
    val rtVerificationStatus: String = "",
    val rtRemainingAttempts: Int? = -1,
    val runId: String? = "",
    val passcodeOptions: List<PasscodeOptionsResponse>? = emptyList(),
    val realTimeAccountVerificationParams: List<RealTimeAccountVerificationParam>? = emptyList(),
) {
    /**
     * Each factory here takes every field explicitly, so a factory-built response never relies on
     * the constructor defaults, except that passcodeOptions can still be null. The stored param
     * list matches the order of the arguments. For example, createWithLoginCredentials(…, login,
     * password, extra) stores [login, password, extra], and
     * createWithLoginCredentialsAndVerification stores four entries in the same way. The callers
     * can mix named and positional arguments because every named argument sits in its own
     * position, which leaves the remaining positional arguments to fill the vararg.
     */
    companion object {
        /**
         * Creates an XtRtvMFAResponse with passcode options and three verification params.
         * Provides @JvmStatic for Java interoperability.
         */
        @JvmStatic
        @Suppress("LongParameterList")
        fun createPasscodeAuth(
            cfiId: String,
            displayName: String,
            accountType: String,
            maskedAccountNumber: String,
            bankName: String,
            nickName: String?,
            accountStatus: String,
            trialDepositStatus: String,
            routingNumber: String,
            rtVerificationStatus: String,
            rtRemainingAttempts: Int,
            runId: String,
            passcodeOptions: List<PasscodeOptionsResponse>?,
            realtimeAccountVerificationParam1: RealTimeAccountVerificationParam,
            realtimeAccountVerificationParam2: RealTimeAccountVerificationParam,
            realtimeAccountVerificationParam3: RealTimeAccountVerificationParam,
        ): XtRtvMFAResponse =
            createFromParams(
                cfiId = cfiId,
                displayName = displayName,
                accountType = accountType,
                maskedAccountNumber = maskedAccountNumber,
                bankName = bankName,
                nickName = nickName,
                accountStatus = accountStatus,
                trialDepositStatus = trialDepositStatus,
                routingNumber = routingNumber,
                rtVerificationStatus = rtVerificationStatus,
                rtRemainingAttempts = rtRemainingAttempts,
                runId = runId,
                passcodeOptions = passcodeOptions,
                realtimeAccountVerificationParam1,
                realtimeAccountVerificationParam2,
                realtimeAccountVerificationParam3,
            )

        /**
         * Creates an XtRtvMFAResponse from the given fields and any number of verification params.
         */
        @Suppress("LongParameterList")
        fun createFromParams(
            cfiId: String,
            displayName: String,
            accountType: String,
            maskedAccountNumber: String,
            bankName: String,
            nickName: String?,
            accountStatus: String,
            trialDepositStatus: String,
            routingNumber: String,
            rtVerificationStatus: String,
            rtRemainingAttempts: Int,
            runId: String,
            passcodeOptions: List<PasscodeOptionsResponse>? = emptyList(),
            vararg realTimeAccountVerificationParams: RealTimeAccountVerificationParam,
        ): XtRtvMFAResponse {
            // Buffer for the vararg params. With no params passed it stays empty, so the response
            // gets an empty list rather than null in realTimeAccountVerificationParams.
            val params = mutableListOf<RealTimeAccountVerificationParam>()
            // Collections.addAll appends the spread array's elements in index order and keeps
            // duplicates. Passing the same param twice therefore stores it twice, and no check is
            // made on count or content.
            Collections.addAll(params, *realTimeAccountVerificationParams)
            // The nickName argument maps to the nickname property. passcodeOptions is stored as
            // given, so the null from the login and verification-param factories stays null and is
            // not replaced by the empty-list default. toList() copies the buffer into a separate
            // read-only list. Later changes to params therefore cannot reach the returned
            // response, and the buffer itself is not reused afterwards.
            return XtRtvMFAResponse(
                cfiId = cfiId,
                displayName = displayName,
                accountType = accountType,
                maskedAccountNumber = maskedAccountNumber,
                bankName = bankName,
                nickname = nickName,
                accountStatus = accountStatus,
                trialDepositStatus = trialDepositStatus,
                routingNumber = routingNumber,
                rtVerificationStatus = rtVerificationStatus,
                rtRemainingAttempts = rtRemainingAttempts,
                runId = runId,
                passcodeOptions = passcodeOptions,
                realTimeAccountVerificationParams = params.toList(),
            )
        }

        /**
         * Factory method for login credentials with two verification params.
         */
        @Suppress("LongParameterList")
        fun createWithLoginCredentialsAndVerification(
            cfiId: String,
            displayName: String,
            accountType: String,
            maskedAccountNumber: String,
            bankName: String,
            nickName: String?,
            accountStatus: String,
            trialDepositStatus: String,
            routingNumber: String,
            rtVerificationStatus: String,
            rtRemainingAttempts: Int,
            runId: String,
            loginIdParam: RealTimeAccountVerificationParam,
            passwordParam: RealTimeAccountVerificationParam,
            realTimeAccountVerificationParam1: RealTimeAccountVerificationParam,
            realTimeAccountVerificationParam2: RealTimeAccountVerificationParam,
        ): XtRtvMFAResponse =
            createFromParams(
                cfiId = cfiId,
                displayName = displayName,
                accountType = accountType,
                maskedAccountNumber = maskedAccountNumber,
                bankName = bankName,
                nickName = nickName,
                accountStatus = accountStatus,
                trialDepositStatus = trialDepositStatus,
                routingNumber = routingNumber,
                rtVerificationStatus = rtVerificationStatus,
                rtRemainingAttempts = rtRemainingAttempts,
                runId = runId,
                passcodeOptions = null,
                loginIdParam,
                passwordParam,
                realTimeAccountVerificationParam1,
                realTimeAccountVerificationParam2,
            )

        /**
         * Factory method for login credentials with one verification param.
         */
        @Suppress("LongParameterList")
        fun createWithLoginCredentials(
            cfiId: String,
            displayName: String,
            accountType: String,
            maskedAccountNumber: String,
            bankName: String,
            nickName: String?,
            accountStatus: String,
            trialDepositStatus: String,
            routingNumber: String,
            rtVerificationStatus: String,
            rtRemainingAttempts: Int,
            runId: String,
            loginIdParam: RealTimeAccountVerificationParam,
            passwordParam: RealTimeAccountVerificationParam,
            realTimeAccountVerificationParam: RealTimeAccountVerificationParam,
        ): XtRtvMFAResponse =
            createFromParams(
                cfiId = cfiId,
                displayName = displayName,
                accountType = accountType,
                maskedAccountNumber = maskedAccountNumber,
                bankName = bankName,
                nickName = nickName,
                accountStatus = accountStatus,
                trialDepositStatus = trialDepositStatus,
                routingNumber = routingNumber,
                rtVerificationStatus = rtVerificationStatus,
                rtRemainingAttempts = rtRemainingAttempts,
                runId = runId,
                passcodeOptions = null,
                loginIdParam,
                passwordParam,
                realTimeAccountVerificationParam,
            )

        /**
         * Factory method for verification params with three params.
         */
        @Suppress("LongParameterList")
        fun createWithVerificationParams(
            cfiId: String,
            displayName: String,
            accountType: String,
            maskedAccountNumber: String,
            bankName: String,
            nickName: String?,
            accountStatus: String,
            trialDepositStatus: String,
            routingNumber: String,
            rtVerificationStatus: String,
            rtRemainingAttempts: Int,
            runId: String,
            realtimeAccountVerificationParam1: RealTimeAccountVerificationParam,
            realtimeAccountVerificationParam2: RealTimeAccountVerificationParam,
            realtimeAccountVerificationParam3: RealTimeAccountVerificationParam,
        ): XtRtvMFAResponse =
            createFromParams(
                cfiId = cfiId,
                displayName = displayName,
                accountType = accountType,
                maskedAccountNumber = maskedAccountNumber,
                bankName = bankName,
                nickName = nickName,
                accountStatus = accountStatus,
                trialDepositStatus = trialDepositStatus,
                routingNumber = routingNumber,
                rtVerificationStatus = rtVerificationStatus,
                rtRemainingAttempts = rtRemainingAttempts,
                runId = runId,
                passcodeOptions = null,
                realtimeAccountVerificationParam1,
                realtimeAccountVerificationParam2,
                realtimeAccountVerificationParam3,
            )
    }
}
