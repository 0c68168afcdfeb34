/*
 * Covers three document screens (account selection, document selection and document view) under
 * "documents|online-documents", each built by a factory that forwards a caller's map. The feature
 * name is "online-documents" alone, without the "documents" segment that precedes it in every
 * route.
 */
package SelvoFen.routes;

import java.util.Map;

public class OnlineDocumentsRoute extends AbstractAnalyticsPage {
    public static final String ROUTE_VIEW_DOCUMENT = "app|mm|android|documents|online-documents|view-document";
    public static final String ROUTE_SELECT_ACCOUNT = "app|mm|android|documents|online-documents|select-account";
    public static final String ROUTE_DOCUMENTS = "app|mm|android|documents|online-documents";
    public static final String ROUTE_SELECT_DOCUMENT = "app|mm|android|documents|online-documents|select-document";
    /**
     * Leaves out the "documents" parent segment, so OnlineDocumentsRoute, OtherDocumentsRoute and
     * StatementsRoute report distinct feature names although their routes all share
     * "app|mm|android|documents".
     */
    public static final String SECTION = "online-documents";

    public OnlineDocumentsRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static OnlineDocumentsRoute selectAccount(final Map<String, Object> map) {
        return new OnlineDocumentsRoute(OnlineDocumentsRoute.ROUTE_SELECT_ACCOUNT, map);
    }

    public static OnlineDocumentsRoute selectDocument(final Map<String, Object> map) {
        return new OnlineDocumentsRoute(OnlineDocumentsRoute.ROUTE_SELECT_DOCUMENT, map);
    }

    public static OnlineDocumentsRoute viewDocument(final Map<String, Object> map) {
        return new OnlineDocumentsRoute(OnlineDocumentsRoute.ROUTE_VIEW_DOCUMENT, map);
    }

    @Override
    public String getFeatureName() {
        return OnlineDocumentsRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
