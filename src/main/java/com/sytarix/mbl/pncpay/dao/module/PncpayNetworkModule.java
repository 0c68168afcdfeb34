/*
 * Holds one fixed set of 28 network-side collaborators and hands each out through a getter, with a
 * static slot so other code can reach one shared instance. These are interactors, managers, a
 * fetcher, repositories and a resolver. A caller fills the nested Builder through chained setters,
 * and build() passes every held value positionally into the 28-argument constructor. The
 * constructor copies each value into a final field. The finished module is registered with
 * setNetworkModule, and later code fetches it with getNetworkModule and calls the getter for the
 * collaborator it needs. Nothing is created, looked up or validated here: every object comes from
 * whoever fills the Builder or calls the constructor.
 */
package com.sytarix.mbl.pncpay.dao.module;

import SelvoFen.pncpay14.GeoLocationManager;
import SelvoFen.pncpay14.LostOrStolenManager;
import SelvoFen.pncpay14.TransactionHistoryInteractor;
import androidx.annotation.NonNull;
import SelvoFen.activation3.CardActivationManager;
import SelvoFen.linkaccount.LinkAccountRepository;
import SelvoFen.pncpaycard.PncpayCardFetcher;
import SelvoFen.pncpay.cardhub.CardHubInteractor;
import SelvoFen.creditlimit3.CreditLimitManager;
import SelvoFen.easylock3.EasyLockManager;
import SelvoFen.easylock3.ApiVersionResolver;
import SelvoFen.cardreplacement.CardReplacementManager;
import SelvoFen.incomecapture.IncomeCaptureRepository;

import com.sytarix.mbl.pncpay.dao.interactor.PncpayAuthorizedUserInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayBalanceTransferInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayCampusCardInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayDeviceTokenInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayEligibleCardsInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayEnrollDeviceInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayEnrolledCardsInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayEnrollmentInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayFicoInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayItineraryInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayMerchantInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayPayPalInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayPwRInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpaySetDefaultCardInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayTokenActionInteractor;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayVisaCheckoutInteractor;

/**
 * Module that defines the network interactors of PNC Pay.
 */
public class PncpayNetworkModule {
    /**
     * Shared instance reached through getNetworkModule and setNetworkModule. It stays null until
     * setNetworkModule runs, and each later call replaces it, so code that reads it must run after
     * registration.
     */
    private static PncpayNetworkModule networkModule;
    /**
     * Every collaborator field from here down is final and assigned once in the constructor, so a
     * module never swaps a collaborator after it is built. Replacing one means building and
     * registering a new module. Many field names end in Interactor while their declared types are
     * managers, a fetcher, repositories or a resolver. The getters return the declared types.
     */
    private final LostOrStolenManager pncpayLostOrStolenInteractor;
    private final PncpaySetDefaultCardInteractor setDefaultCardInteractor;
    private final PncpayPwRInteractor pncpayPwRInteractor;
    private final CreditLimitManager pncpayManageCreditLimitInteractor;
    private final PncpayMerchantInteractor pncpayMerchantInteractor;
    private final PncpayAuthorizedUserInteractor pncpayAuthorizedUserInteractor;
    private final PncpayPayPalInteractor pncpayPayPalInteractor;
    private final PncpayEnrollDeviceInteractor enrollDeviceInteractor;
    private final PncpayEnrolledCardsInteractor enrolledCardsInteractor;
    private final PncpayDeviceTokenInteractor deviceTokenInteractor;
    private final PncpayEligibleCardsInteractor eligibleCardsInteractor;
    private final PncpayItineraryInteractor pncpayItineraryInteractor;
    /**
     * CardActivationManager, PncpayCardFetcher and the other imported types outside this package
     * are only stored and returned here; this class calls no method on any of them.
     */
    private final CardActivationManager pncpayCardActivationInteractor;
    private final PncpayCardFetcher pncpayCardInteractor;
    private final PncpayBalanceTransferInteractor pncpayBalanceTransferInteractor;
    private final GeoLocationManager pncpayGeoLocationInteractor;
    private final IncomeCaptureRepository pncpayIncomeCaptureInteractor;
    private final PncpayCampusCardInteractor pncpayCampusCardInteractor;
    private final CardReplacementManager pncpayCardReplacementInteractor;
    /**
     * Declared as ApiVersionResolver from the easylock3 package. It is a separate object from the
     * EasyLockManager held in pncpayEasyLockInteractor, and it comes back through its own getter.
     */
    private final ApiVersionResolver pncpayEasyLockTermsAndConditionsInteractor;
    private final PncpayFicoInteractor pncpayFicoInteractor;
    private final PncpayVisaCheckoutInteractor visaCheckoutInteractor;
    private final PncpayTokenActionInteractor tokenActionInteractor;
    private final PncpayEnrollmentInteractor pncpayEnrollmentInteractor;
    private final CardHubInteractor pncpayCardhubInteractor;
    private final TransactionHistoryInteractor transactionInfoInteractor;
    private final EasyLockManager pncpayEasyLockInteractor;
    private final LinkAccountRepository pncpayLinkAccountInteractor;

