/*
 * Online documents list screen that gets its PDF viewer, DocumentsLandingPage, from the plugin
 * registry. On an empty-state refresh it records the select-document analytics state instead of
 * running the parent's version.
 */
package SelvoFen.documents5;

import SelvoFen.OnlineDocuments.OnlineDocumentsFragment;
import SelvoFen.OnlineDocuments.OnlinePdfDocumentFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.OnlineDocumentsRoute;

public class DocumentsLandingFactory extends OnlineDocumentsFragment {

    @Override
    public OnlinePdfDocumentFragment getPdfFragment() {
        // The registry lookup is keyed by DocumentsLandingPage, which extends
        // OnlinePdfDocumentFragment.
        return PluginRegistry.getPlugin(DocumentsLandingPage.class);
    }

    @Override
    public void refreshEmptyState() {
        AdobeAnalytics.trackState(OnlineDocumentsRoute.selectDocument(null));
    }
}
