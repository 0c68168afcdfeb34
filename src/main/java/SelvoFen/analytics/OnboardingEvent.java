/*
 * Lists the onboarding action names, each built by appending a fixed segment to onboardingPrefix,
 * and offers a no-argument factory for each reported action that returns a new OnboardingEvent
 * carrying that name. Every factory passes null parameters, so these events carry only their name.
 * The other event classes here differ: each of their factories takes a parameter map or builds
 * one. The factories fall into launch, complete and dismissal groups, and no state is shared
 * beyond the constants.
 */
package SelvoFen.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class OnboardingEvent extends TrackableAction {

	public static final String separator = "|";

	public static final String onboardingName = "onboarding";
	/**
	 * Ends with a pipe, so each name below appends its segment directly without a separator:
	 * onboardingPrefix + "zelle" gives app|mm|android|action|onboarding|zelle.
	 */
	public static final String onboardingPrefix = "app|mm|android|action|onboarding|";

	public static final String halfSheetDissmissal = onboardingPrefix + "half-sheet-dismissal";
	public static final String halfSheetDisplay = onboardingPrefix + "half-sheet-display";
	public static final String halfSheetContinue = onboardingPrefix + "half-sheet-continue";

	/**
	 * Dismissal names in this group use a trailing -dismissal segment, while the group starting
	 * with addMobileNumberDismissal uses a leading dismiss- segment. Separate factories emit the
	 * two families.
	 */
	public static final String freeBalanceDismissal = onboardingPrefix + "free-balance-dismissal";
	public static final String payDayDismissal = onboardingPrefix + "payday-dismissal";
	public static final String optOutDismissal = onboardingPrefix + "business-tools-dismissal";
	/**
	 * Its text ends in virtual-wallet-dismissal and virtualWalletDismissalEvent emits it, while
	 * dismissZelleEvent emits zelleDismissal2.
	 */
	public static final String zelleDismissal = onboardingPrefix + "virtual-wallet-dismissal";
	public static final String creditCardDismissal = onboardingPrefix + "credit-card-dismissal";

	/**
	 * Launch names for these four steps. The text of optOut is opt-out, while its dismissal name
	 * uses business-tools-dismissal.
	 */
	public static final String freeBalance = onboardingPrefix + "free-balance";
	public static final String payDay = onboardingPrefix + "pay-day";
	public static final String optOut = onboardingPrefix + "opt-out";
	public static final String zelle = onboardingPrefix + "zelle";


	/**
	 * Has a launch factory, needHelpLaunch, but no completion or dismissal counterpart.
	 */
	public static final String needHelp = onboardingPrefix + "need-help";

	public static final String addMobileNumberDismissal = onboardingPrefix + "dismiss-mobile-number";
	public static final String setUpBillPayDismissal = onboardingPrefix + "dismiss-set-up-bill-pay";
	public static final String reviewBillPayDismissal = onboardingPrefix + "dismiss-review-bill-pay";
	public static final String bioMetricsDismissal = onboardingPrefix + "dismiss-biometrics";
	public static final String zelleDismissal2 = onboardingPrefix + "dismiss-zelle";
	/**
	 * Its text is dismiss-pnc-pay rather than a pay-day segment, and dismissPncPayEvent is the
	 * factory that emits it.
	 */
	public static final String payDayDismissal2 = onboardingPrefix + "dismiss-pnc-pay";
	public static final String activateCreditCardDismissal = onboardingPrefix + "dismiss-activate-credit-card";

	public static final String addMobileNumber = onboardingPrefix + "add-mobile-number";
	public static final String setUpBillPay = onboardingPrefix + "set-up-bill-pay";
	public static final String reviewBillPay = onboardingPrefix + "review-bill-pay";
	public static final String biometrics = onboardingPrefix + "biometrics";
	public static final String pncPay = onboardingPrefix + "pnc-pay";

	public static final String billPaySpotlightContinue = onboardingPrefix + "bill-pay-spotlight-continue";
	public static final String billPaySpotlightDismiss = onboardingPrefix + "bill-pay-spotlight-dismiss";

	/**
	 * Completion names end in -complete, and each has a static factory of the same name below.
	 */
	public static final String smallBusinessCompleteEvent = onboardingPrefix + "small-business-complete";
	public static final String activateCreditCardCompleteEvent = onboardingPrefix + "activate-credit-card-complete";
	public static final String freeBalanceCompleteEvent = onboardingPrefix + "free-balance-complete";
	public static final String payDayCompleteEvent = onboardingPrefix + "pay-day-complete";
	public static final String addMobileNumberCompleteEvent = onboardingPrefix + "add-mobile-number-complete";
	public static final String pncPayCompleteEvent = onboardingPrefix + "pnc-pay-complete";
	public static final String billPayCompleteEvent = onboardingPrefix + "bill-pay-complete";
	/**
	 * Holds the same text as billPayCompleteEvent, so billPayCompleteEvent() and
	 * billPayCompleteAliasEvent() produce events with identical names.
	 */
	public static final String billPayCompleteAliasEvent = onboardingPrefix + "bill-pay-complete";

	public static final String zelleCompleteEvent = onboardingPrefix + "zelle-complete";


	public static final String biometricsCompleteEvent = onboardingPrefix + "biometrics-complete";

	/**
	 * The event name must be non-null while parameters may be null; every factory in this class
	 * relies on that by passing null.
	 */
	public OnboardingEvent(@NonNull String event, @Nullable Map<String, Object> parameters) {
		super(event, parameters);
	}

	/**
	 * Each Launch factory emits a name with no -complete or dismissal segment; biometricsLaunch
	 * gives app|mm|android|action|onboarding|biometrics.
	 */
	public static OnboardingEvent biometricsLaunch() {
		return new OnboardingEvent(biometrics, null);
	}

	public static OnboardingEvent halfSheetContinueLaunch() {
		return new OnboardingEvent(halfSheetContinue, null);
	}

	public static OnboardingEvent freeBalanceLaunch() {
		return new OnboardingEvent(freeBalance, null);
	}

	public static OnboardingEvent needHelpLaunch() {
		return new OnboardingEvent(needHelp, null);
	}

	public static OnboardingEvent optOutLaunch() {
		return new OnboardingEvent(optOut, null);
	}

	public static OnboardingEvent payDayLaunch() {
		return new OnboardingEvent(payDay, null);
	}

	public static OnboardingEvent addMobileNumberLaunch() {
		return new OnboardingEvent(addMobileNumber, null);
	}

	public static OnboardingEvent pncPayLaunch() {
		return new OnboardingEvent(pncPay, null);
	}

	public static OnboardingEvent reviewBillPayLaunch() {
		return new OnboardingEvent(reviewBillPay, null);
	}

	public static OnboardingEvent setUpBillPayLaunch() {
		return new OnboardingEvent(setUpBillPay, null);
	}

	public static OnboardingEvent zelleLaunch() {
		return new OnboardingEvent(zelle, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent biometricsCompleteEvent() {
		// Inside this method the bare name biometricsCompleteEvent resolves to the static String
		// field, not the method, because Java keeps field and method names in separate namespaces.
		// The same holds for the other completion factories.
		return new OnboardingEvent(biometricsCompleteEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent activateCreditCardCompleteEvent() {
		return new OnboardingEvent(activateCreditCardCompleteEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent freeBalanceCompleteEvent() {
		return new OnboardingEvent(freeBalanceCompleteEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent payDayCompleteEvent() {
		return new OnboardingEvent(payDayCompleteEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent addMobileNumberCompleteEvent() {
		return new OnboardingEvent(addMobileNumberCompleteEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent pncPayCompleteEvent() {
		return new OnboardingEvent(pncPayCompleteEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent billPayCompleteEvent() {
		return new OnboardingEvent(billPayCompleteEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent billPayCompleteAliasEvent() {
		return new OnboardingEvent(billPayCompleteAliasEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent smallBusinessCompleteEvent() {
		return new OnboardingEvent(smallBusinessCompleteEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent zelleCompleteEvent() {
		return new OnboardingEvent(zelleCompleteEvent, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent dismissActivateCreditCardEvent() {
		return new OnboardingEvent(activateCreditCardDismissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent billPaySpotlightDismissEvent() {
		return new OnboardingEvent(billPaySpotlightDismiss, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent dismissBiometricsEvent() {
		return new OnboardingEvent(bioMetricsDismissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent businessToolsDismissalEvent() {
		// Emits optOutDismissal, whose text ends in business-tools-dismissal, not opt-out.
		return new OnboardingEvent(optOutDismissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent freeBalanceDismissalEvent() {
		return new OnboardingEvent(freeBalanceDismissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent halfSheetDismissalEvent() {
		// Uses the field spelled halfSheetDissmissal, whose text ends in half-sheet-dismissal.
		return new OnboardingEvent(halfSheetDissmissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent paydayDismissalEvent() {
		// Emits payDayDismissal, whose segment is payday-dismissal, while the launch name payDay
		// uses pay-day. The two spellings are distinct names.
		return new OnboardingEvent(payDayDismissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent dismissMobileNumberEvent() {
		return new OnboardingEvent(addMobileNumberDismissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent dismissPncPayEvent() {
		// Emits payDayDismissal2, which ends in onboarding|dismiss-pnc-pay.
		return new OnboardingEvent(payDayDismissal2, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent dismissReviewBillPayEvent() {
		return new OnboardingEvent(reviewBillPayDismissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent dismissSetUpBillPayEvent() {
		return new OnboardingEvent(setUpBillPayDismissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent virtualWalletDismissalEvent() {
		return new OnboardingEvent(zelleDismissal, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent dismissZelleEvent() {
		// Emits the dismiss-zelle name; virtualWalletDismissalEvent above emits the separate
		// trailing-dismissal form.
		return new OnboardingEvent(zelleDismissal2, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent halfSheetDisplayEvent() {
		// Display, continue and dismissal of the half sheet are reported as three separate names
		// sharing the half-sheet- segment.
		return new OnboardingEvent(halfSheetDisplay, null);
	}

	/**
	 * @return Event object
	 */
	public static OnboardingEvent creditCardDismissalEvent() {
		return new OnboardingEvent(creditCardDismissal, null);
	}

	/**
	 * Onboarding event for Bill Pay Spotlight (Continue)
	 *
	 * @return Event object
	 */
	public static OnboardingEvent billPaySpotlightContinueEvent() {
		// Pairs with billPaySpotlightDismissEvent: both names share the bill-pay-spotlight-
		// segment and differ only in continue or dismiss.
		return new OnboardingEvent(billPaySpotlightContinue, null);
	}
}
