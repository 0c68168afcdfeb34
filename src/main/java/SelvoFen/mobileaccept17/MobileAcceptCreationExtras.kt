package SelvoFen.mobileaccept17

import androidx.lifecycle.viewmodel.CreationExtras
import SelvoFen.tax.TaxesSubmitter
import SelvoFen.mobileaccept.credit.CreditCancelUseCase
import SelvoFen.taxes2.TaxCallback
import SelvoFen.faq2.FaqRepository
import SelvoFen.taxusecase.LoadPaymentTaxesUseCase
import SelvoFen.paymenttips.LoadPaymentTipsUseCase
import SelvoFen.Taxes.TaxesDataSource
import SelvoFen.Pi.TipsFlowSource
import SelvoFen.paymentcenter.PaymentCenterProvider
import SelvoFen.taxes4.TaxesModifier
import SelvoFen.tips.TipAmountUpdater
import SelvoFen.mobileaccept.navigation.ResultLiveDataProvider
import SelvoFen.PaymentHistory.PaymentHistoryUseCase
import SelvoFen.reversepayment.ReverseTransactionUseCase
import SelvoFen.toggletips.MobileAcceptToggleTipsUseCase
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.device.MobileAcceptApiDeviceService
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms.MobileAcceptMarkTermsAcceptedUseCase
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms.MobileAcceptReadTermsAcceptedUseCase
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.pairing.MobileAcceptApiPairingService

// Extension Property used to retrieve the [TaxesSubmitter] used to create taxes
val CreationExtras.createTaxUseCase: TaxesSubmitter
    get() = this[CreationExtrasKeys.UseCaseKeys.TaxKeys.CreateTaxKey] as TaxesSubmitter

// Extension Property used to retrieve the [CreditCancelUseCase] used to credit transactions
val CreationExtras.creditTransactionUseCase: CreditCancelUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentKeys.TransactionKeys.CreditTransactionKey] as CreditCancelUseCase

// Extension Property used to retrieve the [TaxCallback] used to delete taxes
val CreationExtras.deleteTaxUseCase: TaxCallback
    get() = this[CreationExtrasKeys.UseCaseKeys.TaxKeys.DeleteTaxKey] as TaxCallback

// Extension Property to obtain the device service
val CreationExtras.deviceService: MobileAcceptApiDeviceService
    get() = this[CreationExtrasKeys.ServiceKeys.DeviceServiceKey] as MobileAcceptApiDeviceService

// Extension Property used to retrieve the [FaqRepository]
val CreationExtras.faqRepository: FaqRepository
    get() = this[CreationExtrasKeys.ApiClientKeys.ApiClientKey] as FaqRepository

// Extension Property used to obtain the [LoadPaymentTaxesUseCase] used to load the taxes of a payment
val CreationExtras.loadPaymentTaxesUseCase: LoadPaymentTaxesUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentKeys.PaymentLoadTaxesKey] as LoadPaymentTaxesUseCase

// Extension Property used to obtain the [LoadPaymentTipsUseCase] used to load the tips of a payment
val CreationExtras.loadPaymentTipsUseCase: LoadPaymentTipsUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentKeys.PaymentLoadTipsKey] as LoadPaymentTipsUseCase

// Extension Property used to retrieve the [TaxesDataSource] used to load the taxes
val CreationExtras.loadTaxesUseCase: TaxesDataSource
    get() = this[CreationExtrasKeys.UseCaseKeys.TaxKeys.LoadTaxesKey] as TaxesDataSource

// Extension Property used to retrieve the [TipsFlowSource] used to load the tips
val CreationExtras.loadTipsUseCase: TipsFlowSource
    get() = this[CreationExtrasKeys.UseCaseKeys.TipKeys.LoadTipsKey] as TipsFlowSource

// Extension Property used to mark Terms and Conditions as accepted.
val CreationExtras.markTermsAcceptedUseCase: MobileAcceptMarkTermsAcceptedUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.TermsKeys.MarkTermsAcceptedKey] as MobileAcceptMarkTermsAcceptedUseCase

// Extension Property used to obtain the [PaymentCenterProvider] used to load the merchant ID
val CreationExtras.merchantIdUseCase: PaymentCenterProvider
    get() = this[CreationExtrasKeys.UseCaseKeys.MerchantIdKey] as PaymentCenterProvider

// Extension Property used to retrieve the [TaxesModifier] used to modify taxes
val CreationExtras.modifyTaxUseCase: TaxesModifier
    get() = this[CreationExtrasKeys.UseCaseKeys.TaxKeys.ModifyTaxKey] as TaxesModifier

// Extension Property used to retrieve the [TipAmountUpdater] used to modify tips
val CreationExtras.modifyTipUseCase: TipAmountUpdater
    get() = this[CreationExtrasKeys.UseCaseKeys.TipKeys.ModifyTipKey] as TipAmountUpdater

// Extension Property used to retrieve the holder of the navigation graph live data
val CreationExtras.navigationGraphLiveDataHolder: ResultLiveDataProvider
    get() = this[CreationExtrasKeys.ResultKey] as ResultLiveDataProvider

// Extension Property to obtain the service for terminal pairing
val CreationExtras.pairingService: MobileAcceptApiPairingService
    get() = this[CreationExtrasKeys.ServiceKeys.PairingServiceKey] as MobileAcceptApiPairingService

// Extension Property used to retrieve the [PaymentHistoryUseCase] used to get the payment history
val CreationExtras.paymentHistoryUseCase: PaymentHistoryUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentHistoryKey] as PaymentHistoryUseCase

// Extension Property used to read whether Terms and Conditions were accepted.
val CreationExtras.readTermsAcceptedUseCase: MobileAcceptReadTermsAcceptedUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.TermsKeys.ReadTermsAcceptedKey] as MobileAcceptReadTermsAcceptedUseCase

// Extension Property used to retrieve the [ReverseTransactionUseCase] used to reverse a transaction
val CreationExtras.reverseTransactionUseCase: ReverseTransactionUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentKeys.TransactionKeys.VoidTransactionKey] as ReverseTransactionUseCase

// Extension Property used to retrieve the [MobileAcceptFeatureSwitch]
val CreationExtras.featureSwitch: MobileAcceptFeatureSwitch
    get() = this[CreationExtrasKeys.FeatureSwitchKey] as MobileAcceptFeatureSwitch

// Extension Property used to obtain the [MobileAcceptToggleTipsUseCase] used to toggle tips
val CreationExtras.toggleTipsUseCase: MobileAcceptToggleTipsUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.TipKeys.ToggleTipsKey] as MobileAcceptToggleTipsUseCase
