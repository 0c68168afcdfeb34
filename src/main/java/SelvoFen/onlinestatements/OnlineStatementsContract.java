package SelvoFen.onlinestatements;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import retrofit2.Response;

import com.sytarix.mbl.android.module.models.account.model.Statements;
import com.sytarix.mbl.functionality.model.account.OnlineStatementsPageData;

import java.util.LinkedHashMap;
import java.util.TreeSet;

import okhttp3.ResponseBody;

/**
 * Define Contract for Online Statements
 * 
 */
public class OnlineStatementsContract {
    /**
     * Define a view interface for online statements. This interface will be
     * used by the presenter to call the methods the view needed.
     */
    public interface OnlineStatementsView {

        void showLoading();

        void hideLoading();

        void hideContent();

        /**
         * Show the page title.
         * 
         * @param titleResId the resource ID for the title
         */
        void showTitle(@StringRes int titleResId);

        /**
         * Display message to the user in the view.
         * 
         * @param message the message to show
         */
        void showMessage(String message);

        /**
         * sortedStatements is a CharSequence, so styled text can be passed as well as plain
         * strings.
         */
        void showStatementRow(String statementYear, CharSequence sortedStatements, String type);

        /**
         * Show the online statements in a list
         *
         * @param statementMap online statements in groups
         */
        void showStatements(@NonNull LinkedHashMap<String, TreeSet<Statements>> statementMap);

        /**
         * Empty, retry and content states are switched by separate calls. The view must hide one
         * state before showing another.
         */
        void showEmptyState();

        void showRetryState();

        void hideEmptyState();

        /**
         * Links the view back to its presenter, which then calls the view through this interface.
         */
        void setPresenter(OnlineStatementsContract.OnlineStatementsPresenter presenter);
    }

    /**
     * Define a presenter interface for presenters used for online statements.
     * This interface will be used by the view to call the methods the
     * presenter needed.
     */
    public interface OnlineStatementsPresenter {
        /**
         * @param pageData the online statements page data
         */
        void onPageLoaded(@NonNull OnlineStatementsPageData pageData);

        /**
         * Called when the user picks a single statement.
         */
        void onStatementSelected(Statements statements);

        /**
         * Receives the raw HTTP response together with the statement it was requested for.
         */
        void onDownloadSuccess(Response<ResponseBody> response, Statements statements);

        void onDownloadCancelled();
    }

    /**
     * Download side of the contract: it receives the chosen statement with its page data and is
     * told the outcome.
     */
    public interface OnlineStatementsDownloader {
        /**
         * Releases whatever download work the implementation holds.
         */
        void dispose();

        void onStatementSelectedForDownload(Statements statement, OnlineStatementsPageData pageData);

        void onDownloadFailed();

        void onDownloadResponse(Response<ResponseBody> response, Statements statement,
                OnlineStatementsPageData pageData);
    }

}
