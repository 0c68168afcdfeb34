package com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data

import androidx.annotation.CallSuper
import SelvoFen.Pg.CancelReverseBindings
import SelvoFen.mobileaccept.convert.ActivateMapper
import SelvoFen.mobileaccept.convert.InstantiationDataMapper
import androidx.annotation.Size

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReaderType
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.MobileAcceptApiTaskInput

import java.math.BigDecimal
import java.util.UUID

/**
 * Input data for the Mobile Accept API tasks.
 */
interface MobileAcceptApiTaskInputData {

    /**
     * Input data for payment tasks.
     */
    interface PaymentData : MobileAcceptApiTaskInputData

    /**
     * Task input data for Instantiation tasks.
     */
    interface InstantiationData : MobileAcceptApiTaskInputData {
        val rnChainCert: String
        val rnChainCode: Int
        val unitNumber: String
        val activationInfo: String

        /**
         * True if the [activationInfo] was replaced locally through [withNewActivationInfo].
         */
        val withLocallyUpdatedActivationInfo: Boolean get() = false

        /**
         * The initialization task can only run once an [activationInfo] is present.
         */
        val canInitialize: Boolean get() = activationInfo.isNotEmpty()

        // Initialization task data: rnChainCert, rnChainCode and unitNumber.
        interface Initialize : InstantiationData {
            override val rnChainCode: Int
            override val unitNumber: String
            override val rnChainCert: String
        }

        // Activation task data: the activation info.
        interface Activate : InstantiationData {
            override val activationInfo: String
        }

        // Copies this data with a new activation info and marks it as locally updated.
        @CallSuper
        fun withNewActivationInfo(newActivationInfo: String) = object : InstantiationData {
            // Values are read once when the copy is built, so later changes on the source are not
            // seen. The copy is a plain InstantiationData, neither Initialize nor Activate.
            override val rnChainCode = this@InstantiationData.rnChainCode
            override val rnChainCert = this@InstantiationData.rnChainCert
            override val unitNumber = this@InstantiationData.unitNumber
            // canInitialize on the copy follows this value, so an empty newActivationInfo gives
            // false.
            override val activationInfo = newActivationInfo
            override val withLocallyUpdatedActivationInfo = true
        }

        // Build the instantiation task inputs from this InstantiationData instance.
        @CallSuper
        fun buildActivationTaskInput(): MobileAcceptApiTaskInput.Instantiation.Activate {
            // Captured before the anonymous objects, because inside them this refers to the new
            // object and not to this InstantiationData.
            val source: InstantiationData = this@InstantiationData
            return object : MobileAcceptApiTaskInput.Instantiation.Activate {
                override val data: Activate = object : Activate {
                    override val rnChainCode = source.rnChainCode
                    override val rnChainCert = source.rnChainCert
                    override val unitNumber = source.unitNumber
                    // A getter, so the mapper runs on every read and receives the new Activate
                    // object, not source; the source's activationInfo is not carried over.
                    override val activationInfo: String get() = ActivateMapper.toActivateText(this)
                }
            }
        }

        /**
         * Builds the initialization task input; only activationInfo is taken from this instance.
         */
        @CallSuper
        fun buildInitializationTaskInput(): MobileAcceptApiTaskInput.Instantiation.Initialize {
            val source: InstantiationData = this@InstantiationData
            return object : MobileAcceptApiTaskInput.Instantiation.Initialize {
                override val data: Initialize = object : Initialize {
                    override val activationInfo = source.activationInfo
                    // rnChainCode, rnChainCert and unitNumber are resolved through InstantiationDataMapper.
                    override val rnChainCode get() = InstantiationDataMapper.toInitializeCode(this)
                    override val rnChainCert get() = InstantiationDataMapper.toInitializeText(this)
                    override val unitNumber get() = InstantiationDataMapper.toInitializeLabel(this)
                }
            }
        }
    }

    interface GUID : MobileAcceptApiTaskInputData {
        val paymentGUID: String
        fun pncTransactionGuid(): UUID
    }

    interface Memo : MobileAcceptApiTaskInputData {
        val paymentMemo: String
    }

    interface PaymentAmount : MobileAcceptApiTaskInputData {
        val taxAmount: BigDecimal
        val paymentAmount: BigDecimal
        val tipAmount: BigDecimal
    }

    interface SdkActivationDeviceData : MobileAcceptApiTaskInputData {
        val sdkActivationDevice: String
    }

    interface PaymentInputData<out I : MobileAcceptApiTaskInput.Payment> : PaymentData