    public PncpayNetworkModule(@NonNull PncpayDeviceTokenInteractor deviceTokenInteractor,
                               @NonNull PncpayEligibleCardsInteractor eligibleCardsInteractor,
                               @NonNull PncpayEnrollDeviceInteractor enrollDeviceInteractor,
                               @NonNull PncpayEnrolledCardsInteractor enrolledCardsInteractor,
                               @NonNull PncpaySetDefaultCardInteractor setDefaultCardInteractor,
                               @NonNull TransactionHistoryInteractor transactionInfoInteractor,
                               @NonNull PncpayVisaCheckoutInteractor visaCheckoutInteractor,
                               @NonNull PncpayTokenActionInteractor tokenActionInteractor,
                               @NonNull LostOrStolenManager pncpayLostOrStolenInteractor,
                               @NonNull PncpayItineraryInteractor pncpayItineraryInteractor,
                               @NonNull PncpayFicoInteractor pncpayFicoInteractor,
                               @NonNull PncpayPwRInteractor pncpayPwRInteractor,
                               @NonNull CardReplacementManager pncpayCardReplacementInteractor,
                               @NonNull PncpayBalanceTransferInteractor pncpayBalanceTransferInteractor,
                               @NonNull IncomeCaptureRepository pncpayIncomeCaptureInteractor,
                               @NonNull CardHubInteractor pncpayCardhubInteractor,
                               @NonNull CreditLimitManager pncpayManageCreditLimitInteractor,
                               @NonNull EasyLockManager pncpayEasyLockInteractor,
                               @NonNull ApiVersionResolver pncpayEasyLockTermsAndConditionsInteractor,
                               @NonNull PncpayAuthorizedUserInteractor pncpayAuthorizedUserInteractor,
                               @NonNull PncpayMerchantInteractor pncpayMerchantInteractor,
                               @NonNull GeoLocationManager pncpayGeoLocationInteractor,
                               @NonNull PncpayEnrollmentInteractor pncpayEnrollmentInteractor,
                               @NonNull CardActivationManager pncpayCardActivationInteractor,
                               @NonNull PncpayCardFetcher pncpayCardInteractor,
                               @NonNull PncpayPayPalInteractor pncpayPayPalInteractor,
                               @NonNull PncpayCampusCardInteractor pncpayCampusCardInteractor,
                               @NonNull LinkAccountRepository pncpayLinkAccountInteractor) {
        // Each assignment is independent of the others, so their order has no effect. Each final
        // field must be assigned exactly once in this constructor, or the class does not compile.
        this.deviceTokenInteractor = deviceTokenInteractor;
        this.eligibleCardsInteractor = eligibleCardsInteractor;
        this.enrollDeviceInteractor = enrollDeviceInteractor;
        this.enrolledCardsInteractor = enrolledCardsInteractor;
        this.setDefaultCardInteractor = setDefaultCardInteractor;
        this.transactionInfoInteractor = transactionInfoInteractor;
        this.visaCheckoutInteractor = visaCheckoutInteractor;
        this.tokenActionInteractor = tokenActionInteractor;
        this.pncpayLostOrStolenInteractor = pncpayLostOrStolenInteractor;
        this.pncpayItineraryInteractor = pncpayItineraryInteractor;
        this.pncpayFicoInteractor = pncpayFicoInteractor;
        this.pncpayPwRInteractor = pncpayPwRInteractor;
        this.pncpayCardReplacementInteractor = pncpayCardReplacementInteractor;
        this.pncpayBalanceTransferInteractor = pncpayBalanceTransferInteractor;
        this.pncpayIncomeCaptureInteractor = pncpayIncomeCaptureInteractor;
        this.pncpayCardhubInteractor = pncpayCardhubInteractor;
        this.pncpayManageCreditLimitInteractor = pncpayManageCreditLimitInteractor;
        this.pncpayEasyLockInteractor = pncpayEasyLockInteractor;
        this.pncpayEasyLockTermsAndConditionsInteractor = pncpayEasyLockTermsAndConditionsInteractor;
        this.pncpayAuthorizedUserInteractor = pncpayAuthorizedUserInteractor;
        this.pncpayMerchantInteractor = pncpayMerchantInteractor;
        this.pncpayGeoLocationInteractor = pncpayGeoLocationInteractor;
        this.pncpayEnrollmentInteractor = pncpayEnrollmentInteractor;
        this.pncpayCardActivationInteractor = pncpayCardActivationInteractor;
        this.pncpayCardInteractor = pncpayCardInteractor;
        this.pncpayPayPalInteractor = pncpayPayPalInteractor;
        this.pncpayCampusCardInteractor = pncpayCampusCardInteractor;
        this.pncpayLinkAccountInteractor = pncpayLinkAccountInteractor;
    }

