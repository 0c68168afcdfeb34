/*
 * Builds a dialog listing an account's routing number, account number, domestic routing number and
 * SWIFT code, with a link to the wire transfer agreement. showAccountNumbers fills the inflated
 * container and builds a new dialog around this view, and show displays it later, so
 * showAccountNumbers must run before show. The close button and the agreement link both dismiss
 * the dialog. Close also notifies the presenter, while the link asks the presenter to load and
 * open the agreement. Views are bound in initView, which every constructor calls.
 */
package com.sytarix.mbl.functionality.ux.account.numbers;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.routes.OtpRoute;
import SelvoFen.accountnumbers.AccountNumbersSection;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;

public class AccountNumbersDetailsView extends LinearLayout implements AccountNumbersContract.AccountNumbersViewContract {

    /**
     * Null until showAccountNumbers builds it, and replaced on each call.
     */
    public GenericDialog dialog;
    public AccountNumbersContract.AccountNumbersPresenterContract presenter;

    @BindView(R.id.account_numbers_details)
    ViewGroup accountNumbersView;

    @BindView(R.id.account_numbers_details_scrollview)
    ScrollView accountNumbersDetailsScrollView;

    public AccountNumbersDetailsView(Context context) {
        super(context);
        initView();
    }

    public AccountNumbersDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AccountNumbersDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AccountNumbersDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    public void setPresenter(@NonNull AccountNumbersContract.AccountNumbersPresenterContract presenter) {
        // Set by AccountNumbersPresenter's constructor.
        this.presenter = presenter;
    }

    @Override
    public void dismiss() {
        // A missing or hidden dialog is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public ViewGroup getView() {
        return accountNumbersView;
    }

    @Override
    public String getString(int res, Object... formatArgs) {
        // Resolves the string through ViewHelper using this view.
        return ViewHelper.getString(this, res, formatArgs);
    }

    @Override
    public boolean show() {
        // Returns true only when a built dialog was hidden and is now shown; returns false when
        // there is no dialog or it is already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            return true;
        }
        return false;
    }

    public final void onCloseClicked(final GenericDialog dialog) {
        closeView();
    }

    public final void closeView() {
        // Dismisses first, then notifies the presenter; AccountNumbersPresenter.onClose does
        // nothing.
        dismiss();
        presenter.onClose();
    }

    public static void onDialogShown(final GenericDialog dialog) {
        // Records an analytics state each time the dialog is shown.
        AdobeAnalytics.trackState(OtpRoute.activityRoutingNumbers(null));
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.account_numbers_details, this);
        // The bound fields stay null until this bind runs, so the inflate must come first.
        ButterKnife.bind(this);
    }

    @Override
    public void showError(@StringRes int error) {
        // Builds a message dialog from the resource with a single OK button.
        new GenericDialog.Builder(getContext())
                .setMessageRes(error)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    @Override
    public void showAccountNumbers(final AccountRoutingInfo accountRoutingInfo, CharSequence title) {
        // Clears earlier rows so repeated calls don't stack sections.
        accountNumbersView.removeAllViews();

        // Adds two plain rows, then a wire transfers section with two labelled values and the
        // agreement link wired to onWireAgreementClick.
        new AccountNumbersSection(accountNumbersView)
                .addRow(getContext().getString(R.string.routing_number_type), accountRoutingInfo.getRoutingNumber())
                .addRow(getContext().getString(R.string.account_number_type), accountRoutingInfo.getAccountNumber())
                .addSection(getContext().getString(R.string.for_wire_transfers),
                        getContext().getString(R.string.domestic_routing_number_type), accountRoutingInfo.getDomesticRoutingNumber(),
                        getContext().getString(R.string.international_switf_code), accountRoutingInfo.getSwiftCode(),
                        getContext().getString(R.string.wire_transfer_agreement_link_text), this::onWireAgreementClick);

        dialog = new GenericDialog.Builder(getContext())
                .setTitle(title.toString().toUpperCase())
                .setTitleSingleLine(true)
                .setCustomView(this)
                .setPositiveButton(R.string.close, this::onCloseClicked)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setShowListener(AccountNumbersDetailsView::onDialogShown)
                .build();
    }

    public final void onWireAgreementClick(View view) {
        // Starts the agreement load with this view's context, then dismisses the dialog without
        // calling onClose.
        presenter.showWireAgreement(getContext());
        dismiss();
    }

    @Override
    public void setLoading(final boolean loading) {
        // Loading state is applied through ViewHelper on this view.
        ViewHelper.setViewLoading(this, loading);
    }
}
