/*
 * Shows the final balance-transfer page: it inflates its layout into itself, fills a numbered info
 * list from a string array when its host is set, and on request copies transfer details from the
 * host into its text fields. setHost must run before bindTransferData, because bindTransferData
 * reads the viewModel that setHost stores. The return button starts the pending navigation action
 * with the step count held in returnTarget.
 */
package SelvoFen.balancetransfer3;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.balancetransfer.BalanceTransferPage;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.view.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCreditorInfo;

public class BalanceTransferSuccessView extends LinearLayout implements BalanceTransferPage {
    /**
     * Static and mutable, so any change applies to the return button of every instance; it is
     * passed unchanged to steps().
     */
    public static int returnTarget = 3;
    public BalanceTransferScreen viewModel;

    public Button returnToCardsButton;
    public AppCompatTextView transferAmount, transferFee, offerApplied, creditorName, transferTo,
            transferHeader1, transferHeader2, balanceTransferInfoListTitle;

    public LinearLayout balanceTransferInfoList;

    public BalanceTransferSuccessView(Context context) {
        super(context);
        initViews(context);
    }

    public BalanceTransferSuccessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // lookups below find them.
        View v = inflate(context, R.layout.pncpay_bt_success_view, this);
        returnToCardsButton = v.findViewById(R.id.bt_return_to_cards);
        transferAmount = v.findViewById(R.id.transfer_amount);
        transferFee = v.findViewById(R.id.transfer_fee);
        offerApplied = v.findViewById(R.id.offer_applied);
        creditorName = v.findViewById(R.id.creditor_name);
        transferTo = v.findViewById(R.id.transfer_to);
        transferHeader1 = v.findViewById(R.id.transfer_header1);
        transferHeader2 = v.findViewById(R.id.transfer_header2);
        balanceTransferInfoListTitle = v.findViewById(R.id.balance_transfer_info_list_title);
        balanceTransferInfoList = v.findViewById(R.id.pncpay_balance_transfer_info_list);

        // A static handler suffices because returning uses no state of this view.
        returnToCardsButton.setOnClickListener(BalanceTransferSuccessView::onReturnToCardsClicked);
    }

    private static void onReturnToCardsClicked(View v) {
        NavigationEngine.newAction().getPendingAction().steps(returnTarget).start();
    }

    /**
     * Rebuilds the list on each call, and setHost calls it each time a host is set. Rows are
     * numbered from 1, so a three-entry array gives " 1 ", " 2 " and " 3 ", each padded with a
     * space on both sides.
     */
    public final void populateInfoList() {
        String[] infoList = getContext().getResources().getStringArray(R.array.pncpay_balance_transfer_info_list);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clearing first keeps a second setHost from adding a second copy of every row.
        balanceTransferInfoList.removeAllViews();
        int count = 1;
        for (String info : infoList) {
            // If the inflater service is missing, no rows are added and count stays at 1.
            if (layoutInflater != null) {
                View view = layoutInflater.inflate(R.layout.pncpay_balance_transfer_result_info_list_item, balanceTransferInfoList, false);
                TextView itemNum = view.findViewById(R.id.pncpay_item_num);
                TextView itemText = view.findViewById(R.id.pncpay_item_text);
                itemNum.setText(String.format(" %s ", String.valueOf(count)));
                // Entries are set as HTML text through PaymentTextUtil rather than as plain text.
                PaymentTextUtil.setHtmlText(itemText, info);
                balanceTransferInfoList.addView(view);
                count++;
            }
        }
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public void setHost(@Nonnull BalanceTransferScreen host) {
        // The info list comes only from resources, so populating it does not depend on the host's
        // data.
        viewModel = host;
        populateInfoList();
    }

    public void bindTransferData() {
        // With no listener on the host, nothing is written and the fields keep their layout text.
        if (viewModel.getListener() != null) {
            PncpayBalanceTransferAmountInfo amountInfo = viewModel.getListener().getAmountInfo();
            ViewUtils2.setAccessibilityHeading(balanceTransferInfoListTitle, true);

            transferAmount.setText(FormatUtils.formatAmount(amountInfo.getTransferAmount()));
            transferFee.setText(FormatUtils.formatAmount(amountInfo.getTransferFee()));
            // The first header places the formatted transfer amount into a format string; the
            // second fills the info message with the days-to-process string.
            transferHeader1.setText(String.format(getContext().getString(R.string.pncpay_balance_transfer_success_header_msg), FormatUtils.formatAmount(amountInfo.getTransferAmount())));
            transferHeader2.setText(String.format(getContext().getString(R.string.pncpay_balance_transfer_success_info_msg), getContext().getString(R.string.pncpay_balance_transfer_success_days_to_process)));

            PncpayBalanceTransferCreditorInfo creditorInfo = viewModel.getListener().getCreditorInfo();
            creditorName.setText(creditorInfo.getCreditorName());
            // Card name and last four digits come from the host's offer data, not from the
            // listener; the remaining arguments pass straight to AccountLabelFormatter.
            transferTo.setText(AccountLabelFormatter.format(getContext(), viewModel.getOfferData().getCardDetails().getAccountName(),
                    viewModel.getOfferData().getCardDetails().getLastFourDigits(), 16, false, true));
            offerApplied.setText(viewModel.getOfferData().getOfferDetails().getOfferName());
        }
    }
}
