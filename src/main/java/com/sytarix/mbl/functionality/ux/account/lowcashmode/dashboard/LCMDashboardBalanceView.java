/*
 * Custom LinearLayout that renders the low cash mode balance tile and implements the balance view
 * contract. Each constructor inflates the layout into itself and caches the label and colors. The
 * presenter fills the tile through showFeeCount, showOverdraftFees and setLoadingVisible. The
 * details button then expands or collapses the fee rows, and the row state is tracked only through
 * the button's text.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard;

import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import SelvoFen.binding3.DashboardBalanceBinding;
import SelvoFen.binding3.LcmOverdraftFeeRowBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardOverdraftFee;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.List;

/**
 * A view displaying the balance section of the low cash mode dashboard.
 */
public class LCMDashboardBalanceView extends LinearLayout implements LCMDashboardBalanceContract.View {

    public Context context;

    @ColorInt
    public int normalTextColor;

    @ColorInt
    public int warningTextColor;

    public String extraTimeLabel;

    public DashboardBalanceBinding binding;

    public LCMDashboardBalanceView(Context context) {
        super(context);
        initViews(context);
    }

    public LCMDashboardBalanceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LCMDashboardBalanceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Each of the three constructors calls this method, so binding, extraTimeLabel and both colors
     * are set before any contract method runs.
     */
    public final void initViews(Context context) {
        this.context = context;

        // Passing this as the root attaches the inflated layout to this view, and the returned
        // root is what the binding is built from.
        View root = View.inflate(context, R.layout.lcm_dashboard_balance_view, this);
        binding = DashboardBalanceBinding.bind(root);
        binding.feeDetailsButton.setOnClickListener(this::onDetailsClicked);

        extraTimeLabel = context.getString(R.string.extra_time_title);

        normalTextColor = context.getColor(R.color.pnc_grey_text);
        warningTextColor = context.getColor(R.color.red_bright);
    }

    public final void onDetailsClicked(View v) {
        toggleFeeDetails();
    }

    @Override
    public DashboardBalanceBinding getViewBinding() {
        return binding;
    }

    @Override
    public void showFeeCount(int count, String sum) {
        binding.lcmOverdraftTransCount.setText(String.valueOf(count));
        // The count also decides the wording of the sum message; see formatExtraTime.
        binding.lcmOverdraftTransSumMessage.setText(formatExtraTime(count, sum));
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        // true swaps the loader for the summary. false only hides the message 3 group and leaves
        // the loader and summary visibility untouched.
        if (isVisible) {
            binding.lcmOverdraftSummaryTileLoader.setVisibility(GONE);
            binding.lcmOverdraftSummary.setVisibility(View.VISIBLE);
        } else {
            binding.message3ViewGroup.setVisibility(GONE);
        }
    }

    @Override
    public void showOverdraftFees(List<LCMDashboardOverdraftFee> fees) {
        // Old rows are removed first, so repeated loads do not stack duplicates. New rows start
        // collapsed.
        binding.overdraftFeeRow.removeAllViews();
        binding.overdraftFeeRow.setVisibility(View.GONE);
        // CollectionUtils.isEmpty treats null as empty, so a null list hides the details container
        // instead of throwing.
        if (CollectionUtils.isEmpty(fees)) {
            binding.feeDetailsContainer.setVisibility(GONE);
        } else {
            for (int i = 0; i < fees.size(); i++) {
                LcmOverdraftFeeRowBinding transactionDetailsRowBinding = LcmOverdraftFeeRowBinding.bind(LayoutInflater.from(context)
                        .inflate(R.layout.lcm_overdraft_fee_row, binding.overdraftFeeRow, false));
                // transactionDate is parsed as an ISO local date and shown as month/day/two-digit
                // year. A value in another format makes LocalDate.parse throw.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("M/dd/yy");
                String formattedDate = LocalDate.parse(fees.get(i).transactionDate()).format(formatter);
                transactionDetailsRowBinding.transactionDate
                        .setText(String.format(context.getString(R.string.lcm_overdraft_fee_detail_title), formattedDate));
                // A null amount gets the no-fee and no-withdrawal texts instead of a formatted
                // amount.
                if (fees.get(i).transactionAmount() != null) {
                    transactionDetailsRowBinding.transactionAmount
                            .setText(String.format(context.getString(R.string.lcm_overdraft_fee_detail_fee), ModelViewUtil.formatBalanceCurrency(fees.get(i).transactionAmount())));
                    transactionDetailsRowBinding.overdraftDetails
                            .setText(context.getString(R.string.lcm_overdraft_fee_detail_withdrawal));
                } else {
                    transactionDetailsRowBinding.transactionAmount
                            .setText(context.getString(R.string.lcm_overdraft_fee_detail_no_fee));
                    transactionDetailsRowBinding.overdraftDetails
                            .setText(context.getString(R.string.lcm_overdraft_fee_detail_no_withdrawal));
                }
                binding.overdraftFeeRow.addView(transactionDetailsRowBinding.getRoot());
            }

            // The button is reset to the collapsed label because toggleFeeDetails reads that label
            // to decide whether the rows are currently hidden.
            binding.feeDetailsButton.setText(context.getString(R.string.lcm_fee_details));
            binding.feeDetailsButton.setVisibility(View.VISIBLE);
            binding.feeDetailsButton.setContentDescription(String.format("%s, %s", context.getString(R.string.lcm_fee_details), context.getString(R.string.collapsed)));
            binding.feeDetailsButtonDivider.setVisibility(VISIBLE);
            binding.feeDetailsContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * The expanded state is inferred by comparing the button text, ignoring case, with the
     * fee-details label. Text, content description and row visibility must therefore always change
     * together.
     */
    public void toggleFeeDetails() {
        if (binding.feeDetailsButton.getText().toString().equalsIgnoreCase(context.getString(R.string.lcm_fee_details))) {
            binding.feeDetailsButton.setContentDescription(String.format("%s, %s", context.getString(R.string.lcm_view_less), context.getString(R.string.expanded)));
            binding.feeDetailsButton.setText(context.getString(R.string.lcm_view_less));
            binding.overdraftFeeRow.setVisibility(View.VISIBLE);
        } else {
            binding.feeDetailsButton.setContentDescription(String.format("%s, %s", context.getString(R.string.lcm_fee_details), context.getString(R.string.collapsed)));
            binding.feeDetailsButton.setText(context.getString(R.string.lcm_fee_details));
            binding.overdraftFeeRow.setVisibility(View.GONE);
        }
    }

    /**
     * The format string receives two suffix arguments before the total. A count of 1 gives ("",
     * ""). Any other count, including 0, gives ("s", "s") when Spanish is the default locale, and
     * ("s", "") otherwise. For example, a count of 3 on an English device yields ("s", "", total).
     */
    public final String formatExtraTime(int feeCount, String overdraftTotal) {

        if (feeCount == 1) {
            return String.format(
                    context.getString(R.string.zero_extra_time_title),
                    "",
                    "",
                    overdraftTotal);

        } else {
            return LocaleUtils.isSpanishDefault() ? String.format(
                    context.getString(R.string.zero_extra_time_title),
                    "s",
                    "s",
                    overdraftTotal)
                    : String.format(
                    context.getString(R.string.zero_extra_time_title),
                    "s",
                    "",
                    overdraftTotal);
        }
    }


}
