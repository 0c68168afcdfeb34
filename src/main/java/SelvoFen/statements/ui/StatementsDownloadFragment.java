/*
 * Page that shows a downloaded statement PDF. The file and its name come from the online
 * statements page data, which the statements list fills before navigating here; any other data
 * gives the name "Statement" and no file. Preparing the file records a view-statement analytics
 * state. An error shows a dialog whose OK button navigates back.
 */
package SelvoFen.statements.ui;

import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.pdf.BasePageFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.StatementsRoute2;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.account.OnlineStatementsPageData;

import java.io.File;
import java.io.FileNotFoundException;

public class StatementsDownloadFragment
extends BasePageFragment {
    public static final String TAG = "b";

    private static void dismissDialog(GenericDialog genericDialog) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public File resolveFile(@Nullable PageData pageData) throws FileNotFoundException {
        // Any other page data, null included, has no file, so the lookup fails with
        // FileNotFoundException.
        if (!(pageData instanceof OnlineStatementsPageData)) {
            throw new FileNotFoundException();
        }
        return ((OnlineStatementsPageData)pageData).getStatementData().getFile();
    }

    @Override
    public String resolveFileName(@Nullable PageData pageData) {
        return pageData instanceof OnlineStatementsPageData ? ((OnlineStatementsPageData)pageData).getStatementData().getFileName() : "Statement";
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.account_statements_title);
    }

    @Override
    public void prepareFile() {
        AdobeAnalytics.trackState(StatementsRoute2.viewStatement(null));
    }

    @Override
    public void showError() {
        // The dialog cannot be dismissed with back or with a touch outside it, so it closes
        // through its buttons; OK navigates back one page.
        new GenericDialog.Builder(this.getContext()).setMessageRes2(R.string.pdf_download_error_message).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, genericDialog -> StatementsDownloadFragment.dismissDialog(genericDialog)).setNegativeButton(R.string.download, null).setButtonMode(1).setCancelable2(false).setCanceledOnTouchOutside(false).show();
    }
}
