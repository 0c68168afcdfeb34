/*
 * Statement download screen whose prepareFile records the view-statement analytics state with a
 * null argument, without calling the superclass version.
 */
package SelvoFen.documents5;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.StatementsRoute;
import SelvoFen.statements.ui.StatementsDownloadFragment;

public class DocumentsDetailPage extends StatementsDownloadFragment {

    @Override
    public void prepareFile() {
        AdobeAnalytics.trackState(StatementsRoute.viewStatement(null));
    }
}
