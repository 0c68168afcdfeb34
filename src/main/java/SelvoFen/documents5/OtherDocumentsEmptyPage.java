/*
 * Online documents list set up for other documents. It supplies the empty-list message, the page
 * title and the "OtherDocument" prefix, and takes its OtherDocumentsPage viewer from the plugin
 * registry. On an empty-state refresh it records the other-documents analytics state.
 */
package SelvoFen.documents5;

import SelvoFen.OnlineDocuments.OnlineDocumentsFragment;
import SelvoFen.OnlineDocuments.OnlinePdfDocumentFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.OtherDocumentsRoute;

import com.sytarix.ecommerce.mobile.R;

public class OtherDocumentsEmptyPage extends OnlineDocumentsFragment {

    @Override
    public CharSequence getTitle() {
        // getText keeps any styling in the string resource, while getTitleText below returns a
        // plain String.
        return getContext().getText(R.string.no_documents_message);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.other_documents_page_title);
    }

    @Override
    public OnlinePdfDocumentFragment getPdfFragment() {
        return PluginRegistry.getPlugin(OtherDocumentsPage.class);
    }

    @Override
    public String getDocumentPrefix() {
        return "OtherDocument";
    }

    @Override
    public void refreshEmptyState() {
        AdobeAnalytics.trackState(OtherDocumentsRoute.otherDocuments(null));
    }
}
