/*
 * Lists the add-account error cases, each backed by an anonymous ACLSAddExternalAccountError whose
 * getters return fixed resource ids. Class delegation forwards every interface property of a
 * constant to its object, so callers read the drawable, message and buttons straight from the enum
 * value. Properties an object does not override fall back to the interface defaults.
 */
package com.sytarix.mbl.android.module.acls.data.model.external

import com.sytarix.ecommerce.mobile.R
/**
 * The delegate is private, so the enum constant itself is the only way to reach it.
 */
enum class ACLSAddExternalAccountErrorStatus(
    private val aclsAddExternalAccountError: ACLSAddExternalAccountError
) : ACLSAddExternalAccountError by aclsAddExternalAccountError {
    /**
     * Keeps every default: no link, no neutral button and no title.
     */
    ADD_ACCOUNT_GIACT_HARD_FAILURE(
        object : ACLSAddExternalAccountError {
            override val aclsAddExternalAccountErrorDrawable: Int
                get() = R.drawable.acls_ic_icon_alertx

            override val getAddExternalAccountErrorMessage: Int
                get() = R.string.acls_external_add_accounts_unable_to_add_external_account_giact_hard_failure_message

            override val getPositiveButtonText: Int
                get() = R.string.acls_back_to_account_text
        }
    ),
    ADD_ACCOUNT_API_HARD_FAILURE(
        object : ACLSAddExternalAccountError {
            override val aclsAddExternalAccountErrorDrawable: Int
                get() = R.drawable.acls_ic_icon_alertx

            override val getAddExternalAccountErrorMessage: Int
                get() = R.string.acls_external_add_accounts_service_or_timeout_failure_message_service_unavailable_message

            // This is the only constant that turns the link flag on.
            override val hasLink: Boolean
                get() = true

            override val getPositiveButtonText: Int
                get() = R.string.acls_back_to_account_text
        }
    ),
    /**
     * Uses a different drawable from the three alert cases and offers two buttons.
     */
    ACLS_ADD_EXTERNAL_ACCOUNT_SPEED_BUMP(
        object : ACLSAddExternalAccountError {
            override val aclsAddExternalAccountErrorDrawable: Int
                get() = R.drawable.acls_payment_history_error_icon

            override val getAddExternalAccountErrorMessage: Int
                get() = R.string.acls_speed_bump_cancel_text_message

            override val getPositiveButtonText: Int
                get() = R.string.acls_verify_account

            override val getNeutralButtonText: Int
                get() = R.string.acls_back_to_account_text
        }
    ),
    /**
     * Also has two buttons, and like all four constants it leaves the title null.
     */
    ADD_ACCOUNT_DUPLICATE_ERROR(
        object : ACLSAddExternalAccountError {
            override val aclsAddExternalAccountErrorDrawable: Int
                get() = R.drawable.acls_ic_icon_alertx

            override val getAddExternalAccountErrorMessage: Int
                get() = R.string.acls_external_add_accounts_already_exist_text_message

            override val getPositiveButtonText: Int
                get() = R.string.make_payment

            override val getNeutralButtonText: Int
                get() = R.string.acls_external_manage_title
        }
    )
}
