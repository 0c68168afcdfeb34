/*
 * Shows the outcome of a request to raise or lower a card's credit limit. On forward navigation it
 * takes the page as the result data, then picks an image and an analytics event from the request
 * type and status, and shows the result message. Only an approved status reveals the card tile,
 * which holds the formatted account label and the new limit. createPageView inflates and binds the
 * views, and it must run before onNavigateTo writes to them. Both the toolbar's right icon and the
 * return button send the user to the card hub.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.CreditLimitEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitResultData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardhub.PncpayCardHubPageController;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

public class PncpayManageCreditLimitResultsPageController extends PncpayBaseController  {

    /**
     * Set only by a forward onNavigateTo. updatePageForResult and showResult read it, so they
     * assume this field is non-null.
     */
    private PncpayManageCreditLimitResultData resultData;

    @BindView(R.id.pncpay_manage_credit_limit_msg1)
    TextView mResultMsg1;

    @BindView(R.id.pncpay_manage_credit_limit_result_img)
    ImageView mCardImg;

    @BindView(R.id.pncpay_credit_limit_card_info_tile)
    ViewGroup mCardInfoTileView;
    @BindView(R.id.pncpay_card_name_number)
    TextView mCard;
    @BindView(R.id.pncpay_limit_val)
    TextView mLimit;

    @Override
    public int getPageLevel() {
        return 1;
    }

    @Override
    public int getPageKind() {
        return 3;
    }

    @Override
    public boolean allowsBack() {
        return true;
    }

    @Override
    public void createPageView(final LayoutInflater inflater, final ViewGroup carrier, final Bundle savedInstanceState) {
        // The inflated root is stored in the inherited balanceDisposable field. ButterKnife.bind
        // then fills the @BindView fields and the @OnClick handler from that tree, through the
        // matching _ViewBinding class.
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_manage_credit_limit_results_page, carrier, false);
        ButterKnife.bind(this, balanceDisposable);

    }

    @Override
    public void setupToolbar(final Toolbar toolbar, final Page page) {
        super.setupToolbar(toolbar, page);

        // The right toolbar icon does the same thing as the return button, so both paths end in
        // returnToCards.
        toolbar.getRightIconView().setOnClickListener(v -> {
            onReturnClicked(v);
        });
    }

    private void onReturnClicked(View v) {
        returnToCards();
    }

    /**
     * Back navigation leaves resultData and the views as they were. Only forward navigation reads
     * the page again.
     */
    @Override
    public void onNavigateTo(final Page page, final boolean forward) {
        super.onNavigateTo(page, forward);
        if (forward) {
            // The page itself is the result data, so a forward page must be a
            // PncpayManageCreditLimitResultData or the cast fails. A null page casts to null and
            // leaves the views unchanged.
            resultData = (PncpayManageCreditLimitResultData) page;

            if (resultData != null) {
                updatePageForResult();
            }
        }
    }

    /**
     * Display result.
     */
    private void updatePageForResult() {
        // Type and status are both matched without regard to case. For example, type
        // "decrease_limit" with status "Pending" shows the pending image and logs limitPending. A
        // status outside the three named values, such as "ERROR", shows the change-error image and
        // logs that direction's declined event.
        if ("INCREASE_LIMIT".equalsIgnoreCase(resultData.getType())) {
            if (resultData.getStatus().equalsIgnoreCase("APPROVED")) {
                showResult(R.drawable.pncpay_manage_credit_limit_success, resultData.getMessage());
                AnalyticsTracker.track(CreditLimitEventFactory.increaseApproved(null));
            } else if (resultData.getStatus().equalsIgnoreCase("DECLINED")) {
                showResult(R.drawable.pncpay_manage_credit_limit_denied, resultData.getMessage());
                AnalyticsTracker.track(CreditLimitEventFactory.increaseDeclined(null));
            } else if (resultData.getStatus().equalsIgnoreCase("PENDING")) {
                showResult(R.drawable.pncpay_manage_credit_limit_pending, resultData.getMessage());
                AnalyticsTracker.track(CreditLimitEventFactory.limitPending(null));
            } else {
                showResult(R.drawable.pncpay_manage_credit_limit_change_err, resultData.getMessage());
                AnalyticsTracker.track(CreditLimitEventFactory.increaseDeclined(null));
            }
        } else if ("DECREASE_LIMIT".equalsIgnoreCase(resultData.getType())) {
            if (resultData.getStatus().equalsIgnoreCase("APPROVED")) {
                showResult(R.drawable.pncpay_manage_credit_limit_success, resultData.getMessage());
                AnalyticsTracker.track(CreditLimitEventFactory.decreaseApproved(null));
            } else if (resultData.getStatus().equalsIgnoreCase("DECLINED")) {
                showResult(R.drawable.pncpay_manage_credit_limit_denied, resultData.getMessage());
                AnalyticsTracker.track(CreditLimitEventFactory.decreaseDeclined(null));
            } else if (resultData.getStatus().equalsIgnoreCase("PENDING")) {
                showResult(R.drawable.pncpay_manage_credit_limit_pending, resultData.getMessage());
                AnalyticsTracker.track(CreditLimitEventFactory.limitPending(null));
            } else {
                showResult(R.drawable.pncpay_manage_credit_limit_change_err, resultData.getMessage());
                AnalyticsTracker.track(CreditLimitEventFactory.decreaseDeclined(null));
            }
        } else {
            // A type that is neither increase nor decrease gets the change-error image and the
            // increase-declined event.
            showResult(R.drawable.pncpay_manage_credit_limit_change_err, resultData.getMessage());
            AnalyticsTracker.track(CreditLimitEventFactory.increaseDeclined(null));
        }
    }
    /**
     * Display result.
     */
    private void showResult(int resultImg, String msg1) {
        mCardImg.setImageResource(resultImg);
        mResultMsg1.setText(msg1);
        // The tile is hidden at the start of every call and only the approved branch shows it
        // again. Its visibility therefore depends only on the current status.
        mCardInfoTileView.setVisibility(View.GONE);

        if (resultData.getStatus().equalsIgnoreCase("APPROVED")) {
            mCardInfoTileView.setVisibility(View.VISIBLE);
            // A null account name or null last four digits is replaced with an empty string before
            // formatting. The numeric and boolean arguments are passed as they stand.
            mCard.setText(AccountLabelFormatter.format(getContext(),
                    resultData.getPncpayPaymentCard().accountName != null ? resultData.getPncpayPaymentCard().accountName : "",
                    resultData.getPncpayPaymentCard().last4Digits != null ? resultData.getPncpayPaymentCard().last4Digits : "",
                    16, false, true));
            // The new limit string is shown exactly as the result data returns it, with no
            // formatting here.
            mLimit.setText(resultData.getNewLimit());
        }
    }


    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_results_page_title);
    }

    /**
     * ButterKnife wires this through the _ViewBinding class with a debounced listener, and the
     * toolbar icon calls it directly.
     */
    @OnClick(R.id.pncpay_return_to_cards_btn)
    void returnToCards() {
        PncpayNavigator.getInstance().newRequest().to(PncpayCardHubPageController.class).go();
    }

}
