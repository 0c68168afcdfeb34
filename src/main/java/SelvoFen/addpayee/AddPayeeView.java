/*
 * Android view for the add-payee page: a LinearLayout that owns a padded GlobalPage into which the
 * payee form is built. The presenter calls showPayeeForm once the groups are available. It builds
 * the form views, wires the state row and save button, and then calls the controller's
 * onViewBound. Most members read formViews, so they need showPayeeForm to have run first. The
 * dialogs and click handlers call the presenter, which setPresenter must supply beforehand.
 */
package SelvoFen.addpayee;

import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.PayeeFormBuilder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * View for cases for presenting payees to the user and editing their details.
 */
public final class AddPayeeView extends LinearLayout implements AddPayeeContract.View2 {

  /**
   * Null until showPayeeForm runs; each call replaces it with newly built views.
   */
  @Nullable
  public PayeeFormBuilder.PayeeFormViews formViews;

  /**
   * Set through setPresenter and used without a null check by the dialog and click handlers.
   */
  public AddPayeeContract.Presenter presenter;

  @Nullable
  public GlobalPage pageLayout;

  @JvmOverloads
  public AddPayeeView(@NotNull Context context) {
    // Delegates with null attributes.
    this(context, null);
  }

  @JvmOverloads
  public AddPayeeView(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    pageLayout = new GlobalPage(context);
    // getDimension returns pixels as a float; the int casts drop any fraction.
    var horizontalPadding = (int) context.getResources().getDimension(R.dimen.padding_margin_8);
    var verticalPadding = (int) context.getResources().getDimension(R.dimen.padding_margin_16);
    pageLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    pageLayout.getScrollView().setVerticalScrollBarEnabled(false);
  }

  @Override
  public String getString2(int resId, Object... formatArgs) {
    return ViewHelper.getString(this, resId, formatArgs);
  }

  @NotNull
  @Override
  public PayeeFormBuilder.PayeeFormViews getFormViews() {
    // Throws NullPointerException if called before showPayeeForm has built the form.
    return Objects.requireNonNull(formViews);
  }

  @Override
  public void showPayeeForm(
    @NotNull PayFlowModel payFlowModel, @NotNull AddPayeeController controller
  ) {
    // The builder receives a callback that runs updateFieldVisibility against this controller.
    formViews = PayeeFormBuilder.buildPayeeForm(getContext(), pageLayout, payFlowModel,
      () -> updateFieldVisibility(this, controller));
    if (formViews != null && formViews.getSaveButton() != null) {
      // Default the state of the submit button based on the controller
      formViews.getSaveButton().setEnabled(!controller.isSubmitBlocked());
    }
    // Not focusable in touch mode, so a single tap acts as a click and opens the state list: the
    // address section's state row (the form container, a SidebarLinearLayout as onSidebarClick
    // takes), which only a payee typed in by hand has.
    if (formViews.getFormContainer() != null) {
      formViews.getFormContainer().setFocusableInTouchMode(false);
      formViews.getFormContainer().setOnClickListener(v -> onSidebarClick(this, v));
    }
    // The click handler captures this call's flow model and controller.
    formViews.getSaveButton().setOnClickListener(v -> onSubmitClicked(this, payFlowModel, controller, v));
    // Called last, so the controller sees the completed form views and listeners.
    controller.onViewBound();
  }

  @Override
  public void populateForm(@NotNull PayFlowModel flowData) {
    // Copies the stored state into the state field and sets its text color to the pncpay_black
    // resource.
    Objects.requireNonNull(formViews).getStateInput().setText(Objects.requireNonNull(flowData.getAddPayeePageData()).getState());
    Objects.requireNonNull(formViews).getStateInput().setTextColor(getContext().getResources().getColor(R.color.pncpay_black, null));
    // Moves accessibility focus to the payee group selector after the form is filled.
    formViews.getPayeeGroupSelector().performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
  }

  public final void validateAndSubmit(PayFlowModel flowData, AddPayeeController controller) {
    if (!flowData.hasSpecialChars(Objects.requireNonNull(formViews).getNameText()) && !flowData.hasSpecialChars(
      formViews.getAddress1Text()) && !flowData.hasSpecialChars(formViews.getAddress2Text())) {
      if (!controller.hasPendingChanges()) {
        // Move focus to the error label for accessibility services
        Objects.requireNonNull(formViews).getErrorLabel().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        // Stays disabled until the form callback re-enables it from isSubmitBlocked.
        formViews.getSaveButton().setEnabled(false);
      } else {
        presenter.submitPayee(flowData);
      }
    } else {
      applyFieldVisibility(flowData);
    }
  }

