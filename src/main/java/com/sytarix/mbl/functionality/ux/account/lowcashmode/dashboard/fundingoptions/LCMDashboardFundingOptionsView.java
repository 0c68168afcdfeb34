/*
 * Android layout holding the funding-option buttons of the low-cash dashboard. Each constructor
 * inflates the layout, creates its own FundingOptionsPresenter and then attaches the click
 * listeners. A tap on any button therefore goes straight to the matching navigation method. Unlike
 * the danger-day and incoming-deposits tiles, this view receives no data and gets no presenter
 * from outside.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.fundingoptions;

import SelvoFen.binding3.LcmDashboardFundingOptionsBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public class LCMDashboardFundingOptionsView extends LinearLayout {
    public Context context;
    public LcmDashboardFundingOptionsBinding binding;
    /**
     * Created in initViews; it is never replaced afterwards.
     */
    public FundingOptionsContract.Presenter presenter;

    public LCMDashboardFundingOptionsView(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        binding = LcmDashboardFundingOptionsBinding.bind(View.inflate(context, R.layout.lcm_dashboard_funding_options_view, this));
        // The presenter is built here rather than passed in. It holds no state, so one instance
        // per view is enough.
        presenter = new FundingOptionsPresenter();
        bindClickListeners();
    }

    public final void onTransferClicked(View view) {
        presenter.openTransfer();
    }

    public final void onDepositClicked(View view) {
        presenter.openDeposit();
    }

    /**
     * The ATM and branch button leads to the locator page.
     */
    public final void onAtmBranchClicked(View view) {
        presenter.openLocator();
    }

    public final void onZelleClicked(View view) {
        presenter.openZelle();
    }

    /**
     * The learn-more button leads to the funding-methods explanation page.
     */
    public final void onLearnMoreClicked(View view) {
        presenter.openFundingMethods();
    }

    /**
     * This runs after the binding and the presenter are both set in initViews, so every listener
     * finds its target view and a presenter to call.
     */
    public final void bindClickListeners() {
        binding.transferView.setOnClickListener(v -> onTransferClicked(v));
        binding.depositView.setOnClickListener(v -> onDepositClicked(v));
        binding.atmBranchView.setOnClickListener(v -> onAtmBranchClicked(v));
        binding.zelleView.setOnClickListener(v -> onZelleClicked(v));
        binding.learnMoreButton.setOnClickListener(v -> onLearnMoreClicked(v));
    }

    public LCMDashboardFundingOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LCMDashboardFundingOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

}
