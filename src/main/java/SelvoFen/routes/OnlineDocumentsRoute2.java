/*
 * Builds route objects for selecting and viewing online documents. Each factory passes one path
 * and the caller's params to AbstractAnalyticsPage. Both pages require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class OnlineDocumentsRoute2 extends AbstractAnalyticsPage {

    public static final String onlineDocumentsKey = "online-documents";

    /**
     * The path nests under the activity segment, so these pages share ActivityRoute2's
     * app|mm|android|activity prefix. They report online-documents, not activity, as their feature
     * name.
     */
    public static final String onlineDocumentsPath = "app|mm|android|activity|" + onlineDocumentsKey;
    public static final String selectDocumentPath = onlineDocumentsPath + "|select-document";
    public static final String viewDocumentPath = onlineDocumentsPath + "|view-document";

    public OnlineDocumentsRoute2(String key, Map<String, Object> params) {
        super(key, params);
    }

    public static OnlineDocumentsRoute2 selectDocument(Map<String, Object> params) {
        return new OnlineDocumentsRoute2(selectDocumentPath, params);
    }

    public static OnlineDocumentsRoute2 viewDocument(Map<String, Object> params) {
        return new OnlineDocumentsRoute2(viewDocumentPath, params);
    }

    @Override
    public String getFeatureName() {
        return onlineDocumentsKey;
    }

    @Override
    public boolean requiresLogin() {
        return true;
    }

}
