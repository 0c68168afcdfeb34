/*
 * Custom LinearLayout that inflates its layout, then builds and starts its presenter during
 * construction, so the card list is filled before any constructor returns. The presenter calls
 * back addCard, which wraps each DebitCardSettings in a new EasyLockCardView and appends it to the
 * easyLockDebitCards container.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.pnceasylock;

import androidx.annotation.Nullable;
import SelvoFen.binding3.LcmDashboardPncEasyLockBinding;
import SelvoFen.easylock.DebitCardSettings;
import SelvoFen.easylock.EasyLockCardView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public class LCMDashboardPNCEasyLockView extends LinearLayout implements EasyLockContracts.EasyLockView {

    public Context context;

    public EasyLockPresenterImpl presenter;

    public LcmDashboardPncEasyLockBinding binding;

    public LCMDashboardPNCEasyLockView(Context context) {
        super(context);
        initView(context);
    }

    public LCMDashboardPNCEasyLockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LCMDashboardPNCEasyLockView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    public void addCard(DebitCardSettings debitCardSettings) {
        EasyLockCardView easyLockCardView = new EasyLockCardView(context);
        easyLockCardView.setCard(debitCardSettings);
        binding.easyLockDebitCards.addView(easyLockCardView);
    }

    public final void initView(Context context) {
        // Stored before inflation so addCard, called back from presenter.start below, can build
        // card views with it.
        this.context = context;
        binding = LcmDashboardPncEasyLockBinding.bind(inflate(context, R.layout.lcm_dashboard_pnc_easy_lock_view, this));
        // The presenter must be created after binding is set, because start immediately calls
        // addCard, which writes into binding.
        presenter = new EasyLockPresenterImpl(this);
        presenter.start();
    }

}
