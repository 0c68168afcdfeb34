/*
 * Drives the Zelle step for a card transaction. It takes the page data and picks SEND for credit
 * transactions or SPLIT otherwise. It then asks the eligibility checker for the customer's Zelle
 * state and, from the result, shows an error, opens the terms page, or loads limits and opens
 * recipient selection. handleEnrollmentResult is the checker's callback; for an enrolled customer
 * it builds zelleTransactionData, which the eligibility callback's onContinue submits again after
 * terms. setPageData must run before the other calls, and Rx work collected in disposables is
 * cleared by dispose.
 */
package SelvoFen.accounttransaction;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ActivityLink;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.navigation.PageData;
import SelvoFen.zelleerrors.NetworkErrorType;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle8.ZelleEligibilityChecker;
import SelvoFen.zelle8.ZelleHubState;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.functionality.model.account.AccountTransactionPageData;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.features.terms.ZelleTermsPage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

public class ZelleSplitPresenter implements ZelleSplitContract.Presenter {
  public final ZelleSplitContract.View view;
  public final SessionStorage userSession;
  /**
   * Set by setPageData and null until then; any method that reads it earlier throws
   * NullPointerException.
   */
  public AccountTransactionPageData pageData;
  /**
   * Built only in the CUSTOMER_ENROLLED branch of handleEnrollmentResult; the eligibility
   * callback's onContinue submits this same object.
   */
  public ZelleTransactionData zelleTransactionData;
  /**
   * Holds the limit-loading subscription. clear() in dispose cancels it but keeps the container
   * usable for later adds.
   */
  public CompositeDisposable disposables = new CompositeDisposable();


  public ZelleSplitPresenter(@NonNull ZelleSplitContract.View view, SessionStorage userSession) {
    this.view = view;
    this.userSession = userSession;
    // Binds the presenter into the view during construction, so the page needs no separate
    // setPresenter call.
    view.setPresenter(this);
  }

  @Override
  public void checkEnrollment() {
    if (!checkZelleAvailable()) {
      return;
    }
    // Loading is shown here and hidden at the start of handleEnrollmentResult.
    view.showLoading();

    // Passes SEND or SPLIT as the action; the outcome comes back through handleEnrollmentResult.
    ZelleEligibilityChecker.checkEligibility(AppSessionState.getInstance(), getTransactionAction(), this::handleEnrollmentResult);

    // The split analytics action is recorded whatever the eligibility outcome turns out to be.
    if ("SPLIT".equalsIgnoreCase(getTransactionAction())) {
      showSplitNotice();
    }
  }

  @Override
  public void openSplitDetails() {
    AccountTransaction transaction = pageData.getTransaction();
    AccountDetail account = pageData.getAccount();
    CharSequence text = pageData.getAccountTitle();

    // The fragment instance comes from the plugin registry and gets its title before navigation,
    // since that same instance becomes the destination.
    AccountTransactionFragment pageController =
      PluginRegistry.getPlugin(AccountTransactionFragment.class);
    pageController.setTitleText(text.toString());

    // Page data is rebuilt from the same account, title and transaction and passed forward.
    NavigationEngine.newAction().asForward().withPageData(
      AccountTransactionPageData.create(account, text, transaction)).withToPageController(pageController)
      .navigate();
  }


  @Override
  public boolean isCreditTransaction() {
    // Only the exact indicator C counts as credit. Any other value, including null, gives false,
    // so the action becomes SPLIT.
    return "C".equals(pageData.getTransaction().debitCreditIndicator());
  }

  @Override
  public void setPageData(@NonNull PageData pageData) {
    // Any other PageData type fails fast, because every later read assumes this cast.
    if (!(pageData instanceof AccountTransactionPageData)) {
      throw new AssertionError("!(pageData instanceof AccountTransactionPageData): " + pageData);
    }

    this.pageData = (AccountTransactionPageData) pageData;
    AccountTransaction transaction = this.pageData.getTransaction();
    AccountDetail account = this.pageData.getAccount();
    CharSequence text = this.pageData.getAccountTitle();

    view.showTransactionDetails(account, text, transaction);
  }


  //clean up rx subscriptions
  @Override public void dispose() {
    disposables.clear();
  }

  public final boolean checkZelleAvailable() {
    // Blocks only when a token refresh is in progress and the Zelle pay feature is off; either
    // condition alone passes. The check reads the global session storage, not the userSession
    // field.
    if (SessionStorageKt.getSessionStorage().isTokenRefreshing() && !Feature.ZELLE_PAY.isEnabled()) {
      view.showErrorMessage(R.string.zelle_unavailable_settings, null);
      return false;
    }
    return true;
  }

  @Override
  public void openZelleHub() {
    if (!checkZelleAvailable()) {
      return;
    }
    NavigationEngine.newAction().asForward().withToPageControllerClass(
      ZellePreferenceFragment.class).withHubModule(7).navigate();
  }

