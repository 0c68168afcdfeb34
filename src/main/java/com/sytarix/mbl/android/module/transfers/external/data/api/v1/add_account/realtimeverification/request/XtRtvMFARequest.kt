/*
 * Builds a request body in which Gson writes each id and value pair under the numbered keys
 * paramId1 to paramId4 and paramValue1 to paramValue4, with cfiId and runId under their own names.
 * Slot 1 carries the user id, slot 2 the password, and slots 3 and 4 carry extra answers. Each
 * public factory in the companion forwards to the private create. Slots a factory does not use are
 * sent as null rather than as the empty-string constructor defaults.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it has no generated equals or copy.
 * answer2ParamValue is the only field without a default, so building it directly with the
 * constructor must supply that value.
 */
@Keep
class XtRtvMFARequest(
    val cfiId: String = "",
    @SerializedName("paramId1")
    val userIdParamId: String? = "",
    @SerializedName("paramValue1")
    val userIdValue: String? = "",
    @SerializedName("paramId2")
    val passwordParamId: String? = "",
    @SerializedName("paramValue2")
    val passwordParamValue: String? = "",
    val runId: String? = "",
    @SerializedName("paramId3")
    val answer1ParamId: String? = "",
    @SerializedName("paramValue3")
    val answer1ParamValue: String? = "",
    @SerializedName("paramId4")
    val answer2ParamId: String? = "",
    @SerializedName("paramValue4")
    val answer2ParamValue: String?,
) {
    companion object Factory {
        /**
         * All the public factories share this builder. Being private, it leaves outside callers
         * with a named factory or the public constructor. It forwards each argument by name
         * without change.
         */
        @JvmStatic
        private fun create(
            cfiId: String,
            userIdParamId: String?,
            userIdValue: String?,
            passwordParamId: String?,
            passwordParamValue: String?,
            runId: String?,
            answer1ParamId: String?,
            answer1ParamValue: String?,
            answer2ParamId: String?,
            answer2ParamValue: String?,
        ) = XtRtvMFARequest(
            cfiId = cfiId,
            userIdParamId = userIdParamId,
            userIdValue = userIdValue,
            passwordParamId = passwordParamId,
            passwordParamValue = passwordParamValue,
            runId = runId,
            answer1ParamId = answer1ParamId,
            answer1ParamValue = answer1ParamValue,
            answer2ParamId = answer2ParamId,
            answer2ParamValue = answer2ParamValue,
        )

        /**
         * Sends credentials only. Slots 1 and 2 are filled, while runId and both slots 3 and 4 are
         * null.
         */
        @JvmStatic
        fun create1Mfa(
            cfiId: String,
            userIdParamId: String,
            userIdValue: String,
            passwordParamId: String,
            passwordParamValue: String,
        ) = create(
            cfiId = cfiId,
            userIdParamId = userIdParamId,
            userIdValue = userIdValue,
            passwordParamId = passwordParamId,
            passwordParamValue = passwordParamValue,
            runId = null,
            answer1ParamId = null,
            answer1ParamValue = null,
            answer2ParamId = null,
            answer2ParamValue = null,
        )

        /**
         * Adds one answer in slot 3, requires a runId and leaves slot 4 null. runId comes last in
         * this parameter list but is forwarded by name, so its position does not matter to create.
         */
        @JvmStatic
        fun create2Mfa(
            cfiId: String,
            userIdParamId: String,
            userIdValue: String,
            passwordParamId: String,
            passwordParamValue: String,
            answer1ParamId: String,
            answer1ParamValue: String,
            runId: String,
        ) = create(
            cfiId = cfiId,
            userIdParamId = userIdParamId,
            userIdValue = userIdValue,
            passwordParamId = passwordParamId,
            passwordParamValue = passwordParamValue,
            runId = runId,
            answer1ParamId = answer1ParamId,
            answer1ParamValue = answer1ParamValue,
            answer2ParamId = null,
            answer2ParamValue = null,
        )

        /**
         * Fills all four slots plus runId, and is the one factory that takes both answer ids from
         * the caller.
         */
        @JvmStatic
        fun create3Mfa(
            cfiId: String,
            userIdParamId: String,
            userIdValue: String,
            passwordParamId: String,
            passwordParamValue: String,
            answer1ParamId: String,
            answer1ParamValue: String,
            answer2ParamId: String,
            answer2ParamValue: String,
            runId: String,
        ) = create(
            cfiId = cfiId,
            userIdParamId = userIdParamId,
            userIdValue = userIdValue,
            passwordParamId = passwordParamId,
            passwordParamValue = passwordParamValue,
            runId = runId,
            answer1ParamId = answer1ParamId,
            answer1ParamValue = answer1ParamValue,
            answer2ParamId = answer2ParamId,
            answer2ParamValue = answer2ParamValue,
        )

        /**
         * Works like create2Mfa, except that the slot 3 id is always CONTENT_LOGON_PARAM_ID and
         * its value is the chosen option. For example, option "X" gives paramId3 = "Contentlogon"
         * and paramValue3 = "X", with slot 4 null.
         */
        @JvmStatic
        fun createPasscodeOption(
            cfiId: String,
            userIdParamId: String,
            userIdValue: String,
            passwordParamId: String,
            passwordParamValue: String,
            runId: String,
            selectedAccessCodeOption: String,
        ) = create(
            cfiId = cfiId,
            userIdParamId = userIdParamId,
            userIdValue = userIdValue,
            passwordParamId = passwordParamId,
            passwordParamValue = passwordParamValue,
            runId = runId,
            answer1ParamId = CONTENT_LOGON_PARAM_ID,
            answer1ParamValue = selectedAccessCodeOption,
            answer2ParamId = null,
            answer2ParamValue = null,
        )

        /**
         * Repeats the same fixed slot 3 id and chosen option as createPasscodeOption, then puts
         * ANSWER_PARAM_ID and the entered answer in slot 4. Given the same inputs, the two bodies
         * differ only in slot 4.
         */
        @JvmStatic
        fun createPasscodeVerify(
            cfiId: String,
            userIdParamId: String,
            userIdValue: String,
            passwordParamId: String,
            passwordParamValue: String,
            runId: String,
            selectedAccessCodeOption: String,
            answer: String,
        ) = create(
            cfiId = cfiId,
            userIdParamId = userIdParamId,
            userIdValue = userIdValue,
            passwordParamId = passwordParamId,
            passwordParamValue = passwordParamValue,
            runId = runId,
            answer1ParamId = CONTENT_LOGON_PARAM_ID,
            answer1ParamValue = selectedAccessCodeOption,
            answer2ParamId = ANSWER_PARAM_ID,
            answer2ParamValue = answer,
        )

        /**
         * These ids are written verbatim into paramId3 and paramId4 by the passcode factories, so
         * editing them changes the values that go out in the request.
         */
        const val CONTENT_LOGON_PARAM_ID = "Contentlogon"
        const val ANSWER_PARAM_ID = "answer"
    }
}
