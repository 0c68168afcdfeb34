/*
 * Catalogues the analytics action keys for payments, QR codes, promotions, safe-use alerts,
 * groups, points redemption and video, and builds a ZelleDeeplink for a chosen key. Every key is a
 * complete pipe-delimited literal under app|mm|android|action, mostly followed by a zelle segment.
 * Factories that take a context map forward it to TrackableAction. Factories that take none go
 * through the one-argument constructor, which supplies null. The class declares no instance
 * fields, so an instance holds only what the superclass constructor receives.
 */
package SelvoFen.analytics;

import java.util.Map;

public class ZelleDeeplink extends TrackableAction {

    // Global strings
    public static final String zelleErrorInvalidCode = "app|mm|android|action|zelle|error-invalid-zelle-code";
    /**
     * The video keys sit outside the zelle segment and use underscores, for example
     * app|mm|android|action|video_25. A match on the app|mm|android|action|zelle| prefix therefore
     * does not include them.
     */
    public static final String videoComplete = "app|mm|android|action|video_complete";
    /**
     * The error keys feed the error factories below, all of which take a context map. Several
     * keys, such as error-checksumexception and error-formatexception, write an exception name in
     * lower case as a single segment.
     */
    public static final String zelleErrorNotZelleQrCode = "app|mm|android|action|zelle|error-not-a-zelle-qr-code";
    public static final String video25 = "app|mm|android|action|video_25";
    public static final String zelleErrorSameAccount = "app|mm|android|action|zelle|error-same-account";
    public static final String video50 = "app|mm|android|action|video_50";
    public static final String zelleErrorInvalidRecipientCall = "app|mm|android|action|zelle|error-invalid-recipient-call";
    public static final String video75 = "app|mm|android|action|video_75";
    public static final String zelleErrorInvalidFirstName = "app|mm|android|action|zelle|error-invalid-first-name";
    /**
     * The promo-modal and promo tile keys are built by factories that take no arguments. Their
     * actions reach TrackableAction with a null context unless a caller uses withAction instead.
     */
    public static final String zellePromoModalReadyContacts = "app|mm|android|action|zelle|promo-modal-ready-contacts";
    public static final String zelleErrorInvalidLastName = "app|mm|android|action|zelle|error-invalid-last-name";
    public static final String zellePromoModalGoTo = "app|mm|android|action|zelle|promo-modal-go-to";
    public static final String zelleErrorInvalidActivityType = "app|mm|android|action|zelle|error-invalid-activity-type";
    public static final String zellePromoModalDismiss = "app|mm|android|action|zelle|promo-modal-dismiss";
    public static final String zelleErrorInvalidSenderType = "app|mm|android|action|zelle|error-invalid-sender-type";
    public static final String zellePromoModalDontShow = "app|mm|android|action|zelle|promo-modal-dont-show";
    public static final String zelleErrorInvalidSenderToken = "app|mm|android|action|zelle|error-invalid-sender-token";
    public static final String zelleErrorInvalidCxcPaymentId = "app|mm|android|action|zelle|error-invalid-cxc-payment-id";
    public static final String zelleErrorInvalidPaymentRequestIdAlreadyUsed = "app|mm|android|action|zelle|error-invalid-payment-request-id-already-used";
    public static final String zellePaymentPendingReminder = "app|mm|android|action|zelle|zelle|payment-pending-reminder";
    /**
     * These three keys have no separate zelle segment: the text after action| is
     * zelleqr-deeplink-modal. They share the zelle prefix only as leading characters, not as a
     * pipe-delimited segment.
     */
    public static final String zelleQrDeeplinkModal = "app|mm|android|action|zelleqr-deeplink-modal";
    public static final String zelleQrDeeplinkModalYes = "app|mm|android|action|zelleqr-deeplink-modal-yes";
    public static final String zelleQrDeeplinkModalNo = "app|mm|android|action|zelleqr-deeplink-modal-no";
    /**
     * The pending-payment keys nest three or four segments deep. Each choice key is its alert or
     * modal key plus one more segment such as |maybe-later, so it begins with the full text of its
     * parent.
     */
    public static final String zellePendingPaymentUnregisteredRecipientReminderModal = "app|mm|android|action|zelle|pending-payment|modal-unregistered-recipient-reminder";
    public static final String zellePendingPaymentDoNotDisplayChecked = "app|mm|android|action|zelle|pending-payment|modal-unregistered-recipient-reminder|do-not-display-checked";
    /**
     * Only the last segment, enrolled or unenrolled, tells these two quick-access keys apart.
     */
    public static final String zelleAccountsQuickAccessUnenrolled = "app|mm|android|action|zelle|accounts-quick-access-button|unenrolled";
    public static final String zelleAccountsQuickAccessEnrolled = "app|mm|android|action|zelle|accounts-quick-access-button|enrolled";
    public static final String zellePendingPaymentEmailRegisteredNotEnrolledAlert = "app|mm|android|action|zelle|pending-payment|deeplink-alert-email-registered-not-enrolled";
    public static final String zellePendingPaymentEmailRegisteredNotEnrolledGoToZelleSettings = "app|mm|android|action|zelle|pending-payment|deeplink-alert-email-registered-not-enrolled|go-to-zelle-settings";
    public static final String zellePendingPaymentEmailRegisteredNotEnrolledMaybeLater = "app|mm|android|action|zelle|pending-payment|deeplink-alert-email-registered-not-enrolled|maybe-later";
    public static final String zellePendingPaymentEmailNotRegisteredAlert = "app|mm|android|action|zelle|pending-payment|deeplink-alert-email-not-registered";
    public static final String zellePendingPaymentEmailNotRegisteredGoToOlb = "app|mm|android|action|zelle|pending-payment|deeplink-alert-email-not-registered|go-to-acme-olb";
    public static final String zellePendingPaymentEmailNotRegisteredMaybeLater = "app|mm|android|action|zelle|pending-payment|deeplink-alert-email-not-registered|maybe-later";
    public static final String zelleScamAwarenessEduTileLearnMore = "app|mm|android|action|zelle|scam-awareness-edu-tile|learn-more";
    /**
     * Each safe-use alert has one -modal key and one key per button, all beginning with
     * app|mm|android|action|zelle|safe-use-alert|.
     */
    public static final String zelleSafeUseAlert = "app|mm|android|action|zelle|safe-use-alert";
    public static final String zelleSafeUseAlertFirstTimeSendModal = "app|mm|android|action|zelle|safe-use-alert|first-time-send-modal";
    public static final String zelle = "app|mm|android|action|zelle";
    public static final String zelleSafeUseAlertFirstTimeSendContinue = "app|mm|android|action|zelle|safe-use-alert|first-time-send-continue";
    public static final String zelleEnrollmentComplete = "app|mm|android|action|zelle|enrollment-complete";
    public static final String zelleSafeUseAlertFirstTimeSendCancel = "app|mm|android|action|zelle|safe-use-alert|first-time-send-cancel";
    public static final String zelleEnrollmentDone = "app|mm|android|action|zelle|enrollment-complete";
    public static final String zelleSafeUseAlertTokenSearchModal = "app|mm|android|action|zelle|safe-use-alert|token-search-modal";
    /**
     * The outcome keys (request-sent, payment-sent, split-sent, payment-cancelled) each have a
     * factory that forwards the caller's context.
     */
    public static final String zelleRequestSent = "app|mm|android|action|zelle|request-sent";
    public static final String zelleSafeUseAlertTokenSearchContinue = "app|mm|android|action|zelle|safe-use-alert|token-search-continue";
    public static final String zelleDuplicatePaymentWarning = "app|mm|android|action|zelle|duplicate-payment-warning";
    public static final String zelleSafeUseAlertTokenSearchCancel = "app|mm|android|action|zelle|safe-use-alert|token-search-cancel";
    public static final String zellePaymentSent = "app|mm|android|action|zelle|payment-sent";
    public static final String zelleSafeUseAlertNameMismatchModal = "app|mm|android|action|zelle|safe-use-alert|name-mismatch-modal";
    public static final String zelleSplitSent = "app|mm|android|action|zelle|split-sent";
    public static final String zelleSafeUseAlertNameMismatchContinue = "app|mm|android|action|zelle|safe-use-alert|name-mismatch-continue";
    public static final String zellePaymentCancelled = "app|mm|android|action|zelle|payment-cancelled";
    public static final String zelleSafeUseAlertNameMismatchCancel = "app|mm|android|action|zelle|safe-use-alert|name-mismatch-cancel";
    public static final String zelleLimitsInfotip = "app|mm|android|action|zelle|limits-infotip";
    public static final String zelleSafeUseAlertSendToSelfModal = "app|mm|android|action|zelle|safe-use-alert|send-to-self-modal";
    /**
     * The groups keys share the zelle|groups| segments. Their four factories all forward the
     * caller's context.
     */
    public static final String zelleGroupsGroupSaved = "app|mm|android|action|zelle|groups|group-saved";
    public static final String zelleSafeUseAlertSendToSelfSend = "app|mm|android|action|zelle|safe-use-alert|send-to-self-send";
    public static final String zelleGroupsEditDeleteModal = "app|mm|android|action|zelle|groups|edit-delete-modal";
    public static final String zelleSafeUseAlertSendToSelfCancel = "app|mm|android|action|zelle|safe-use-alert|send-to-self-cancel";
    public static final String zelleGroupsDeleted = "app|mm|android|action|zelle|groups|deleted";
    public static final String zellePromoModal = "app|mm|android|action|zelle|promo-modal";
    public static final String zelleGroupsDeleteReview = "app|mm|android|action|zelle|groups|delete-review";
    public static final String zellePromoModalSend = "app|mm|android|action|zelle|promo-modal-send";
    /**
     * The three redeem-points keys differ only in their last segment: choice, no-thanks or
     * use-points.
     */
    public static final String zelleRedeemPointsChoice = "app|mm|android|action|zelle|redeem-points|choice";
    public static final String zellePromoModalDismissSecond = "app|mm|android|action|zelle|promo-modal-dismiss";
    public static final String zelleRedeemPointsNoThanks = "app|mm|android|action|zelle|redeem-points|no-thanks";
    public static final String zellePromoEarnTile = "app|mm|android|action|zelle|promo-earn-tile";
    public static final String zelleRedeemPointsUsePoints = "app|mm|android|action|zelle|redeem-points|use-points";
    public static final String zellePromoCongratsTile = "app|mm|android|action|zelle|promo-congrats-tile";
    /**
     * The QR share, tooltip and photo-selected keys sit under the zelle segment, unlike the
     * zelleqr modal keys above.
     */
    public static final String zelleQrShareCode = "app|mm|android|action|zelle|qr-share-code";
    public static final String zellePromoOfferInfoSend = "app|mm|android|action|zelle|promo-offer-info-send";
    public static final String zelleQrToolTip = "app|mm|android|action|zelle|qr-tool-tip";
    public static final String zellePromoModalOfferEnded = "app|mm|android|action|zelle|promo-modal-offer-ended";
    public static final String zelleQrScanPhotoSelected = "app|mm|android|action|zelle|qr-scan-photo-selected";
    public static final String zellePromoModalGetStarted = "app|mm|android|action|zelle|promo-modal-get-started";
    public static final String zelleErrorFileNotFound = "app|mm|android|action|zelle|error-file-not-found";
    public static final String zellePromoModalEnroll = "app|mm|android|action|zelle|promo-modal-enroll";
    public static final String zelleErrorNotFoundException = "app|mm|android|action|zelle|error-notfoundexception";
    public static final String zellePromoModalDontShowAlt = "app|mm|android|action|zelle|promo-modal-dont-show";
    public static final String zelleErrorChecksumException = "app|mm|android|action|zelle|error-checksumexception";
    /**
     * The PIN keys enter-pin and re-enter-pin are built by factories that take no context.
     */
    public static final String zelleEnterPin = "app|mm|android|action|zelle|enter-pin";
    public static final String zelleErrorFormatException = "app|mm|android|action|zelle|error-formatexception";
    public static final String zelleReEnterPin = "app|mm|android|action|zelle|re-enter-pin";
    public static final String zelleErrorGeneralException = "app|mm|android|action|zelle|error-generalexception";
    public static final String videoStart = "app|mm|android|action|video_start";

