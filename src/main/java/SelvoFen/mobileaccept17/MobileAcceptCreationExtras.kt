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
    get() = this[CreationExtrasKeys.UseCaseKeys.TaxKeys.CreateTaxKey.INSTANCE] as TaxesSubmitter

// Extension Property used to retrieve the [CreditCancelUseCase] used to credit transactions
val CreationExtras.creditTransactionUseCase: CreditCancelUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentKeys.TransactionKeys.CreditTransactionKey.INSTANCE] as CreditCancelUseCase

// Extension Property used to retrieve the [TaxCallback] used to delete taxes
val CreationExtras.deleteTaxUseCase: TaxCallback
    get() = this[CreationExtrasKeys.UseCaseKeys.TaxKeys.DeleteTaxKey.INSTANCE] as TaxCallback

// Extension Property to obtain the device service
internal val CreationExtras.deviceService: MobileAcceptApiDeviceService
    get() = this[CreationExtrasKeys.ServiceKeys.DeviceServiceKey.INSTANCE] as MobileAcceptApiDeviceService

// Extension Property used to retrieve the [FaqRepository]
val CreationExtras.faqRepository: FaqRepository
    get() = this[CreationExtrasKeys.ApiClientKeys.ApiClientKey.INSTANCE] as FaqRepository

// Extension Property used to obtain the [LoadPaymentTaxesUseCase] used to load the taxes of a payment
val CreationExtras.loadPaymentTaxesUseCase: LoadPaymentTaxesUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentKeys.PaymentLoadTaxesKey.INSTANCE] as LoadPaymentTaxesUseCase

// Extension Property used to obtain the [LoadPaymentTipsUseCase] used to load the tips of a payment
val CreationExtras.loadPaymentTipsUseCase: LoadPaymentTipsUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentKeys.PaymentLoadTipsKey.INSTANCE] as LoadPaymentTipsUseCase

// Extension Property used to retrieve the [TaxesDataSource] used to load the taxes
val CreationExtras.loadTaxesUseCase: TaxesDataSource
    get() = this[CreationExtrasKeys.UseCaseKeys.TaxKeys.LoadTaxesKey.INSTANCE] as TaxesDataSource

// Extension Property used to retrieve the [TipsFlowSource] used to load the tips
val CreationExtras.loadTipsUseCase: TipsFlowSource
    get() = this[CreationExtrasKeys.UseCaseKeys.TipKeys.LoadTipsKey.INSTANCE] as TipsFlowSource

// Extension Property used to mark Terms and Conditions as accepted.
internal val CreationExtras.markTermsAcceptedUseCase: MobileAcceptMarkTermsAcceptedUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.TermsKeys.MarkTermsAcceptedKey.INSTANCE] as MobileAcceptMarkTermsAcceptedUseCase

// Extension Property used to obtain the [PaymentCenterProvider] used to load the merchant ID
val CreationExtras.merchantIdUseCase: PaymentCenterProvider
    get() = this[CreationExtrasKeys.UseCaseKeys.MerchantIdKey.INSTANCE] as PaymentCenterProvider

// Extension Property used to retrieve the [TaxesModifier] used to modify taxes
val CreationExtras.modifyTaxUseCase: TaxesModifier
    get() = this[CreationExtrasKeys.UseCaseKeys.TaxKeys.ModifyTaxKey.INSTANCE] as TaxesModifier

// Extension Property used to retrieve the [TipAmountUpdater] used to modify tips
val CreationExtras.modifyTipUseCase: TipAmountUpdater
    get() = this[CreationExtrasKeys.UseCaseKeys.TipKeys.ModifyTipKey.INSTANCE] as TipAmountUpdater

// Extension Property used to retrieve the holder of the navigation graph live data
val CreationExtras.navigationGraphLiveDataHolder: ResultLiveDataProvider
    get() = this[CreationExtrasKeys.ResultKey.INSTANCE] as ResultLiveDataProvider

// Extension Property to obtain the service for terminal pairing
val CreationExtras.pairingService: MobileAcceptApiPairingService
    get() = this[CreationExtrasKeys.ServiceKeys.PairingServiceKey.INSTANCE] as MobileAcceptApiPairingService

// Extension Property used to retrieve the [PaymentHistoryUseCase] used to get the payment history
val CreationExtras.paymentHistoryUseCase: PaymentHistoryUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentHistoryKey.INSTANCE] as PaymentHistoryUseCase

// Extension Property used to read whether Terms and Conditions were accepted.
internal val CreationExtras.readTermsAcceptedUseCase: MobileAcceptReadTermsAcceptedUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.TermsKeys.ReadTermsAcceptedKey.INSTANCE] as MobileAcceptReadTermsAcceptedUseCase

// Extension Property used to retrieve the [ReverseTransactionUseCase] used to reverse a transaction
val CreationExtras.reverseTransactionUseCase: ReverseTransactionUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.PaymentKeys.TransactionKeys.VoidTransactionKey.INSTANCE] as ReverseTransactionUseCase

// Extension Property used to retrieve the [MobileAcceptFeatureSwitch]
val CreationExtras.featureSwitch: MobileAcceptFeatureSwitch
    get() = this[CreationExtrasKeys.FeatureSwitchKey.INSTANCE] as MobileAcceptFeatureSwitch

// Extension Property used to obtain the [MobileAcceptToggleTipsUseCase] used to toggle tips
val CreationExtras.toggleTipsUseCase: MobileAcceptToggleTipsUseCase
    get() = this[CreationExtrasKeys.UseCaseKeys.TipKeys.ToggleTipsKey.INSTANCE] as MobileAcceptToggleTipsUseCase
