/*
 * Shows the terms of service in a WebView and lets the user either agree, which enrolls the
 * account and completes enrollment, or email the terms to an address. onCreateView loads the terms
 * URL from settings, and TermsWebViewClient turns a shared progress dialog on and off as pages
 * start and finish. Agreeing chains the two enrollment calls and hands the result to
 * RequestObserver. Sending by email opens a bottom sheet, validates the address and posts the
 * request, keeping its disposable so onFlowChanged can cancel it and close the sheet. Back presses
 * step through web history before leaving the page.
 */
package com.sytarix.mbl.functionality.ux.ftu.controller;

import SelvoFen.navigation.PageData;
import SelvoFen.routes.EnrollmentRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.dialog2.StyledDialog;
import SelvoFen.network.ApiResponse;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.FtuService;
import SelvoFen.customtabs.PhoneUtils;
import androidx.core.content.ContextCompat;
import SelvoFen.preferences4.FtuTermsSettings;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.ftu.FtuBaseFragment;
import SelvoFen.text.TextWatcherAdapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.common.SendByEmailRequest;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class FtuTermsController extends FtuBaseFragment {

    /**
     * Both views are assigned by the generated binding in onCreateView, so they are null until
     * then.
     */
    @BindView(R.id.i_agree_action)
    RippleButton agreeButton;

    @BindView(R.id.web_view)
    WebView webView;

    public ViewGroup pageView;
    /**
     * Shared loading dialog for both page loads and the email request; setLoadingVisible is the
     * only method that writes it.
     */
    public GenericDialog progressDialog;
    public PNCEditText emailEditText;
    public StyledDialog emailDialog;
    /**
     * Only the email request is held here; the enrollment request goes into the inherited
     * disposables instead.
     */
    public Disposable requestDisposable;

    /**
     * Returns true when it stepped back in the WebView's history, which lets onBackPressed consume
     * the press; returns false on the first page.
     */
    public final boolean goBackInWebView() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    /**
     * Two-step handler for the email field's state icon. From ReadOnly it unlocks the field, moves
     * the cursor to the end of any text (0 when the text is null), changes the background,
     * switches to Clear and opens the keyboard. From Clear it empties the text. Any other state
     * does nothing.
     */
    public final void onEmailStateClicked(View view) {
        if (emailEditText.getState().equals(PNCEditText.State2.ReadOnly.INSTANCE)) {
            emailEditText.setEnabled(true);
            emailEditText.setFocusable(true);
            emailEditText.setFocusableInTouchMode(true);
            emailEditText.setSelection(emailEditText.getText() != null ? emailEditText.getText().length() : 0);
            emailEditText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_mid_light));
            emailEditText.setState(PNCEditText.State2.Clear.INSTANCE);
            PhoneUtils.toggleKeyboard(getContext(), true);
            emailEditText.setContentDescriptionForClearStateView(getContext().getString(R.string.ftu_email_accessibility));
        }
        else if (emailEditText.getState().equals(PNCEditText.State2.Clear.INSTANCE)) {
            emailEditText.clearText();
        }
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * Hides the keyboard for whatever holds focus in the sheet before validating and sending.
     */
    public final void onSendEmailClicked(View view) {
        PhoneUtils.hideKeyboardForView(getContext(), emailDialog.getCurrentFocus());
        submitEmail();
    }

    public final void onCancelEmailClicked(View view) {
        PhoneUtils.hideKeyboardForView(getContext(), emailDialog.getCurrentFocus());
        emailDialog.dismiss();
    }

    /**
     * The progress dialog is built here and passed to RequestObserver, which dismisses it on
     * either outcome.
     */
    public final void onAgreeClicked(View view) {
        GenericDialog genericDialog = new GenericDialog.Builder(getContext()).asProgress()
                                                                             .setCanceledOnTouchOutside(false)
                                                                             .setCancelable(false)
                                                                             .build();

        // completeEnrollment is requested only after enrollAccount succeeds; an error from either
        // call skips the rest and reaches RequestObserver.onError. The first observeOn makes the
        // flatMap run on the main thread, and map wraps the second response in an ApiResponse.
        disposables.add(ApiClient.getInstance()
                                 .api(FtuService.class)
                                 .enrollAccount(getFlowModel().getFtuAccountEnrollRequest())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .flatMap(apiResponse -> ApiClient.getInstance()
                                                                  .api(FtuService.class)
                                                                  .completeEnrollment())
                                 .map(ApiResponse::new)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeWith(new RequestObserver(this,
                                         genericDialog)));
    }

    public final void setupAgreeButton() {
        agreeButton.setOnClickListener(this::onAgreeClicked);
    }

    /**
     * Single-button notice whose OK has no action; cancel and outside touches are disabled.
     */
    private void showServiceUnavailableDialog() {
        new GenericDialog.Builder(getContext()).setMessageRes(R.string.service_unavailable)
                                               .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                                               .setButtonMode(1)
                                               .setCancelable(false)
                                               .setCanceledOnTouchOutside(false)
                                               .build()
                                               .show();
    }

    /**
     * body arrives already formatted with the address by the caller.
     */
    public final void showEmailSentDialog(String body) {
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.email_sent_title)
                                               .setMessage(body)
                                               .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                                               .setButtonMode(1)
                                               .setCancelable(false)
                                               .setCanceledOnTouchOutside(false)
                                               .build()
                                               .show();
    }

    /**
     * Changing or leaving the flow closes any open email sheet and cancels an email request still
     * in flight. The field is then nulled so a later call does not dispose it again.
     */
    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        if (emailDialog != null) {
            emailDialog.dismiss();
        }
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }

    /**
     * true builds a new progress dialog into the field. false dismisses the held dialog and clears
     * the field, or returns early when none is held, so repeated hides do nothing.
     */
    private void setLoadingVisible(boolean shouldShow) {

        if (shouldShow) {
            progressDialog = new GenericDialog.Builder(getContext()).asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();
        }
        else {
            if (progressDialog == null) {
                return;
            }
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public final void trackTermsView() {
        AdobeAnalytics.trackState(EnrollmentRoute.statements(null));
    }

    /**
     * The terms state is tracked each time the page's entry animation is prepared, after the base
     * class has handled it.
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animate) {
        super.onAnimationPrepared(pageData, animate);
        trackTermsView();
    }

    @Override
    public void onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle extras) {
        pageView = (ViewGroup) inflater.inflate(R.layout.ftu_terms_page_view, container, false);
        ButterKnife.bind(this, pageView);
        // The client is set before loadUrl so that the first page's start and finish events reach
        // the loading dialog.
        webView.setWebViewClient(new TermsWebViewClient());
        // Wide viewport with overview mode fits the page to the screen width, and text autosizing
        // enlarges text for reading.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl(FtuTermsSettings.getFtuTermsUrl());
        setupAgreeButton();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @OnClick(R.id.cancel_btn)
    public void cancelTerms() {
        NavigationEngine.newAction().asBackward().withEnterAnimationFlag(true).navigate();
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.ftu_service_agreement);
    }

    /**
     * Web history takes priority; the base class handles the press only when there is no history
     * to go back to.
     */
    @Override
    public boolean onBackPressed() {
        if (goBackInWebView()) {
            return true;
        }
        else {
            return super.onBackPressed();
        }
    }

    @OnClick(R.id.subtext_view)
    public void sendByEmail() {
        // Inflated without a parent because the sheet dialog becomes its container.
        View sheet = LayoutInflater.from(getContext()).inflate(R.layout.send_by_email_view, null);
        emailDialog = BottomSheetDialogs.createSheet(getContext(), R.style.Full_Width_Theme_Dialog,
                sheet,
                Gravity.BOTTOM,
                R.style.DialogSlideAnimation, false, true);
        emailDialog.show();

        emailEditText = (PNCEditText) sheet.findViewById(R.id.email_edit_text);
        emailEditText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_disabled));
        emailEditText.setContentDescriptionForEditStateView(getContext().getString(R.string.ftu_email_accessibility));
        emailEditText.setStateViewOnClickListener(this::onEmailStateClicked);
        Button sendButton = (Button) sheet.findViewById(R.id.send_btn);
        Button cancelButton = (Button) sheet.findViewById(R.id.cancel_btn);
        // The text is set before the watcher is attached, so this initial text does not run the
        // watcher below.
        emailEditText.setText(getFlowModel().getEmail());
        emailEditText.addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                emailEditText.resetValidation();
                // After every edit, non-empty text shows the Clear icon and enables send, while
                // empty text shows no icon and disables send; any earlier validation error is
                // reset.
                emailEditText.setState(s.length() > 0 ? PNCEditText.State2.Clear.INSTANCE : PNCEditText.State2.None.INSTANCE);
                sendButton.setEnabled(s.length() > 0);
            }
        });

        sendButton.setOnClickListener(this::onSendEmailClicked);
        cancelButton.setOnClickListener(this::onCancelEmailClicked);
    }

    /**
     * Validates the typed address and, if it matches, sends a request to email the terms;
     * otherwise it shows an inline error and sends nothing.
     */
    public final void submitEmail() {
        // Null text from the field is treated as an empty string.
        String email = "";
        if (emailEditText.getText() != null) {
            email = emailEditText.getText().toString();
        }
        String EMAIL_PATTERN = "^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$";
        if (!email.matches(EMAIL_PATTERN)) {
            emailEditText.showError(getContext().getString(R.string.invalid_email));
        }
        else {
            setLoadingVisible(true);
            // A separate final copy is needed because email is reassigned above, and the inner
            // class and lambda below can only capture effectively final locals.
            final String finalEmail = email;
            SendByEmailRequest request = SendByEmailRequest.create(email);
            // Stored so onFlowChanged can dispose it if the user leaves before a response arrives.
            requestDisposable = ApiClient.getInstance()
                             .api(FtuService.class)
                             .sendTermsNotification(request)
                             .map(ApiResponse::new)
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribeWith(new DisposableSingleObserver<ApiResponse<Void>>() {
                                 @Override
                                 public void onSuccess(ApiResponse<Void> value) {
                                     // Reaching onSuccess means the call completed;
                                     // value.isSuccessful then decides between the sent message
                                     // and the service-unavailable notice.
                                     setLoadingVisible(false);
                                     FtuTermsController.this.emailDialog.dismiss();
                                     // The result dialog is posted 200 ms after the sheet's
                                     // dismiss call rather than shown at once.
                                     FtuTermsController.this.getPageView().postDelayed(
                                             () -> {
                                                 if (value.isSuccessful()) {
                                                     String body = String.format(getContext().getString(R.string.email_sent_msg),
                                                             finalEmail);
                                                     showEmailSentDialog(body);
                                                 }
                                                 else {
                                                     showServiceUnavailableDialog();
                                                 }
                                             }, 200L);
                                 }

                                 @Override
                                 public void onError(Throwable e) {
                                     setLoadingVisible(false);
                                     UndeliverableErrorLogger.logUndeliverable(e);
                                     showServiceUnavailableDialog();
                                     FtuTermsController.this.emailDialog.dismiss();
                                 }
                             });
        }
    }

    /**
     * Ties WebView page loads to the shared loading dialog: it turns on at each page start and off
     * on finish or error.
     */
    public class TermsWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setLoadingVisible(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            setLoadingVisible(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            setLoadingVisible(false);
            new GenericDialog.Builder(getContext()).setMessageRes(R.string.service_unavailable)
                                                   .setNegativeButton(
                                                           com.qualevik.fidosdklib.R.string.cancel,
                                                           this::exitTerms)
                                                   .setPositiveButton(
                                                           R.string.retry,
                                                           this::retryLoad)
                                                   .setButtonMode(1)
                                                   .setCancelable(false)
                                                   .setCanceledOnTouchOutside(false)
                                                   .build();
        }

        private void exitTerms(GenericDialog genericDialog) {
            // Clears this page's stack entry before navigating back.
            NavigationEngine.getInstance().clearEntryOfClass(FtuTermsController.class);
            NavigationEngine.newAction().asBackward().navigate();
        }

        private void retryLoad(GenericDialog genericDialog) {
            webView.reload();
        }
    }
}
