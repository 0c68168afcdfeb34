package SelvoFen.addpayee;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.billpay21.BillPayServiceHandler;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.BillPayPage;
import SelvoFen.widgets.PayeeFormBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.pay.AddPayeeDetailRequest;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * Represents the Add Payee page.
 */
public abstract class AddPayeeController extends BasePage {
  /**
   * Navigation code for a fresh add; restoreStateIfNeeded only repopulates the form when the page
   * data carries this value.
   */
  public static final int PAGE_STATE_ADD = 100;
  public static final int PAGE_STATE_EDIT = 101;

  @Nullable
  public AddPayeeContract.View2 view;

  public AddPayeeContract.Presenter presenter;

  @Override
  public int getLayoutType() {
    return 2;
  }

  @Override
  public void onAnimationPrepared(@Nullable PageData openFromData, boolean animated) {
    // Only a non-animated open restores the form here, but the analytics state is published on
    // every open.
    if (!animated) {
      restoreStateIfNeeded();
    }
    publishEvent();
  }

  @NotNull
  @Override
  public ViewGroup getChildContainer() {
    // Throws if called before onCreateView has created the view.
    return Objects.requireNonNull(getPageView());
  }

  @NotNull
  @Override
  public Runnable getLeftAction() {
    // The left action follows the back-press path, so confirming the dialog leaves the flow
    // backward.
    return () -> navigateBack(this);
  }

  @NotNull
  @Override
  public Runnable getRightAction() {
    // The right action shows the same dialog with backPressed false, so confirming reaches
    // onNextStep instead.
    return () -> handleCancelNavigation(this);
  }

  @Override
  public int getToolbarType() {
    return 1;
  }

  @Nullable
  @Override
  public ViewGroup getPageView() {
    if (view != null) {
      return view.getPageView();
    }
    return null;
  }

  @NotNull
  @Override
  public String getTitleText() {
    return getContext().getString(R.string.add_new_payee);
  }

  @Override
  public void onCreateView(
    @NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState
  ) {
    var context = getContext();
    this.view = new AddPayeeView(context);
    presenter = new AddPayeePresenter(view, new BillPayServiceHandler());

    // attach runs last because it can build the form at once when payee groups are already cached,
    // so the view and its presenter must be set first.
    Objects.requireNonNull(this.view).setPresenter(presenter);
    getActivity().getContentContainer().setFitsSystemWindows(true);
    // The keyboard shown here is hidden again in onFlowChanged.
    getActivity().getWindow().setSoftInputMode(
      WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    presenter.attach(getFlowModel(), this);
  }

  @NotNull
  @Override
  public PayFlowModel getFlowModel() {
    // Falls back to a new PayFlowModel when the engine holds none, and always stores the result
    // back so later calls share one instance.
    var flowModel = (PayFlowModel) NavigationEngine.getInstance().getFlowModel();

    if (flowModel == null) {
      flowModel = new PayFlowModel();
    }
    NavigationEngine.getInstance().setFlowModel(flowModel);
    return flowModel;
  }

  @Override
  public boolean onBackPressed() {
    // The back press is always consumed; leaving happens only if the user confirms the dialog.
    Objects.requireNonNull(view).showDataLostDialog(true);
    return true;
  }

  @NotNull
  public final PayeeFormBuilder.PayeeFormViews getFormViews() {
    return Objects.requireNonNull(view).getFormViews();
  }

  public final void restoreStateIfNeeded() {
    // Throws if the flow has no add-payee page data; the form is filled only once it is built (the
    // payee groups are in) and when a state field exists and the stored state is non-empty.
    if (Objects.requireNonNull(getFlowModel().getAddPayeePageData()).getNavigationCode() == PAGE_STATE_ADD
      && getFlowModel().getAddPayeePageData().getPayeeGroupList() != null) {
      var stateField = getFormViews().getStateInput();
      if (stateField != null && getFlowModel().getAddPayeePageData().getState() != null &&
        getFlowModel().getAddPayeePageData().getState().length() > 0) {
        Objects.requireNonNull(view).populateForm(getFlowModel());
      }
    }
  }

  @Override
  public void onFlowChanged(@Nullable NavigationEngine.NavigationAction action) {
    getActivity().getWindow().setSoftInputMode(
      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    // Cancels a payee group fetch still in flight.
    presenter.dispose();
  }

  public final void publishEvent() {
    AdobeAnalytics.trackState(BillPayPage.addPayee(null));
  }

  /**
   * Handles the toolbar's left action as a back press.
   */
  private static void navigateBack(AddPayeeController controller) {
    controller.onBackPressed();
  }

  /**
   * Asks the user to confirm before cancelling.
   */
  private static void handleCancelNavigation(AddPayeeController controller) {
    Objects.requireNonNull(controller.view).showDataLostDialog(false);
  }

  /**
   * The payee request handed to the next page on submit.
   */
  @NotNull
  public abstract AddPayeeDetailRequest getPayeeRequest();

  /**
   * Value stored as the page data's manual payee flag.
   */
  public abstract boolean isEditingExisting();

  /**
   * Whether the submit button should be disabled.
   */
  public abstract boolean isSubmitBlocked();

  /**
   * Whether the entered data can be submitted.
   */
  public abstract boolean hasPendingChanges();

  /**
   * Called when the user confirms leaving through the cancel action.
   */
  public abstract void onNextStep();

  /**
   * Notifies the controller that the view has finished binding to it.
   */
  public abstract void onViewBound();

  @Override
  public boolean shouldHideToolbar() {
    return false;
  }
}
