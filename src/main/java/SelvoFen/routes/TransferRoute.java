/*
 * Supplies page descriptors for the transfer flow: hub, recent and scheduled lists in internal and
 * external variants, plus editing, cancelling, review and confirmation. Most factories forward a
 * caller-supplied map with a fixed path. The review and confirmed factories instead build a
 * one-entry map whose "v12" value is a summary string formatted from their arguments. Every
 * instance reports the feature "transfer" and requires login.
 */
package SelvoFen.routes;

import java.util.HashMap;
import java.util.Map;

public class TransferRoute extends AbstractAnalyticsPage {

    public static final String CANCEL_CONFIRMATION = "app|mm|android|transfer|cancel|confirmation";

    public static final String CANCEL_REVIEW = "app|mm|android|transfer|cancel|review";

    public static final String CONFIRMED = "app|mm|android|transfer|confirmed";

    public static final String EDIT = "app|mm|android|transfer|edit";

    public static final String EDIT_CONFIRMATION = "app|mm|android|transfer|edit|confirmation";

    public static final String EDIT_REVIEW = "app|mm|android|transfer|edit|review";

    public static final String HUB_EXTERNAL = "app|mm|android|transfer|hub|external";

    public static final String HUB_INTERNAL = "app|mm|android|transfer|hub|internal";
    public static final String NAME = "transfer";

    public static final String RECENT_EXTERNAL = "app|mm|android|transfer|recent|external";

    public static final String RECENT_INTERNAL = "app|mm|android|transfer|recent|internal";

    public static final String REVIEW = "app|mm|android|transfer|review";

    public static final String SCHEDULED_EXTERNAL = "app|mm|android|transfer|scheduled|external";

    public static final String SCHEDULED_INTERNAL = "app|mm|android|transfer|scheduled|internal";

    /**
     * Format of the summary stored under "v12". The first three arguments fill fa, ta and freq in
     * that order, type is fixed at "int", and "||" separates the fields. For example, ("chk",
     * "sav", "monthly") gives "type=int||fa=chk||ta=sav||freq=monthly||".
     */
    public static final String SUMMARY_FORMAT = "type=int||fa=%s||ta=%s||freq=%s||";

    /**
     * Same as SUMMARY_FORMAT with a fourth year field appended after freq. For example, ("chk",
     * "sav", "once", "2") ends in "||freq=once||year=2||".
     */
    public static final String SUMMARY_FORMAT_YEAR = "type=int||fa=%s||ta=%s||freq=%s||year=%s||";
    public static final String SEPARATOR = "|";

    public static final String TRANSFER = "app|mm|android|transfer|transfer";

    public static final String TRANSFER_DETAILS = "app|mm|android|transfer|transfer|details";

    /**
     * Common prefix of every path constant in this class. Each path is PRFX followed by one or
     * more "|"-joined segments.
     */
    public static final String PRFX = "app|mm|android|transfer|";

    public static final String TRANSFER_HUB = "app|mm|android|transfer|hub";

    public TransferRoute(String str, Map<String, Object> map) {
        super(str, map);
    }

    public static TransferRoute cancelConfirmationRoute(Map<String, Object> map) {
        return new TransferRoute(CANCEL_CONFIRMATION, map);
    }

    public static TransferRoute cancelReviewRoute(Map<String, Object> map) {
        return new TransferRoute(CANCEL_REVIEW, map);
    }

    /**
     * Confirmed and review routes share the summary format and differ only in their path. Each
     * call builds a new HashMap, so no two routes share a summary map. String.format prints a null
     * argument as "null".
     */
    public static TransferRoute confirmedRoute(String str, String str2, String str3) {
        HashMap hashMap = new HashMap();
        hashMap.put("v12", String.format(SUMMARY_FORMAT, str, str2, str3));
        return new TransferRoute(CONFIRMED, hashMap);
    }

    /**
     * The year is the last argument. Callers must keep the fa, ta, freq, year order of the format,
     * or fields are swapped without any error.
     */
    public static TransferRoute confirmedWithYearRoute(String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put("v12", String.format(SUMMARY_FORMAT_YEAR, str, str2, str3, str4));
        return new TransferRoute(CONFIRMED, hashMap);
    }

    public static TransferRoute editConfirmationRoute(Map<String, Object> map) {
        return new TransferRoute(EDIT_CONFIRMATION, map);
    }

    public static TransferRoute editRoute(Map<String, Object> map) {
        return new TransferRoute(EDIT, map);
    }

    public static TransferRoute editReviewRoute(Map<String, Object> map) {
        return new TransferRoute(EDIT_REVIEW, map);
    }

    public static TransferRoute hubExternalRoute(Map<String, Object> map) {
        return new TransferRoute(HUB_EXTERNAL, map);
    }

    public static TransferRoute hubInternalRoute(Map<String, Object> map) {
        return new TransferRoute(HUB_INTERNAL, map);
    }

    public static TransferRoute hubRoute(Map<String, Object> map) {
        return new TransferRoute(TRANSFER_HUB, map);
    }

    public static TransferRoute recentExternalRoute(Map<String, Object> map) {
        return new TransferRoute(RECENT_EXTERNAL, map);
    }

    public static TransferRoute recentInternalRoute(Map<String, Object> map) {
        return new TransferRoute(RECENT_INTERNAL, map);
    }

    /**
     * Produces the same summary as confirmedRoute but under the REVIEW path, so the review and
     * confirmation screens of one transfer can carry identical summary values.
     */
    public static TransferRoute reviewRoute(String str, String str2, String str3) {
        HashMap hashMap = new HashMap();
        hashMap.put("v12", String.format(SUMMARY_FORMAT, str, str2, str3));
        return new TransferRoute(REVIEW, hashMap);
    }

    public static TransferRoute reviewWithYearRoute(String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put("v12", String.format(SUMMARY_FORMAT_YEAR, str, str2, str3, str4));
        return new TransferRoute(REVIEW, hashMap);
    }

    public static TransferRoute scheduledExternalRoute(Map<String, Object> map) {
        return new TransferRoute(SCHEDULED_EXTERNAL, map);
    }

    public static TransferRoute scheduledInternalRoute(Map<String, Object> map) {
        return new TransferRoute(SCHEDULED_INTERNAL, map);
    }

    public static TransferRoute transferDetailsRoute(Map<String, Object> map) {
        return new TransferRoute(TRANSFER_DETAILS, map);
    }

    public static TransferRoute transferRoute(Map<String, Object> map) {
        return new TransferRoute(TRANSFER, map);
    }

    @Override
    public String getFeatureName() {
        return "transfer";
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