    /**
     * Returns the CardReplacementManager stored at construction. The getters do no lookup or lazy
     * creation, so every call on the same module yields the same reference.
     */
    public CardReplacementManager cardReplacementInteractor() {
        return pncpayCardReplacementInteractor;
    }

    /**
     * Uses the bare-name style, as do cardReplacementInteractor, incomeCaptureInteractor and
     * others, while some getters carry a get prefix. Callers must use the exact name declared here
     * rather than assume one pattern. Note the lower-case h in cardhub.
     */
    public CardHubInteractor cardhubInteractor() {
        return pncpayCardhubInteractor;
    }

    /**
     * Returns the CardActivationManager given to the constructor, or null if the Builder never
     * received one.
     */
    public CardActivationManager getPncpayCardActivationInteractor() {
        return pncpayCardActivationInteractor;
    }

    /**
     * The getter name says card interactor, but the returned type is PncpayCardFetcher, exactly
     * the object passed in as pncpayCardInteractor.
     */
    public PncpayCardFetcher getPncpayCardInteractor() {
        return pncpayCardInteractor;
    }

    /**
     * This getter and the next one return two different objects. This one gives the
     * EasyLockManager; getPncpayEasyLockTermsAndConditionsInteractor gives the ApiVersionResolver.
     */
    public EasyLockManager getPncpayEasyLockInteractor() {
        return pncpayEasyLockInteractor;
    }

    /**
     * Returns the ApiVersionResolver stored under the terms-and-conditions name. Its type is
     * unrelated to EasyLockManager, so the two cannot stand in for each other.
     */
    public ApiVersionResolver getPncpayEasyLockTermsAndConditionsInteractor() {
        return pncpayEasyLockTermsAndConditionsInteractor;
    }

