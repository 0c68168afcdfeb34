/*
 * Builds and drives the screen for entering a new bill payment on top of BasePayFlowEditPage.
 * buildPage, reached lazily through getRootView, marks the shared payment state as a new one-time
 * payment. It then creates the flow form wired to updatePrimaryButton, adds the form and a
 * hidden-accounts disclaimer to a GlobalPage, and installs the review button. Each form change
 * re-runs isFlowValid to enable or disable that button. onPageShown refills the source-account
 * selector from the payment state's account map and toggles the disclaimer, while going back
 * resets the payment state after the parent's back handling.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.ItemSelector;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.AccountFilters;
import com.sytarix.mbl.functionality.model.IraTransfer;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.pay.PaymentFlow;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.ui.MainActivity;

import java.math.BigDecimal;
import java.util.List;

public class NewPaymentPage extends BasePayFlowEditPage {

  private GlobalPage globalPage;

  private AccountsHiddenDisclaimerView disclaimerView;

  @BindString(R.string.pay_bill_)
  String title;

  /**
   * Inflates with globalPage as the parent for layout params but without attaching, then adds the
   * view explicitly. This must run after globalPage exists, and before onPageShown, which sets
   * disclaimerView's visibility.
   */
  private void addDisclaimerView() {
    disclaimerView = (AccountsHiddenDisclaimerView) LayoutInflater.from(getContext())
        .inflate(R.layout.accounts_hidden_disclaimer_view, globalPage, false);
    globalPage.addView(disclaimerView);
  }

  @Override
  void animateAndNavigateBack() {
    super.animateAndNavigateBack();
    // Reset comes after the parent's back handling, so the next new payment starts from a blank
    // state instead of the abandoned entries.
    getPaymentState().reset();
  }

  /**
   * Target of the form's UpdateCallback; the button's enabled state follows isFlowValid on the
   * form's current flow, cast to PaymentFlow.
   */
  void updatePrimaryButton() {
    PaymentFlow flowData = (PaymentFlow) formViews.getFlow();
    getPrimaryButton().setEnabled(isFlowValid(flowData));
  }

  @Override
  public void onPageShown(Page nextPage, boolean shown) {
    super.onPageShown(nextPage, shown);

    Account fromAccount = getPaymentState().getFromAccount();
    // The selector is rebuilt only once a source account has been chosen in the payment state;
    // otherwise it keeps its previous items.
    if (fromAccount != null) {
      List<ItemSelector.AccountItem> accountItems =
          AccountNames.buildAccountItems(getPaymentState().getAccountMap().values(), null);
      formViews.getFromSelector().setNumberOfItemsToShow(accountItems.size());
      formViews.getFromSelector().setItems(accountItems);
      formViews.getFromSelector().setSelection(1, false);

      String baseNickname = AccountNames.getBaseNickname(fromAccount.getId());

      // Accounts whose id is in the session's account id list get a plain item; any other account
      // gets a nicknamed item built from its base nickname and display name, with this page passed
      // along.
      if (SessionManager.getInstance().getAccountIds().contains(fromAccount.getId())) {
        ItemSelector.AccountItem mySelectedItem = AccountNames.createAccountItem(fromAccount);
        formViews.getFromSelector().setSelectedItem(mySelectedItem);
      } else {
        ItemSelector.AccountItem mySelectedItem = AccountNames
            .createNicknamedAccountItem(fromAccount, baseNickname, fromAccount.getDisplayName(),
                this);
        formViews.getFromSelector().setSelectedItem(mySelectedItem);
      }
    }

    // VISIBLE when AccountFilters reports a hidden account among the account map's keys; otherwise
    // GONE, so it takes no layout space.
    disclaimerView.setVisibility(
        AccountFilters.hasHiddenAccounts(getPaymentState().getAccountMap().keySet()) ? View.VISIBLE :
            View.GONE);
  }

  protected boolean isFlowValid(PaymentFlow flowData) {
    Log.d(TAG, "isValid flowData = " + flowData);
    boolean valid = true;
    // compareTo != -1 rejects zero and negative amounts: 0 against 25.00 gives -1, which is valid,
    // while 0 against 0.00 gives 0, which is invalid.
    if (flowData.getFromAccount() == null || flowData.getPayeeAccount() == null || flowData.getAmount() == null
        || BigDecimal.ZERO.compareTo(flowData.getAmount()) != -1 || flowData.getPaymentDate() == null) {
      valid = false;
    }

    if (valid) {
      // Only non-FUTURE_ONETIME frequencies need an end rule. Any non-empty end option other than
      // the two named strings passes without further checks.
      if (!TextUtils.equals(flowData.getFrequency(), "FUTURE_ONETIME")) {
        valid = !TextUtils.isEmpty(flowData.getEndOption());
        if (valid) {
          if (TextUtils.equals(flowData.getEndOption(), "After number of payments")) {
            // For example, 'After number of payments' with 12 payments and a final amount of 50
            // passes, while a final amount of 0 or a null count fails.
            valid = flowData.getNumberOfPayments() != null && flowData.getFinalAmount() != null
                && BigDecimal.ZERO.compareTo(flowData.getFinalAmount()) == -1;
          } else if (TextUtils.equals(flowData.getEndOption(), "On Date")) {
            valid = flowData.getEndDate() != null && flowData.getFinalAmount() != null
                && BigDecimal.ZERO.compareTo(flowData.getFinalAmount()) == -1;
          }
        }
      }
    }

    return valid;
  }

  @Override
  public void buildPage(MainActivity activity) {
    super.buildPage(activity);

    globalPage = new GlobalPage(activity);
    ButterKnife.bind(this, globalPage);

    // These defaults are written before the form is built, so createFlowForm reads them from the
    // payment state.
    getPaymentState().setNewPayment(true);
    getPaymentState().setFrequency("FUTURE_ONETIME");
    getPaymentState().setPayFlowMethod(IraTransfer.PayFlowMethod.DEFAULT);

    formViews = AccountNames.createFlowForm(activity, getPaymentState(), new AccountNames.UpdateCallback() {
      @Override
      public void run() {
        updatePrimaryButton();
      }
    }, NewPaymentPage.this, null);
    globalPage.addView(formViews.getView());

    setGlobalPage(globalPage);

    Navigator.getInstance().getActivity().getToolbar().setTitle(title);

    addDisclaimerView();

    setupPrimaryButton(R.string.pay_details_review, true);
  }

  @Override
  public ViewGroup getRootView() {
    // Lazy build: the first request constructs the page, and later calls return the same
    // GlobalPage.
    if (globalPage == null) {
      buildPage(getMainActivity());
    }
    return globalPage;
  }

  @Override
  public String getPageTitle() {
    return title;
  }
}
