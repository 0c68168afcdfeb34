/*
 * Controller for the payment-details step. It inflates pay_detail, inserts the flow form at the
 * top of the root, adds contextual buttons and sends the continue button to a review page. The
 * PaymentFlow lives in Navigator's shared state, and getOrCreateFlow creates and registers one
 * when none is present. Form contents are loaded from that flow when the page is shown and saved
 * back on each navigation event. Every form update re-evaluates whether continue is enabled.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.util.ContextualButtonHelper;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.pay.PaymentFlow;
import com.sytarix.mbl.functionality.ux.pay.buttons.PayDetailButtons;
import com.sytarix.mbl.functionality.ux.transfer.TransferReviewPageController;

public class PayDetailPageController extends BaseController {

  @BindString(R.string.one_time_only)
  String oneTimeOnlyText;
  static final String TAG = "PayDetailPageController";

  @BindView(R.id.contextual_buttons)
  ViewGroup contextualButtonArea;

  /**
   * Never changed in this class, so getPageTitle always picks the pay_person title.
   */
  private int payeeType = 0;

  private AccountNames.PayFlowForm flowView;

  @BindView(R.id.pay_detail_continue)
  RippleButton continueButton;

  @BindString(R.string.pay_title)
  String TITLE;

  private ViewGroup rootView;

  /**
   * Requires a payee object and a strictly positive amount, with signum() == 1 rejecting 0 and
   * negatives. Frequency and end options are not checked.
   */
  private boolean isFlowValid(PaymentFlow flowData) {

    Log.d(TAG, "isValid flowData = " + flowData);

    if (flowData.getFromAccount() != null && flowData.getPayee() != null && flowData.getAmount() != null
        && flowData.getAmount().signum() == 1 && flowData.getPaymentDate() != null) {
      flowData.getFrequency();
      return true;
    }

    return false;
  }

  private void createFlowView() {
    // The update callback keeps the continue button in step with edits; the last two arguments are
    // null here.
    flowView = AccountNames.createFlowForm(getContext(), getOrCreateFlow(), new AccountNames.UpdateCallback() {
      @Override
      public void run() {
        updateContinueButton();
      }
    }, null, null);
    // Index 0 places the form above the children already inflated from pay_detail.
    rootView.addView(flowView.getView(), 0);
  }

  private PaymentFlow getOrCreateFlow() {
    // The cast expects the navigator state to be a PaymentFlow or null; any other state type fails
    // with ClassCastException.
    PaymentFlow flow = (PaymentFlow) Navigator.getInstance().getState();
    if (flow == null) {
      flow = new PaymentFlow();
      // flowView is still null on the call made while createFlowView builds the form, so the new
      // flow then reaches the form only through createFlowForm.
      if (flowView != null) {
        flowView.setFlow(flow);
      }

      Navigator.getInstance().setState(flow);
    }
    return flow;
  }

  @Override
  public int getPageType() {
    return 1;
  }

  @Override
  public boolean isRootPage() {
    return false;
  }

  @Override
  public int getSoftInputMode() {
    return 2;
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = (ViewGroup) inflater.inflate(R.layout.pay_detail, container, false);

    // Binding must come before createFlowView, because the form's update callback touches
    // continueButton.
    ButterKnife.bind(this, rootView);

    createFlowView();

    ContextualButtonHelper.addButtons(PayDetailButtons.class, getMainActivity(), contextualButtonArea);

    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The review page gets the pay_details and pay_review strings and two true flags, then is
        // pushed with animation.
        TransferReviewPageController page = ControllerFactory
            .create(TransferReviewPageController.class);

        page.configure(getContext().getString(R.string.pay_details),
            getContext().getString(R.string.pay_review), true, true);

        Navigator.navigation().newRequest().setAnimated(true).setController(page).execute();
      }
    });
  }

  @Override
  public void onNavigationEvent(Navigator.NavigationEvent event) {
    // Saving on every navigation event carries the current entries in the shared flow into the
    // review page.
    AccountNames.saveFormToFlow(getOrCreateFlow(), flowView);
  }

  @Override
  public void onPageShown(Page nextPage, boolean shown) {
    // Reloading on show restores entries kept in the flow, for example after returning from
    // review.
    AccountNames.loadFlowIntoForm(flowView, getOrCreateFlow());
  }

  @Override
  public ViewGroup getRootView() {
    return rootView;
  }

  void updateContinueButton() {
    PaymentFlow flowData = (PaymentFlow) flowView.getFlow();
    continueButton.setEnabled(isFlowValid(flowData));
  }

  @Override
  public String getPageTitle() {
    int titleResId;
    switch (payeeType) {
      case 1:
        titleResId = R.string.pay_company;
        break;

      case 0:
        titleResId = R.string.pay_person;
        break;

      default:
        titleResId = R.string.bill_pay_;
        break;
    }

    // toUpperCase() without a Locale argument uses the device's default locale.
    return getContext().getString(titleResId).toUpperCase();
  }
}
