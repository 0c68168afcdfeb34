/*
 * Assembles a PncpayNetworkModule by fetching each interactor from its own static accessor
 * (getInstance, INSTANCE or instance) and handing it to the matching builder setter. Some
 * interactors take no arguments, while others receive the sharedPrefRepository or
 * defaultPaymentCardRepository from the repository module that is installed when the call runs,
 * and two also receive the Context. So PncpayRepositoryModule.setRepositoryModule must run before
 * getInstance, which is the order DefaultPncpayAppModule.initialize follows. The class is abstract
 * and package-private with only a static method, so code outside this package reaches it only
 * through the app module.
 */
package com.sytarix.mbl.pncpay.dao.module;

import SelvoFen.linkaccount.LinkAccountRepository;
import androidx.annotation.NonNull;
import SelvoFen.pncpay.cardhub.CardHubInteractor;
import SelvoFen.easylock3.EasyLockManager;
import SelvoFen.easylock3.ApiVersionResolver;
import SelvoFen.pncpay14.TransactionHistoryInteractor;
import SelvoFen.pncpay14.LostOrStolenManager;
import SelvoFen.cardreplacement.CardReplacementManager;
import SelvoFen.incomecapture.IncomeCaptureRepository;
import SelvoFen.creditlimit3.CreditLimitManager;
import SelvoFen.pncpay14.GeoLocationManager;
import SelvoFen.activation3.CardActivationManager;
import SelvoFen.pncpaycard.PncpayCardFetcher;

import android.content.Context;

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
 * Here the Network Modules are instantiated. Builds the network module from the interactors.
 */
abstract class DefaultPncpayNetworkModule {

    /**
     * Builds and returns a new PncpayNetworkModule on each call. ctx is passed only to the
     * enrolled cards and card hub interactors. Each repository argument calls
     * getRepositoryModule() again rather than caching it once, so every interactor gets whatever
     * repository module is current at that moment.
     */
    public static PncpayNetworkModule getInstance(@NonNull final Context ctx) {
        // Several slots take types named as managers, repositories or fetchers instead of
        // interactors, for example TransactionHistoryInteractor for setTransactionInfoInteractor
        // and LostOrStolenManager for setPncpayLostOrStolenInteractor. The set default card
        // interactor is the only one here that gets both the shared preference repository and the
        // default payment card repository.
        return new PncpayNetworkModule.Builder()
                .setDeviceTokenInteractor(PncpayDeviceTokenInteractor.getInstance(PncpayRepositoryModule
                        .getRepositoryModule().sharedPrefRepository))
                .setEligibleCardsInteractor(PncpayEligibleCardsInteractor.getInstance(PncpayRepositoryModule
                        .getRepositoryModule().defaultPaymentCardRepository))
                .setEnrollDeviceInteractor(PncpayEnrollDeviceInteractor.getInstance(PncpayRepositoryModule
                        .getRepositoryModule().sharedPrefRepository))
                .setSetDefaultCardInteractor(PncpaySetDefaultCardInteractor.getInstance(PncpayRepositoryModule
                                .getRepositoryModule().sharedPrefRepository,
                        PncpayRepositoryModule
                                .getRepositoryModule().defaultPaymentCardRepository))
                .setEnrolledCardsInteractor(PncpayEnrolledCardsInteractor.getInstance(ctx,
                        PncpayRepositoryModule
                                .getRepositoryModule().sharedPrefRepository))
                .setTransactionInfoInteractor(TransactionHistoryInteractor.getInstance(
                        PncpayRepositoryModule
                                .getRepositoryModule().sharedPrefRepository))
                .setVisaCheckoutInteractor(PncpayVisaCheckoutInteractor.getInstance())
                .setPncpayTokenActionInteractor(PncpayTokenActionInteractor.getInstance())
                .setPncpayLostOrStolenInteractor(LostOrStolenManager.getInstance())
                .setPncpayItineraryInteractor(PncpayItineraryInteractor.getInstance())
                .setPncpayFicoInteractor(PncpayFicoInteractor.getInstance())
                .setPncpayPwRInteractor(PncpayPwRInteractor.getInstance(
                        PncpayRepositoryModule.getRepositoryModule().sharedPrefRepository))
                .setPncpayCardReplacementInteractor(CardReplacementManager.getInstance())
                .setPncpayBalanceTransferInteractor(PncpayBalanceTransferInteractor.getInstance())
                .setPncpayIncomeCaptureInteractor(IncomeCaptureRepository.getInstance())
                .setPncpayCardhubInteractor(CardHubInteractor.getInstance(ctx, PncpayRepositoryModule
                        .getRepositoryModule().sharedPrefRepository))
                .setPncpayManageCreditLimitInteractor(CreditLimitManager.INSTANCE)
                .setPncpayEasyLockInteractor(EasyLockManager.getInstance())
                .setPncpayEasyLockTermsAndConditionsInteractor(ApiVersionResolver.INSTANCE)
                .setPncpayAuthorizedUserInteractor(PncpayAuthorizedUserInteractor.getInstance())
                .setPncpayMerchantInteractor(PncpayMerchantInteractor.getInstance())
                .setPncpayGeoLocationInteractor(GeoLocationManager.getInstance())
                .setPncpayEnrollmentInteractor(PncpayEnrollmentInteractor.INSTANCE)
                .setPncpayCardActivationInteractor(CardActivationManager.getInstance())
                .setPncpayCardInteractor(PncpayCardFetcher.instance)
                .setPncpayPayPalInteractor(PncpayPayPalInteractor.getInstance())
                .setPncpayCampusCardInteractor(PncpayCampusCardInteractor.getInstance())
                .setPncpayLinkAccountInteractor(LinkAccountRepository.INSTANCE)
                .build();
    }
}