    /**
     * Every no-argument factory uses this constructor. It forwards null as the context, not an
     * empty map, so how a missing context is handled is left to TrackableAction.
     */
    public ZelleDeeplink(String actionText) {
        super(actionText, null);
    }

    /**
     * Public like the one-argument constructor, so code outside the factories can create an action
     * for any key with any map.
     */
    public ZelleDeeplink(String actionText, Map<String, Object> context) {
        super(actionText, context);
    }

    /**
     * Equivalent to the two-argument constructor. Nothing checks that deeplinkAction is one of the
     * keys above, so an arbitrary or null string goes straight to TrackableAction. This is the
     * route for attaching context to a key whose named factory takes none.
     */
    public static ZelleDeeplink withAction(String deeplinkAction, Map<String, Object> context) {
        return new ZelleDeeplink(deeplinkAction, context);
    }

    // -- Deeplinks --

    public static ZelleDeeplink openRegisteredNotEnrolledZelleSettings(Map<String, Object> context) {
        // Uses the go-to-zelle-settings choice key of the registered-not-enrolled alert.
        // registeredNotEnrolledAlert builds the alert itself and registeredNotEnrolledMaybeLater
        // builds the other choice.
        return new ZelleDeeplink(zellePendingPaymentEmailRegisteredNotEnrolledGoToZelleSettings, context);
    }

