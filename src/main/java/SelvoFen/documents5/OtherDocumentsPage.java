/*
 * PDF viewer for other documents. When preparing a file it records an analytics state, and it
 * takes its title from the same string resource as OtherDocumentsEmptyPage.
 */
package SelvoFen.documents5;

import SelvoFen.OnlineDocuments.OnlinePdfDocumentFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.OtherDocumentsRoute;

import com.sytarix.ecommerce.mobile.R;

public class OtherDocumentsPage extends OnlinePdfDocumentFragment {

    /**
     * Preparing the document records the other-documents view-document state.
     */
    @Override
    public void prepareFile() {
        AdobeAnalytics.trackState(OtherDocumentsRoute.viewDocument(null));
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.other_documents_page_title);
    }
}
