/*
 * Defines typed keys under which CreationExtrasProducerImpl.invoke stores each dependency it hands
 * to view model creation. Each key class fixes its type argument to the value it carries, so the
 * generic set and get calls on CreationExtras check that value's type at compile time. The keys
 * hold no state, and each class exposes one shared INSTANCE. The nested interfaces only group keys
 * by kind (API client, service, result, use case), so a parameter can be limited to one group.
 */
package SelvoFen.mobileaccept17;

import javax.annotation.Nonnull;
import SelvoFen.tax.TaxesSubmitter;
import SelvoFen.mobileaccept.credit.CreditCancelUseCase;
import SelvoFen.taxes2.TaxCallback;
import SelvoFen.faq2.FaqRepository;
import SelvoFen.PaymentHistory.PaymentHistoryUseCase;
import SelvoFen.Taxes.TaxesDataSource;
import SelvoFen.Pi.TipsFlowSource;
import SelvoFen.paymentcenter.PaymentCenterProvider;
import SelvoFen.taxes4.TaxesModifier;
import SelvoFen.tips.TipAmountUpdater;
import SelvoFen.taxusecase.LoadPaymentTaxesUseCase;
import SelvoFen.paymenttips.LoadPaymentTipsUseCase;
import SelvoFen.mobileaccept.navigation.ResultLiveDataProvider;
import SelvoFen.toggletips.MobileAcceptToggleTipsUseCase;
import SelvoFen.reversepayment.ReverseTransactionUseCase;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.device.MobileAcceptApiDeviceService;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptApiCreationExtrasKey;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms.MobileAcceptMarkTermsAcceptedUseCase;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms.MobileAcceptReadTermsAcceptedUseCase;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.pairing.MobileAcceptApiPairingService;

/**
 * Root of every key here, where T is the type of the value stored under the key. Extending
 * MobileAcceptApiCreationExtrasKey lets these keys go wherever that key type is accepted.
 */
public interface CreationExtrasKeys<T> extends MobileAcceptApiCreationExtrasKey<T> {

    public interface ApiClientKeys<T> extends CreationExtrasKeys<T> {

        /**
         * Carries the FaqRepository that the producer builds once in its constructor, so the value
         * does not change when another account is bound.
         */
        public static final class ApiClientKey implements ApiClientKeys<FaqRepository> {

            /**
             * No key class here overrides equals or hashCode, so a lookup matches only the
             * identical object. Always use INSTANCE rather than a new key, or the stored value
             * will not be found.
             */
            @Nonnull
            public static final ApiClientKey INSTANCE = new ApiClientKey();
        }
    }

    public static final class FeatureSwitchKey implements CreationExtrasKeys<MobileAcceptFeatureSwitch> {

        @Nonnull
        public static final FeatureSwitchKey INSTANCE = new FeatureSwitchKey();
    }

    /**
     * Groups keys whose values are service objects rather than use cases.
     */
    public interface ServiceKeys<T> extends CreationExtrasKeys<T> {

        public static final class DeviceServiceKey implements ServiceKeys<MobileAcceptApiDeviceService> {

            @Nonnull
            public static final DeviceServiceKey INSTANCE = new DeviceServiceKey();
        }

        /**
         * The producer writes this key only while it holds a pairing service, that is between a
         * MobileAcceptPageFragment attaching and detaching, so readers must handle the key being
         * absent.
         */
        public static final class PairingServiceKey implements ServiceKeys<MobileAcceptApiPairingService> {

            @Nonnull
            public static final PairingServiceKey INSTANCE = new PairingServiceKey();
        }
    }

    /**
     * Carries the view model provider that invoke reads from the FlowDefinition given to
     * bindAccount; until the first bindAccount this key is not written.
     */
    public static final class ResultKey implements CreationExtrasKeys<ResultLiveDataProvider> {

        @Nonnull
        public static final ResultKey INSTANCE = new ResultKey();
    }

    /**
     * Groups use-case keys, and invoke writes every key in this group each time it runs to
     * completion.
     */
    public interface UseCaseKeys<T> extends CreationExtrasKeys<T> {

        /**
         * Taxes and tips views for a payment; their values are built from the same repositories as
         * the TaxKeys and TipKeys values.
         */
        public interface PaymentKeys<T> extends UseCaseKeys<T> {

