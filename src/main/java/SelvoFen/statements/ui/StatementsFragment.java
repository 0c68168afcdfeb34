/*
 * Statements list page that downloads a chosen statement and opens it as a PDF. onCreateView must
 * run first, because it builds the view, the presenter that drives the view and the handler that
 * fetches statements. Choosing a statement starts a fetch. A successful response goes to the
 * presenter, and onDownloadResponse saves the body to a file and navigates forward to the PDF
 * page. The fetch's disposable is kept so that a flow change can cancel it.
 */
package SelvoFen.statements.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.customtabs.FileUtils;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import retrofit2.Response;
import SelvoFen.navigation.PageData;
import SelvoFen.network6.NoNetworkException;
import SelvoFen.onlinestatements.OnlineStatementsContract;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.StatementsRoute2;
import SelvoFen.statements.StatementsPresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Statements;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.account.OnlineStatementsPageData;
import com.sytarix.mbl.functionality.model.account.statements.OnlineStatementsHandler;
import com.sytarix.mbl.functionality.ux.account.statements.view.StatementsView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import okhttp3.ResponseBody;

public class StatementsFragment
extends BasePage
implements OnlineStatementsContract.OnlineStatementsDownloader {
    /**
     * Subscription of the latest statement fetch, replaced on each selection; null until the first
     * selection.
     */
    public Disposable disposable;
    /**
     * Set in onCreateView; handleError, handleResponse and onAnimationPrepared dereference it, so
     * they must not run before the view is created.
     */
    public OnlineStatementsContract.OnlineStatementsPresenter presenter;
    public OnlineStatementsHandler statementsHandler;
    public StatementsView statementsView;

    /**
     * Clears this page's class from the navigation engine, then navigates backward with the enter
     * animation flag set; onBackPressed repeats the same two steps.
     */
    private void exitStatements() {
        NavigationEngine.getInstance().clearEntryOfClass(this.getClass());
        NavigationEngine.newAction().asBackward().withEnterAnimationFlag(true).navigate();
    }

    /**
     * Every throwable is logged first. A missing network is shown on the view as a mapped error
     * message, and any other failure is reported to the presenter as a cancelled download.
     */
    private void handleError(Throwable throwable) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        if (throwable instanceof NoNetworkException) {
            PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
            this.statementsView.showMessage(pncError.getMessage());
        } else {
            this.presenter.onDownloadCancelled();
        }
    }

    public final void handleResponse(Statements statements, Response<ResponseBody> response) {
        this.presenter.onDownloadSuccess(response, statements);
    }

    /**
     * Takes the fetch callback's response as it is and passes it straight through.
     */
    public final void onResponseReceived(Statements statements, Response<ResponseBody> response) {
        this.handleResponse(statements, response);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.applyDefaultColors();
    }

    @Override
    public void dispose() {
        // Read into a local so the null check and the dispose call use the same reference; null
        // means no fetch was ever started.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.getPageView();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public Runnable getLeftAction() {
        // The toolbar's left action leaves the statements flow the same way as the back button.
        return () -> this.exitStatements();
    }

    @Override
    public ViewGroup getPageView() {
        return this.statementsView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.account_statements_title);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {
        super.onAnimationPrepared(pageData, animated);
        // Only online statements page data reaches the presenter; other data is ignored, but the
        // select-date analytics state is recorded in both cases.
        if (pageData instanceof OnlineStatementsPageData) {
            this.presenter.onPageLoaded((OnlineStatementsPageData)pageData);
        }
        this.onDownloadFailed();
    }

    @Override
    public boolean onBackPressed() {
        NavigationEngine.getInstance().clearEntryOfClass(this.getClass());
        NavigationEngine.newAction().asBackward().withEnterAnimationFlag(true).navigate();
        // Navigation has already moved back by this point; the base class's result is returned
        // unchanged.
        return super.onBackPressed();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view has to exist before the presenter that wraps it, and the presenter is then
        // attached back to the view.
        this.statementsView = new StatementsView(this.getContext());
        StatementsPresenter statementsPresenter = new StatementsPresenter(this.statementsView, this);
        this.presenter = statementsPresenter;
        this.statementsView.setPresenter(statementsPresenter);
        this.statementsHandler = new OnlineStatementsHandler();
    }

    public final StatementsDownloadFragment createPdfDownloader() {
        // The PDF page instance comes from the plugin registry rather than being constructed here.
        return PluginRegistry.getPlugin(StatementsDownloadFragment.class);
    }

    @Override
    public void onDownloadFailed() {
        AdobeAnalytics.trackState(StatementsRoute2.selectDate(null));
    }

    @Override
    public void onDownloadResponse(Response<ResponseBody> response, Statements statements, OnlineStatementsPageData onlineStatementsPageData) {
        // The file name is "Statement-" plus the ISO-formatted statement date plus ".pdf". When
        // saving returns null, no navigation happens and the list stays on screen.
        File file = FileUtils.saveStreamToFile(this.getContext(), response.body().byteStream(), "Statement-" + DateUtils2.formatIsoDate(statements.statementDate()) + ".pdf");
        if (file != null) {
            StatementsDownloadFragment statementsDownloadFragment = this.createPdfDownloader();
            // The page data stores the name without the extension, plus the saved file, which the
            // PDF page reads through resolveFileName and resolveFile.
            onlineStatementsPageData.getStatementData().setFileName("Statement-" + DateUtils2.formatIsoDate(statements.statementDate()));
            onlineStatementsPageData.getStatementData().setFile(file);
            NavigationEngine.newAction().asForward().withEnterAnimationFlag(true).withPageData(onlineStatementsPageData).withToPageController(statementsDownloadFragment).navigate();
        }
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // A pending fetch is disposed when navigation moves on, so its callbacks no longer run for
        // this page.
        this.dispose();
    }

    @Override
    public void onStatementSelectedForDownload(Statements statements, OnlineStatementsPageData onlineStatementsPageData) {
        // A statement without an id is keyed by its date in ISO offset format; TextUtils.isEmpty
        // treats a null id and an empty id alike.
        String statementKey = TextUtils.isEmpty(statements.statementId()) ? statements.statementDate().format(DateUtils2.getIsoOffsetFormatter()) : statements.statementId();
        // Success passes through onResponseReceived with the selected statement captured in the
        // lambda; failures go to handleError.
        this.disposable = this.statementsHandler.fetchStatementDetail(onlineStatementsPageData.getAccountId(), onlineStatementsPageData.getContractId(), statementKey, response -> this.onResponseReceived(statements, response), throwable -> this.handleError(throwable));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
