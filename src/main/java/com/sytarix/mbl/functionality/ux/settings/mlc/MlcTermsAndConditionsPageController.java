/*
 * Shows terms and conditions in a WebView in two modes chosen by TermsPageData.isEnrollment.
 * Enrollment mode has the presenter load the terms and offers Cancel and Agree; view mode loads a
 * fixed page and offers only Close. A WebViewClient switches between the content and an error view
 * with retry, and termsLoaded keeps a failed load on the error view when the page finishes. Agree
 * sends the presenter the page index and flow remembered from loadTermsUrl, while the contract's
 * view methods further down move the page to enrollment, success, an error dialog or the error
 * view. Every way back passes an EligiblePageData with the stored id, the only page type
 * MlcPageController accepts.
 */
package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsReporter;
import com.sytarix.analytics.actions.PageActions;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.ux.settings.mlc.data.EligiblePageData;
import com.sytarix.mbl.functionality.ux.settings.mlc.data.TermsPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;
import com.sytarix.mbl.pncpay.ui.view.TermsWebViewContainer;
import com.sytarix.mbl.pncpay.util.PncpayErrorNavigator;

public class MlcTermsAndConditionsPageController extends PncpayBaseController implements MlcTermsContract.AccountsSummaryView {

  private static String logTag = "MlcTermsAndConditionsPageController";

  /**
   * Built in setPageData as a PayFlowEditView bound to this page.
   */
  private MlcTermsContract.PersonalInfoPresenter presenter;
  /**
   * Eligibility id from the page data, handed back to the previous page on each back path.
   */
  private String accountId;
  /**
   * Callback from the page data; only the enrollment variant opened by
   * MlcPageController.openTermsPage sets one, and onEnrollmentSuccess calls it.
   */
  private EnrollmentCallback listener;
  private Dialog2 dialog;

  @BindView(R.id.terms_and_condition_web_view) WebView terms_conditionView;
  @BindView(R.id.terms_webview_container_layout) TermsWebViewContainer webContainer;
  @BindView(R.id.mlc_terms_progress) protected ProgressBar progressView;
  @BindView(R.id.mlc_terms_and_condition_title) protected TextView termsHeaderTextView;
  @BindView(R.id.pncpay_terms_and_condition_scroll_view) protected ScrollView scrollView;
  @BindView(R.id.mlc_retry_view) protected TextView retryView;
  @BindView(R.id.mlc_terms_empty_textview) protected TextView emptyView;
  @BindView(R.id.button_container) protected PncpayHorizontalButtonBar buttonContainer;

  /**
   * Its loading-complete flag is cleared when a load starts and set once either the content or the
   * error view is shown.
   */
  public ChangeUserIdContract changeUserIdContract = new ChangeUserIdContract();
  private TermsPageData pageData;
  /**
   * Set true only by showTermsError and reset by onClickTryAgain and loadTermsWebView. While true, onPageFinished does
   * not show content over the error view.
   */
  private boolean termsLoaded = false;
  /**
   * Set by loadTermsUrl and read by onAgreeClick; they stay 0 and false if no URL arrived through
   * loadTermsUrl.
   */
  private int pageIndex;
  private boolean useAlternateFlow;

  @Override
  public int getPageType() {
    return 2;
  }

  /**
   * Implemented by MlcPageController, whose onSuccess takes no action.
   */
  public interface EnrollmentCallback {
    public void onSuccess();
  }

  @Override
  public int getPageMode() {
    return 2;
  }

  @Override
  public boolean shouldAnimateTransition() {
    return false;
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    balanceDisposable = (ViewGroup) inflater.inflate(R.layout.mlc_terms_and_conditions_screen, container, false);
    ButterKnife.bind(this, balanceDisposable);
  }