    interface CreditPaymentInputData :
        CancelDataPayment<MobileAcceptApiTaskInput.Payment.Cancel.Credit> {

        val lookupGUID: GUID
        val paymentCreditMemo: Memo
        val amount: PaymentAmount

        /**
         * Build our [MobileAcceptApiTaskInput.Payment.Cancel] input from this [CreditPaymentInputData] instance.
         */
        fun buildTaskInput(guid: GUID) = object : MobileAcceptApiTaskInput.Payment.Cancel.Credit {
            // The task input's guid is the argument passed in, not lookupGUID.
            override val guid: GUID = guid

            // Carries this [CreditPaymentInputData] as the task input's data.
            override val data: CreditPaymentInputData = this@CreditPaymentInputData
        }
    }

    interface ReversePaymentInputData : CancelDataPayment<MobileAcceptApiTaskInput.Payment.Cancel.Reverse> {

        val guid: GUID

        fun buildTaskInput() = object : MobileAcceptApiTaskInput.Payment.Cancel.Reverse {

            // Carries this [ReversePaymentInputData] as the task input's data.
            override val data: ReversePaymentInputData = this@ReversePaymentInputData

            // Resolved on every read from this task input through CancelReverseBindings instead of
            // being fixed when the input is built.
            override val guid: GUID
                get() =
                    CancelReverseBindings.getReverseGuid(this)
        }
    }

    interface CancelDataPayment<out I : MobileAcceptApiTaskInput.Payment.Cancel> : PaymentInputData<I>

    /**
     * Input data for accepting a payment; implemented by [ReaderInputData] and [ManualInputData].
     */
    interface AcceptInputData<out I : MobileAcceptApiTaskInput.Payment.Accept> : PaymentInputData<I> {
        val metaDataEvent: MobileAcceptPaymentMetaDataEvent

        /**
         * Builds the [MobileAcceptApiTaskInput.Payment.Accept] task input; implemented by each sub interface.
         */
        fun buildTaskInput(
            sdkActivationDeviceData: SdkActivationDeviceData,
            guid: GUID,
            amount: PaymentAmount,
            memo: Memo,
        ): I
    }

    /**
     * Accept input data for payments taken with a reader.
     */
    interface ReaderInputData : AcceptInputData<MobileAcceptApiTaskInput.Payment.Accept.Reader> {
        val deviceId: String
        /**
         * E_DYNAMO unless an implementation overrides it.
         */
        val deviceType: MobileAcceptApiReaderType get() = MobileAcceptApiReaderType.E_DYNAMO

        /**
         * Build our [MobileAcceptApiTaskInput.Payment.Accept] input from this [ReaderInputData] instance.
         */
        override fun buildTaskInput(
            sdkActivationDeviceData: SdkActivationDeviceData,
            guid: GUID,
            amount: PaymentAmount,
            memo: Memo,
        ) = object : MobileAcceptApiTaskInput.Payment.Accept.Reader {
            // Stored as given when the input is built. The caller decides which GUID, amount, memo
            // and device data go with this reader data.
            override val guid: GUID = guid
            override val amount: PaymentAmount = amount
            override val memo: Memo = memo
            override val sdkActivationDeviceData: SdkActivationDeviceData = sdkActivationDeviceData

            // Carries this [ReaderInputData] as the task input's data.
            override val data: ReaderInputData = this@ReaderInputData
        }
    }

    /**
     * Accept input data entered manually.
     */
    interface ManualInputData : AcceptInputData<MobileAcceptApiTaskInput.Payment.Accept.Manual> {
        /**
         * androidx Size bounds are checked by lint only; nothing here rejects a value of another
         * length at runtime.
         */
        @get:Size(min = 14, max = 16) val ccAccountNumber: String
        @get:Size(min = 3, max = 4) val cvv: String
        @get:Size(min = 5, max = 5) val expirationDateMMYY: String
        /**
         * Size(5) means an exact length of 5.
         */
        @get:Size(5) val zipCode: String

        /**
         * Build our [MobileAcceptApiTaskInput.Payment.Accept] input from this [ManualInputData] instance.
         */
        override fun buildTaskInput(
            sdkActivationDeviceData: SdkActivationDeviceData,
            guid: GUID,
            amount: PaymentAmount,
            memo: Memo,
        ) = object : MobileAcceptApiTaskInput.Payment.Accept.Manual {
            // Stored as given when the input is built, as for the reader input.
            override val guid: GUID = guid
            override val amount: PaymentAmount = amount
            override val memo: Memo = memo
            override val sdkActivationDeviceData: SdkActivationDeviceData = sdkActivationDeviceData

            // Carries this [ManualInputData] as the task input's data.
            override val data: ManualInputData = this@ManualInputData
        }
    }

    interface ReceiptLookupInputData : PaymentInputData<MobileAcceptApiTaskInput.Payment.ReceiptLookup> {

        /**
         * Customer system code; empty by default.
         */
        val ccSystemCode: String
            get() = ""

        fun buildTaskInput(guid: GUID) = object : MobileAcceptApiTaskInput.Payment.ReceiptLookup {
            override val guid: GUID = guid
            override val data: ReceiptLookupInputData = this@ReceiptLookupInputData
        }
    }
}
