/*
 * Shows the result after a balance transfer is submitted. It lists numbered info strings and shows
 * headers with the amount, fee, creditor, receiving card and applied offer, plus a button back to
 * the cards. setPresenter stores the shared presenter and builds the numbered list.
 * bindTransferInfo fills the transfer details; the review view calls it after a successful submit,
 * so the presenter must already be set. Back presses are not consumed here.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCreditorInfo;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import com.sytarix.mbl.pncpay.ui.balancetransfer.BalanceTransferPresenter;

/**
 * confirm that the transfer have been submitted.
 */
public class PncpayBalanceTransferSuccessView extends LinearLayout implements BalanceTransferScreen {

    @BindView(R.id.pncpay_balance_transfer_info_list) LinearLayout mBalanceTransferInfoLayout;
    @BindView(R.id.bt_return_to_cards) protected Button returnToCardsBtn;

    /**
     * Set in setPresenter; every other method here reads the flow data through it.
     */
    private BalanceTransferPresenter presenter;

    @BindView(R.id.transfer_header1) TextView header1View;
    @BindView(R.id.transfer_header2) TextView header2View;
    @BindView(R.id.transfer_amount) TextView amountView;
    @BindView(R.id.transfer_fee) TextView feeView;
    @BindView(R.id.creditor_name) TextView creditorName;
    @BindView(R.id.transfer_to) TextView transferTo;
    @BindView(R.id.offer_applied) TextView offerApplied;

    public PncpayBalanceTransferSuccessView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.pncpay_bt_success_view, this);
        ButterKnife.bind(this);
    }

    @Override public void setPresenter(BalanceTransferPresenter aPresenter) {
        presenter = aPresenter;

        populateInfoList();
    }

    @Override public boolean handleBack() {
        // Returns false, so the caller handles back itself and the presenter is not notified.
        return false;
    }

    //other non-interface methods
    public void bindTransferInfo() {
        // Nothing is set when transfer data is null.
        if (presenter.getTransferData() != null) {
            PncpayBalanceTransferAmountInfo amountInfo =
                        presenter.getTransferData().getAmountInfo();
            amountView.setText(AnnualIncomeFormatter.formatCurrency(amountInfo.getTransferAmount()));
            feeView.setText(AnnualIncomeFormatter.formatCurrency(amountInfo.getTransferFee()));

            // The header format receives the same formatted amount that amountView shows.
            header1View.setText(String.format(
                        getContext().getString(R.string.pncpay_balance_transfer_success_header_msg),
                        AnnualIncomeFormatter.formatCurrency(amountInfo.getTransferAmount())));
            // The fixed argument "15" is inserted as a string into the info message format.
            header2View.setText(String.format(
                        getContext().getString(R.string.pncpay_balance_transfer_success_info_msg),
                        "15"));

            PncpayBalanceTransferCreditorInfo creditorInfo =
                        presenter.getTransferData().getCreditorInfo();
            creditorName.setText(creditorInfo.getCreditorName());
            // Label built from the card's account name and last four digits, with 16, false and
            // true passed as they stand.
            transferTo.setText(AccountLabelFormatter
                        .formatAccountLabel(getContext(),
                                    presenter.getCardOffer()
                                                .getCardDetails().getAccountName(),
                                    presenter.getCardOffer()
                                                .getCardDetails().getLastFourDigits(),
                                    16,
                                    false,
                                    true));
            offerApplied.setText(presenter.getCardOffer()
                        .getOfferDetails().getOfferName());
        }

    }

    /**
     * Builds one row per string in the resource array, numbered from 1; three strings give rows
     * numbered " 1 ", " 2 " and " 3 ". Clearing first keeps rows from doubling if setPresenter
     * runs again.
     */
    private void populateInfoList() {
        Resources res = getContext().getResources();
        String[] resultList = res.getStringArray(R.array.pncpay_balance_transfer_info_list);

        LayoutInflater inflater = (LayoutInflater)getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Clear any previously added items
        mBalanceTransferInfoLayout.removeAllViews();

        // Incremented only when a row is added, so numbers stay consecutive.
        int index = 1;
        for (String result : resultList) {
            // Without the inflater service, no rows are added at all.
            if (inflater != null) {
                // attachToRoot is false so the row gets the list's layout params but is added only
                // after its texts are set.
                View itemView =
                            inflater.inflate(R.layout.pncpay_balance_transfer_result_info_list_item,
                                        mBalanceTransferInfoLayout,
                                        false);

                TextView numView = (TextView)itemView.findViewById(R.id.pncpay_item_num);
                TextView itemView2 =
                            (TextView)itemView.findViewById(R.id.pncpay_item_text);

                // The number is padded with one space on each side.
                numView.setText(String.format(" %s ",
                            String.valueOf(index)));
                
                ViewTextUtils.setText(itemView2, result);

                mBalanceTransferInfoLayout.addView(itemView);
                ++index;
            }
        }

    }

    @OnClick(R.id.bt_return_to_cards)
    protected void onSubmit() {
        // Goes back two steps in the navigator history instead of one.
        Navigator.getInstance()
                    .back()
                    .steps(2)
                    .go();
    }

}
