/*
 * Models a wire-transfer recipient as either a person or a business. The sealed parent declares
 * the shared address and contact fields, so code holding the parent can read them without knowing
 * the variant, and a when over the two subclasses can be exhaustive.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection

import androidx.annotation.Keep
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient

@Keep
sealed class WireTransferRecipient {

    /**
     * Null by default in both subclasses, while every other field defaults to an empty string, so
     * either variant can be built with no arguments.
     */
    abstract val wireRecipient: WireRecipient?
    abstract val country: String
    abstract val address1: String
    abstract val address2: String
    abstract val city: String
    abstract val state: String
    abstract val zipCode: String
    abstract val emailAddress: String
    abstract val phoneNumberType: String
    abstract val phoneNumber: String

    @Keep
    data class Person(
        val firstName: String = "",
        val lastName: String = "",

        override val country: String = "",
        override val wireRecipient: WireRecipient? = null,
        override val address1: String = "",
        override val address2: String = "",
        override val city: String = "",
        override val state: String = "",
        override val zipCode: String = "",
        override val emailAddress: String = "",
        override val phoneNumberType: String = "",
        override val phoneNumber: String = ""
    ) : WireTransferRecipient()

    /**
     * Differs from Person only in holding one businessName in place of separate first and last
     * names.
     */
    @Keep
    data class Business(
        val businessName: String = "",

        override val country: String = "",
        override val wireRecipient: WireRecipient? = null,
        override val address1: String = "",
        override val address2: String = "",
        override val city: String = "",
        override val state: String = "",
        override val zipCode: String = "",
        override val emailAddress: String = "",
        override val phoneNumberType: String = "",
        override val phoneNumber: String = ""
    ) : WireTransferRecipient()
}