  public final void applyFieldVisibility(PayFlowModel flowData) {
    if (formViews != null) {
      // Flag each field that contains special characters
      if (flowData.hasSpecialChars(formViews.getNameText())) {
        formViews.animateLabel(true,formViews.getNameCountLabel());
      }
      if (flowData.hasSpecialChars(formViews.getAddress1Text())) {
        formViews.animateLabel(true,formViews.getCityLabel());
      }
      if (flowData.hasSpecialChars(formViews.getAddress2Text())) {
        formViews.animateLabel(true,formViews.getStateLabel());
      }
    }
  }

  @NotNull
  @Override
  public ViewGroup getPageView() {
    // Throws NullPointerException if the page layout is null.
    return Objects.requireNonNull(pageLayout);
  }

  @Override
  public void showDataLostDialog(boolean backPressed) {
    final GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
    builder.setTitleRes(R.string.data_lost_dialog_title);
    builder.setTitleLayoutType(1);
    builder.setMessageRes(R.string.data_lost_dialog_msg);
    // Only OK acts on the choice; Cancel has no listener.
    builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, d -> onDiscardDialogResult(backPressed, this, d));
    builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
    builder.setButtonMode(1);
    builder.show();
  }

  private static void onDiscardDialogResult(boolean backPressed, AddPayeeView view, GenericDialog dialog) {
    // A true value comes from a back press or the left toolbar action and leaves the flow
    // backward. A false value comes from the right toolbar action and goes through onCancelled to
    // the controller's onNextStep.
    if (backPressed) {
      view.presenter.onLeaveFlow();
    } else {
      view.presenter.onCancelled();
    }
  }

  @Override
  public void resetView() {
    // Before the form is built there is no selector to reset.
    if (formViews == null) {
      return;
    }
    // Clears the selected group and then hides the selector.
    formViews.setPayeeGroupResponse(null);
    formViews.getPayeeGroupSelector().setVisibility(View.GONE);
  }

  @Override
  public void showErrorMessage(@NotNull String message) {
    final GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
    builder.setMessage(message);
    builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, d -> onErrorDialogDismissed(this, d));
    builder.setButtonMode(1);
    // Cannot be dismissed by back or outside touch, so OK is the only exit, and it always leaves
    // the flow.
    builder.setCancelable(false);
    builder.setCanceledOnTouchOutside(false);
    builder.show();
  }

  private static void onErrorDialogDismissed(AddPayeeView view, GenericDialog dialog) {
    view.presenter.onLeaveFlow();
  }

  @Override
  public void setLoading(boolean loading) {
    ViewHelper.setViewLoading(this, loading);
  }

  @Override
  public void setPresenter(@NotNull AddPayeeContract.Presenter presenter) {
    this.presenter = presenter;
  }

  private static void onSidebarClick(AddPayeeView view, View v) {
    // The cast throws ClassCastException unless the clicked view is a SidebarLinearLayout; here
    // only the form container gets this listener.
    final var controller = ((SidebarLinearLayout) v).getSidebar();

    // The sidebar is collapsed before the state list page is opened.
    controller.collapse();
    view.presenter.onOpenPayeeList();
  }

  private static void onSubmitClicked(
    AddPayeeView view, PayFlowModel payFlowModel, AddPayeeController controller, View v
  ) {
    view.validateAndSubmit(payFlowModel, controller);
  }

  /**
   * Runs as the form builder's callback. Each of the error, address error and zip error labels
   * that is both present and visible is passed to fadeIn. The save button is then enabled exactly
   * when the controller's isSubmitBlocked returns false. Does nothing before the form exists.
   */
  private static void updateFieldVisibility(AddPayeeView addPayeeView, AddPayeeController controller) {
    if (addPayeeView.formViews != null) {
      if (addPayeeView.formViews.getErrorLabel() != null && addPayeeView.formViews.getErrorLabel()
        .getVisibility() == View.VISIBLE) {
        PayeeFormBuilder.fadeIn(addPayeeView.formViews.getErrorLabel());
      }
      if (addPayeeView.formViews.getAddressError() != null && addPayeeView.formViews.getAddressError()
        .getVisibility() == View.VISIBLE) {
        PayeeFormBuilder.fadeIn(addPayeeView.formViews.getAddressError());
      }
      if (addPayeeView.formViews.getZipError() != null && addPayeeView.formViews.getZipError()
        .getVisibility() == View.VISIBLE) {
        PayeeFormBuilder.fadeIn(addPayeeView.formViews.getZipError());
      }
      if (addPayeeView.formViews.getSaveButton() != null) {
        addPayeeView.formViews.getSaveButton().setEnabled(!controller.isSubmitBlocked());
      }
    }
  }
}
