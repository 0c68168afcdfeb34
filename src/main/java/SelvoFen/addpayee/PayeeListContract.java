/*
 * Declares a presenter and view pair for a payee list page. ListPresenter takes retry, cancel,
 * home and continue actions, and continue carries the flow model. ListView, a LoadableView bound
 * to a ListPresenter, shows progress, flow data, an empty state, messages and a confirmation.
 */
package SelvoFen.addpayee;

import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import org.jetbrains.annotations.NotNull;

public final class PayeeListContract {
  public interface ListPresenter {
    void onRetry();

    void onCancel();

    void onHome();

    void onContinue(@NotNull PayFlowModel payeePayFlowModel);
  }

  public interface ListView extends LoadableView<ListPresenter> {
    void showProgress();

    void hideProgress();

    void showFlowData(@NotNull PayFlowModel payFlowModel);

    void showEmptyState();

    void showMessage(@NotNull String message);

    @NotNull
    ViewGroup getPageView();

    void handleBack();

    void clearInputs();

    void showConfirmation();
  }
}
