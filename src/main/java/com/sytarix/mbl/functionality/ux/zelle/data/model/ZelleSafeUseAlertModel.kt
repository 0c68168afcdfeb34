/*
 * Describes the content of a safe-use alert: a title, four messages, optional button settings, an
 * alert type and tagging callbacks. SafeUseAlertBuilder gathers these values through chained
 * setters, each returning the same builder. build() then copies the builder's current values into
 * a new anonymous implementation. Setter calls made after build() do not change models that were
 * already built.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model

import SelvoFen.analytics.ZelleDeeplink
import android.text.SpannableStringBuilder
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

interface ZelleSafeUseAlertModel {
    val title: String
    val safeUseAlertMessageOne: SpannableStringBuilder
    val safeUseAlertMessageTwo: String
    val safeUseAlertMessageThree: String
    val safeUseAlertMessageFour: String
    /**
     * Null when the builder's safeUseAlertButtonConfig setter was never called; the same holds for
     * the type and tagging below.
     */
    val safeUseAlertButtonConfig: SafeUseAlertButtonConfig?
    val safeUseAlertType: SafeUseAlertType?
    val adobeTagging: AdobeTagging?

    //For Adobe Tagging
    data class AdobeTagging (
            val modal: () -> ZelleDeeplink,
            val positiveButtonAction: () -> ZelleDeeplink,
            val negativeButtonAction: () -> ZelleDeeplink
    )
    /**
     * Sealed with two object cases, so a when over it can be exhaustive without an else branch.
     */
    sealed class SafeUseAlertType {
        object SafeUseAlertDefault : SafeUseAlertType()
        object MeToMeAlert : SafeUseAlertType()
    }

    data class SafeUseAlertButtonConfig @JvmOverloads constructor(
            val positiveButtonText: String = "",
            val negativeButtonText: String = "",
            val positiveButtonClickHandler: () -> Boolean = { false },
            val negativeButtonClickHandler: () -> Boolean = { false }
    )

    class SafeUseAlertBuilder private constructor() {
        var tagging: AdobeTagging? = null

        companion object {
            /**
             * The getter makes a new builder on every access, so each chain starts from the
             * default values.
             */
            @JvmStatic
            val safeUseBuilder: SafeUseAlertBuilder
                get() = SafeUseAlertBuilder()
        }

        // Define default values
        private val titleTextDefault = ""
        // One instance per builder. Every model built without calling message1 gets this same
        // object.
        private val messageOneTextDefault = SpannableStringBuilder()
        private val messageTwoTextDefault = ""
        private val messageThreeTextDefault = ""
        private val messageFourTextDefault = ""
        // Public var, so callers can set it directly as well as through the chained setter.
        var alertButtonConfig: SafeUseAlertButtonConfig? = null
        var alertType: SafeUseAlertType? = null
        private var titleText = titleTextDefault
        private var messageOneText = messageOneTextDefault
        private var messageTwoText = messageTwoTextDefault
        private var messageThreeText = messageThreeTextDefault
        private var messageFourText = messageFourTextDefault
        // The lambda runs right away rather than when the model is built. Calling a setter twice
        // keeps the last value.
        fun title(_title: () -> String): SafeUseAlertBuilder {
            titleText = _title()
            return this
        }

        fun message1(_message1: () -> SpannableStringBuilder): SafeUseAlertBuilder {
            messageOneText = _message1()
            return this
        }

        fun message2(_message2: () -> String): SafeUseAlertBuilder {
            messageTwoText = _message2()
            return this
        }

        fun message3(_message3: () -> String): SafeUseAlertBuilder {
            messageThreeText = _message3()
            return this
        }

        fun message4(_message4: () -> String): SafeUseAlertBuilder {
            messageFourText = _message4()
            return this
        }

        fun safeUseAlertButtonConfig(safeUseAlertButtonConfig: SafeUseAlertButtonConfig): SafeUseAlertBuilder {
            alertButtonConfig = safeUseAlertButtonConfig
            return this
        }

        fun safeUseAlertType(safeUseAlertType: SafeUseAlertType): SafeUseAlertBuilder {
            alertType = safeUseAlertType
            return this
        }

        fun adobeTagging(adobeTagging: AdobeTagging): SafeUseAlertBuilder {
            tagging = adobeTagging
            return this
        }

        // The anonymous object's properties are set once, when build() runs, from the values the
        // builder holds at that moment.
        fun build(): ZelleSafeUseAlertModel =
            object : ZelleSafeUseAlertModel {
                override val title: String = titleText
                override val safeUseAlertMessageOne: SpannableStringBuilder = messageOneText
                override val safeUseAlertMessageTwo: String = messageTwoText
                override val safeUseAlertMessageThree: String = messageThreeText
                override val safeUseAlertMessageFour: String = messageFourText
                override val safeUseAlertButtonConfig: SafeUseAlertButtonConfig? = alertButtonConfig
                override val safeUseAlertType: SafeUseAlertType? = alertType
                override val adobeTagging: AdobeTagging? = tagging
            }
    }
}
