/*
 * Shows the confirmation after a lost or stolen card request and decides which follow-up flow the
 * return button leads to. On forward navigation only, onAnimationPrepared stores the page data,
 * fills the views through bindCardDetails and derives flowState. onDoneClicked then hands
 * flowState and the stored page data to the navigation engine. Credit and debit cards differ in
 * icon, texts, visible sections, reminder wording and the analytics state recorded.
 */
package SelvoFen.pncpay5;

import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.PayCardLostOrStolenSuccessBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.lostorstolen.LostOrStolenDialogs;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.routes.LostStolenRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;
import com.sytarix.mbl.pncpay.model.PncpayLostOrStolenPageData;

import java.util.List;

/**
 * The fragment dedicated to displaying a success message for a lost or stolen
 * request.
 */
public class PncpayLostStolenFragment extends ProcessingPage {

    /**
     * Flow states passed to the navigation engine: standard when the request is not a card
     * replacement, and single or joint holders for replacements, as chosen in onAnimationPrepared.
     */
    public static final int STATE_STANDARD = 1;
    public static final int STATE_REPLACEMENT_SINGLE_HOLDER = 2;
    public static final int STATE_REPLACEMENT_JOINT_HOLDERS = 3;

    public int flowState;
    public PncpayLostOrStolenPageData pageData;
    public PayCardLostOrStolenSuccessBinding binding;

    @Override
    public int getLayoutType() {
        return 3;
    }

    private void onDoneClicked(View view) {
        navigateToNextStep();
    }

    public void navigateToNextStep() {
        // Uses the flowState and pageData stored by the last forward onAnimationPrepared; before
        // any such call flowState is 0, which matches none of the constants.
        NavigationEngine.newAction().withFlowState(flowState).build().withPageData(pageData).navigate();
    }

    public final void bindCardDetails(@NonNull PncpayPaymentCard selectedCard, PncpayLostORStolenResponse pncpayLostORStolenResponse) {
        binding.lostOrStolenCardText.setText(AccountLabelFormatter.formatAccountLabel(getContext(), selectedCard.accountName,
                selectedCard.last4Digits, 24,
                false, true));

        if (selectedCard.isCreditCard()) {
            binding.successCardIcon.setImageResource(R.drawable.pncpay_lost_stolen_credit_success_card_icon);
            binding.allDoneMainText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_credit_success1_text));
            // A product code equal to ON2 in any letter case picks the alternate details text; a
            // null product code gets the standard text, since equalsIgnoreCase(null) is false.
            if ("ON2".equalsIgnoreCase(selectedCard.productCode)) {
                binding.allDoneSecondText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_onyx_credit_success1_details));
            } else {
                binding.allDoneSecondText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_credit_success1_details));
            }
            binding.lostOrStolenCardText.setVisibility(View.VISIBLE);
            binding.lostOrStolenCardHoldersAddress.setVisibility(View.VISIBLE);
            binding.cardHoldersContainer.setVisibility(View.VISIBLE);
            binding.stepIndicator.setVisibility(View.VISIBLE);
            // The step indicator shows the last of three steps and ignores taps; only credit cards
            // display it.
            binding.stepIndicator.setCurrentStepPosition(3);
            binding.stepIndicator.setStepsCount(3);
            binding.stepIndicator.setClickable(false);
            binding.remaindersBinding.firstReminderText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_reminders_first_credit));
            binding.remaindersBinding.secondReminderText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_reminders_second_credit));
            binding.remaindersBinding.thirdReminderText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_reminders_third_credit));
            trackCreditSuccess();
        } else {
            binding.successCardIcon.setImageResource(R.drawable.pncpay_lost_stolen_debit_success_card_icon);
            binding.allDoneMainText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_debit_success1_text));
            binding.allDoneSecondText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_debit_success1_details));
            binding.lostOrStolenCardText.setVisibility(View.VISIBLE);
            binding.lostOrStolenCardHoldersAddress.setVisibility(View.VISIBLE);
            // Debit cards hide both the cardholder section and the step indicator.
            binding.cardHoldersContainer.setVisibility(View.GONE);
            binding.stepIndicator.setVisibility(View.GONE);
            binding.remaindersBinding.firstReminderText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_reminders_first_debit));
            binding.remaindersBinding.secondReminderText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_reminders_second_debit));
            binding.remaindersBinding.thirdReminderText.setText(getContext().getString(R.string.pncpay_lost_or_stolen_reminders_third_debit));
            trackDebitSuccess();
        }

        // The address text is set the same way for credit and debit cards.
        binding.lostOrStolenCardHoldersAddress.setText(LostOrStolenDialogs.formatAddress(selectedCard.address));

        // Without a response, the cardholder names view keeps whatever text it already had.
        if (pncpayLostORStolenResponse != null) {
            binding.lostOrStolenCardHolders.setText(joinCardholderNames(pncpayLostORStolenResponse.cardHolderNames));
        }

    }

    public final void trackDebitSuccess() {
        AdobeAnalytics.trackState(LostStolenRoute.debitConfirmation(null));
    }

    public final void trackCreditSuccess() {
        AdobeAnalytics.trackState(LostStolenRoute.creditConfirmation(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, final boolean forward) {
        super.onAnimationPrepared(pageData, forward);
        // Backward navigation skips all of this, so pageData and flowState keep their earlier
        // values.
        if (forward) {
            this.pageData = (PncpayLostOrStolenPageData) pageData;

            if (this.pageData != null) {
                this.bindCardDetails(this.pageData.getPncpayPaymentCard(), this.pageData.getPncpayLostORStolenResponse());
            }
            // Example: a replacement flow for a credit card whose response lists two names yields
            // STATE_REPLACEMENT_JOINT_HOLDERS. The same flow with one name, with a debit card or
            // with a null response yields STATE_REPLACEMENT_SINGLE_HOLDER. Null page data or a
            // non-replacement flow yields STATE_STANDARD.
            if (this.pageData != null && this.pageData.isCardReplacementFlow()) {
                if (this.pageData.getPncpayPaymentCard().isCreditCard() && this.pageData.getPncpayLostORStolenResponse() != null
                        && this.pageData.getPncpayLostORStolenResponse().cardHolderNames.size() >= 2) {
                    this.flowState = STATE_REPLACEMENT_JOINT_HOLDERS;
                } else {
                    this.flowState = STATE_REPLACEMENT_SINGLE_HOLDER;
                }
            } else {
                this.flowState = STATE_STANDARD;
            }
        }
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_all_done);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle b) {
        binding = PayCardLostOrStolenSuccessBinding.inflate(inflater);
        pageView = binding.getRoot();
        // The reminders header is announced as a heading, and the return button is wired once per
        // view creation, before any page data arrives.
        ViewCompat.setAccessibilityHeading(binding.remaindersBinding.remindersHeader, true);
        binding.returnToCardsButton.setOnClickListener(this::onDoneClicked);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Puts a newline between names and none after the last: A, B and C give A\nB\nC, a single name
     * gives just that name, and an empty list gives an empty string.
     */
    public final String joinCardholderNames(@NonNull List<String> cardHolderNames) {

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < cardHolderNames.size(); i++) {
            stringBuilder.append(cardHolderNames.get(i))
                    .append(i < cardHolderNames.size() - 1 ?
                            "\n" : "");
        }

        return stringBuilder.toString();
    }

}
