package SelvoFen.documents5;

import SelvoFen.OnlineDocuments.OnlinePdfDocumentFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.OnlineDocumentsRoute;

public class DocumentsLandingPage extends OnlinePdfDocumentFragment {

    /**
     * Preparing the document records the view-document analytics state, built with a null argument.
     */
    @Override
    public void prepareFile() {
        AdobeAnalytics.trackState(OnlineDocumentsRoute.viewDocument(null));
    }
}
