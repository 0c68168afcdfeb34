/*
 * Registers the navigation items and page classes with PluginRegistry in one static call. The
 * three navigation items are bound to their shared base type NavItemBase through
 * SoftPluginRegistration, while each page, fragment and controller is registered under itself
 * through SelfPluginRegistration. Classes come from both the SelvoFen packages and
 * com.sytarix.mbl.pncpay, and the calls are grouped by feature flow such as enrollment, FICO
 * score, easy lock, rewards, balance transfer, credit limit, card design and PayPal. The class
 * keeps no state of its own; what it registers is held by PluginRegistry.
 */
package SelvoFen.navitems;

import SelvoFen.DebitLimits.DebitCardLimitsPdfPage;
import SelvoFen.DebitLimits.ServiceUnavailableFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.Plugins.SoftPluginRegistration;
import SelvoFen.PncpayTravel.PncpayTravelItineraryFragment;
import SelvoFen.authorizedusers.AuthorizedUserReviewPage;
import SelvoFen.authorizedusers.CvvFragment;
import SelvoFen.authorizedusers.ReviewFragment;
import SelvoFen.balancetransfer.controller.PncpayBalanceTransferProcessingController;
import SelvoFen.balancetransfer.controller.PncpayBalanceTransferTermsController;
import SelvoFen.campuscard6.CampusCardSchoolPage;
import SelvoFen.cardactivation2.CardActivationBeginPage;
import SelvoFen.cardactivation2.CardActivationFailurePage;
import SelvoFen.cardactivation2.CardActivationFormPage;
import SelvoFen.cardactivation2.CardActivationSuccessPage;
import SelvoFen.cardDesign2.CardDesignAllDonePage;
import SelvoFen.cardDesign2.CardDesignCategoriesPage;
import SelvoFen.cardDesign2.CardDesignLoadingPage;
import SelvoFen.cardDesign2.CardDesignOptionsPage;
import SelvoFen.cardDesign2.CardDesignReviewScreen;
import SelvoFen.cardreplacement2.CardReplacementDoneFragment;
import SelvoFen.cardreplacement2.CardReplacementErrorPage;
import SelvoFen.cardreplacement2.CardReplacementFragment;
import SelvoFen.cardreplacement2.CardReplacementReviewPage;
import SelvoFen.creditlimit2.CreditLimitIncomeFragment;
import SelvoFen.creditlimit2.CreditLimitRequestPage;
import SelvoFen.creditlimit2.CreditLimitResultFragment;
import SelvoFen.creditlimit2.CreditLimitReviewFragment;
import SelvoFen.creditlimit2.DecreaseLimitPage;
import SelvoFen.creditlimit2.DecreaseLimitReviewPage;
import SelvoFen.creditlimit2.ManageCreditLimitFragment;
import SelvoFen.creditlimit2.ServiceUnavailablePage;
import SelvoFen.creditlimit2.UnableToSubmitPage;
import SelvoFen.easylock2.EasyLockConfirmationFragment;
import SelvoFen.easylock2.EasyLockLoadingFragment;
import SelvoFen.easylock2.EasyLockServiceUnavailableFragment;
import SelvoFen.easylock2.EasyLockTermsFragment;
import SelvoFen.easylock2.EasyLockUnavailableFragment;
import SelvoFen.easylock2.PncpayEasyLockSuccessFragment;
import SelvoFen.ficoscore2.FicoErrorFragment;
import SelvoFen.pncpay.faq2.FicoFaqViewController;
import SelvoFen.ficoscore2.AllDoneFragment;
import SelvoFen.ficoscore.FicoScoreLoadingController;
import SelvoFen.ficoscore2.OptOutErrorFragment;
import SelvoFen.ficoscore2.OptOutPage;
import SelvoFen.ficoterms.PncPayFicoTermsAndConditionsController;
import SelvoFen.ficotutorial2.FicoTutorialFragment;
import SelvoFen.ficotutorial.PncPayFicoTutorialPageController;
import SelvoFen.IncomeCapture.IncomeCaptureFragment;
import SelvoFen.itinerary.ItineraryHomeFragment;
import SelvoFen.travelreview.ItineraryReviewFragment;
import SelvoFen.linkaccount2.PncpayLinkAccountWarningController;
import SelvoFen.locationselection.LocationSelectionFragment;
import SelvoFen.pncpay5.PncpayCardFraudAlertFragment;
import SelvoFen.pncpay5.PncpayLostStolenFragment;
import SelvoFen.pncpay.merchantdetails.MerchantDetailsFragment;
import SelvoFen.pncpay.checklist.OnboardingChecklistFragment;
import SelvoFen.checklist.OnboardingChecklistChildFragment;
import SelvoFen.checklist.OnboardingChecklistDoneFragment;
import SelvoFen.paypal2.PayPalAccountsFragment;
import SelvoFen.paypal2.PayPalAddCardsFragment;
import SelvoFen.paypal2.PayPalTermsFragment;
import SelvoFen.paypal2.PayPalUnableToAddCardFragment;
import SelvoFen.paypal2.PaypalEnrollmentFragment;
import SelvoFen.paypal2.PaypalResultFragment;
import SelvoFen.pncpay.cardconnected.PncpayCardConnectedFragment;
import SelvoFen.pncpayEnrollment.EnrollmentProcessingFragment;
import SelvoFen.pncpayRewards.PwrDetailsFragment;
import SelvoFen.pncpayRewards.PwrLoadingFragment;
import SelvoFen.pncpayRewards.PwrRedeemConfirmFragment;
import SelvoFen.pncpayRewards.PwrRedeemErrorFragment;
import SelvoFen.pncpayRewards.PwrServiceUnavailableFragment;
import SelvoFen.pncpayRewards.PwrSuccessFragment;
import SelvoFen.pncpayRewards.RichReceiptFragment;
import SelvoFen.PncpayTerms.PncpayTermsFragment;
import SelvoFen.unenroll.PncpayCardUnEnrollProcessingPage;
import SelvoFen.visacheckout.VisaCheckoutPage;

