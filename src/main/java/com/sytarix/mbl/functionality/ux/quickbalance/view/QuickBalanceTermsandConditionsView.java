/*
 * Shows the quick balance terms in a WebView and offers accept and cancel buttons. The constructor
 * inflates the layout and binds its views, so both buttons have listeners before the view is
 * shown. Code outside this view must call setPresenter and setQuickBalanceEnrollmentRequest before
 * the user can tap accept, because onAccept hands the stored request to the presenter. The
 * presenter then calls back through QuickBalanceTermsView to show or hide loading and to return to
 * settings.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalanceEnrollmentRequest;
import com.sytarix.mbl.functionality.ux.quickbalance.screens.QuickBalanceHomeScreen;
import com.sytarix.mbl.functionality.ux.quickbalance.screens.QuickBalanceTermsScreen;
import com.sytarix.mbl.functionality.ux.quickbalance.terms.QuickBalanceTermsPresenter;
import com.sytarix.mbl.functionality.ux.quickbalance.terms.QuickBalanceTermsView;
import com.sytarix.mbl.functionality.ux.settings.SettingsPageController;

/**
 * Quick Balance terms and conditions view. The user has to accept the terms and conditions in order
 * to enable quick balance.
 */

public class QuickBalanceTermsandConditionsView extends LinearLayout implements QuickBalanceTermsView {

    /**
     * Set through setPresenter. onAccept calls into it, so it must be set before the accept button
     * can be tapped.
     */
    private QuickBalanceTermsPresenter presenter;
    @BindView(R.id.fingerprint_terms_web_view)
    WebView termsView;

    @BindView(R.id.fingerprint_terms_accept)
    RippleButton acceptView;

    @BindView(R.id.fingerprint_terms_cancel)
    RippleButton cancelView;

    /**
     * Holds the loading dialog from showLoading until hideLoading runs. It is null whenever no
     * dialog is held.
     */
    private Dialog2 dialog;
    /**
     * Passed as it stands to the presenter on accept. It is still null if
     * setQuickBalanceEnrollmentRequest was never called.
     */
    private QuickBalanceEnrollmentRequest enrollmentRequest;

    public QuickBalanceTermsandConditionsView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Static because it reads no instance state. It pops back to the home screen and then backs
     * out of whatever controller is current, so the user leaves without accepting.
     */
    private static void onCancel(View view) {
        Navigator navController = Navigator.getInstance();
        navController.popTo(QuickBalanceHomeScreen.class);
        Navigator.getController().getCurrent().back();
    }

    private void onAccept(View view) {
        presenter.acceptTerms(getContext(), enrollmentRequest);
    }


    /**
     * The layout must be inflated into this view before binding. The binder looks up the three ids
     * among these children and throws if any one is missing.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.fingerprint_terms_page, this);
        ButterKnife.bind(this);
        bindListeners();
    }

    private void bindListeners() {
        acceptView.setOnClickListener(QuickBalanceTermsandConditionsView.this::onAccept);
        cancelView.setOnClickListener(QuickBalanceTermsandConditionsView::onCancel);
    }

    /**
     * Unwinds past the terms screen and the home screen. It then pops the current controller to
     * the settings page and calls back on what popTo returns.
     */
    @Override
    public void navigateToSettings() {
        Navigator navController = Navigator.getInstance();
        navController.popTo(QuickBalanceTermsScreen.class);
        navController.popTo(QuickBalanceHomeScreen.class);
        Navigator.getController().getCurrent().popTo(SettingsPageController.class).back();
    }

    /**
     * Loads the terms string into the WebView as HTML, replacing whatever it showed before.
     */
    public void showTerms(String terms) {
        termsView.loadData(terms, "text/html; charset=UTF-8", null);
    }

    /**
     * Neither back nor an outside touch can cancel the dialog. The reference is kept so that
     * hideLoading can dismiss it.
     */
    @Override
    public void showLoading() {
        dialog = new Dialog2.DialogBuilder(getContext())
                                  .withDefaults()
                                  .setCancelable(false)
                                  .setCanceledOnTouchOutside(false)
                                  .build();
    }

    /**
     * Does nothing when no dialog is held. Clearing the field stops a second call from dismissing
     * the same dialog again.
     */
    @Override
    public void hideLoading() {
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    @Override
    public void setPresenter(QuickBalanceTermsPresenter presenter) {
        this.presenter = presenter;
    }

    public void setQuickBalanceEnrollmentRequest(QuickBalanceEnrollmentRequest request) {
        this.enrollmentRequest = request;
    }


}
