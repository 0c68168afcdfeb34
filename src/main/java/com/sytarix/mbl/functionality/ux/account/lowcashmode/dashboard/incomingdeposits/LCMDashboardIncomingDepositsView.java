/*
 * Android layout for the incoming-deposits tile on the low-cash dashboard. Each constructor
 * inflates the layout and creates an IncomingDepositsPresenter tied to this view. Nothing loads
 * until onRefreshRequested is called. That call makes the presenter read the pending count and
 * then call back into this view's setters for visibility, count text and label.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.incomingdeposits;

import SelvoFen.binding3.IncomingDepositsBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public class LCMDashboardIncomingDepositsView extends LinearLayout implements IncomingDepositsContract.View {

    public Context context;
    public IncomingDepositsBinding binding;
    /**
     * Created in initViews with this view passed in, so presenter and view point at each other.
     */
    public IncomingDepositsContract.Presenter presenter;

    public LCMDashboardIncomingDepositsView(Context context) {
        super(context);
        initViews(context);
    }

    @Override
    public void hideSummary() {
        // Only the header title is hidden; the count and tile stay as they are.
        binding.headerTitle.setVisibility(GONE);
    }

    public final void initViews(Context context) {
        this.context = context;
        binding = IncomingDepositsBinding.bind(View.inflate(context, R.layout.lcm_dashboard_incoming_deposits_view, this));
        presenter = new IncomingDepositsPresenter(this);
    }

    /**
     * Entry point for an outside caller to redraw the tile from the current summary.
     */
    public void onRefreshRequested() {
        presenter.refresh();
    }

    @Override
    public void hideBadge() {
        // Only the divider view is hidden.
        binding.incomingDepositsDivider.setVisibility(GONE);
    }

    public LCMDashboardIncomingDepositsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LCMDashboardIncomingDepositsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override public void setIncomingDepositCount(String totalDeposits) {
        binding.incomingDepositTransactionCount.setText(totalDeposits);
    }

    @Override public void setIncomingDepositTileText(int depositCount) {
        // Exactly one deposit gets the singular label, and every other count gets the plural. The
        // content description joins the count and the label, for example "2" followed by the
        // plural label.
        if(depositCount == 1 ){
            binding.incomingDepositText.setText(context.getString(R.string.lcm_incoming_deposit));
            binding.incomingDepositsTile.setContentDescription(
                    String.format("%s %s",
                            depositCount,
                            context.getString(R.string.lcm_incoming_deposit))
            );
        } else {
            binding.incomingDepositText.setText(context.getString(R.string.lcm_incoming_deposits));
            binding.incomingDepositsTile.setContentDescription(
                    String.format("%s %s",
                            depositCount,
                            context.getString(R.string.lcm_incoming_deposits))
            );
        }
    }

    /**
     * Expects an Android visibility constant such as View.VISIBLE or View.GONE, which the
     * presenter supplies.
     */
    @Override public void setViewVisibility(int viewVisibility) {
        this.setVisibility(viewVisibility);
    }
}
