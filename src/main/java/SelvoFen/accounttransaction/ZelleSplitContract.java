/*
 * Pairs a view and a presenter for a card-transaction Zelle page. The presenter pushes transaction
 * details, loading state and errors into the view, and the view forwards user actions back to it.
 */
package SelvoFen.accounttransaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

/**
 * Contract defining a Page to orchestrate split of a Credit card transaction
 */
public interface ZelleSplitContract {
  /**
   * This is the display side. Each error method is called by the presenter with string resource
   * ids, notice messages or mapped service errors.
   */
  public interface View extends LoadableView<Presenter> {

    void showTransactionDetails(@NonNull AccountDetail account, @NonNull CharSequence accountTitle,
                                @NonNull AccountTransaction transaction);

    void showError(String message);

    void showPncError(@NonNull PncError pncError);

    void showLimitError(@StringRes int titleId, @StringRes int messageId);

    void hideLoading();

    void showLoading();

    /**
     * The presenter passes null when no follow-up is needed, or a listener that returns to the
     * split page on the positive button.
     */
    void showErrorMessage(@StringRes int messageResId,
                          @Nullable GenericDialog.PositiveButtonListener positiveButtonListener);

    void showServiceError(@NonNull String errorMessage,
                          @Nullable GenericDialog.PositiveButtonListener positiveButtonListener);

  }

  /**
   * setPageData must be called before the other methods, because they read the stored page data.
   */
  public interface Presenter {
    void checkEnrollment();

    void openSplitDetails();

    void openZelleHub();

    boolean isCreditTransaction();

    void setPageData(@NonNull PageData pageData);

    void dispose();

  }
}
