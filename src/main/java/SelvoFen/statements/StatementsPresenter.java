/*
 * Presents a list of online statements and handles the download of a chosen one. onPageLoaded must
 * run first, because it stores the page data that later download calls pass to the interactor. It
 * also groups the statements and fills the header row. Selecting a statement starts a download
 * through the interactor.
 */
package SelvoFen.statements;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;
import retrofit2.Response;
import SelvoFen.onlinestatements.OnlineStatementsContract;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Statements;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.OnlineStatementsPageData;

import java.util.LinkedHashMap;
import java.util.TreeSet;

import okhttp3.ResponseBody;

/**
 * {@link OnlineStatementsContract.OnlineStatementsPresenter} for {@link OnlineStatementsContract.OnlineStatementsView}
 */
public class StatementsPresenter implements OnlineStatementsContract.OnlineStatementsPresenter {
    public final OnlineStatementsContract.OnlineStatementsView view;
    public       OnlineStatementsPageData    pageData;
    public final OnlineStatementsContract.OnlineStatementsDownloader  interactor;

    public StatementsPresenter( OnlineStatementsContract.OnlineStatementsView view,
                                OnlineStatementsContract.OnlineStatementsDownloader interactor ) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void onDownloadSuccess( Response<ResponseBody> apiResponse, Statements statements ) {
        // A missing response or body shows the generic error; in both cases the empty state is
        // shown afterwards.
        if ( apiResponse == null || apiResponse.body() == null ) {
            view.showTitle( R.string.statements_documents_generic_error );
        } else {
            this.interactor.onDownloadResponse( apiResponse, statements, this.pageData );
        }
        view.showEmptyState();
    }

    @Override
    public void onDownloadCancelled() {
        view.showEmptyState();
        view.showTitle( R.string.statements_documents_generic_error );
    }

    @Override
    public void onPageLoaded( @NonNull OnlineStatementsPageData pageData ) {
        this.pageData = pageData;
        view.hideContent();
        // An empty list shows no groups and calls hideEmptyState; loading is hidden only in the
        // non-empty branch.
        if ( !pageData.getStatementData().getStatements().isEmpty() ) {
            // groups the statements by their formatted date, in the order first seen
            LinkedHashMap<String, TreeSet<Statements>> map = new LinkedHashMap<>();
            // Example: three statements whose formatted dates are A, B, A give two groups, A with
            // two entries followed by B. Each TreeSet orders its entries by their natural ordering
            // and keeps only one of any entries that compare equal.
            for ( Statements statements : pageData.getStatementData().getStatements() ) {
                if ( !map.containsKey( DateUtils2.formatYear( statements.statementDate() ) ) ) {
                    map.put( DateUtils2.formatYear( statements.statementDate() ), new TreeSet<>() );
                }
                map.get( DateUtils2.formatYear( statements.statementDate() ) ).add( statements );
            }

            view.showStatements( map );
            view.hideLoading();
        } else {
            view.hideEmptyState();
        }
        view.showStatementRow( pageData.getType(), pageData.getTitle(), ModelViewUtil
                .formatBalanceCurrency( pageData.getAvailableBalance() ) );
    }

    @Override
    public void onStatementSelected( Statements statements ) {
        // Uses the page data from the latest onPageLoaded call, which is null if none has run.
        // dispose is called on the interactor before the new download is requested.
        view.showRetryState();
        view.showLoading();
        this.interactor.dispose();
        this.interactor.onStatementSelectedForDownload( statements, this.pageData );
    }
}
