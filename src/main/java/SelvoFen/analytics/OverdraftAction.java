/*
 * Lists the overdraft analytics events, split by their middle segment into enrollment, learn-more
 * and resources-faqs. Each one has a static factory that returns a new action with that name and
 * the caller's context map. The factories hold no state and do no checks. TrackableAction keeps
 * the name and map and merges the map with the current page when the context is read. Each of the
 * eighteen constants is used by exactly one factory.
 */
package SelvoFen.analytics;

import java.util.Map;

public class OverdraftAction extends TrackableAction {
    public static final String ACCOUNT_SELECTED = "app|mm|android|action|overdraft|enrollment|account-selected";
    public static final String CHANGES_SAVED = "app|mm|android|action|overdraft|enrollment|changes-saved";
    /**
     * This name and OPEN_WHAT_ARE_OVERDRAFT_SOLUTIONS are the only learn-more names. They differ
     * only in their leading open or close word, so renaming the feature text means touching both.
     */
    public static final String CLOSE_WHAT_ARE_OVERDRAFT_SOLUTIONS = "app|mm|android|action|overdraft|learn-more|close-what-are-overdraft-solutions";
    /**
     * NETWORK_UNAVAILABLE and SERVICE_UNAVAILABLE are separate events under the same enrollment
     * segment. A caller choosing between the two factories decides which failure gets counted.
     */
    public static final String NETWORK_UNAVAILABLE = "app|mm|android|action|overdraft|enrollment|network-unavailable";
    /**
     * The odc and odp names run in parallel: not-eligible-odc and not-eligible-odp, then the odc
     * opt modals and the odp information modals. The segment text must stay exactly as written for
     * events to match.
     */
    public static final String NOT_ELIGIBLE_ODC = "app|mm|android|action|overdraft|enrollment|not-eligible-odc";
    public static final String NOT_ELIGIBLE_ODP = "app|mm|android|action|overdraft|enrollment|not-eligible-odp";
    public static final String ODC_OPT_IN_MODAL = "app|mm|android|action|overdraft|enrollment|odc-opt-in-modal";
    public static final String ODC_OPT_OUT_MODAL = "app|mm|android|action|overdraft|enrollment|odc-opt-out-modal";
    /**
     * The three odp information-modal names end in auto, dismiss and manual. Each has its own
     * factory, so the caller selects the variant by which method it calls.
     */
    public static final String ODP_INFORMATION_MODAL_AUTO = "app|mm|android|action|overdraft|enrollment|odp-information-modal-auto";
    public static final String ODP_INFORMATION_MODAL_DISMISS = "app|mm|android|action|overdraft|enrollment|odp-information-modal-dismiss";
    public static final String ODP_INFORMATION_MODAL_MANUAL = "app|mm|android|action|overdraft|enrollment|odp-information-modal-manual";
    public static final String ODP_NO_ADDITIONAL_ACCOUNTS = "app|mm|android|action|overdraft|enrollment|odp-no-additional-accounts";
    public static final String OPEN_WHAT_ARE_OVERDRAFT_SOLUTIONS = "app|mm|android|action|overdraft|learn-more|open-what-are-overdraft-solutions";
    /**
     * The only name under resources-faqs.
     */
    public static final String OVERDRAFT_COVERAGE_NOTIFICATION_PDF = "app|mm|android|action|overdraft|resources-faqs|overdraft-coverage-notification-pdf";
    public static final String SERVICE_UNAVAILABLE = "app|mm|android|action|overdraft|enrollment|service-unavailable";
    public static final String TRANSFER_FROM_CREDIT_CARD_NOTICE = "app|mm|android|action|overdraft|enrollment|transfer-from-credit-card-notice";
    /**
     * UNSAVED_CHANGES and UNSAVED_CHANGES_PROCEED are distinct events. The second one's last
     * segment extends the first's with -proceed, and each has its own factory.
     */
    public static final String UNSAVED_CHANGES = "app|mm|android|action|overdraft|enrollment|unsaved-changes";
    public static final String UNSAVED_CHANGES_PROCEED = "app|mm|android|action|overdraft|enrollment|unsaved-changes-proceed";

    /**
     * The map is stored as given, not copied, so changes made to it after construction show up the
     * next time the context is read.
     */
    public OverdraftAction(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static OverdraftAction accountSelected(Map<String, Object> map) {
        return new OverdraftAction(ACCOUNT_SELECTED, map);
    }

    public static OverdraftAction changesSaved(Map<String, Object> map) {
        return new OverdraftAction(CHANGES_SAVED, map);
    }

    public static OverdraftAction closeWhatAreOverdraftSolutions(Map<String, Object> map) {
        return new OverdraftAction(CLOSE_WHAT_ARE_OVERDRAFT_SOLUTIONS, map);
    }

    public static OverdraftAction openWhatAreOverdraftSolutions(Map<String, Object> map) {
        return new OverdraftAction(OPEN_WHAT_ARE_OVERDRAFT_SOLUTIONS, map);
    }

    public static OverdraftAction networkUnavailable(Map<String, Object> map) {
        return new OverdraftAction(NETWORK_UNAVAILABLE, map);
    }

    public static OverdraftAction odpNoAdditionalAccounts(Map<String, Object> map) {
        return new OverdraftAction(ODP_NO_ADDITIONAL_ACCOUNTS, map);
    }

    public static OverdraftAction notEligibleOdc(Map<String, Object> map) {
        return new OverdraftAction(NOT_ELIGIBLE_ODC, map);
    }

    public static OverdraftAction notEligibleOdp(Map<String, Object> map) {
        return new OverdraftAction(NOT_ELIGIBLE_ODP, map);
    }

    public static OverdraftAction overdraftCoverageNotificationPdf(Map<String, Object> map) {
        return new OverdraftAction(OVERDRAFT_COVERAGE_NOTIFICATION_PDF, map);
    }

    public static OverdraftAction odpInformationModalAuto(Map<String, Object> map) {
        return new OverdraftAction(ODP_INFORMATION_MODAL_AUTO, map);
    }

    public static OverdraftAction odpInformationModalDismiss(Map<String, Object> map) {
        return new OverdraftAction(ODP_INFORMATION_MODAL_DISMISS, map);
    }

    public static OverdraftAction odpInformationModalManual(Map<String, Object> map) {
        return new OverdraftAction(ODP_INFORMATION_MODAL_MANUAL, map);
    }

    public static OverdraftAction odcOptInModal(Map<String, Object> map) {
        return new OverdraftAction(ODC_OPT_IN_MODAL, map);
    }

    public static OverdraftAction odcOptOutModal(Map<String, Object> map) {
        return new OverdraftAction(ODC_OPT_OUT_MODAL, map);
    }

    public static OverdraftAction serviceUnavailable(Map<String, Object> map) {
        return new OverdraftAction(SERVICE_UNAVAILABLE, map);
    }

    public static OverdraftAction transferFromCreditCardNotice(Map<String, Object> map) {
        return new OverdraftAction(TRANSFER_FROM_CREDIT_CARD_NOTICE, map);
    }

    public static OverdraftAction unsavedChanges(Map<String, Object> map) {
        return new OverdraftAction(UNSAVED_CHANGES, map);
    }

    public static OverdraftAction unsavedChangesProceed(Map<String, Object> map) {
        return new OverdraftAction(UNSAVED_CHANGES_PROCEED, map);
    }
}
