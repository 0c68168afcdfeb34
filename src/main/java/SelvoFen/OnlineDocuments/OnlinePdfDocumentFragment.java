/*
 * Shows a downloaded document as a PDF page. The file and its name come from the
 * OnlinePdfDocumentPageData passed in navigation. prepareFile records the view-document analytics
 * state. showError opens a modal dialog whose OK button navigates back.
 */
package SelvoFen.OnlineDocuments;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.OnlineDocumentsRoute2;
import androidx.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.pdf.BasePageFragment;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.account.OnlinePdfDocumentPageData;

import java.io.File;
import java.io.FileNotFoundException;

public class OnlinePdfDocumentFragment extends BasePageFragment {

    public static final String TAG = "b";

    /**
     * The dialog argument is unused; the signature fits the button listener, so method references
     * can be passed to it.
     */
    public static void returnHome(GenericDialog genericDialog) {
        NavigationEngine.newAction()
                .asBackward()
                .navigate();
    }

    @Override
    public void prepareFile() {
        AdobeAnalytics.trackState(OnlineDocumentsRoute2.viewDocument(null));
    }

    @Override
    public void showError() {
        // The dialog cannot be cancelled or dismissed by an outside touch, so the user must press
        // a button; the download button has no listener.
        new GenericDialog.Builder(getContext())
                .setMessageRes(R.string.pdf_download_error_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, OnlinePdfDocumentFragment::returnHome)
                .setNegativeButton(R.string.download, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.online_documents_title);
    }

    @Override
    public File resolveFile(@Nullable PageData pageData) throws FileNotFoundException {
        // Any other page data, including null, throws FileNotFoundException instead of returning a
        // file.
        if (pageData instanceof OnlinePdfDocumentPageData) {
            return ((OnlinePdfDocumentPageData) pageData).getFile();
        } else {
            throw new FileNotFoundException();
        }
    }

    @Override
    public String resolveFileName(@Nullable PageData pageData) {
        // "Document" is kept only when the page data is not the PDF type.
        String documentName = "Document";
        if (pageData instanceof OnlinePdfDocumentPageData) {
            documentName = ((OnlinePdfDocumentPageData) pageData).getFileName();

        }
        return documentName;
    }
}
