package com.sytarix.mbl.cfa.atmpreference.model

import SelvoFen.session.SessionStorage

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferences
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse
import com.sytarix.mbl.functionality.model.configfeatures.Feature

/**
 * ATM preference outer layer response.
 */
@Keep
data class AtmPreferenceOuterResponse(val status: String?, val data: Data?) {
    @Keep
    data class Data(
        val fastCashAmount: Int,
        val receiptOption: String,
        val language: String,
        val expressFund: String,
        val emailAddress: String?,
        val receiptOptions: MutableMap<String, String>,
        val languages: Map<String, String>,
        val mdmContractIdentifier: String
    ) {
        /**
         * Key and display value of the email receipt option.
         */
        data class EmailReceiptOption(private val key: String, private val value: String) {
            fun getOptionKey(): String {
                return key
            }

            fun getOptionValue(): String {
                return value
            }
        }

        /**
         * The email receipt option, set on each call to [getEmailReceiptOption].
         */
        private lateinit var emailReceiptOption: EmailReceiptOption

        /**
         * Returns the receipt options, with the email option removed when email receipts are not available
         * to this user or no email address is known.
         *
         * @return The adjusted receipt options.
         */
        fun getEmailReceiptOption(): Map<String, String> {
            emailReceiptOption = EmailReceiptOption("EmailReceipt", "Email receipt")

            // Email stays only while the token is refreshing, the feature is enabled and the
            // address is non-empty.
            val isCfa = !SessionStorage.SHARED.getInstance().isTokenRefreshing()
            val isMdmIsapOff = !Feature.MBL_MODERNIZED_ATM_PREF_EMAIL.isEnabled
            val hasNoEmail = emailAddress == null || emailAddress.isEmpty()

            // Any one condition removes the option. The map is edited in place, so later calls and
            // the legacy response see the reduced map; removing an absent key does nothing.
            if (isCfa || isMdmIsapOff || hasNoEmail) {
                // Removing the email option from the list.
                receiptOptions.remove(emailReceiptOption.getOptionKey())
            }
            return receiptOptions
        }

        /**
         * Returns the selected receipt option, falling back to "AlwaysAsk" when the selection refers to an
         * email option that is not offered.
         */
        fun getSelectedReceiptOption(): String {
            // This call must come first: it initialises the lateinit emailReceiptOption read
            // below, which would otherwise throw.
            val optionsMap = getEmailReceiptOption()
            // Substring check, so any selection containing "EmailReceipt" falls back once that key
            // is gone from the map.
            if (!optionsMap.containsKey(emailReceiptOption.getOptionKey()) && receiptOption.contains(emailReceiptOption.getOptionKey())) {
                return "AlwaysAsk"
            }
            return receiptOption
        }

        /**
         * Converts this data into the legacy response model.
         *
         * @return The legacy response.
         */
        fun toLegacyResponse(): AtmPreferencesResponse {
            // Arguments run left to right, so getSelectedReceiptOption has already pruned the map
            // before getEmailReceiptOption is called again.
            val response = AtmPreferences.create("", "", mdmContractIdentifier, fastCashAmount, languages, expressFund, language, getSelectedReceiptOption(), getEmailReceiptOption(), "updated", emailAddress)
            return AtmPreferencesResponse.create(response)
        }
    }
}
