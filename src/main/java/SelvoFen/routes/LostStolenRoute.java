/*
 * Builds route objects for the lost-or-stolen reporting flows, with one debit sequence and a
 * longer credit sequence. Each factory pairs one page path with the caller's params and hands both
 * to AbstractAnalyticsPage. Every page in both flows reports the same lostStolenKey as its feature
 * name and requires login, so only the path tells debit pages from credit pages. The card type
 * sits in the segment after lost-stolen, and the page name comes last.
 */
package SelvoFen.routes;

import java.util.Map;

public class LostStolenRoute extends AbstractAnalyticsPage {
    public static final String lostStolenKey = "lost-stolen";

    /**
     * lostStolenPath is the only constant derived from lostStolenKey, and no factory here returns
     * it.
     */
    public static final String lostStolenPath = "app|mm|android" + "|" + lostStolenKey;
    /**
     * The debit and credit paths are written out as full literals. Their values equal
     * lostStolenPath plus a debit or credit segment and a page segment, but they will not follow a
     * change to lostStolenKey, so a rename must edit each literal.
     */
    public static final String debitReviewPath = "app|mm|android|lost-stolen|debit|review";
    public static final String debitConfirmationPath = "app|mm|android|lost-stolen|debit|confirmation";
    public static final String debitUnableToReportErrorPath = "app|mm|android|lost-stolen|debit|unable-to-report-error";
    /**
     * The credit flow adds recognized-fraud, area-of-incident, select-area-of-incident and
     * expedite-infotip steps that the debit flow lacks.
     */
    public static final String creditRecentTransactionsPath = "app|mm|android|lost-stolen|credit|recent-transactions";
    public static final String creditRecognizedFraudPath = "app|mm|android|lost-stolen|credit|recognized-fraud";
    public static final String creditAreaOfIncidentPath = "app|mm|android|lost-stolen|credit|area-of-incident";
    public static final String creditSelectAreaOfIncidentPath = "app|mm|android|lost-stolen|credit|select-area-of-incident";
    public static final String creditReviewPath = "app|mm|android|lost-stolen|credit|review";
    public static final String creditExpediteInfotipPath = "app|mm|android|lost-stolen|credit|expedite-infotip";
    public static final String creditConfirmationPath = "app|mm|android|lost-stolen|credit|confirmation";
    public static final String creditUnableToReportErrorPath = "app|mm|android|lost-stolen|credit|unable-to-report-error";

    /**
     * This debit step is declared apart from the other debit paths but follows the same
     * app|mm|android|lost-stolen|debit|page shape.
     */
    public static final String debitRecentTransactionsPath = "app|mm|android|lost-stolen|debit|recent-transactions";

    public LostStolenRoute(String key, Map<String, Object> params) {
        super(key, params);
    }

    /**
     * Each factory below wraps exactly one path constant. Params pass through unchanged, and null
     * is forwarded as given.
     */
    public static LostStolenRoute creditAreaOfIncident(Map<String, Object> params) {
        return new LostStolenRoute(creditAreaOfIncidentPath, params);
    }

    public static LostStolenRoute creditConfirmation(Map<String, Object> params) {
        return new LostStolenRoute(creditConfirmationPath, params);
    }

    public static LostStolenRoute creditExpediteInfotip(Map<String, Object> params) {
        return new LostStolenRoute(creditExpediteInfotipPath, params);
    }

    public static LostStolenRoute creditRecentTransactions(Map<String, Object> params) {
        return new LostStolenRoute(creditRecentTransactionsPath, params);
    }

    public static LostStolenRoute creditRecognizedFraud(Map<String, Object> params) {
        return new LostStolenRoute(creditRecognizedFraudPath, params);
    }

    public static LostStolenRoute creditReview(Map<String, Object> params) {
        return new LostStolenRoute(creditReviewPath, params);
    }

    public static LostStolenRoute creditSelectAreaOfIncident(Map<String, Object> params) {
        return new LostStolenRoute(creditSelectAreaOfIncidentPath, params);
    }

    public static LostStolenRoute creditUnableToReportError(Map<String, Object> params) {
        return new LostStolenRoute(creditUnableToReportErrorPath, params);
    }

    public static LostStolenRoute debitConfirmation(Map<String, Object> params) {
        return new LostStolenRoute(debitConfirmationPath, params);
    }

    public static LostStolenRoute debitRecentTransactions(Map<String, Object> params) {
        return new LostStolenRoute(debitRecentTransactionsPath, params);
    }

    public static LostStolenRoute debitReview(Map<String, Object> params) {
        return new LostStolenRoute(debitReviewPath, params);
    }

    public static LostStolenRoute debitUnableToReportError(Map<String, Object> params) {
        return new LostStolenRoute(debitUnableToReportErrorPath, params);
    }

    /**
     * Debit and credit pages report this same feature name, so analytics grouped by feature cannot
     * separate the two flows without the path.
     */
    @Override
    public String getFeatureName() {
        return lostStolenKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
