/*
 * Shows the Zelle terms screen: it inflates a layout holding a WebView and accept and cancel
 * buttons, binds them through ButterKnife, and passes each button click to the presenter. The
 * presenter drives the view back through the View2 methods. It pushes terms markup into the
 * WebView, toggles a blocking progress dialog, and raises message or error dialogs. setPresenter
 * must run before either button is tapped, because both click handlers call the presenter
 * directly.
 */
package com.sytarix.mbl.functionality.ux.zelle.terms;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.functionality.common.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.ux.zelle.terms.ZelleTermsContract.Presenter;
import com.sytarix.mbl.functionality.ux.zelle.terms.ZelleTermsContract.View2;

public class ZelleTermsView extends FrameLayout implements View2 {

    private static final String TAG = "ZelleTermsView";

    @BindView(R.id.zelle_terms_web_view) WebView termsView;
    @BindView(R.id.zelle_terms_accept) Button acceptView;
    @BindView(R.id.zelle_terms_cancel) Button cancelView;

    Presenter presenter;

    /**
     * Holds the progress dialog that is showing, or null when none is. setLoading keeps it here so
     * a later call can dismiss it.
     */
    private Dialog2 loadingDialog;

    public ZelleTermsView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflation has to come before ButterKnife.bind, because binding looks up the web view and
        // buttons among the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_terms, this);
        ButterKnife.bind(this);

        acceptView.setOnClickListener(v -> presenter.onAcceptClicked());
        cancelView.setOnClickListener(v -> presenter.onCancelClicked());
    }

    @Override
    public void showMessage(int messageResId) {
        showAlert(getResources().getString(messageResId));
    }

    @Override
    public void showError(ServiceError error) {
            ErrorDialogs.show(getContext(), error, R.string.zelle_terms_title, null);
    }

    /**
     * Shows a message dialog that closes only through its OK button, since back presses and
     * outside taps are turned off.
     */
    public void showAlert(String message) {
        new Dialog2.DialogBuilder(getContext())
                .title(R.string.zelle_terms_title)
                .titleGravity(1)
                .content(message)
                .positiveButton(R.string.ok, null)
                .buttonsGravity(1)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void loadTerms(String terms, String mimeType) {
        // Hands the terms string to the WebView as raw data, with the caller's MIME type and no
        // encoding name.
        termsView.loadData(terms, mimeType, null);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            // Dismiss any dialog that is still showing before opening a new one
            setLoading(false);
            loadingDialog = new Dialog2.DialogBuilder(getContext())
                    .progress()
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        }
        else {
            // Dismissing when no dialog is open does nothing. This makes repeated false calls
            // harmless, including the inner call made when loading starts.
            if (loadingDialog == null) {
                return;
            }

            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }
}
