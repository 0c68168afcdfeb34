/*
 * Android layout that renders the danger-day tile on the low-cash dashboard. Each constructor
 * inflates the tile layout into this view and binds the tile click. A click goes through
 * onTileClick to the presenter's openDetails, so setPresenter must run before the first click. The
 * presenter pushes in the balance for the overdraft message and switches visibility.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.dangerday;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.LcmDashboardDangerDayViewBinding;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;

public class LCMDashboardDangerDayView extends LinearLayout implements DangerDayContract.View {
    public Context context;
    public LcmDashboardDangerDayViewBinding binding;
    /**
     * Null until setPresenter is called; onTileClick dereferences it.
     */
    public DangerDayContract.Presenter presenter;

    public LCMDashboardDangerDayView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Delegates formatted string lookup to ViewHelper, as the LoadableView contract requires.
     */
    @Override public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    /**
     * Loading state is drawn by ViewHelper on this view.
     */
    @Override public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override public void setPresenter(@NonNull DangerDayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public final void initViews(Context context) {
        this.context = context;
        // Inflating with this view as the root attaches the layout to it, and the binding keeps
        // references to its child views.
        binding = LcmDashboardDangerDayViewBinding.bind(View.inflate(context, R.layout.lcm_dashboard_danger_day_view, this));
        // The tile click is routed through handleClick to onTileClick, so both the listener and
        // direct calls reach the presenter the same way.
        binding.dangerDayTile.setOnClickListener(this::handleClick);
    }

    @Override
    public void onTileClick() {
        presenter.openDetails();
    }

    public final void handleClick(View view) {
        onTileClick();
    }

    public LCMDashboardDangerDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LCMDashboardDangerDayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Both danger-day dates are formatted with the month-day formatter. The overdraft is formatted
     * as currency from its absolute value, so an overdraft of -40.00 is passed in as 40.00.
     */
    @Override public void setDangerDayOverdrawDescriptionText(VirtualWalletBalance vwData) {
        final String fromDate = DateUtils.getMonthDayNameFormatter().format(vwData.fromDangerDayDate());
        final String toDate = DateUtils.getMonthDayNameFormatter().format(vwData.toDangerDayDate());
        final BigDecimal amountToCover = vwData.dangerDayOverdraft();

        // A one-day range uses the string that takes only the start date. A longer range uses the
        // string that takes both start and end dates, so toDate is read only in that case.
        if (vwData.isOneDayDangerDay()) {
            binding.dangerDayOverdrawDescriptionMessage.setText(String.format(context.getString(R.string.lcm_dashboard_danger_day_tile_overdraw_description_text_one_day), ModelViewUtil.formatBalanceCurrency(amountToCover.abs()), fromDate));
        } else {
            binding.dangerDayOverdrawDescriptionMessage.setText(String.format(context.getString(R.string.lcm_dashboard_danger_day_tile_overdraw_description_text), ModelViewUtil.formatBalanceCurrency(amountToCover.abs()), fromDate, toDate));
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden tile takes up no space in the dashboard layout.
        setVisibility(visible ? VISIBLE : GONE);
    }
}
