/*
 * Four singleton states in a sealed hierarchy, so a when over them needs no else branch.
 */
package com.sytarix.mbl.android.module.models.zelle

sealed class ZelleCustomerStatusRequirement {
    object NotEnrolled : ZelleCustomerStatusRequirement()
    object NoAccountIds : ZelleCustomerStatusRequirement()
    object NoActiveTokens : ZelleCustomerStatusRequirement()
    object AllGood : ZelleCustomerStatusRequirement()
}