            public static final class PaymentLoadTaxesKey implements PaymentKeys<LoadPaymentTaxesUseCase> {

                @Nonnull
                public static final PaymentLoadTaxesKey INSTANCE = new PaymentLoadTaxesKey();
            }

            public static final class PaymentLoadTipsKey implements PaymentKeys<LoadPaymentTipsUseCase> {

                @Nonnull
                public static final PaymentLoadTipsKey INSTANCE = new PaymentLoadTipsKey();
            }

            /**
             * Both transaction values are built from a MobileAcceptTransactionService, a payment
             * task and the feature switch.
             */
            public interface TransactionKeys<T> extends PaymentKeys<T> {

                public static final class CreditTransactionKey implements TransactionKeys<CreditCancelUseCase> {

                    @Nonnull
                    public static final CreditTransactionKey INSTANCE = new CreditTransactionKey();
                }

                public static final class VoidTransactionKey implements TransactionKeys<ReverseTransactionUseCase> {

                    @Nonnull
                    public static final VoidTransactionKey INSTANCE = new VoidTransactionKey();
                }
            }
        }

        /**
         * The value is a PaymentCenterProvider created from the bound account model at the end of
         * bindAccount.
         */
        public static final class MerchantIdKey implements UseCaseKeys<PaymentCenterProvider> {

            @Nonnull
            public static final MerchantIdKey INSTANCE = new MerchantIdKey();
        }

        public static final class PaymentHistoryKey implements UseCaseKeys<PaymentHistoryUseCase> {

            @Nonnull
            public static final PaymentHistoryKey INSTANCE = new PaymentHistoryKey();
        }

        /**
         * The value types differ from the key names: create carries TaxesSubmitter, delete carries
         * TaxCallback, load carries TaxesDataSource and modify carries TaxesModifier.
         */
        public interface TaxKeys<T> extends UseCaseKeys<T> {

            public static final class CreateTaxKey implements TaxKeys<TaxesSubmitter> {

                @Nonnull
                public static final CreateTaxKey INSTANCE = new CreateTaxKey();
            }

            public static final class DeleteTaxKey implements TaxKeys<TaxCallback> {

                @Nonnull
                public static final DeleteTaxKey INSTANCE = new DeleteTaxKey();
            }

            public static final class LoadTaxesKey implements TaxKeys<TaxesDataSource> {

                @Nonnull
                public static final LoadTaxesKey INSTANCE = new LoadTaxesKey();
            }

            public static final class ModifyTaxKey implements TaxKeys<TaxesModifier> {

                @Nonnull
                public static final ModifyTaxKey INSTANCE = new ModifyTaxKey();
            }
        }

        /**
         * Terms values are built once from the activity in the producer's constructor, unlike the
         * account-bound use cases, so they stay the same across bindAccount calls.
         */
        public interface TermsKeys<T> extends UseCaseKeys<T> {

            public static final class MarkTermsAcceptedKey implements TermsKeys<MobileAcceptMarkTermsAcceptedUseCase> {

                @Nonnull
                public static final MarkTermsAcceptedKey INSTANCE = new MarkTermsAcceptedKey();
            }

            public static final class ReadTermsAcceptedKey implements TermsKeys<MobileAcceptReadTermsAcceptedUseCase> {

                @Nonnull
                public static final ReadTermsAcceptedKey INSTANCE = new ReadTermsAcceptedKey();
            }
        }

        /**
         * Load carries TipsFlowSource, modify carries TipAmountUpdater and toggle carries
         * MobileAcceptToggleTipsUseCase, and each value is replaced on every bindAccount.
         */
        public interface TipKeys<T> extends UseCaseKeys<T> {

            public static final class LoadTipsKey implements TipKeys<TipsFlowSource> {

                @Nonnull
                public static final LoadTipsKey INSTANCE = new LoadTipsKey();
            }

            public static final class ModifyTipKey implements TipKeys<TipAmountUpdater> {

                @Nonnull
                public static final ModifyTipKey INSTANCE = new ModifyTipKey();
            }

            public static final class ToggleTipsKey implements TipKeys<MobileAcceptToggleTipsUseCase> {

                @Nonnull
                public static final ToggleTipsKey INSTANCE = new ToggleTipsKey();
            }
        }
    }
}