  private void loadTermsWebView() {
    // Clearing the cache forces a fresh copy, and resetting termsLoaded lets the next finished
    // page show its content.
    terms_conditionView.clearCache(true);
    termsLoaded = false;

    terms_conditionView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // onPageFinished also fires after a failed load, so the flag keeps the error view in
        // place.
        if (!termsLoaded) {
          showTermsContent();
        }
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failed subresources are ignored, and only a failed main document shows the error view.
        if (request.isForMainFrame()) {
          showTermsError();
        }
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request.isForMainFrame()) {
          showTermsError();
        }
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        // The base handler cancels the load; the error view is shown whatever frame raised the SSL
        // error.
        showTermsError();
      }
    });
    progressView.setVisibility(View.VISIBLE);
    changeUserIdContract.setLoadingComplete(false);

    // Enrollment mode gets Cancel and Agree while the presenter fetches the terms; view mode
    // passes 0 for the negative label, shows only Close and loads its fixed page directly.
    if (pageData.isEnrollment()) {
      termsHeaderTextView.setText(R.string.mlc_terms_page_header);
      buttonContainer.setButtons(R.string.pncpay_cancel, R.string.mlc_terms_agree);
      buttonContainer.getNegativeButton().setOnClickListener(v -> onDeclineClick(v));
      buttonContainer.getPositiveButton().setOnClickListener(v -> onAgreeClick(v));
      presenter.loadTerms(PncpayErrorNavigator.create(this.getContext()));
    } else {
      termsHeaderTextView.setText(R.string.mlc_view_terms_page_header);
      buttonContainer.setButtons(0, R.string.close);
      buttonContainer.getPositiveButton().setOnClickListener(v -> onCancelClick(v));
      terms_conditionView.loadUrl("https://mobile.bank.example/terms/en/mlc_1-0.html");
    }
  }

  private void showTermsContent() {
    progressView.setVisibility(View.INVISIBLE);
    webContainer.setVisibility(View.VISIBLE);
    emptyView.setVisibility(View.GONE);
    retryView.setVisibility(View.GONE);
    // Re-enables Agree after a successful retry, since showTermsError disables it in enrollment
    // mode.
    buttonContainer.getPositiveButton().setEnabled(true);
    changeUserIdContract.setLoadingComplete(true);
  }

  public void hideProgress() {
    progressView.setVisibility(View.INVISIBLE);
  }

  public void showProgress() {
    progressView.setVisibility(View.VISIBLE);
  }

  private void showTermsError() {
    webContainer.setVisibility(View.GONE);
    emptyView.setVisibility(View.VISIBLE);
    retryView.setVisibility(View.VISIBLE);
    progressView.setVisibility(View.INVISIBLE);

    // In view mode Close stays enabled so the user can still leave.
    if (pageData.isEnrollment()) {
      buttonContainer.getPositiveButton().setEnabled(false);
    }

    termsLoaded = true;
    changeUserIdContract.setLoadingComplete(true);
  }

  private void dismissEnrollErrorDialog() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  private void sendDeclineRequest() {
    AnalyticsReporter.report(PageActions.termsPageAction(null));
  }

  /** **********************Click Methods************************************************* */
  @OnClick(R.id.mlc_retry_view)
  protected void onClickTryAgain() {
    progressView.setVisibility(View.VISIBLE);
    termsLoaded = false;

    // Enrollment mode asks the presenter again, while view mode just reloads the WebView under the
    // same client.
    if (pageData.isEnrollment()) {
      changeUserIdContract.setLoadingComplete(false);
      presenter.loadTerms(PncpayErrorNavigator.create(this.getContext()));
    } else {
      terms_conditionView.reload();
    }
  }

  private void onCancelClick(View view) {
    Navigator.navigation().back().withPageData(new EligiblePageData(accountId)).go();
  }

  private void onAgreeClick(View view) {
    showProgress();
    // useAlternateFlow and pageIndex come from the most recent loadTermsUrl.
    if (useAlternateFlow) {
      presenter.acceptUpdatedTerms(pageIndex, PncpayErrorNavigator.create(this.getContext()));
    } else {
      presenter.acceptTerms(pageIndex, PncpayErrorNavigator.create(this.getContext()));
    }
  }

  private void onDeclineClick(View view) {
    Navigator.navigation().back().withPageData(new EligiblePageData(accountId)).go();
  }
  /** *****************************PageController Implementation********************************* */

  @Override
  public void onToolbarCreated(Toolbar toolbar, Page page) {
    super.onToolbarCreated(toolbar, page);

    // Needs pageData from setPageData; in enrollment mode the toolbar back icon is hidden so the
    // page is left through Cancel, Agree or system back, otherwise it goes back like Close.
    if (pageData.isEnrollment()) {
      toolbar.getLeftIconView().setVisibility(View.INVISIBLE);
    } else {
      toolbar.getLeftIconView().setVisibility(View.VISIBLE);
      toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Navigator.navigation().back().withPageData(new EligiblePageData(accountId)).go();
        }
      });
    }
  }

  @Override
  public void onPageEntered(Navigator.NavigationListener listener) {
    super.onPageEntered(listener);
    presenter.start();
  }

  @Override
  public void setPageData(Page page, boolean willPerformPageEntersAfter) {
    super.setPageData(page, willPerformPageEntersAfter);

    if (page instanceof TermsPageData) {
      // The presenter must exist before loadTermsWebView, which calls presenter.loadTerms in
      // enrollment mode, and the views used there must already be bound by onCreateView.
      presenter = new PayFlowEditView(this);
      pageData = (TermsPageData) page;
      accountId = pageData.getEligibilityId();
      listener = pageData.getCallback();
    } else {
      throw new IllegalArgumentException("pageData must be instance of " +
              "MlcTermsAndConditionPageData, was " +
              ((page != null) ? page.getClass().getSimpleName() : "null"));
    }

    loadTermsWebView();
    // Reports the terms page action each time page data arrives.
    sendDeclineRequest();
  }

  @Override
  public void onEnrollmentSuccess(String eligibilityID) {
    hideProgress();
    // Notifies the opener before moving forward to the success page with the id passed in here.
    listener.onSuccess();
    Navigator.navigation().forward().withPageData(new EligiblePageData(eligibilityID)).to(MlcEnrollmentSuccPageController.class).go();
  }

  @Override
  public void loadTermsUrl(String url, int pageIndex, boolean useAlternateFlow) {
    // The index and flow are stored only for a later Agree and play no part in this load.
    terms_conditionView.loadUrl(url);
    this.pageIndex = pageIndex;
    this.useAlternateFlow = useAlternateFlow;
  }

  @Override
  public void onShowEnrollment() {
    presenter.enroll(PncpayErrorNavigator.create(this.getContext()));
  }

  @Override
  public void onEnrollError() {
    hideProgress();
    dialog = new Dialog2.DialogBuilder(this.getContext()).setTitle(R.string.mlc_enroll_error_dialog_header_title).setMessageEmphasis(1).setMessage(R.string.mlc_enrollment_error_message_title).setMessageAlignment(0).setTextGravity(1).setPositiveButton(R.string.ok, () -> dismissEnrollErrorDialog()).show();
  }

  @Override
  public void onTermsError() {
    showTermsError();
  }

  @Override
  public boolean onBackPressed() {
    // Navigates back with the eligibility id and then also returns the superclass's result.
    Navigator.navigation().back().withPageData(new EligiblePageData(accountId)).go();

    return super.onBackPressed();
  }

  @Override
  public String getTitle() {
    return this.getContext().getString(R.string.mlc_terms_page_title);
  }
}
