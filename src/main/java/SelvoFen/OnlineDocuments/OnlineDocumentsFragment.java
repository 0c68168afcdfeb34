/*
 * Lists online documents and opens one as a PDF page. onCreateView builds the presenter and the
 * view, and sets pendingLoad. The first onAnimationPrepared, or any forward one, then hands the
 * page data to the presenter. Selecting a row starts a download held in the single disposable,
 * which is replaced on each selection and disposed when the flow changes. Download results reach
 * the presenter. onDownloadSuccess saves the body to a PDF file and navigates forward to the PDF
 * page with that file.
 */
package SelvoFen.OnlineDocuments;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.OnlineDocumentsRoute2;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.documents5.OtherDocumentsEmptyPage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.network.ApiResponse;
import SelvoFen.customtabs.FileUtils;
import SelvoFen.documents3.OnlineDocumentRow;
import SelvoFen.documents3.OnlineDocumentsContract;
import SelvoFen.documents4.OnlineDocumentsPresenter;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import retrofit2.Response;
import SelvoFen.session.SessionStorage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDocsAndStatementsRepositoryImpl;
import com.sytarix.mbl.functionality.model.account.OnlineDocumentsPageData;
import com.sytarix.mbl.functionality.model.account.OnlinePdfDocumentPageData;
import com.sytarix.mbl.functionality.ux.account.document.view.OnlineDocumentsView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Page listing the online documents.
 */

public class OnlineDocumentsFragment extends BasePage implements OnlineDocumentsContract.DownloadCallback {

    /**
     * Null until onCreateView; the methods below assume it has been set.
     */
    public OnlineDocumentsContract.DocumentsPresenter presenter;
    public OnlineDocumentsContract.DocumentsView pageView;
    /**
     * Holds only the most recent document request, so it is the only one dispose() can cancel.
     */
    public Disposable disposable;
    /**
     * Set in onCreateView so the first animation loads data even when it is not forward; cleared
     * once a load is handed to the presenter.
     */
    public boolean pendingLoad;

    // Gives the download observer access to the presenter.
    public static OnlineDocumentsContract.DocumentsPresenter getPresenter(OnlineDocumentsFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onDownloadSuccess(ApiResponse<ResponseBody> bodyApiResponse, OnlineDocumentRow row) {
        // Saves the stream as prefix + "-" + formatted date + ".pdf", for example
        // "OnlineDocument-<date>.pdf"; requireNonNull throws before anything is written if the row
        // has no date.
        Context context = getContext();
        InputStream inputStream = bodyApiResponse.getBody().byteStream();
        String prefix = getDocumentPrefix();
        OffsetDateTime documentDate = row.getDocumentDate();
        Objects.requireNonNull(documentDate);
        File file = FileUtils.saveStreamToFile(context, inputStream, prefix + "-" + DateUtils.formatIsoDate(documentDate) + ".pdf");
        if (file != null) {
            // The page data name is the file name without ".pdf". The PDF page instance comes from
            // PluginRegistry.
            OnlinePdfDocumentFragment fragment = getPdfFragment();
            String pageDataPrefix = getDocumentPrefix();
            OffsetDateTime pageDataDate = row.getDocumentDate();
            Objects.requireNonNull(pageDataDate);
            OnlinePdfDocumentPageData pageData = OnlinePdfDocumentPageData.create(
                    file,
                    pageDataPrefix + "-" + DateUtils.formatIsoDate(pageDataDate));

            NavigationEngine.newAction()
                    .asForward()
                    .withEnterAnimationFlag(true)
                    .withPageData(pageData)
                    .withToPageController(fragment)
                    .navigate();
        }
        else {
            // Reached when saveStreamToFile returns null; no navigation happens and the presenter
            // is told to pause.
            presenter.onPause();
        }
    }

    @Override
    public CharSequence getTitle() {
        return getContext().getText(R.string.no_online_documents);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean forward) {
        super.onAnimationPrepared(pageData, forward);
        // Loads only for OnlineDocumentsPageData; with other data pendingLoad stays true, so a
        // later non-forward preparation can still load.
        if ((forward || pendingLoad) && pageData instanceof OnlineDocumentsPageData) {
            presenter.onPageLoaded((OnlineDocumentsPageData) pageData);
            pendingLoad = false;
        }
        // Runs on every animation preparation, loaded or not, and records the analytics state each
        // time.
        refreshEmptyState();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView.getView();
    }

    @Override
    public Runnable getLeftAction() {
        // The left toolbar action runs retryLoad, which pops this page backward rather than
        // reloading in place.
        return this::retryLoad;
    }

    @Override
    public void dispose() {
        // Null until the first document is selected.
        if(disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null before onCreateView, unlike getChildContainer, which dereferences pageView
        // directly.
        return pageView == null ? null : pageView.getView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.online_documents_title);
    }

    public OnlinePdfDocumentFragment getPdfFragment() {
        return PluginRegistry.getPlugin(OnlinePdfDocumentFragment.class);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        // The presenter is created first because the view is built with it.
        presenter = new OnlineDocumentsPresenter(this);
        pageView = new OnlineDocumentsView(getContext(), presenter);

        pendingLoad = true;
    }

    @Override
    public void onDocumentSelected(OnlineDocumentRow row) {
        // Being an OtherDocumentsEmptyPage subclass and the session flag both select which
        // document request the repository makes.
        boolean isOtherDocuments = this instanceof OtherDocumentsEmptyPage;
        boolean isModernSession = SessionStorage.getInstance().isEnabled();
        // Each selection disposes the previous request before storing the new one, so dispose()
        // reaches any request still running.
        if (disposable != null) {
            disposable.dispose();
        }
        // Results arrive on the main thread. On success the Retrofit Response is wrapped in
        // ApiResponse and passed with the row to the presenter. On error the exception is logged
        // and the presenter is resumed.
        disposable = new AccountDocsAndStatementsRepositoryImpl(ApiClient.getInstance())
                .getDocument(isModernSession, row.getDocumentId(), row.getContractId(), isOtherDocuments)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> bodyApiResponse) {
                        getPresenter(OnlineDocumentsFragment.this).onDownloadResponse(new ApiResponse<>(bodyApiResponse), row);
                    }

                    @Override
                    public void onError(Throwable e) {
                        UndeliverableErrorLogger.logUndeliverable(e);
                        getPresenter(OnlineDocumentsFragment.this).onResume();
                    }
                });
    }

    /**
     * Subclasses can override this; it prefixes both the saved file name and the PDF page name.
     */
    public String getDocumentPrefix() {
        return "OnlineDocument";
    }

    @Override
    public boolean onBackPressed() {
        // Removes this page class from the navigation stack before moving backward, then returns
        // whatever the base class decides.
        NavigationEngine.getInstance().clearEntryOfClass(getClass());

        NavigationEngine.newAction()
                .asBackward()
                .withEnterAnimationFlag(true)
                .navigate();

        return super.onBackPressed();
    }

    /**
     * The same backward navigation as onBackPressed, without consulting the base class.
     */
    public final void retryLoad() {
        NavigationEngine.getInstance().clearEntryOfClass(getClass());

        NavigationEngine.newAction()
                .asBackward()
                .withEnterAnimationFlag(true)
                .navigate();
    }

    public void refreshEmptyState() {
        // Tracks the select-document analytics state with a null argument.
        AdobeAnalytics.trackState(OnlineDocumentsRoute2.selectDocument(null));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction newAction) {
        super.onFlowChanged(newAction);
        // Dispose any outstanding events once flow has changed.
        dispose();
    }
}