    /**
     * Returns the GeoLocationManager from the pncpay14 package, the same package as
     * LostOrStolenManager and TransactionHistoryInteractor.
     */
    public GeoLocationManager getPncpayGeoLocationInteractor() {
        return pncpayGeoLocationInteractor;
    }

    /**
     * Exposed under an interactor name, but the value is the LinkAccountRepository handed to the
     * builder or constructor.
     */
    public LinkAccountRepository getPncpayLinkAccountInteractor() {
        return pncpayLinkAccountInteractor;
    }

    /**
     * Returns the LostOrStolenManager as declared, not a type from this module's interactor
     * package.
     */
    public LostOrStolenManager getPncpayLostOrStolenInteractor() {
        return pncpayLostOrStolenInteractor;
    }

    /**
     * Returns the CreditLimitManager stored under the manage-credit-limit field name.
     */
    public CreditLimitManager getPncpayManageCreditLimitInteractor() {
        return pncpayManageCreditLimitInteractor;
    }

    /**
     * Bare-name getter for the IncomeCaptureRepository; its Builder setter is
     * setPncpayIncomeCaptureInteractor, so getter and setter names do not mirror each other.
     */
    public IncomeCaptureRepository incomeCaptureInteractor() {
        return pncpayIncomeCaptureInteractor;
    }

    public TransactionHistoryInteractor transactionInfoInteractor() {
        return transactionInfoInteractor;
    }

    /**
     * Returns whatever setNetworkModule last stored, or null if it has not been called yet. Code
     * that runs before registration gets null and must handle that case.
     */
    public static PncpayNetworkModule getNetworkModule() {
        return networkModule;
    }

    public static void setNetworkModule(@NonNull PncpayNetworkModule networkModule) {
        PncpayNetworkModule.networkModule = networkModule;
    }

    public PncpayDeviceTokenInteractor deviceTokenInteractor() {
        return deviceTokenInteractor;
    }

    public PncpayEligibleCardsInteractor eligibleCardsInteractor() {
        return eligibleCardsInteractor;
    }

    public PncpayEnrollDeviceInteractor enrollDeviceInteractor() {
        return enrollDeviceInteractor;
    }

    public PncpayEnrolledCardsInteractor enrolledCardsInteractor() {
        return enrolledCardsInteractor;
    }

    /**
     * Bare name ficoInteractor, while the field and Builder setter use pncpayFicoInteractor.
     */
    public PncpayFicoInteractor ficoInteractor() {
        return pncpayFicoInteractor;
    }

    /**
     * The get-prefixed getters from here to getVisaCheckoutInteractor each return their field
     * unchanged, with no copying or wrapping.
     */
    public PncpayAuthorizedUserInteractor getPncpayAuthorizedUserInteractor() {
        return pncpayAuthorizedUserInteractor;
    }

    public PncpayBalanceTransferInteractor getPncpayBalanceTransferInteractor() {
        return pncpayBalanceTransferInteractor;
    }

    public PncpayCampusCardInteractor getPncpayCampusCardInteractor() {
        return pncpayCampusCardInteractor;
    }

    public PncpayEnrollmentInteractor getPncpayEnrollmentInteractor() {
        return pncpayEnrollmentInteractor;
    }

    /**
     * Returns the same field as itineraryInteractor() below. Both names always give the same
     * object, so either can be used.
     */
    public PncpayItineraryInteractor getPncpayItineraryInteractor() {
        return pncpayItineraryInteractor;
    }

    public PncpayMerchantInteractor getPncpayMerchantInteractor() {
        return pncpayMerchantInteractor;
    }

    public PncpayPayPalInteractor getPncpayPayPalInteractor() {
        return pncpayPayPalInteractor;
    }

    /**
     * Getter name drops the pncpay prefix, but the Builder setter keeps it as
     * setPncpayTokenActionInteractor.
     */
    public PncpayTokenActionInteractor getTokenActionInteractor() {
        return tokenActionInteractor;
    }