import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferCVVFailController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferDeniedController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferLandingController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferLocationSelectionController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferNotEligibleController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferOffersController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferServiceUnavailable;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferUnableToSubmitController;
import com.sytarix.mbl.pncpay.cardreplacement.ui.controller.PncpayCardReplacementServiceFailureController;
import com.sytarix.mbl.pncpay.incomecapture.ui.controller.PncpayIncomeCaptureErrorController;
import com.sytarix.mbl.pncpay.incomecapture.ui.controller.PncpayIncomeCaptureLoadingController;
import com.sytarix.mbl.pncpay.linkedaccounts.ui.controller.linkaccount.PncpayLinkAccountController;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenCampusIdPageController;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenFailedPageController;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenPageController;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAddAuthorizedUserController;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAddAuthorizedUserErrorController;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAuthorizedUserController;
import com.sytarix.mbl.pncpay.ui.carddesign.PncpayCardDesignNotEligiblePageController;
import com.sytarix.mbl.pncpay.ui.carddesign.PncpayCardDesignServiceUnavailable;
import com.sytarix.mbl.pncpay.ui.carddesign.PncpayCardDesignUnableToSubmit;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;
import com.sytarix.mbl.pncpay.ui.cardhub.PushProvisioningStepUpErrorPageController;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;
import com.sytarix.mbl.pncpay.ui.dispute.PncpayOnyxDisputeTransactionController;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentCompletePageController;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentFailedPageController;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentPageController;
import com.sytarix.mbl.pncpay.ui.enroll.PncpaySetDefaultCardPageController;
import com.sytarix.mbl.pncpay.ui.error.PncpayErrorPageController;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.controller.PncpayCampusCardLandingController;
import com.sytarix.mbl.pncpay.ui.tokendashboard.PncpayTokenDashboardPageController;
import com.sytarix.mbl.pncpay.ui.transactions.PncpayTransactionsPageController;
import com.sytarix.mbl.pncpay.ui.travel.completed.PncpayTravelCompletedController;
import com.sytarix.mbl.pncpay.ui.travel.delete.PncpayTravelDeleteController;
import com.sytarix.mbl.pncpay.ui.travel.error.PncpayTravelNoEligibleCardsController;
import com.sytarix.mbl.pncpay.ui.travel.error.PncpayTravelServiceErrorController;
import com.sytarix.mbl.pncpay.ui.tutorial.PncpayFrontDoorTutorialPageController;
import com.sytarix.mbl.pncpay.ui.tutorial.PncpayLinkCampusIdTutorialPageController;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.PncpayCardTutorialPageController;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.PncpayTutorialProcessingPageController;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.walleteducation.WalletEducationPostEnrollmentPageController;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.walleteducation.WalletEducationPreEnrollmentPageController;
import com.sytarix.mbl.pncpay.ui.unenroll.PncpayCardUnEnrollErrorPageController;
import com.sytarix.mbl.pncpay.ui.unenroll.PncpayCardUnEnrollSuccessPageController;
import com.sytarix.mbl.pncpay.ui.unenroll.PncpayNewDefaultCardSelectPageController;
import com.sytarix.mbl.pncpay.ui.visa.PncpayVisaCheckoutController;

