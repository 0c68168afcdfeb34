package com.sytarix.mbl.android.module.acls.data.model

import androidx.annotation.StringRes
import com.sytarix.ecommerce.mobile.R
enum class ACLSExternalAccountType(val accountCode : String,
                                   @StringRes val titleResId: Int) {

    /***
     * Enter here the ACLS account.code and the string resource for your localized title.
     */
    PersonalChecking("DDA", R.string.acls_personal_checking),
    PersonalSavings("SVG", R.string.acls_personal_savings),
    /**
     * accountCode is not unique, since personal and business entries share "DDA" and "SVG". Look
     * entries up by titleResId instead.
     */
    BusinessChecking("DDA", R.string.acls_business_checking),
    BusinessSavings("SVG", R.string.acls_business_savings);

    enum class ExternalAccountTypeCode {
        DDA, /* Demand Deposit Account */
        SVG /* Savings Account */
    }

    companion object {

        /**
         * Find the Account Type for the id/resource id for the localized title.
         */
        @Suppress("NestedBlockDepth")
        fun getAccountTypeByResId(
            @StringRes resId: Int
        ) : ACLSExternalAccountType? {
            // Returns the first entry whose titleResId matches, or null if none does. Title
            // resources must stay distinct, or later entries can never be found.
            ACLSExternalAccountType.values().forEach { acctType ->
                if (acctType.titleResId == resId) {
                    return acctType
                }
            }
            return null
        }

    }
}