  /**
   * Goes back to ZelleSplitPage after removing any recipient-selection entry from the stack, so
   * back navigation cannot land on that fragment.
   */
  public final void navigateToHub() {
    if (NavigationEngine.getInstance().hasPageInStack(ZelleSelectRecipientFragment.class)) {
      NavigationEngine.getInstance().clearEntryOfClass(ZelleSelectRecipientFragment.class);
    }

    NavigationEngine.newAction()
      .asBackward()
      .withToPageControllerClass(ZelleSplitPage.class).navigate();
  }

  public final String getTransactionAction() {
    // Credit (indicator C) maps to SEND; every other indicator, e.g. D, maps to SPLIT.
    return isCreditTransaction() ? "SEND" : "SPLIT";
  }

  /**
   * Every callback returns true. The enrolled, blocked and recipient-name outcomes go back to the
   * split page. onContinue resubmits zelleTransactionData, so it relies on the enrolled branch
   * having built it.
   */
  public final ZelleEligibility createEnrollmentCallback() {
    return new ZelleEligibility() {
      @Override public boolean hasRecoverableError(PncError pncError) {
        // Only the outer 9999 code is shown as the service's own error. Every other code gets a
        // generic message whose positive button returns to the split page.
        if (NetworkErrorType.MBL_ZELLE_OUTER_9999.getNetworkErrorCode().equalsIgnoreCase(pncError.getCode())) {
          view.showPncError(pncError);
        } else {
          view.showErrorMessage(R.string.mbl_zelle_general_service_unavailable,
            dialog -> navigateHubOnDismiss(dialog));
        }
        return true;
      }

      @Override public boolean isEnrolled() {
        navigateToHub();
        return true;
      }

      @Override public boolean isBlocked() {
        navigateToHub();
        return true;
      }

      @Override public boolean onContinue() {
        checkLimitsAndSubmit(zelleTransactionData, this);
        return true;
      }

      @Override public boolean getRecipientName() {
        navigateToHub();
        return true;
      }

      public final void navigateHubOnDismiss(GenericDialog dialog) {
        navigateToHub();
      }
    };
  }

  /**
   * The signature matches RxJava's Consumer, so this can be passed to doOnSubscribe as a method
   * reference; hideLoadingState matches Action for doFinally.
   */
  public final void showLoadingState(Disposable ignored) throws Throwable {
    view.setLoading(true);
  }

  public final void hideLoadingState() throws Throwable {
    view.setLoading(false);
  }

  public final void handleEnrollmentResult(ZelleHubState zelleHubState) {
    // Pairs with showLoading in checkEnrollment and runs first, so every outcome below clears the
    // loading state.
    view.hideLoading();

    switch (zelleHubState.getStatus()) {
      case CUSTOMER_ENROLLED:
        zelleTransactionData = new ZelleTransactionData(getTransactionAction(), userSession.isTokenRefreshing());
        // The amount is made positive and rounded half-up to cents, e.g. -12.345 becomes 12.35.
        zelleTransactionData
          .setTransferAmount(pageData.getTransaction().amount().abs().setScale(2, BigDecimal.ROUND_HALF_UP));
        ZelleEligibility callback = createEnrollmentCallback();
        // Settings are cast to ZelleData; any other type would throw ClassCastException here.
        ZelleData zelleData = (ZelleData) zelleHubState.getSettings();

        ZellePaymentLimit paymentLimit = zelleHubState.getPaymentLimit();

        // With no limit data these checks are skipped. Daily is tested before monthly, and either
        // limit ends the flow before terms or submission.
        if (paymentLimit != null) {
          if (paymentLimit.isDailyAmountReached()) {
            view.showLimitError(R.string.zelle_limit_error_daily_title,
              R.string.zelle_hub_limit_error_daily_message);
            return;
          } else if (paymentLimit.isMonthlyAmountReached()) {
            view.showLimitError(R.string.zelle_limit_error_monthly_title,
              R.string.zelle_hub_limit_error_monthly_message);
            return;
          }

          zelleTransactionData.getZelleSendPaymentData().setPaymentLimit(paymentLimit);

        }

        // Skipping the terms page needs both accepted terms and a matching terms version.
        // Otherwise the terms page receives the callback, whose onContinue resumes submission.
        if (zelleData.customerStatus().termsAccepted() && zelleData.customerStatus().isTermsVersionEq()) {
          checkLimitsAndSubmit(zelleTransactionData, callback);
        } else {
          navigateToTerms(zelleData.terms(), callback);
        }
        break;

      case CUSTOMER_BLOCKED:
      case INVALID_BANK_ACCOUNTS:
      case CUSTOMER_WATCHED:
      case UNKNOWN:
        // These states show the notice message as a service error with no button action.
        view.showServiceError(zelleHubState.getNotice().getMessage(), null);
        break;
      case ZELLE_LANDING_DATA_ERROR:
        view.showServiceError(zelleHubState.getNotice().getMessage(), null);
        break;
      case NO_ACCOUNT_IDS:
      case INVALID_TOKEN_COUNT:
        view.showError(zelleHubState.getNotice().getMessage());
        break;
      case CUSTOMER_INVALID:
        // Builds a PncError with an empty code that carries the notice message.
        view.showPncError(PncError.create("", zelleHubState.getNotice().getMessage()));
        break;
      // Any status not listed above clears the stack relative to AccountsSummaryFragment and opens
      // the Zelle landing page.
      default:
        // Go to normal Zelle Hub for all other error codes
        NavigationEngine
          .newAction()
          .setClearToExclusivePageControllerClass(AccountsSummaryFragment.class)
          .asForward()
          .withToPageControllerClass(ZelleLandingFragment.class)
          .withHubModule(7)
          .navigate();
        break;
    }
  }