    public PncpayVisaCheckoutInteractor getVisaCheckoutInteractor() {
        return visaCheckoutInteractor;
    }

    /**
     * Second getter for pncpayItineraryInteractor, identical in result to
     * getPncpayItineraryInteractor.
     */
    public PncpayItineraryInteractor itineraryInteractor() {
        return pncpayItineraryInteractor;
    }

    /**
     * Bare-name getter for PncpayPwRInteractor. The lower-case r in pwr differs from the capital R
     * in the type and the field.
     */
    public PncpayPwRInteractor pwrInteractor() {
        return pncpayPwRInteractor;
    }

    /**
     * Returns the PncpaySetDefaultCardInteractor. Its Builder setter is named
     * setSetDefaultCardInteractor, doubling the set prefix.
     */
    public PncpaySetDefaultCardInteractor setDefaultCardInteractor() {
        return setDefaultCardInteractor;
    }

    /**
     * Mutable collector for the 28 collaborators, and every field starts as null. Each setter
     * stores its argument and returns this, so calls can be chained in any order and repeated,
     * with the last value winning. build() reads whatever is held at that moment, so an unset
     * collaborator reaches the module as null. The builder keeps its values after build(), so a
     * second build() gives another module that shares the same collaborator objects.
     */
    public static class Builder {
        private PncpayEnrolledCardsInteractor enrolledCardsInteractor;
        private PncpaySetDefaultCardInteractor setDefaultCardInteractor;
        private TransactionHistoryInteractor transactionInfoInteractor;
        private PncpayVisaCheckoutInteractor visaCheckoutInteractor;
        private LostOrStolenManager pncpayLostOrStolenInteractor;
        private PncpayItineraryInteractor pncpayItineraryInteractor;
        private PncpayFicoInteractor pncpayFicoInteractor;
        private PncpayPwRInteractor pncpayPwRInteractor;
        private CardReplacementManager pncpayCardReplacementInteractor;
        private PncpayBalanceTransferInteractor pncpayBalanceTransferInteractor;
        private IncomeCaptureRepository pncpayIncomeCaptureInteractor;
        private PncpayTokenActionInteractor tokenActionInteractor;
        private CardHubInteractor pncpayCardhubInteractor;
        private CreditLimitManager pncpayManageCreditLimitInteractor;
        private EasyLockManager pncpayEasyLockInteractor;
        private ApiVersionResolver pncpayEasyLockTermsAndConditionsInteractor;
        private PncpayAuthorizedUserInteractor pncpayAuthorizedUserInteractor;
        private PncpayMerchantInteractor pncpayMerchantInteractor;
        private GeoLocationManager pncpayGeoLocationInteractor;
        private PncpayEnrollmentInteractor pncpayEnrollmentInteractor;
        private CardActivationManager pncpayCardActivationInteractor;
        private PncpayCardFetcher pncpayCardInteractor;
        private PncpayPayPalInteractor pncpayPayPalInteractor;
        private PncpayCampusCardInteractor pncpayCampusCardInteractor;
        private PncpayDeviceTokenInteractor deviceTokenInteractor;
        private PncpayEligibleCardsInteractor eligibleCardsInteractor;
        private PncpayEnrollDeviceInteractor enrollDeviceInteractor;
        private LinkAccountRepository pncpayLinkAccountInteractor;

        /**
         * The setters from here through setTransactionInfoInteractor are grouped by name. The
         * remaining ones follow build() below, so a scan for a setter has to cover both groups.
         */
        public Builder setPncpayCardActivationInteractor(CardActivationManager pncpayCardActivationInteractor) {
            this.pncpayCardActivationInteractor = pncpayCardActivationInteractor;
            return this;
        }

        public Builder setPncpayCardInteractor(PncpayCardFetcher pncpayCardInteractor) {
            this.pncpayCardInteractor = pncpayCardInteractor;
            return this;
        }

