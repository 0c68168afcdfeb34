/*
 * Loads the payee groups the add-payee form needs and turns the form's user actions into
 * navigation. attach must run first: it stores the controller that onCancelled and submitPayee
 * call, and it copies the controller's isEditingExisting value into the page data's manual payee
 * flag. It then shows the form at once from stored groups, or fetches them first. The fetch's
 * Disposable is kept so dispose can cancel it when the controller's flow changes.
 */
package SelvoFen.addpayee;

import SelvoFen.billpay6.BillPayService;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.payee4.AddPayeeProcessingFragment;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.statelist.StateListFragment;

import com.sytarix.mbl.android.module.models.billpay.response.PayeeGroupResponse;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * Presents data for the {@link AddPayeeController} as well as loading it from the service.
 */
public final class AddPayeePresenter implements AddPayeeContract.Presenter {
  @NotNull
  public final BillPayService billPayService;

  @NotNull
  public final AddPayeeContract.View2 view;

  @Nullable
  public Disposable disposable;

  /**
   * Null until attach runs, so onCancelled or submitPayee called before attach throws
   * NullPointerException.
   */
  public AddPayeeController controller;

  public AddPayeePresenter(
    @NotNull AddPayeeContract.View2 view, @NotNull BillPayService billPayService
  ) {
    this.view = view;
    this.billPayService = billPayService;
  }

  @Override
  public void onCancelled() {
    controller.onNextStep();
  }

  @Override
  public void onOpenPayeeList() {
    NavigationEngine.newAction()
      .asForward()
      .withToPageControllerClass(StateListFragment.class)
      .withEnterAnimationFlag(true)
      .navigate();
  }

  @Override
  public void onLeaveFlow() {
    NavigationEngine.newAction()
      .asBackward()
      .withEnterAnimationFlag(true)
      .navigate();
  }

  @Override
  public void attach(@NotNull PayFlowModel payFlowModel, @NotNull AddPayeeController controller) {
    this.controller = controller;
    // Throws NullPointerException when the flow model has no add-payee page data.
    Objects.requireNonNull(payFlowModel.getAddPayeePageData()).setManualPayee(controller.isEditingExisting());
    loadPayeeGroups(payFlowModel);
  }

  public final void loadPayeeGroups(PayFlowModel payFlowModel) {
    // Any non-null list, even an empty one, skips the request, so a later attach with the same
    // flow model reuses the stored groups.
    if (Objects.requireNonNull(payFlowModel.getAddPayeePageData()).getPayeeGroupList() != null) {
      view.showPayeeForm(payFlowModel, controller);
    } else {
      view.setLoading(true);
      // The list is stored in the page data before the form is built, so later loads and the
      // controller's restoreStateIfNeeded find it non-null.
      Function1<List<PayeeGroupResponse>, Unit> successCallback = it -> {
        view.setLoading(false);
        Objects.requireNonNull(payFlowModel.getAddPayeePageData()).setPayeeGroupList(it);
        view.showPayeeForm(payFlowModel, controller);
        return Unit.INSTANCE;
      };
      // On failure only the loading state is cleared and the error logged; the form is not built,
      // so formViews stays null.
      Function1<Throwable, Unit> errorCallback = it -> {
        view.setLoading(false);
        UndeliverableErrorLogger.logUndeliverable(it);
        return Unit.INSTANCE;
      };
      // Only the latest request's handle is kept; calling this again overwrites it.
      disposable = billPayService.fetchPayeeGroups(successCallback, errorCallback, payFlowModel);
    }
  }

  @Override
  public void dispose() {
    // Does nothing when no fetch was started or the fetch has already been disposed.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  @Override
  public void submitPayee(@NotNull PayFlowModel payFlowModel) {
    // The flag is set again just before the processing page is opened with the controller's payee
    // request as its page data.
    Objects.requireNonNull(payFlowModel.getAddPayeePageData()).setManualPayee(controller.isEditingExisting());
    NavigationEngine.newAction()
      .asForward()
      .withToPageControllerClass(AddPayeeProcessingFragment.class)
      .withPageData(controller.getPayeeRequest())
      .withEnterAnimationFlag(true)
      .navigate();
  }
}
