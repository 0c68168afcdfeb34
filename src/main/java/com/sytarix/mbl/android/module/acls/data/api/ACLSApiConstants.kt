/*
 * Holds the path segments placed after the caller's base path, plus header strings, for the ACLS
 * Retrofit interfaces.
 */
package com.sytarix.mbl.android.module.acls.data.api

object ACLSApiConstants {
    // Base paths for the microservices
    const val ACLS_V1 = "acls-lending-payments/v1"
    const val ACLS_V2 = "acls-lending-payments/v2"
    const val ACLS_MANAGE_EXTERNAL_V1 = "external-accounts/v1"

    const val PAYMENT_EVALUATION_HEADER = "operation: EVALUATION"
    const val HEADER_DUPLICATE_PAYMENT = "duplicatePaymentOverrideIndicator"
}
