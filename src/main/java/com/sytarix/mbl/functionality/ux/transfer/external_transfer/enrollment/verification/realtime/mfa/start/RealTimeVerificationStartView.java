/*
 * Inflates the start page layout into itself and shows one formatted message plus a Continue
 * button. Construction inflates, binds the fields, then wires the button. Clicks go to the
 * presenter set through setPresenter, and showMessage rewrites the text each time the presenter
 * loads data.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.start;

import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class RealTimeVerificationStartView extends ConstraintLayout implements RealTimeVerificationStartContract.StartContractView {
    @BindString(R.string.xt_real_time_verification_init_message)
    String initMessage;
    @BindView(R.id.btn_continue)
    RippleButton btnContinue;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    public RealTimeVerificationStartContract.StartContractPresenter presenter;

    public RealTimeVerificationStartView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.xt_real_time_verification_message, this);
        // Binding must come before setupViews, because btnContinue stays null until it is bound.
        ButterKnife.bind(this);
        setupViews();
    }

    public final void setupViews() {
        btnContinue.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        btnContinue.setOnClickListener(this::onContinueClicked);
    }

    public final void onContinueClicked(View v) {
        // presenter is null until setPresenter runs, so a click before then would throw.
        presenter.onContinue();
    }

    @Override
    public void showMessage(String bankname, String accountType, String accountNumber) {
        // Only the account number is lowercased, using the default locale, e.g. "XXXX1234" becomes
        // "xxxx1234"; a null accountNumber throws here.
        tvMessage.setText(String.format(initMessage,
                bankname, accountType, accountNumber.toLowerCase()));
    }

    @Override
    public String getString(int resId, Object... args) {
        return ViewHelper.getString(this, resId, args);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull RealTimeVerificationStartContract.StartContractPresenter presenter) {
        this.presenter = presenter;
    }
}
