/*
 * Settings row for payment controls: construction inflates the layout, has the presenter fill the
 * header icon, title and description, routes a tap on the tile to the presenter's
 * openPaymentControls, and writes the last-decision line. Each constructor stores the context
 * before initView, because setLastDecisionMadeDate reads it to resolve the format string.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.paymentcontrols;

import androidx.annotation.Nullable;
import SelvoFen.binding3.LcmSettingsPaymentControlsBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public class LCMSettingsPaymentControlsView extends LinearLayout implements PaymentControlsContracts.PaymentControlsView {

    public PaymentControlsContracts.PaymentControlsPresenter presenter;
    public Context context;
    public LcmSettingsPaymentControlsBinding binding;

    public LCMSettingsPaymentControlsView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public LCMSettingsPaymentControlsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public LCMSettingsPaymentControlsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    @Override
    public void showDescription() {
        binding.paymentControlsHeader.description.setText(R.string.lcm_settings_payment_controls_desc);
    }

    @Override
    public void showTitle() {
        binding.paymentControlsHeader.title.setText(R.string.lcm_settings_payment_controls_title);
    }

    @Override
    public void showIcon() {
        binding.paymentControlsHeader.icon.setImageResource(R.drawable.ic_payment_controls);
    }

    public final void initView(Context context) {
        binding = LcmSettingsPaymentControlsBinding.bind(inflate(context, R.layout.lcm_settings_payment_controls_view, this));
        presenter = new PaymentControlsPresenterImpl(this);
        presenter.start();
        binding.paymentControlTile.setOnClickListener(this::onRowClicked);
        // Called with a fixed string once the binding exists; nothing here updates the text
        // afterwards.
        setLastDecisionMadeDate("2/16/20");

    }

    public final void onRowClicked(View v) {
        presenter.openPaymentControls();
    }

    private void setLastDecisionMadeDate(String date) {
        // The resource string is the String.format pattern and the date its only argument, so the
        // date appears only where the resource holds a specifier such as %s; extra arguments are
        // ignored.
        String formatted = String.format(context.getString(R.string.payment_controls_last_decision_made), date);
        binding.lastDecisionDateText.setText(formatted);
    }
}
