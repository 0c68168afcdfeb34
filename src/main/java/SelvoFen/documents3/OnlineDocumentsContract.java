/*
 * Declares the contracts between the online documents screen's presenter and its view, plus a
 * callback for document downloads. The presenter takes lifecycle events, loaded page data, row
 * clicks and download results. The view exposes loading, error, empty, retry and dialog states,
 * the document list and its root ViewGroup.
 */
package SelvoFen.documents3;

import javax.annotation.Nonnull;
import SelvoFen.network.ApiResponse;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.account.OnlineDocumentsPageData;

import java.util.List;

import okhttp3.ResponseBody;

public interface OnlineDocumentsContract {

    interface DocumentsPresenter {

        void attachView(@Nonnull DocumentsView documentsView);

        void onResume();

        void onPause();

        void onPageLoaded(@Nonnull OnlineDocumentsPageData pageData);

        void onDocumentClick(@Nonnull OnlineDocumentRow row);

        /**
         * Receives the row together with the response, so a download result can be tied to the
         * document that requested it.
         */
        void onDownloadResponse(
                ApiResponse<ResponseBody> responseBody,
                OnlineDocumentRow row);
    }

    interface DocumentsView {

        void hideLoading();

        void showError(@Nonnull CharSequence title, @Nonnull String message);

        void hideEmptyState();

        void showEmptyState();

        void setTitle(CharSequence title);

        void showDialog(@Nonnull CharSequence title, @Nonnull String message);

        void post(Runnable runnable);

        void showLoading();

        void showRetry();

        void showDocuments(@Nonnull List<OnlineDocumentRow> onlineDocumentRows);

        void clearDocuments();

        void hideRetry();

        ViewGroup getView();
    }

    public interface DownloadCallback {
        CharSequence getTitle();
        void onDocumentSelected(OnlineDocumentRow row);
        void onDownloadSuccess(ApiResponse<ResponseBody> response, OnlineDocumentRow row);
        void dispose();
    }
}
