/*
 * Shows the deposit terms and conditions and lets the user accept them or leave. onShow() fetches
 * the terms as HTML and renders them into a text view that stays invisible until a load succeeds.
 * The agree button submits acceptance, records it in SessionState and then proceeds. Leaving and
 * success both go through an optional Callback. Without a callback, leaving dismisses the page and
 * success resets navigation to the home destination. The pending terms load is held in
 * termsDisposable and disposed before each new load and on either exit.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.Analytics;
import com.sytarix.analytics.events.TermsEvent;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.data.session.SessionFlags;
import com.sytarix.mbl.framework.data.session.SessionState;
import com.sytarix.mbl.framework.services.ErrorParser;
import com.sytarix.mbl.framework.services.ServiceProvider;
import com.sytarix.mbl.framework.util.ErrorBanner;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.util.HtmlUtils;
import SelvoFen.customtabs2.CustomDialog;
import com.sytarix.mbl.framework.ux.navigation.MenuStructure;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.PageController;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.data.ErrorResponse;
import com.sytarix.mbl.functionality.data.error.ErrorDialogs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DepositsTsAndCsPageController extends PageController {
    static final String TAG = "DepositsTsAndCsPageController";
    private ViewGroup rootView;
    @BindView(R.id.i_agree_action)
    Button iAgreeButton;
    @BindView(R.id.cancel_action)
    Button cancelButton;
    @BindView(R.id.terms_text_view)
    TextView termsTextView;
    @BindString(R.string.terms_and_conditions)
    String TITLE;
    /**
     * Optional. When it is null, navigateBack() and onTermsAccepted() fall back to the router and
     * Navigator instead.
     */
    private Callback callback;
    /**
     * Handle of the in-flight terms load. It is null when no load is pending or after
     * disposeTermsRequest() has run.
     */
    private Disposable termsDisposable;

    /** Notified when the user leaves the terms page or has accepted the terms. */
    public interface Callback {
        void onBackNavigate();
        void onSuccess();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false, so the parent does not receive the view here. rootView is handed
        // out through getView() and getContentView().
        rootView = (ViewGroup) inflater.inflate(R.layout.deposits_ts_n_cs, parent, false);
        // Binding must come before the listener setup below, because it fills iAgreeButton,
        // cancelButton and termsTextView.
        ButterKnife.bind(this, rootView);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });
        iAgreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptTerms();
            }
        });
        // INVISIBLE rather than GONE keeps the text view's space in the layout while the terms
        // load. onShow() reveals it only after a successful load.
        termsTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onToolbarCreated(Toolbar toolbar, MenuStructure menuStructure) {
        // Both toolbar icons leave the page the same way the cancel button does.
        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });
        toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack();
            }
        });
    }

    @Override
    public void onShow(MenuStructure menuStructure, boolean forward) {
        // Any earlier load is disposed first, so showing the page again never leaves two loads
        // racing to set the text.
        disposeTermsRequest();
        // Results are delivered on the main thread because both handlers touch views.
        termsDisposable = ServiceProvider.getInstance().api().depositTerms()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribeWith(new DisposableSingleObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    // Reading the body can throw IOException. That case is reported like a request
                    // failure, and the text stays hidden.
                    String body = responseBody.string();
                    if (null != responseBody.contentType()) {
                        String responseType = responseBody.contentType().toString();
                    }
                    // The body is parsed as HTML, so markup in the terms becomes styled text.
                    termsTextView.setText(HtmlUtils.fromHtml(body));
                    termsTextView.setVisibility(View.VISIBLE);
                    // The terms event is tracked only after the text has been shown.
                    Analytics.track(TermsEvent.create(null));
                } catch (IOException e) {
                    SessionFlags.setServiceError(true);
                    ErrorLogger.log(e);
                    ErrorBanner.show(ErrorParser.parse(getActivity(), e).getMessage(), rootView);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request sets the session's service error flag and logs the exception.
                // It then shows a banner over rootView with a message parsed from the throwable.
                SessionFlags.setServiceError(true);
                ErrorLogger.log(e);
                ErrorBanner.show(ErrorParser.parse(getActivity(), e).getMessage(), rootView);
            }
        });
    }

    @Override
    public ViewGroup getView() {
        return rootView;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public boolean onBackPressed() {
        navigateBack();
        return true;
    }

    void acceptTerms() {
        ServiceProvider.getInstance().api().depositSubmitTermsAcceptance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Response<ResponseBody>>() {

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // A completed HTTP exchange that carries an error body still arrives in
                        // onSuccess. The error is shown in a dialog and the method returns without
                        // marking acceptance. If the error body cannot be parsed, the IOException
                        // message is shown as plain text instead.
                        if (response.errorBody() != null) {
                            try {
                                ErrorResponse errorResponse = ErrorParser.parse(ServiceProvider.getInstance().retrofit(), response);
                                showErrorDialog(errorResponse);
                            } catch (IOException e) {
                                ErrorLogger.log(e);
                                showErrorDialog(e.getMessage());
                            }
                            return;
                        }
                        // Acceptance is recorded in SessionState before onTermsAccepted(), so the
                        // flag is already set when the callback or home navigation runs.
                        SessionState.getInstance().markDepositTermsAccepted();
                        onTermsAccepted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, unlike the HTTP errors above, get a banner rather
                        // than a dialog and also set the service error flag.
                        SessionFlags.setServiceError(true);
                        ErrorLogger.log(e);
                        ErrorBanner.show(ErrorParser.parse(getActivity(), e).getMessage(), rootView);
                    }
                });
    }

    @Override
    public int getMenuShadowType() {
        return 3;
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch, and its OK button is given no
     * listener.
     */
    private void showErrorDialog(String message) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder
                .setTitle(R.string.terms_and_conditions)
                .setTitleGravity(1)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (CustomDialog.OnButtonClickListener) null)
                .setMessageGravity(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false).show();
    }

    /**
     * Delegates to ErrorDialogs with the terms title, so a parsed server error is shown through
     * the shared error dialog.
     */
    private void showErrorDialog(ErrorResponse errorResponse) {
        ErrorDialogs.show(getActivity(), errorResponse, R.string.terms_and_conditions, null);
    }

    @Override
    public int getTransitionType() {
        return 2;
    }

    /**
     * Set this before the user acts, because it decides where accepting and leaving lead.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Without a callback, the back stack is cleared so back cannot return to this page, and then
     * the home destination is opened.
     */
    private void onTermsAccepted() {
        disposeTermsRequest();
        if (this.callback == null) {
            Navigator.request().clearBackStack().setDestination(Navigator.getInstance().getHomeDestination()).navigate();
        } else {
            this.callback.onSuccess();
        }
    }

    /**
     * Cancel, both toolbar icons and onBackPressed() come here, so the pending terms load is
     * disposed before the page is left.
     */
    private void navigateBack() {
        disposeTermsRequest();
        if (this.callback == null) {
            dismiss();
        } else {
            this.callback.onBackNavigate();
        }
    }

    /**
     * After the first call the field is null, so repeated calls do nothing.
     */
    private void disposeTermsRequest() {
        if (termsDisposable != null) {
            termsDisposable.dispose();
            termsDisposable = null;
        }
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    void dismiss() {
        // Used only when no callback is set. It goes back one step through this page's router.
        getRouter().back().execute();
    }
}
