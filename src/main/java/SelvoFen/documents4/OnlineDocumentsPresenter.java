/*
 * Turns an account's online documents page into rows for the view, and passes user clicks and
 * download results between the view and a navigator callback. onPageLoaded fills the header from
 * the account type and title. It then shows either the rows from buildListItems or an empty state
 * titled by the navigator. buildListItems puts a year header row before the first document of each
 * year, keeping the order the documents arrive in. attachView has to run first, because the event
 * and lifecycle methods use the view field with no null check.
 */
package SelvoFen.documents4;

import SelvoFen.documents3.OnlineDocumentRow;
import SelvoFen.documents3.OnlineDocumentsContract;
import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;
import SelvoFen.network.ApiResponse;

import com.sytarix.mbl.android.module.models.account.model.document.Document;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.OnlineDocumentsPageData;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import okhttp3.ResponseBody;

/**
 * Presenter for the list of online documents of an account.
 */
public class OnlineDocumentsPresenter implements OnlineDocumentsContract.DocumentsPresenter {
    /**
     * The title of the DSAR document.
     */
    public static final String DSAR_TITLE = "Data Subject Access Request (DSAR)";

    /**
     * Set only by attachView, so it is null until then.
     */
    public OnlineDocumentsContract.DocumentsView view;
    public OnlineDocumentsContract.DownloadCallback navigator;

    /**
     * @param navigator Receives the selected documents and the download results.
     */
    public OnlineDocumentsPresenter(OnlineDocumentsContract.DownloadCallback navigator) {
        this.navigator = navigator;
    }

    /**
     * Attaches the view.
     *
     * @param view a DocumentsView
     */
    @Override
    public void attachView(@NonNull OnlineDocumentsContract.DocumentsView view) {
        this.view = view;
    }

    @Override
    public void onDocumentClick(@NonNull OnlineDocumentRow item) {
        // Retry is shown for every click. A DSAR row then queues refresh through view.post, which
        // hides retry again later. Any other row clears the list and goes to the navigator.
        view.showRetry();
        if (isDsarItem(item)) {
            view.post(this::refresh);
        } else {
            view.clearDocuments();
            navigator.onDocumentSelected(item);
        }
    }

    @Override
    public void onPageLoaded(@NonNull final OnlineDocumentsPageData pageData) {
        view.clearDocuments();
        final String accountsType = pageData.getAccountType();
        final CharSequence accountNumber = pageData.getAccountTitle();
        // If the account type or title is missing, only the loading state is shown for the header,
        // but the document list below is still handled.
        if (accountsType == null || accountNumber == null) {
            view.showLoading();
        } else if (accountsType.equals("CREDIT_CARD")) {
            view.showError(accountNumber, ModelViewUtil.formatBalanceCurrency(pageData.getAvailableBalance()));
        } else {
            view.showDialog(accountNumber, ModelViewUtil.formatBalanceCurrency(pageData.getAvailableBalance()));
        }

        // A null list and an empty list both lead to the empty state with the navigator's title.
        if (pageData.getDocuments() != null && !pageData.getDocuments().isEmpty()) {
            final List<OnlineDocumentRow> itemsList = buildListItems(pageData);
            view.showDocuments(itemsList);
        } else {
            final CharSequence page = navigator.getTitle();
            view.setTitle(page);
            view.showEmptyState();
        }
    }

    @Override
    public void onDownloadResponse(ApiResponse<ResponseBody> response, final OnlineDocumentRow item) {
        // A download counts as a success only when the response exists, has a body and has no
        // error body. Either way, the empty state is then shown and retry is hidden.
        if (response != null && response.body() != null && response.errorBody() == null) {
            navigator.onDownloadSuccess(response, item);
        } else {
            view.hideLoading();
        }
        view.showEmptyState();
        view.hideRetry();
    }

    @Override
    public void onResume() {
        view.hideRetry();
        view.hideEmptyState();
        view.hideLoading();
    }

    @Override
    public void onPause() {
        view.hideEmptyState();
        view.hideLoading();
    }

    @NonNull
    public final List<OnlineDocumentRow> buildListItems(@NonNull OnlineDocumentsPageData pageData) {
        List<OnlineDocumentRow> itemsList = new ArrayList<>();

        List<String> titlesList = new ArrayList<>();

        // requireNonNull throws on a null list, which onPageLoaded rules out before calling this.
        for (final Document document : Objects.requireNonNull(pageData.getDocuments())) {

            // Row type 0 is a date header, row type 1 is a document
            if (!titlesList.contains(DateUtils2.formatYear(document.date()))) {
                // Example: documents whose dates format to years A, A, B give rows header A, doc,
                // doc, header B, doc. A year that comes back later gets no second header, because
                // titlesList keeps every year already seen.
                titlesList.add(DateUtils2.formatYear(document.date()));
                // The header row reuses the documentId of the first document of its year.
                itemsList.add(OnlineDocumentRow.create(0, DateUtils2.formatYear(document.date()), null, null, document.documentId(), pageData.getAccountId(), pageData.getContractId()));
            }

            itemsList.add(OnlineDocumentRow.create(1, null, document.documentTitle(), document.date(), document.documentId(), pageData.getAccountId(), pageData.getContractId()));
        }

        return itemsList;
    }

    public final boolean isDsarItem(OnlineDocumentRow item) {
        // contentEquals compares characters, so any CharSequence holding exactly the DSAR title
        // matches, while a null title never does.
        return item.getDocumentTitle() != null && DSAR_TITLE.contentEquals(item.getDocumentTitle());
    }

    public final void refresh() {
        view.hideRetry();
    }
}