    /**
     * errorInvalidFirstName and errorInvalidLastName use sibling keys that differ in one word.
     * Both pass the context map on unchanged.
     */
    public static ZelleDeeplink errorInvalidFirstName(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorInvalidFirstName, context);
    }

    /**
     * Key app|mm|android|action|zelle|scam-awareness-edu-tile|learn-more. The context map is
     * forwarded as given, including null.
     */
    public static ZelleDeeplink scamAwarenessLearnMore(Map<String, Object> context) {
        return new ZelleDeeplink(zelleScamAwarenessEduTileLearnMore, context);
    }

    public static ZelleDeeplink errorInvalidLastName(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorInvalidLastName, context);
    }

    /**
     * Takes no arguments, so a tile action built here cannot carry context. Passing
     * zellePromoCongratsTile and a map to withAction gives the same key with context.
     */
    public static ZelleDeeplink promoCongratsTile() {
        return new ZelleDeeplink(zellePromoCongratsTile);
    }

    public static ZelleDeeplink errorInvalidRecipientCall(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorInvalidRecipientCall, context);
    }

    public static ZelleDeeplink promoModalDismiss() {
        return new ZelleDeeplink(zellePromoModalDismiss);
    }

    /**
     * The parameter is named data rather than context but is used the same way, forwarded
     * unchanged as the second constructor argument.
     */
    public static ZelleDeeplink errorInvalidSenderToken(Map<String,Object> data){
        return new ZelleDeeplink(zelleErrorInvalidSenderToken, data);
    }

    public static ZelleDeeplink promoModalDontShow() {
        return new ZelleDeeplink(zellePromoModalDontShow);
    }

    public static ZelleDeeplink errorInvalidSenderType(Map<String,Object> data){
        return new ZelleDeeplink(zelleErrorInvalidSenderType, data);
    }

    public static ZelleDeeplink promoEarnTile() {
        return new ZelleDeeplink(zellePromoEarnTile);
    }

    public static ZelleDeeplink promoModalEnroll() {
        return new ZelleDeeplink(zellePromoModalEnroll);
    }

    public static ZelleDeeplink promoModalGetStarted() {
        return new ZelleDeeplink(zellePromoModalGetStarted);
    }

    public static ZelleDeeplink promoModal() {
        return new ZelleDeeplink(zellePromoModal);
    }

    public static ZelleDeeplink promoModalDismissAlt() {
        return new ZelleDeeplink(zellePromoModalDismissSecond);
    }

    public static ZelleDeeplink promoModalOfferEnded() {
        return new ZelleDeeplink(zellePromoModalOfferEnded);
    }

    public static ZelleDeeplink promoModalSend() {
        return new ZelleDeeplink(zellePromoModalSend);
    }

    public static ZelleDeeplink promoOfferInfoSend() {
        return new ZelleDeeplink(zellePromoOfferInfoSend);
    }

    /**
     * The shown, yes and no actions of the zelleqr modal each have their own factory and their own
     * map argument. Nothing here links the three instances to one another.
     */
    public static ZelleDeeplink zelleQrDeeplinkModal(Map<String,Object> data ) {
        return new ZelleDeeplink(zelleQrDeeplinkModal, data);
    }

    public static ZelleDeeplink zelleQrDeeplinkModalNo(Map<String,Object> data ) {
        return new ZelleDeeplink(zelleQrDeeplinkModalNo, data);
    }

    public static ZelleDeeplink zelleQrDeeplinkModalYes(Map<String,Object> data ) {
        return new ZelleDeeplink(zelleQrDeeplinkModalYes, data);
    }

    public static ZelleDeeplink zelleQrScanPhotoSelected(Map<String,Object> data) {
        return new ZelleDeeplink(zelleQrScanPhotoSelected, data);
    }

    /**
     * The exception-named error factories (checksum, file-not-found, format, general, not-found)
     * each wrap one fixed key. No exception is examined here, so choosing the factory is up to the
     * caller.
     */
    public static ZelleDeeplink errorChecksumException(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorChecksumException, context);
    }

    public static ZelleDeeplink errorFileNotFound(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorFileNotFound, context);
    }

    public static ZelleDeeplink errorFormatException(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorFormatException, context);
    }

    public static ZelleDeeplink errorGeneralException(Map<String,Object> data ) {
        return new ZelleDeeplink(zelleErrorGeneralException, data);
    }

    public static ZelleDeeplink errorNotFoundException(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorNotFoundException, context);
    }

    public static ZelleDeeplink zelleQrShareCode(Map<String, Object> context) {
        return new ZelleDeeplink(zelleQrShareCode, context);
    }

    public static ZelleDeeplink zelleQrToolTip(Map<String, Object> context) {
        return new ZelleDeeplink(zelleQrToolTip, context);
    }

    /**
     * Like the other promo-modal factories, this returns a new instance on each call, with a null
     * context.
     */
    public static ZelleDeeplink promoModalReadyContacts() {
        return new ZelleDeeplink(zellePromoModalReadyContacts);
    }

    public static ZelleDeeplink promoModalDismissAlt2() {
        return new ZelleDeeplink(zellePromoModalDismiss);
    }

    /**
     * Forwards the context under the duplicate-payment-warning key. Nothing here detects duplicate
     * payments; the caller decides when to report one.
     */
    public static ZelleDeeplink duplicatePaymentWarning(Map<String, Object> context) {
        return new ZelleDeeplink(zelleDuplicatePaymentWarning, context);
    }

    public static ZelleDeeplink promoModalDontShowAlt() {
        return new ZelleDeeplink(zellePromoModalDontShow);
    }

    public static ZelleDeeplink enrollmentComplete(Map<String, Object> context)
    {
        // Wraps zelleEnrollmentComplete, whose text is
        // app|mm|android|action|zelle|enrollment-complete, with the given context.
        return new ZelleDeeplink(zelleEnrollmentComplete, context);
    }

    public static ZelleDeeplink promoModalGoTo() {
        return new ZelleDeeplink(zellePromoModalGoTo);
    }

    /**
     * Uses a choice key under the email-not-registered alert. emailNotRegisteredAlert builds the
     * alert itself and emailNotRegisteredMaybeLater builds the other choice.
     */
    public static ZelleDeeplink emailNotRegisteredGoToOlb(Map<String, Object> context) {
        return new ZelleDeeplink(zellePendingPaymentEmailNotRegisteredGoToOlb, context);
    }

    /**
     * redeemPointsChoice, redeemPointsNoThanks and redeemPointsUsePoints share the redeem-points
     * segment, and each forwards its own context map.
     */
    public static ZelleDeeplink redeemPointsChoice(Map<String, Object> context) {
        return new ZelleDeeplink(zelleRedeemPointsChoice, context);
    }

    public static ZelleDeeplink emailNotRegisteredMaybeLater(Map<String, Object> context) {
        return new ZelleDeeplink(zellePendingPaymentEmailNotRegisteredMaybeLater, context);
    }

    public static ZelleDeeplink redeemPointsNoThanks(Map<String, Object> context) {
        return new ZelleDeeplink(zelleRedeemPointsNoThanks, context);
    }

    public static ZelleDeeplink emailNotRegisteredAlert(Map<String, Object> context) {
        return new ZelleDeeplink(zellePendingPaymentEmailNotRegisteredAlert, context);
    }

    public static ZelleDeeplink redeemPointsUsePoints(Map<String, Object> context) {
        return new ZelleDeeplink(zelleRedeemPointsUsePoints, context);
    }

    /**
     * Key app|mm|android|action|zelle|limits-infotip, written out in full here, whereas the cards
     * infotip key is derived from its flow root.
     */
    public static ZelleDeeplink limitsInfotip(Map<String, Object> context) {
        return new ZelleDeeplink(zelleLimitsInfotip, context);
    }

    /**
     * Key ends in error-invalid-payment-request-id-already-used, which is the longest single
     * segment in the class.
     */
    public static ZelleDeeplink errorInvalidPaymentRequestIdAlreadyUsed(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorInvalidPaymentRequestIdAlreadyUsed, context);
    }

    public static ZelleDeeplink paymentCancelled(Map<String, Object> context) {
        return new ZelleDeeplink(zellePaymentCancelled, context);
    }

    /**
     * The safe-use alert factories never take a context. Each of the four alerts (first-time send,
     * token search, name mismatch, send to self) has one factory for its modal and one for each of
     * its two buttons.
     */
    public static ZelleDeeplink firstTimeSendCancel() {
        return new ZelleDeeplink(zelleSafeUseAlertFirstTimeSendCancel);
    }

    /**
     * The bare name videoStart here refers to the String field of the same name. Java keeps fields
     * and methods in separate namespaces, so the method does not call itself. video25, video50,
     * video75 and videoComplete work the same way.
     */
    public static ZelleDeeplink videoStart() {
        return new ZelleDeeplink(videoStart);
    }

    public static ZelleDeeplink firstTimeSendContinue() {
        return new ZelleDeeplink(zelleSafeUseAlertFirstTimeSendContinue);
    }

    /**
     * requestSent, paymentSent and splitSent each forward the caller's context under their own
     * outcome key.
     */
    public static ZelleDeeplink requestSent(Map<String, Object> context) {
        return new ZelleDeeplink(zelleRequestSent, context);
    }

    public static ZelleDeeplink paymentSent(Map<String, Object> context) {
        return new ZelleDeeplink(zellePaymentSent, context);
    }

    public static ZelleDeeplink firstTimeSendModal() {
        return new ZelleDeeplink(zelleSafeUseAlertFirstTimeSendModal);
    }

    public static ZelleDeeplink splitSent(Map<String, Object> context) {
        return new ZelleDeeplink(zelleSplitSent, context);
    }

    public static ZelleDeeplink nameMismatchCancel() {
        return new ZelleDeeplink(zelleSafeUseAlertNameMismatchCancel);
    }

    public static ZelleDeeplink enrollmentCompleteAlt(Map<String, Object> context) {
        return new ZelleDeeplink(zelleEnrollmentDone, context);
    }

    public static ZelleDeeplink nameMismatchContinue() {
        return new ZelleDeeplink(zelleSafeUseAlertNameMismatchContinue);
    }

    /**
     * Pair with quickAccessUnenrolled. The caller chooses between the two, since neither factory
     * inspects the context.
     */
    public static ZelleDeeplink quickAccessEnrolled(Map<String, Object> context) {
        return new ZelleDeeplink(zelleAccountsQuickAccessEnrolled, context);
    }

    public static ZelleDeeplink nameMismatchModal() {
        return new ZelleDeeplink(zelleSafeUseAlertNameMismatchModal);
    }

    public static ZelleDeeplink quickAccessUnenrolled(Map<String, Object> context) {
        return new ZelleDeeplink(zelleAccountsQuickAccessUnenrolled, context);
    }

    public static ZelleDeeplink tokenSearchCancel() {
        return new ZelleDeeplink(zelleSafeUseAlertTokenSearchCancel);
    }

    /**
     * Its key is the reminder modal's key, the one unregisteredRecipientReminder uses, plus
     * |do-not-display-checked.
     */
    public static ZelleDeeplink unregisteredRecipientDoNotDisplayChecked(Map<String, Object> context) {
        return new ZelleDeeplink(zellePendingPaymentDoNotDisplayChecked, context);
    }

    public static ZelleDeeplink tokenSearchContinue() {
        return new ZelleDeeplink(zelleSafeUseAlertTokenSearchContinue);
    }

    public static ZelleDeeplink registeredNotEnrolledAlert(Map<String, Object> context) {
        return new ZelleDeeplink(zellePendingPaymentEmailRegisteredNotEnrolledAlert, context);
    }

    public static ZelleDeeplink tokenSearchModal() {
        return new ZelleDeeplink(zelleSafeUseAlertTokenSearchModal);
    }

    /**
     * The method name includes Zelle where the field zelleErrorInvalidCode does not. The key
     * itself ends in error-invalid-zelle-code.
     */
    public static ZelleDeeplink errorInvalidZelleCode(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorInvalidCode, context);
    }

    public static ZelleDeeplink errorNotZelleQrCode(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorNotZelleQrCode, context);
    }

    public static ZelleDeeplink videoComplete() {
        return new ZelleDeeplink(videoComplete);
    }

    public static ZelleDeeplink errorSameAccount(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorSameAccount, context);
    }

    /**
     * The same field-versus-method naming as videoStart applies: video50 inside the call is the
     * String key.
     */
    public static ZelleDeeplink video50() {
        return new ZelleDeeplink(video50);
    }

    /**
     * The groups factories cover the delete review, the deletion, the edit/delete modal and a
     * saved group, each with its own key.
     */
    public static ZelleDeeplink groupsDeleteReview(Map<String, Object> context) {
        return new ZelleDeeplink(zelleGroupsDeleteReview, context);
    }

    public static ZelleDeeplink video75() {
        return new ZelleDeeplink(video75);
    }

    public static ZelleDeeplink groupsDeleted(Map<String, Object> context) {
        return new ZelleDeeplink(zelleGroupsDeleted, context);
    }

    public static ZelleDeeplink video25() {
        return new ZelleDeeplink(video25);
    }

    public static ZelleDeeplink groupsEditDeleteModal(Map<String, Object> context) {
        return new ZelleDeeplink(zelleGroupsEditDeleteModal, context);
    }

    public static ZelleDeeplink groupsGroupSaved(Map<String, Object> context) {
        return new ZelleDeeplink(zelleGroupsGroupSaved, context);
    }

    /**
     * Key ends in error-invalid-cxc-payment-id, and the context map is forwarded unchanged.
     */
    public static ZelleDeeplink errorInvalidCxcPaymentId(Map<String, Object> context) {
        return new ZelleDeeplink(zelleErrorInvalidCxcPaymentId, context);
    }

    public static ZelleDeeplink sendToSelfModal() {
        return new ZelleDeeplink(zelleSafeUseAlertSendToSelfModal);
    }

    /**
     * Builds the reminder modal for an unregistered recipient of a pending payment. Its
     * do-not-display choice comes from unregisteredRecipientDoNotDisplayChecked.
     */
    public static ZelleDeeplink unregisteredRecipientReminder(Map<String, Object> context) {
        return new ZelleDeeplink(zellePendingPaymentUnregisteredRecipientReminderModal, context);
    }

    public static ZelleDeeplink sendToSelfSend() {
        return new ZelleDeeplink(zelleSafeUseAlertSendToSelfSend);
    }

    /**
     * enterPin and reEnterPin take no context. Detail about the PIN step can only be attached
     * through withAction or the two-argument constructor.
     */
    public static ZelleDeeplink enterPin() {
        return new ZelleDeeplink(zelleEnterPin);
    }

    public static ZelleDeeplink sendToSelfCancel() {
        return new ZelleDeeplink(zelleSafeUseAlertSendToSelfCancel);
    }

    public static ZelleDeeplink reEnterPin() {
        return new ZelleDeeplink(zelleReEnterPin);
    }

    public static ZelleDeeplink registeredNotEnrolledMaybeLater(Map<String, Object> context) {
        return new ZelleDeeplink(zellePendingPaymentEmailRegisteredNotEnrolledMaybeLater, context);
    }

    /**
     * The last error factory. Like errorInvalidSenderToken and errorInvalidSenderType, it names
     * its map data, and the map is used the same way as context elsewhere.
     */
    public static ZelleDeeplink errorInvalidActivityType(Map<String, Object> data){
        return new ZelleDeeplink(zelleErrorInvalidActivityType, data);
    }
}