  public final void checkLimitsAndSubmit(@NonNull ZelleTransactionData transactionData,
                                         @Nullable ZelleEligibility zelleEligibility) {
    // Checked again here because this method also runs later, from the terms page through
    // onContinue.
    if (!checkZelleAvailable()) {
      return;
    }
    // Prepares the data, then adds send limits and then request limits, each step feeding the
    // next. The work runs on io threads and results return on the main thread. The subscription
    // goes into disposables so dispose can cancel it.
    disposables.add(ZelleTransactionDataUseCase.prepareZelleTransactionData(transactionData)
      .flatMap(ZelleTransactionDataUseCase::includeSendFlowLimits)
      .flatMap(ZelleTransactionDataUseCase::includeRequestFlowLimits)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(this::showLoadingState)
      .doFinally(this::hideLoadingState)
      .subscribeWith(new DisposableSingleObserver<ZelleTransactionData>() {

        @Override public void onSuccess(@NonNull ZelleTransactionData zelleTransactionData) {
          // The recipient fragment receives the eligibility callback before navigation; the
          // callback may be null, as the parameter allows.
          PluginRegistry.getPlugin(ZelleSelectRecipientFragment.class).setTransaction(
            zelleEligibility);

          // While going into Send page for the credit card split scenario, set the Boolean
          zelleTransactionData.setComingHereForZelleCreditCardSplit(true);
          // Limits are checked again on the refreshed data, this time with request-flow messages;
          // daily wins when both limits are reached.
          if (zelleTransactionData.getZelleSendPaymentData().paymentLimit.isDailyAmountReached()) {
            view.showLimitError(R.string.zelle_limit_error_daily_title,
              R.string.zelle_hub_request_limit_error_daily);
          } else if (zelleTransactionData.getZelleSendPaymentData().paymentLimit.isMonthlyAmountReached()) {
            view.showLimitError(R.string.zelle_limit_error_monthly_title,
              R.string.zelle_hub_request_limit_error_monthly);
          } else {
            // Navigation happens only with an active user token, and a current terms page is
            // replaced so back navigation skips it. Otherwise a generic error is shown.
            if (ZelleUtils.hasActiveToken(zelleTransactionData.getZelleUserTokens())) {
              (NavigationEngine.getInstance().getCurrentPageController()
                instanceof ZelleTermsPage ? NavigationEngine.newAction().withReplaceCurrent() :
                NavigationEngine.newAction())
                .asForward().withToPageControllerClass(ZelleSelectRecipientFragment.class)
                .withHubModule(7)
                .withPageData(zelleTransactionData)
                .navigate();
            } else {
              view.showErrorMessage(R.string.mbl_zelle_general_service_unavailable, null);
            }
          }
        }

        @Override public void onError(@NonNull Throwable e) {
          // The error is logged, then mapped to a PncError for display.
          UndeliverableErrorLogger.logUndeliverable(e);
          view.showPncError(ErrorMapper.fromThrowableDefaultContext(e));
        }
      }));

  }

  public final void navigateToTerms(ZelleTerms terms,
                                    ZelleEligibility eligibility) {
    if (!checkZelleAvailable()) {
      return;
    }
    // The terms page instance comes from the plugin registry and gets the callback before
    // navigation, so it can call back into this presenter.
    ZelleTermsPage terms1 = PluginRegistry.getPlugin(ZelleTermsPage.class);
    terms1.setEligibility(eligibility);
    NavigationEngine.newAction()
      .asForward()
      .withToPageController(terms1)
      .withHubModule(7)
      .withPageData(terms)
      .navigate();
  }


  public final void showSplitNotice() {
    // Only records an analytics action; no notice is displayed.
    AdobeAnalytics.trackAction(ActivityLink.zelleSplit(null));
  }

}
