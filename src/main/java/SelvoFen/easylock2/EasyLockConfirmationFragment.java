/*
 * Shows the confirmation step of the card lock flow for the card carried in the page's flow data.
 * The user can cancel, open the FAQ dialog, or continue to the terms page. The card is read only
 * once the entry animation is prepared, and then the texts, click listeners and analytics state
 * are set from it. The card type picks between debit and credit wording and routes, and any type
 * other than DEBIT_CARD is treated as credit. Continuing passes the same flow data on, so the
 * terms and loading pages see the same selected card.
 */
package SelvoFen.easylock2;

import androidx.annotation.Nullable;
import SelvoFen.binding3.EasyLockConfirmationBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.routes.CardLockRoute;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.view.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public class EasyLockConfirmationFragment extends ProcessingPage {

    /**
     * Stays null when the flow data is not a PncpayPaymentDetails; populateCardDetails then does
     * nothing, while showFaq and confirm read it directly and so need it set.
     */
    public PncpayPaymentCard selectedCard = null;

    public EasyLockConfirmationBinding binding;

    @Override
    public int getLayoutType() {
        return 3;
    }

    /**
     * Called from onAnimationPrepared before populateCardDetails, which depends on the field this
     * sets.
     */
    private void loadSelectedCard() {
        if (getFlowData() instanceof PncpayPaymentDetails) {
            PncpayPaymentDetails flowData = (PncpayPaymentDetails) getFlowData();
            selectedCard = flowData.getSelectedPaymentCard();
        }
    }

    public final void populateCardDetails() {
        if (selectedCard != null) {
            PaymentTextUtil.setHtmlText(binding.faqsButton, getActivity().getString(R.string.pncpay_easy_lock_faq));

            // The message resource contains a placeholder string, and every occurrence of it is
            // replaced by the formatted account name and last four digits of the card.
            String template = getActivity().getString(R.string.pncpay_easy_lock_confirmation_msg1);
            String cardPlaceholder = getActivity().getString(R.string.pncpay_easy_lock_placeholder_card_detail);
            binding.confirmationMsg1.setText(template.replace(cardPlaceholder,
                    AccountLabelFormatter.format(getContext(), selectedCard.accountName, selectedCard.last4Digits, 24, false, false)));

            // Listeners are attached only when a card is present, so with no card the buttons do
            // nothing.
            binding.faqsButton.setOnClickListener(view -> onFaqClicked(view));
            binding.cancelButton.setOnClickListener(view -> onCancelClicked(view));
            binding.cardButton.setOnClickListener(view -> onConfirmClicked(view));

            ViewUtils.setAccessibilityHeading(binding.confirmationMsg1, true);

            String cardType = selectedCard.getCardType();
            CardLockRoute route;

            // For example, "DEBIT_CARD" gives the debit texts and the debit review route, while
            // "CREDIT_CARD" and any unknown value fall to the default and get the credit texts and
            // route.
            switch (cardType) {
                case "DEBIT_CARD":
                    PaymentTextUtil.setHtmlText(binding.confirmationMsg2, getActivity().getString(R.string.pncpay_easy_lock_debit_confirmation_msg2));
                    PaymentTextUtil.setHtmlText(binding.confirmationMsg3, getActivity().getString(R.string.pncpay_easy_lock_debit_confirmation_msg3));
                    route = CardLockRoute.debitReview(null);
                    break;
                case "CREDIT_CARD":
                default:
                    PaymentTextUtil.setHtmlText(binding.confirmationMsg2, getActivity().getString(R.string.pncpay_easy_lock_credit_confirmation_msg2));
                    PaymentTextUtil.setHtmlText(binding.confirmationMsg3, getActivity().getString(R.string.pncpay_easy_lock_credit_confirmation_msg3));
                    route = CardLockRoute.creditReview(null);
                    break;
            }
            // The review state is tracked each time the page is populated.
            AdobeAnalytics.trackState(route);
        }
    }

    public void cancel() {
        PncpayFlowNavigator.getInstance().newFlowBuilder().withAnimation().back().navigate();
    }

    public void showFaq() {
        new EasyLockFaqDialog(getContext()).showDialog();
        // The tracked route follows isCreditCard, which is a separate check from the card type
        // string used in populateCardDetails.
        AdobeAnalytics.trackState(selectedCard.isCreditCard() ? CardLockRoute.creditFaq(null) : CardLockRoute.debitFaq(null));
    }

    public void confirm() {
        PncpayFlowNavigator.getInstance().newFlowBuilder().page(EasyLockTermsFragment.class).data(getFlowData()).withAnimation().navigate();
        AdobeAnalytics.trackState(selectedCard.isCreditCard() ? CardLockRoute.creditTerms(null) : CardLockRoute.debitTerms(null));
    }

    public final void onFaqClicked(View view) {
        showFaq();
    }

    public final void onCancelClicked(View view) {
        cancel();
    }

    public final void onConfirmClicked(View view) {
        confirm();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimation) {
        super.onAnimationPrepared(pageData, isAnimation);
        loadSelectedCard();
        populateCardDetails();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public String getTitleText() {
        return getActivity().getString(R.string.pncpay_easy_lock_confirmation_title).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater li, ViewGroup container, Bundle savedInstanceState) {
        binding = EasyLockConfirmationBinding.inflate(li, container, false);
        pageView = binding.getRoot();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
