/*
 * Shows the outcome of a credit limit change on a results page whose toolbar is hidden. When the
 * page first animates in, its page data is taken as a PncpayManageCreditLimitResultData.
 * showResult then picks an image and an analytics route from the request type and status, and
 * showResultState fills the view, revealing the card and new limit only for an approved change.
 * onCreateView must run first, since both methods write into the binding it creates. The return
 * button and the toolbar's right icon both start a new flow to the card hub.
 */
package SelvoFen.creditlimit2;

import javax.annotation.Nullable;
import SelvoFen.binding3.PncpayManageCreditLimitResultsPageBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.ManageCreditLimitRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayManageCreditLimitResultData;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

/** Page that shows the result of a credit limit change request */
public class CreditLimitResultFragment extends ProcessingPage{

    /**
     * Compared case-insensitively with the result type in showResult; any other type falls into
     * the final error branch.
     */
    public static final String INCREASE_LIMIT_TYPE = "INCREASE_LIMIT";
    public static final String DECREASE_LIMIT_TYPE = "DECREASE_LIMIT";

    /**
     * Created in onCreateView; showResultState writes the image, message, card tile and limit into
     * it.
     */
    public PncpayManageCreditLimitResultsPageBinding binding;

    /**
     * Set from the page data on the first animation only; showResultState reads its status, card
     * and new limit.
     */
    public PncpayManageCreditLimitResultData limitResultData;

    public CreditLimitResultFragment() {
        super();
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData,
                                    boolean firstAnimation) {
        super.onAnimationPrepared(pageData, firstAnimation);

        // Later animations keep the data and views from the first pass, and a null page data
        // leaves the page unfilled.
        if (firstAnimation) {
            this.limitResultData = (PncpayManageCreditLimitResultData) pageData;
            if (limitResultData != null) {
                showResult();
            }
        }
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);

        // The right icon leads to the same place as the return-to-cards button.
        toolbar.getRightIconView().setOnClickListener(this::onToolbarIconClick);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_results_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PncpayManageCreditLimitResultsPageBinding.inflate(inflater);
        pageView = binding.getRoot();

        // set handlers
        binding.returnToCardsButton.setOnClickListener(this::onCardHubButtonClick);
    }

    private void showResult() {

        ManageCreditLimitRoute route;

        // Type and status both match case-insensitively, so type increase_limit with status
        // Pending shows the pending image and tracks cliPendingLimitUpdate, while a status outside
        // APPROVED, DECLINED and PENDING shows the change-error image with a rejected route.
        if (INCREASE_LIMIT_TYPE.equalsIgnoreCase(limitResultData.getType())) {
            if (limitResultData.getStatus().equalsIgnoreCase("APPROVED")) {
                showResultState(R.drawable.pncpay_manage_credit_limit_success, limitResultData.getMessage());
                route = ManageCreditLimitRoute.cliSuccess(null);
            } else if (limitResultData.getStatus().equalsIgnoreCase("DECLINED")) {
                showResultState(R.drawable.pncpay_manage_credit_limit_denied, limitResultData.getMessage());
                route = ManageCreditLimitRoute.cliRejected(null);
            } else if (limitResultData.getStatus().equalsIgnoreCase("PENDING")) {
                showResultState(R.drawable.pncpay_manage_credit_limit_pending, limitResultData.getMessage());
                route = ManageCreditLimitRoute.cliPendingLimitUpdate(null);
            } else {
                showResultState(R.drawable.pncpay_manage_credit_limit_change_err, limitResultData.getMessage());
                route = ManageCreditLimitRoute.cliRejected(null);
            }
        } else if (DECREASE_LIMIT_TYPE.equalsIgnoreCase(limitResultData.getType())) {
            // The decrease branch tracks cld routes for approved, declined and other statuses, but
            // a pending decrease tracks the same cliPendingLimitUpdate route as a pending
            // increase.
            if (limitResultData.getStatus().equalsIgnoreCase("APPROVED")) {
                showResultState(R.drawable.pncpay_manage_credit_limit_success, limitResultData.getMessage());
                route = ManageCreditLimitRoute.cldConfirm(null);
            } else if (limitResultData.getStatus().equalsIgnoreCase("DECLINED")) {
                showResultState(R.drawable.pncpay_manage_credit_limit_denied, limitResultData.getMessage());
                route = ManageCreditLimitRoute.cldRejected(null);
            } else if (limitResultData.getStatus().equalsIgnoreCase("PENDING")) {
                showResultState(R.drawable.pncpay_manage_credit_limit_pending, limitResultData.getMessage());
                route = ManageCreditLimitRoute.cliPendingLimitUpdate(null);
            } else {
                showResultState(R.drawable.pncpay_manage_credit_limit_change_err, limitResultData.getMessage());
                route = ManageCreditLimitRoute.cldRejected(null);
            }
        } else {
            // An unrecognised type shows the change-error image and is tracked as an increase
            // rejection.
            showResultState(R.drawable.pncpay_manage_credit_limit_change_err, limitResultData.getMessage());
            route = ManageCreditLimitRoute.cliRejected(null);
        }

        // One route is tracked per call, after the view has been filled.
        AdobeAnalytics.trackState(route);
    }

    public final void showResultState(final int imageRes, final String msg1) {
        binding.resultImage.setImageResource(imageRes);
        binding.creditLimitMsg1.setText(msg1);
        // The tile is hidden first so that any non-approved status leaves it hidden, whatever
        // state the view was in before.
        binding.creditLimitCardInfoTile.setVisibility(View.GONE);

        if (limitResultData.getStatus().equalsIgnoreCase("APPROVED")) {

            binding.creditLimitCardInfoTile.setVisibility(View.VISIBLE);
            // A null account name or null last four digits becomes an empty string before
            // formatting, so the label is still built when the card has neither.
            binding.cardNameNumberText.setText(AccountLabelFormatter.formatAccountLabel(getContext(),
                    limitResultData.getPncpayPaymentCard().accountName != null ? limitResultData.getPncpayPaymentCard().accountName : "",
                    limitResultData.getPncpayPaymentCard().last4Digits != null ? limitResultData.getPncpayPaymentCard().last4Digits : "",
                    16, false, true));
            // The new limit is shown exactly as the result data gives it, with no formatting here.
            binding.limitValueText.setText(limitResultData.getNewLimit());

        }
    }

    private void onToolbarIconClick(View v) {
        navigateToCardHub();
    }

    private void onCardHubButtonClick(View v) {
        navigateToCardHub();
    }

    public void navigateToCardHub() {
        // Starts a new flow on the card hub; this builder call does not ask for the back stack to
        // be cleared.
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .target(CardHubFragment.class)
                .start();
    }
}