        public Builder setPncpayCardReplacementInteractor(CardReplacementManager pncpayCardReplacementInteractor) {
            this.pncpayCardReplacementInteractor = pncpayCardReplacementInteractor;
            return this;
        }

        public Builder setPncpayCardhubInteractor(CardHubInteractor pncpayCardhubInteractor) {
            this.pncpayCardhubInteractor = pncpayCardhubInteractor;
            return this;
        }

        public Builder setPncpayEasyLockInteractor(EasyLockManager pncpayEasyLockInteractor) {
            this.pncpayEasyLockInteractor = pncpayEasyLockInteractor;
            return this;
        }

        public Builder setPncpayEasyLockTermsAndConditionsInteractor(ApiVersionResolver pncpayEasyLockTermsAndConditionsInteractor) {
            this.pncpayEasyLockTermsAndConditionsInteractor = pncpayEasyLockTermsAndConditionsInteractor;
            return this;
        }

        public Builder setPncpayGeoLocationInteractor(GeoLocationManager pncpayGeoLocationInteractor) {
            this.pncpayGeoLocationInteractor = pncpayGeoLocationInteractor;
            return this;
        }

        public Builder setPncpayIncomeCaptureInteractor(IncomeCaptureRepository pncpayIncomeCaptureInteractor) {
            this.pncpayIncomeCaptureInteractor = pncpayIncomeCaptureInteractor;
            return this;
        }

        /**
         * Stores the LinkAccountRepository, the last parameter of the constructor.
         */
        public Builder setPncpayLinkAccountInteractor(LinkAccountRepository pncpayLinkAccountInteractor) {
            this.pncpayLinkAccountInteractor = pncpayLinkAccountInteractor;
            return this;
        }

        public Builder setPncpayLostOrStolenInteractor(LostOrStolenManager pncpayLostOrStolenInteractor) {
            this.pncpayLostOrStolenInteractor = pncpayLostOrStolenInteractor;
            return this;
        }

        public Builder setPncpayManageCreditLimitInteractor(CreditLimitManager pncpayManageCreditLimitInteractor) {
            this.pncpayManageCreditLimitInteractor = pncpayManageCreditLimitInteractor;
            return this;
        }

        public Builder setTransactionInfoInteractor(@NonNull TransactionHistoryInteractor transactionInfoInteractor) {
            this.transactionInfoInteractor = transactionInfoInteractor;
            return this;
        }

        /**
         * Passes the builder fields in the constructor's parameter order, which matches neither
         * the builder's field order nor its setter order. Adding a collaborator means adding a
         * field, a getter, a setter, a constructor parameter and an argument here in the matching
         * position. The result is not registered here; callers pass it to setNetworkModule
         * themselves.
         */
        public PncpayNetworkModule build() {
            return new PncpayNetworkModule(deviceTokenInteractor, eligibleCardsInteractor, enrollDeviceInteractor, enrolledCardsInteractor, setDefaultCardInteractor, transactionInfoInteractor, visaCheckoutInteractor, tokenActionInteractor, pncpayLostOrStolenInteractor, pncpayItineraryInteractor, pncpayFicoInteractor, pncpayPwRInteractor, pncpayCardReplacementInteractor, pncpayBalanceTransferInteractor, pncpayIncomeCaptureInteractor, pncpayCardhubInteractor, pncpayManageCreditLimitInteractor, pncpayEasyLockInteractor, pncpayEasyLockTermsAndConditionsInteractor, pncpayAuthorizedUserInteractor, pncpayMerchantInteractor, pncpayGeoLocationInteractor, pncpayEnrollmentInteractor, pncpayCardActivationInteractor, pncpayCardInteractor, pncpayPayPalInteractor, pncpayCampusCardInteractor, pncpayLinkAccountInteractor);
        }

