/*
 * Two-value tag that each ACLSTransferDestination carries as its aclsAccountType.
 */
package com.sytarix.mbl.android.module.acls.data.model

enum class ACLSAccountType {
    ON_US_ACCOUNT,
    OFF_US_ACCOUNT
}
