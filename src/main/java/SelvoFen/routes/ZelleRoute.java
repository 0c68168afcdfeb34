/*
 * Builds route objects for every page of a person-to-person payment feature. The pages cover
 * sending a payment, enrollment and its settings, groups, QR codes, promotions and PIN entry.
 * Every page path starts from zellePath and adds one or more pipe-separated segments. Each factory
 * wraps exactly one of those constants with the caller's params and hands both to
 * AbstractAnalyticsPage. Every instance reports zelleKey as its feature name and requires login,
 * so only the path separates one page from another.
 */
package SelvoFen.routes;

import java.util.Map;

public class ZelleRoute extends AbstractAnalyticsPage {

    public static final String zelleKey = "zelle";

    /**
     * The root path is a literal whose last segment matches zelleKey but is not built from it, so
     * a change to zelleKey leaves every path unchanged.
     */
    public static final String zellePath = "app|mm|android|zelle";
    /**
     * The payment flow pages append one segment to the root; enterAmountPath becomes
     * app|mm|android|zelle|enter-amount.
     */
    public static final String selectRecipientPath = zellePath + "|select-recipient";
    public static final String enterAmountPath = zellePath + "|enter-amount";
    public static final String reviewPaymentPath = zellePath + "|review-payment";

    /**
     * Enrollment pages add an enrollment segment before the page name; termsPath becomes
     * app|mm|android|zelle|enrollment|terms.
     */
    public static final String tutorialPath = zellePath + "|enrollment|tutorial";
    public static final String termsPath = zellePath + "|enrollment|terms";
    public static final String reAcceptTermsPath = zellePath + "|enrollment|re-accept-terms";
    public static final String sendOrReceivePath = zellePath + "|enrollment|send-or-receive";
    public static final String selectNumberPath = zellePath + "|enrollment|select-number";
    public static final String addNewNumberPath = zellePath + "|enrollment|add-new-number";
    public static final String verifyNumberPath = zellePath + "|enrollment|verify-number";
    public static final String selectEmailPath = zellePath + "|enrollment|select-email";
    public static final String verifyEmailPath = zellePath + "|enrollment|verify-email";
    public static final String selectAccountPath = zellePath + "|enrollment|select-account";
    public static final String reviewEnrollmentPath = zellePath + "|enrollment|review-enrollment";
    /**
     * The two completion variants sit beside enrollmentCompletePath and differ from it only in
     * their final segment.
     */
    public static final String enrollmentCompleteNoEmailPath = zellePath + "|enrollment|enrollment-complete-no-email";
    public static final String enrollmentCompleteNoPhonePath = zellePath + "|enrollment|enrollment-complete-no-phone";
    /**
     * Activity sits directly under the root, outside the enrollment segment, despite being
     * declared among the enrollment paths.
     */
    public static final String activityPath = zellePath + "|activity";

    /**
     * Settings and the edit pages also carry the enrollment segment, so editEmailPath is
     * app|mm|android|zelle|enrollment|edit-email.
     */
    public static final String settingsPath = zellePath + "|enrollment|settings";
    public static final String settingsBusinessPath = zellePath + "|enrollment|settings-business";
    public static final String editAccountPath = zellePath + "|enrollment|edit-account";
    public static final String editEmailPath = zellePath + "|enrollment|edit-email";
    public static final String editNumberPath = zellePath + "|enrollment|edit-number";
    public static final String missingEmailPath = zellePath + "|enrollment|missing-email";
    public static final String paymentReceivedPath = zellePath + "|enrollment|payment-received";
    public static final String selectReceiptTypePath = zellePath + "|enrollment|select-receipt-type";
    public static final String enrollmentCompletePath = zellePath + "|enrollment|enrollment-complete";
    /**
     * groupsPath has no factory of its own. groupsReviewPath extends it, while selectGroupPath is
     * a sibling directly under the root.
     */
    public static final String groupsPath = zellePath + "|groups";
    public static final String groupsReviewPath = zellePath + "|groups|review";
    public static final String selectGroupPath = zellePath + "|select-group";
    /**
     * QR pages and the promo and PIN pages all hang one segment below the root, with no enrollment
     * segment.
     */
    public static final String qrScanPath = zellePath + "|qr-scan";
    public static final String qrMyCodePath = zellePath + "|qr-my-code";
    public static final String qrIntroductionPath = zellePath + "|qr-introduction";
    public static final String qrScanSelectFromPhotosPath = zellePath + "|qr-scan-select-from-photos";
    public static final String promoOfferInfoPath = zellePath + "|promo-offer-info";
    public static final String promoRulesDisclosuresPath = zellePath + "|promo-rules-disclosures";
    public static final String enterPinPath = zellePath + "|enter-pin";

    /**
     * Factories are the usual way in, but the constructor is public, so callers can pass any path
     * string.
     */
    public ZelleRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    /**
     * Factories appear in no path order; each one simply returns a new route for its named
     * constant, with params passed through unchanged.
     */
    public static ZelleRoute reviewPayment(Map<String, Object> params) {
        return new ZelleRoute(reviewPaymentPath, params);
    }

    public static ZelleRoute selectAccount(Map<String, Object> params) {
        return new ZelleRoute(selectAccountPath, params);
    }

