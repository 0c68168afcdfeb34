/*
 * Shows a checkable list of eligible Visa cards, or a message when card data is missing or no card
 * is eligible, and reports which cards are ticked. setCards stores the data and calls
 * refreshCards. refreshCards rebuilds cardHolder with one TokenCardView per eligible card, records
 * an analytics state for the outcome and calls the item-change listener. Each checkbox toggle also
 * calls that listener, so a caller can re-read hasCheckedCard or getCheckedVisaCardIds after any
 * change.
 */
package com.sytarix.mbl.pncpay.ui.visa.view;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.VcoRoute;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.VisaCardsLayoutBinding;
import SelvoFen.tokencard.ActionListener;
import SelvoFen.tokencard.TokenCardView;
import SelvoFen.pncpay12.AccountLabelFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayVisaCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaCards;

import java.util.ArrayList;
import java.util.List;

public class PncpayVisaCardsView extends LinearLayout {

    public VisaCardsLayoutBinding binding;
    public ActionListener itemChangeListener;
    @Nullable
    public PncpayVisaCards visaCards;
    public String subtitle;

    /**
     * Inflation and a first refresh run here, so a new view shows the not-available message, and
     * tracks that state, until setCards is called.
     */
    public PncpayVisaCardsView(final Context context) {
        super(context);
        initView(context);
    }

    /**
     * The checkbox's touch area is widened to the whole row, and toggling it notifies the
     * item-change listener; the subtitle may be null.
     */
    public final View createCardView(@NonNull final PncpayVisaCard card) {
        final TokenCardView view = new TokenCardView(getContext());

        view.getCheckBox().setTouchDelegateForCheckbox(view);
        view.getCheckBox().setOnCheckedChangeListener(this::onCardCheckedChanged);

        view.setCardTitleText(AccountLabelFormatter.format(getContext(), card.accountName, card.last4Digits, 24, false, true));
        view.setTokenStatusText(getCardSubtitle(card));

        return view;
    }

    /**
     * Not using the email on file: null with no additional emails, else the no-email text. Using
     * it: the email-only text for a count of 0, else the email-more text; e.g. a count of 3
     * formats with (email, "3"). Null whenever visaCards is null.
     */
    public final String getCardSubtitle(final PncpayVisaCard card) {
        if (visaCards == null) {
            return null;
        }
        if (!card.usingEmailOnFile) {
            return card.numberOfAdditionalEmails < 1 ? null : getContext().getString(R.string.pncpay_visa_checkout_active_tokens_sub_title_no_email);
        }
        return card.numberOfAdditionalEmails > 0 ?
                String.format(getContext().getString(R.string.pncpay_visa_checkout_active_tokens_sub_title_email_more), visaCards.email, String.valueOf(card.numberOfAdditionalEmails)) :
                String.format(getContext().getString(R.string.pncpay_visa_checkout_active_tokens_sub_title_email_only), visaCards.email);
    }

    /**
     * Row i is mapped to eligibleCards entry i, which holds because refreshCards adds one row per
     * eligible card in list order; empty when visaCards is null or nothing is checked.
     */
    public List<String> getCheckedVisaCardIds() {
        List<String> checkedVisaCardIds = new ArrayList<>();
        if (visaCards != null) {
            for (int i = 0; i < binding.cardHolder.getChildCount(); i++) {
                TokenCardView mTokenCardView = (TokenCardView) binding.cardHolder.getChildAt(i);
                if (mTokenCardView.getCheckBox().isChecked()) {
                    checkedVisaCardIds.add(visaCards.eligibleCards.get(i).cardId);
                }
            }
        }
        return checkedVisaCardIds;
    }

    /**
     * Does not check visaCards; while a message is shown cardHolder has no rows, so the result is
     * false.
     */
    public boolean hasCheckedCard() {
        for (int i = 0; i < binding.cardHolder.getChildCount(); i++) {
            if (((TokenCardView) binding.cardHolder.getChildAt(i)).getCheckBox().isChecked()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasEligibleCards() {
        return visaCards != null && !visaCards.eligibleCards.isEmpty();
    }

    /* The checkout page's names for the two checks above. */
    public boolean hasCards() {
        return hasEligibleCards();
    }

    public boolean hasCheckedCards() {
        return hasCheckedCard();
    }

    public final void initView(Context context) {
        binding = VisaCardsLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        ViewCompat.setAccessibilityHeading(binding.selectCardsTitle, true);
        refreshCards();
    }

    public final void onCardCheckedChanged(CompoundButton compoundButton, boolean b) {
        notifyItemChangeListener();
    }

    public final void notifyItemChangeListener() {
        if (null != itemChangeListener) {
            itemChangeListener.onAction();
        }
    }

    /**
     * Removing the rows means no stale card can count as checked while the message is up.
     */
    public final void showMessage(final int message) {
        binding.cardHolder.removeAllViews();
        binding.errorView.setVisibility(VISIBLE);
        binding.errorView.setText(message);
    }

    public final void trackNoCardsShown() {
        AdobeAnalytics.trackState(VcoRoute.noEligibleCards(null));
    }

    public final void trackCardsShown() {
        AdobeAnalytics.trackState(VcoRoute.selectCards(null));
    }

    public final void trackNotAvailableShown() {
        AdobeAnalytics.trackState(VcoRoute.unableToRetrieveCards(null));
    }

    public final void refreshCards() {
        if (visaCards == null) {
            showMessage(R.string.pncpay_visa_checkout_not_available);
            trackNotAvailableShown();
        } else if (visaCards.eligibleCards.isEmpty()) {
            showMessage(R.string.pncpay_visa_checkout_no_cards);
            trackNoCardsShown();
        } else {
            // Hides a message left by an earlier state and drops old rows first, so rows never
            // pile up across refreshes.
            binding.errorView.setVisibility(GONE);
            binding.cardHolder.removeAllViews();
            for (PncpayVisaCard card : visaCards.eligibleCards) {
                binding.cardHolder.addView(createCardView(card));
            }
            trackCardsShown();
        }
        // Runs on every branch, so the listener can re-read the checked state after any refresh.
        notifyItemChangeListener();
    }

    public void setCards(@Nullable PncpayVisaCards data, @Nullable String subtitle) {
        this.visaCards = data;
        this.subtitle = subtitle;
        refreshCards();
    }

    public void setItemChangeListener(ActionListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    public PncpayVisaCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
}
