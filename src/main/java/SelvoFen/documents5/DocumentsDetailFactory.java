/*
 * Statements screen whose failed-download hook only records the select-date analytics state, built
 * with a null route argument.
 */
package SelvoFen.documents5;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.StatementsRoute;
import SelvoFen.statements.ui.StatementsFragment;

public class DocumentsDetailFactory extends StatementsFragment {

    @Override
    public void onDownloadFailed() {
        AdobeAnalytics.trackState(StatementsRoute.selectDate(null));
    }
}
