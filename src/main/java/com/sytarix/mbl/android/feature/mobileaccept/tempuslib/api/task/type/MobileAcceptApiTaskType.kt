/*
 * Sorts Mobile Accept tasks into a sealed hierarchy of singleton objects. The top split is
 * instantiation tasks versus payment tasks, and payment splits further into cancel kinds, accept
 * kinds and receipt lookup. Each leaf maps to a single SDK task name through sdkEvent, and any
 * type can build a Glassbox tracking map of itself.
 */
package com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.type

import SelvoFen.tracking2.GlassboxTrackable
import SelvoFen.tracking2.GlassboxTracking
import SelvoFen.mobileaccept.xmldsl.MobileAcceptSdkXmlDslName

sealed class MobileAcceptApiTaskType : GlassboxTrackable {

    /**
     * Passes the instance itself to GlassboxTracking, so every leaf object shares this one
     * tracking implementation.
     */
    override fun generateGlassboxTrackingMap(): Map<*, *> =
        GlassboxTracking.buildClassTrackingMap(this)

    /**
     * Each leaf returns a fixed constant from a getter; because the hierarchy is sealed, a when
     * over these types can be exhaustive.
     */
    abstract val sdkEvent: MobileAcceptSdkXmlDslName.ApiTaskName

    sealed class Instantiation : MobileAcceptApiTaskType() {
        object Initialize : Instantiation() {
            override val sdkEvent: MobileAcceptSdkXmlDslName.ApiTaskName get() = MobileAcceptSdkXmlDslName.ApiTaskName.INTERACTIVE_INITIALIZE
        }

        object Activate : Instantiation() {
            override val sdkEvent: MobileAcceptSdkXmlDslName.ApiTaskName get() = MobileAcceptSdkXmlDslName.ApiTaskName.INTERACTIVE_ACTIVATE
        }
    }

    sealed class Payment : MobileAcceptApiTaskType() {
        /**
         * Credit and Reverse share the Cancel branch yet map to different SDK names, CC_CREDIT and
         * CC_REVERSE.
         */
        sealed class Cancel : Payment() {
            object Credit : Cancel() {
                override val sdkEvent: MobileAcceptSdkXmlDslName.ApiTaskName get() = MobileAcceptSdkXmlDslName.ApiTaskName.CC_CREDIT
            }

            object Reverse : Cancel() {
                override val sdkEvent: MobileAcceptSdkXmlDslName.ApiTaskName get() = MobileAcceptSdkXmlDslName.ApiTaskName.CC_REVERSE
            }
        }

        /**
         * Reader maps to the interactive credit auth name, while Manual maps to CC_AUTH.
         */
        sealed class Accept : Payment() {
            object Reader : Accept() {
                override val sdkEvent: MobileAcceptSdkXmlDslName.ApiTaskName get() = MobileAcceptSdkXmlDslName.ApiTaskName.INTERACTIVE_CREDIT_AUTH
            }

            object Manual : Accept() {
                override val sdkEvent: MobileAcceptSdkXmlDslName.ApiTaskName get() = MobileAcceptSdkXmlDslName.ApiTaskName.CC_AUTH
            }
        }

        /**
         * ReceiptLookup sits directly under Payment, outside both Cancel and Accept.
         */
        object ReceiptLookup : Payment() {
            override val sdkEvent: MobileAcceptSdkXmlDslName.ApiTaskName get() = MobileAcceptSdkXmlDslName.ApiTaskName.CC_RECEIPT_RETRIEVE
        }
    }
}
