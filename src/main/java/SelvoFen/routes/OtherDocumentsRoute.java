/*
 * Builds route objects for the other-documents list and its document view, both forwarding a
 * caller's map, and reports "other-documents" with login required.
 */
package SelvoFen.routes;

import java.util.Map;

public class OtherDocumentsRoute extends AbstractAnalyticsPage {
    /**
     * Its last segment matches OnlineDocumentsRoute.ROUTE_VIEW_DOCUMENT; only the parent segment
     * tells the two apart.
     */
    public static final String ROUTE_VIEW_DOCUMENT = "app|mm|android|documents|other-documents|view-document";
    public static final String ROUTE_OTHER_DOCUMENTS = "app|mm|android|documents|other-documents";
    public static final String SECTION = "other-documents";

    public OtherDocumentsRoute(final String s, final Map<String, Object> map) {
        super(s, map);
    }

    public static OtherDocumentsRoute viewDocument(final Map<String, Object> map) {
        return new OtherDocumentsRoute(OtherDocumentsRoute.ROUTE_VIEW_DOCUMENT, map);
    }

    /**
     * Uses the section root itself as the screen route, with no further segment.
     */
    public static OtherDocumentsRoute otherDocuments(final Map<String, Object> map) {
        return new OtherDocumentsRoute(OtherDocumentsRoute.ROUTE_OTHER_DOCUMENTS, map);
    }

    @Override
    public String getFeatureName() {
        return OtherDocumentsRoute.SECTION;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }
}