/**
 * Registry of the navigation items and controllers.
 */
public class ControllerRegistry {

    /**
     * Static and parameterless, so it can run before any instance exists; every line creates a
     * fresh registration object and hands it straight to PluginRegistry.register without keeping
     * it. Nothing here checks whether registration already happened, so a second call repeats
     * every register call. A class not listed here is not registered by this method, so a new page
     * needs both an import and a line in one of the groups below.
     */
    public static void registerControllers(){
        // These three pair NavItemBase with a concrete class; CardsNavItem, AccountsNavItem and
        // MenuNavItem all extend NavItemBase, so each is registered under that common abstract
        // parent rather than under its own type.
        PluginRegistry.register(new SoftPluginRegistration(NavItemBase.class,CardsNavItem.class));
        PluginRegistry.register(new SoftPluginRegistration(NavItemBase.class, AccountsNavItem.class));
        PluginRegistry.register(new SoftPluginRegistration(NavItemBase.class, MenuNavItem.class));

        // From here on every registration names only the class itself. This first group covers the
        // card and front door tutorials, the shared error page and the terms fragment.
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardTutorialPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayFrontDoorTutorialPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayErrorPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayTermsFragment.class));

        // Enrollment flow: the enrollment page with its failed and complete outcomes, the
        // processing pages and default card selection, then the card hub, transactions and
        // connected card pages. SelvoFen classes such as EnrollmentProcessingFragment sit beside
        // com.sytarix.mbl.pncpay controllers, and register takes both alike as a plain Class.
        PluginRegistry.register(new SelfPluginRegistration(PncpayEnrollmentPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayEnrollmentFailedPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayEnrollmentCompletePageController.class));
        PluginRegistry.register(new SelfPluginRegistration(CardHubFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EnrollmentProcessingFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayTutorialProcessingPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpaySetDefaultCardPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayTransactionsPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardConnectedFragment.class));
        // Two separate Visa checkout classes are registered side by side: VisaCheckoutPage from
        // SelvoFen.visacheckout and PncpayVisaCheckoutController from
        // com.sytarix.mbl.pncpay.ui.visa.
        PluginRegistry.register(new SelfPluginRegistration(VisaCheckoutPage.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayVisaCheckoutController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayTokenDashboardPageController.class));
        // Lost or stolen handling, with its failure page, the fraud alert and the campus ID
        // variant, drawn from both SelvoFen.pncpay5 and com.sytarix.mbl.pncpay.lostorstolen.
        PluginRegistry.register(new SelfPluginRegistration(PncpayLostOrStolenPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayLostOrStolenFailedPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardFraudAlertFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayLostStolenFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayLostOrStolenCampusIdPageController.class));
        // Registered on its own here; the balance transfer group below has its own location
        // selection controller.
        PluginRegistry.register(new SelfPluginRegistration(LocationSelectionFragment.class));
        // Card activation: begin, form, success and failure pages, all from
        // SelvoFen.cardactivation2.
        PluginRegistry.register(new SelfPluginRegistration(CardActivationBeginPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CardActivationFormPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CardActivationSuccessPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CardActivationFailurePage.class));
        // Debit card limits; this ServiceUnavailableFragment is the one imported from
        // SelvoFen.DebitLimits, distinct from the service unavailable classes registered further
        // down for easy lock, rewards, balance transfer, credit limit, card design and the shared
        // page.
        PluginRegistry.register(new SelfPluginRegistration(DebitCardLimitsPdfPage.class));
        PluginRegistry.register(new SelfPluginRegistration(ServiceUnavailableFragment.class));
        // Travel itinerary: home, itinerary, review, completed and delete pages, followed by the
        // two travel error controllers for a service error and for no eligible cards.
        PluginRegistry.register(new SelfPluginRegistration(ItineraryHomeFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayTravelItineraryFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ItineraryReviewFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayTravelCompletedController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayTravelDeleteController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayTravelServiceErrorController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayTravelNoEligibleCardsController.class));

        // FICO score flow, spread over SelvoFen.ficotutorial2, ficotutorial, ficoterms, ficoscore
        // and ficoscore2, plus SelvoFen.pncpay.faq2 for the FAQ controller.
        PluginRegistry.register(new SelfPluginRegistration(FicoTutorialFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PncPayFicoTutorialPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncPayFicoTermsAndConditionsController.class));
        PluginRegistry.register(new SelfPluginRegistration(FicoScoreLoadingController.class));
        PluginRegistry.register(new SelfPluginRegistration(OptOutPage.class));
        // The simple name here resolves to the SelvoFen.ficoscore2 import.
        PluginRegistry.register(new SelfPluginRegistration(AllDoneFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(OptOutErrorFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FicoErrorFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FicoFaqViewController.class));

        // Easy lock: success, terms, confirmation, loading and two unavailability fragments, all
        // from SelvoFen.easylock2.
        PluginRegistry.register(new SelfPluginRegistration(PncpayEasyLockSuccessFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EasyLockTermsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EasyLockConfirmationFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EasyLockLoadingFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EasyLockServiceUnavailableFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EasyLockUnavailableFragment.class));

        // Rewards pages from SelvoFen.pncpayRewards: loading, details, redeem confirm, success,
        // redeem error and service unavailable, then RichReceiptFragment from the same package.
        PluginRegistry.register(new SelfPluginRegistration(PwrLoadingFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PwrDetailsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PwrRedeemConfirmFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PwrSuccessFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PwrRedeemErrorFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PwrServiceUnavailableFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(RichReceiptFragment.class));

        // Card actions and unenrollment: the action page, the unenroll success and error
        // controllers, the processing page from SelvoFen.unenroll and selection of a new default
        // card.
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardActionPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardUnEnrollSuccessPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardUnEnrollErrorPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardUnEnrollProcessingPage.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayNewDefaultCardSelectPageController.class));

        // Card replacement: fragment, review, done and error pages from SelvoFen.cardreplacement2,
        // with the service failure controller from com.sytarix.mbl.pncpay.cardreplacement.
        PluginRegistry.register(new SelfPluginRegistration(CardReplacementFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CardReplacementReviewPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CardReplacementDoneFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardReplacementServiceFailureController.class));
        PluginRegistry.register(new SelfPluginRegistration(CardReplacementErrorPage.class));

        // Authorized users: list and add controllers, the CVV and review steps, the review page
        // and the add error controller.
        PluginRegistry.register(new SelfPluginRegistration(PncpayAuthorizedUserController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayAddAuthorizedUserController.class));
        PluginRegistry.register(new SelfPluginRegistration(CvvFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ReviewFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(AuthorizedUserReviewPage.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayAddAuthorizedUserErrorController.class));
        // Written with its full package name because the simple name AllDoneFragment already
        // refers to the SelvoFen.ficoscore2 import; without the qualifier this line would register
        // the FICO class a second time instead of the authorized users one.
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.authorizedusers.AllDoneFragment.class));

        // Balance transfer: processing and terms come from SelvoFen.balancetransfer.controller,
        // the other eight from com.sytarix.mbl.pncpay.balancetransfer.ui.controller, covering
        // offers, landing and location selection plus the unable to submit, denied, service
        // unavailable, CVV failure and not eligible outcomes.
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferProcessingController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferOffersController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferTermsController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferLandingController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferUnableToSubmitController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferDeniedController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferLocationSelectionController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferServiceUnavailable.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferCVVFailController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayBalanceTransferNotEligibleController.class));

        // Income capture: a loading controller, the capture fragment from SelvoFen.IncomeCapture
        // and an error controller.
        PluginRegistry.register(new SelfPluginRegistration(PncpayIncomeCaptureLoadingController.class));
        PluginRegistry.register(new SelfPluginRegistration(IncomeCaptureFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayIncomeCaptureErrorController.class));

        // Credit limit, all from SelvoFen.creditlimit2: manage, review, income, result and request
        // pages, the decrease page with its review, and the unable to submit and service
        // unavailable pages.
        PluginRegistry.register(new SelfPluginRegistration(ManageCreditLimitFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CreditLimitReviewFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(DecreaseLimitReviewPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CreditLimitIncomeFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(DecreaseLimitPage.class));
        PluginRegistry.register(new SelfPluginRegistration(UnableToSubmitPage.class));
        PluginRegistry.register(new SelfPluginRegistration(ServiceUnavailablePage.class));
        PluginRegistry.register(new SelfPluginRegistration(CreditLimitResultFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CreditLimitRequestPage.class));

        // Stands alone, registered between the credit limit and card design groups.
        PluginRegistry.register(new SelfPluginRegistration(MerchantDetailsFragment.class));

        // Card design: loading, categories, options, review and all done pages from
        // SelvoFen.cardDesign2, then three com.sytarix.mbl.pncpay.ui.carddesign classes for unable
        // to submit, service unavailable and not eligible.
        PluginRegistry.register(new SelfPluginRegistration(CardDesignLoadingPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CardDesignCategoriesPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CardDesignOptionsPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CardDesignReviewScreen.class));
        PluginRegistry.register(new SelfPluginRegistration(CardDesignAllDonePage.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardDesignUnableToSubmit.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardDesignServiceUnavailable.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCardDesignNotEligiblePageController.class));

        // PayPal, all from SelvoFen.paypal2: accounts, add cards, enrollment, terms, result and
        // unable to add card; the class names mix PayPal and Paypal casing and must be written
        // exactly as declared.
        PluginRegistry.register(new SelfPluginRegistration(PayPalAccountsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PayPalAddCardsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PaypalEnrollmentFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PayPalTermsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PaypalResultFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PayPalUnableToAddCardFragment.class));

        // A shared service unavailable controller from
        // com.sytarix.mbl.pncpay.ui.commoncontrollers, separate from the feature specific ones
        // above.
        PluginRegistry.register(new SelfPluginRegistration(PncpayServiceUnavailablePageController.class));

        // Campus card and account linking: school page, landing controller and link campus ID
        // tutorial, then the link account controller and its warning.
        PluginRegistry.register(new SelfPluginRegistration(CampusCardSchoolPage.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayCampusCardLandingController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayLinkCampusIdTutorialPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayLinkAccountController.class));
        PluginRegistry.register(new SelfPluginRegistration(PncpayLinkAccountWarningController.class));

        // Single registrations for transaction disputes, the push provisioning step-up error page
        // and, below, the pre and post enrollment wallet education pages.
        PluginRegistry.register(new SelfPluginRegistration(PncpayOnyxDisputeTransactionController.class));

        PluginRegistry.register(new SelfPluginRegistration(PushProvisioningStepUpErrorPageController.class));

        PluginRegistry.register(new SelfPluginRegistration(WalletEducationPreEnrollmentPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(WalletEducationPostEnrollmentPageController.class));

        // Onboarding checklist: the parent fragment from SelvoFen.pncpay.checklist and the child
        // and done fragments from SelvoFen.checklist; these are the last registrations the method
        // makes.
        PluginRegistry.register(new SelfPluginRegistration(OnboardingChecklistFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(OnboardingChecklistChildFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(OnboardingChecklistDoneFragment.class));
    }
}