    public static ZelleRoute selectEmail(Map<String, Object> params) {
        return new ZelleRoute(selectEmailPath, params);
    }

    public static ZelleRoute selectGroup(Map<String, Object> params) {
        return new ZelleRoute(selectGroupPath, params);
    }

    public static ZelleRoute selectNumber(Map<String, Object> params) {
        return new ZelleRoute(selectNumberPath, params);
    }

    public static ZelleRoute selectReceiptType(Map<String, Object> params) {
        return new ZelleRoute(selectReceiptTypePath, params);
    }

    public static ZelleRoute selectRecipient(Map<String, Object> params) {
        return new ZelleRoute(selectRecipientPath, params);
    }

    public static ZelleRoute sendOrReceive(Map<String, Object> params) {
        return new ZelleRoute(sendOrReceivePath, params);
    }

    public static ZelleRoute settings(Map<String, Object> params) {
        return new ZelleRoute(settingsPath, params);
    }

    public static ZelleRoute settingsBusiness(Map<String, Object> params) {
        return new ZelleRoute(settingsBusinessPath, params);
    }

    public static ZelleRoute enterPin(Map<String, Object> params) {
        return new ZelleRoute(enterPinPath, params);
    }

    public static ZelleRoute terms(Map<String, Object> params) {
        return new ZelleRoute(termsPath, params);
    }

    public static ZelleRoute verifyEmail(Map<String, Object> params) {
        return new ZelleRoute(verifyEmailPath, params);
    }

    public static ZelleRoute verifyNumber(Map<String, Object> params) {
        return new ZelleRoute(verifyNumberPath, params);
    }

    /**
     * This factory returns the plain completion page; the no-email and no-phone variants have
     * their own factories further down.
     */
    public static ZelleRoute enrollmentComplete(Map<String, Object> params) {
        return new ZelleRoute(enrollmentCompletePath, params);
    }

    public static ZelleRoute activity(Map<String, Object> params) {
        return new ZelleRoute(activityPath, params);
    }

    public static ZelleRoute addNewNumber(Map<String, Object> params) {
        return new ZelleRoute(addNewNumberPath, params);
    }

    public static ZelleRoute enrollmentCompleteNoEmail(Map<String, Object> params) {
        return new ZelleRoute(enrollmentCompleteNoEmailPath, params);
    }

    public static ZelleRoute enrollmentCompleteNoPhone(Map<String, Object> params) {
        return new ZelleRoute(enrollmentCompleteNoPhonePath, params);
    }

    public static ZelleRoute editAccount(Map<String, Object> params) {
        return new ZelleRoute(editAccountPath, params);
    }

    public static ZelleRoute editEmail(Map<String, Object> params) {
        return new ZelleRoute(editEmailPath, params);
    }

    public static ZelleRoute editNumber(Map<String, Object> params) {
        return new ZelleRoute(editNumberPath, params);
    }

    public static ZelleRoute tutorial(Map<String, Object> params) {
        return new ZelleRoute(tutorialPath, params);
    }

    public static ZelleRoute enterAmount(Map<String, Object> params) {
        return new ZelleRoute(enterAmountPath, params);
    }

    public static ZelleRoute groupsReview(Map<String, Object> params) {
        return new ZelleRoute(groupsReviewPath, params);
    }

    /**
     * Returns a route for the bare root path, with no page segment added.
     */
    public static ZelleRoute zelle(Map<String, Object> params) {
        return new ZelleRoute(zellePath, params);
    }

    public static ZelleRoute missingEmail(Map<String, Object> params) {
        return new ZelleRoute(missingEmailPath, params);
    }

    public static ZelleRoute paymentReceived(Map<String, Object> params) {
        return new ZelleRoute(paymentReceivedPath, params);
    }

    public static ZelleRoute promoOfferInfo(Map<String, Object> params) {
        return new ZelleRoute(promoOfferInfoPath, params);
    }

    public static ZelleRoute promoRulesDisclosures(Map<String, Object> params) {
        return new ZelleRoute(promoRulesDisclosuresPath, params);
    }

    public static ZelleRoute qrIntroduction(Map<String, Object> params) {
        return new ZelleRoute(qrIntroductionPath, params);
    }

    public static ZelleRoute qrMyCode(Map<String, Object> params) {
        return new ZelleRoute(qrMyCodePath, params);
    }

    public static ZelleRoute qrScan(Map<String, Object> params) {
        return new ZelleRoute(qrScanPath, params);
    }

    public static ZelleRoute qrScanSelectFromPhotos(Map<String, Object> params) {
        return new ZelleRoute(qrScanSelectFromPhotosPath, params);
    }

    public static ZelleRoute reAcceptTerms(Map<String, Object> params) {
        return new ZelleRoute(reAcceptTermsPath, params);
    }

    public static ZelleRoute reviewEnrollment(Map<String, Object> params) {
        return new ZelleRoute(reviewEnrollmentPath, params);
    }

    /**
     * Every page, from payment to enrollment to QR scanning, reports this one key, so analytics
     * grouped by feature merge them all.
     */
    @Override
    public String getFeatureName() {
        return zelleKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