        public Builder setDeviceTokenInteractor(@NonNull PncpayDeviceTokenInteractor deviceTokenInteractor) {
            this.deviceTokenInteractor = deviceTokenInteractor;
            return this;
        }

        public Builder setEligibleCardsInteractor(@NonNull PncpayEligibleCardsInteractor eligibleCardsInteractor) {
            this.eligibleCardsInteractor = eligibleCardsInteractor;
            return this;
        }

        public Builder setEnrollDeviceInteractor(@NonNull PncpayEnrollDeviceInteractor enrollDeviceInteractor) {
            this.enrollDeviceInteractor = enrollDeviceInteractor;
            return this;
        }

        public Builder setEnrolledCardsInteractor(@NonNull PncpayEnrolledCardsInteractor enrolledCardsInteractor) {
            this.enrolledCardsInteractor = enrolledCardsInteractor;
            return this;
        }

        public Builder setPncpayAuthorizedUserInteractor(PncpayAuthorizedUserInteractor pncpayAuthorizedUserInteractor) {
            this.pncpayAuthorizedUserInteractor = pncpayAuthorizedUserInteractor;
            return this;
        }

        public Builder setPncpayBalanceTransferInteractor(PncpayBalanceTransferInteractor pncpayBalanceTransferInteractor) {
            this.pncpayBalanceTransferInteractor = pncpayBalanceTransferInteractor;
            return this;
        }

        public Builder setPncpayCampusCardInteractor(PncpayCampusCardInteractor pncpayCampusCardInteractor) {
            this.pncpayCampusCardInteractor = pncpayCampusCardInteractor;
            return this;
        }

        public Builder setPncpayEnrollmentInteractor(PncpayEnrollmentInteractor pncpayEnrollmentInteractor) {
            this.pncpayEnrollmentInteractor = pncpayEnrollmentInteractor;
            return this;
        }

        public Builder setPncpayFicoInteractor(PncpayFicoInteractor pncpayFicoInteractor) {
            this.pncpayFicoInteractor = pncpayFicoInteractor;
            return this;
        }

        public Builder setPncpayItineraryInteractor(PncpayItineraryInteractor pncpayItineraryInteractor) {
            this.pncpayItineraryInteractor = pncpayItineraryInteractor;
            return this;
        }

        public Builder setPncpayMerchantInteractor(PncpayMerchantInteractor pncpayMerchantInteractor) {
            this.pncpayMerchantInteractor = pncpayMerchantInteractor;
            return this;
        }

        public Builder setPncpayPayPalInteractor(PncpayPayPalInteractor pncpayPayPalInteractor) {
            this.pncpayPayPalInteractor = pncpayPayPalInteractor;
            return this;
        }

        public Builder setPncpayPwRInteractor(PncpayPwRInteractor pncpayPwRInteractor) {
            this.pncpayPwRInteractor = pncpayPwRInteractor;
            return this;
        }

        /**
         * Name keeps the pncpay prefix, but it fills the field tokenActionInteractor, which the
         * module later returns through getTokenActionInteractor.
         */
        public Builder setPncpayTokenActionInteractor(PncpayTokenActionInteractor tokenActionInteractor) {
            this.tokenActionInteractor = tokenActionInteractor;
            return this;
        }

        /**
         * Fills setDefaultCardInteractor, the fifth constructor argument in build().
         */
        public Builder setSetDefaultCardInteractor(@NonNull PncpaySetDefaultCardInteractor setDefaultCardInteractor) {
            this.setDefaultCardInteractor = setDefaultCardInteractor;
            return this;
        }

        /**
         * Fills visaCheckoutInteractor, later read back through getVisaCheckoutInteractor.
         */
        public Builder setVisaCheckoutInteractor(@NonNull PncpayVisaCheckoutInteractor visaCheckoutInteractor) {
            this.visaCheckoutInteractor = visaCheckoutInteractor;
            return this;
        }
    }
}
