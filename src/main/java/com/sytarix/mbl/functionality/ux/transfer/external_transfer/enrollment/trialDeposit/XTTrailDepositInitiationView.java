/*
 * Shows the trial-deposit start screen. It inflates its layout, binds the card and title color
 * through ButterKnife, restyles the card's title, and forwards taps on the send-deposits button to
 * the presenter. The presenter drives the rest through the view methods: it opens a progress
 * dialog with showLoading, closes it with hideLoading, and shows a blocking error message with
 * showError. setPresenter has to run before the button is tapped, since sendDeposits calls the
 * stored presenter directly.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class XTTrailDepositInitiationView extends RelativeLayout implements ChangeUserIdContract.ConfirmationView {
    @BindView(R.id.transaction_card_view)
    TitleCardView transactionCardView;

    @BindColor(R.color.pnc_grey_text)
    int titleTextColor;

    private ChangeUserIdContract.Presenter presenter;
    /**
     * Holds only the progress dialog from showLoading so that hideLoading can dismiss it; it is
     * null when none is open.
     */
    private Dialog2 dialog;

    public XTTrailDepositInitiationView(Context context) {
        super(context);

        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.xt_trail_deposit_initiation_screen, this);
        // Binding has to follow the inflate call because it looks the views up in the newly
        // inflated hierarchy, and the title styling below uses the bound card and color.
        ButterKnife.bind(this);

        transactionCardView.getTitleView().applyStyle();
        transactionCardView.getTitleView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        transactionCardView.getTitleView().setTextColor(titleTextColor);
    }

    @Override
    public void showLoading() {
        dialog = new Dialog2.DialogBuilder(getContext())
                .progress()
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build();
    }

    @Override
    public void showError(String message) {
        new Dialog2.DialogBuilder(getContext())
                .message(message)
                .positiveButton(R.string.ok, null)
                .style(1)
                .cancelOnTouchOutside(false)
                .cancelable(false)
                .build();
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run without effect when it is called twice or without a
        // prior showLoading.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @OnClick(R.id.send_deposits_button)
    public void sendDeposits() {
        presenter.sendDeposits();
    }

    @Override
    public void setPresenter(ChangeUserIdContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
