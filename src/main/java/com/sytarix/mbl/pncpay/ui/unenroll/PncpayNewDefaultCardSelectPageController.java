/*
 * Shows the cards left in the unenrollment view option's other-card list as tappable rows, with
 * the first one preselected, and tracks the current choice in selectedCard and selectedView.
 * onCreateView inflates and binds the layout, and onAnimationPrepared then reads the view option
 * from the flow data and builds the rows, so the bound views exist before populateCards touches
 * them. Continue sends the chosen card to the set-default interactor, rewrites the view option and
 * opens PncpayCardUnEnrollProcessingPage with it. Cancel returns to CardHubFragment with nothing
 * saved.
 */
package com.sytarix.mbl.pncpay.ui.unenroll;

import SelvoFen.navigation.PageData;
import javax.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.unenroll.PncpayCardUnEnrollProcessingPage;
import SelvoFen.unenroll.PncpayUnEnrollFlowData;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncpayUnEnrollViewOption;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

/**
 * Page where the user picks which remaining card becomes the default during unenrollment. The
 * cards come from the flow's view option, and Continue hands the updated option to
 * PncpayCardUnEnrollProcessingPage.
 */
public class PncpayNewDefaultCardSelectPageController extends ProcessingPage {

    public static final String TAG = "PncpayNewDefaultCardSelectPageController";

    @BindView(R.id.pncpay_cards_holder)
    LinearLayout cardsHolderLinearLayout;

    @BindView(R.id.pncpay_un_enroll_default_cancel)
    RippleButton cancelSelectDefaultCard;

    @BindView(R.id.pncpay_un_enroll_default_continue)
    RippleButton continueWithSelectDefault;

    @BindView(R.id.pncpay_unenrollment_default_title)
    TextView unenrollSetDefaultTitle;

    /**
     * Null until onAnimationPrepared reads it from the flow data. saveDefaultCard changes it in
     * place, and onContinueBtnClick passes the same object on.
     */
    public PncpayUnEnrollViewOption unEnrollViewOption;

    /**
     * Set to the first listed card by populateCards and to the tapped card by onCardSelected. It
     * stays null when the other-card list is empty.
     */
    public PncpayPaymentCard selectedCard = null;
    public PncpayNewDefaultCardView selectedView = null;

    /**
     * Asks the server to make the card the default, and when the call succeeds stores it as the
     * local default and records the enrollment flag. The view option is rewritten right after
     * subscribing, without waiting for the result. Nothing happens at all when the card has no
     * token id. The new default written into the option is selectedCard, which is the same card
     * when this is called from onContinueBtnClick.
     */
    private void saveDefaultCard(PncpayPaymentCard card) {
        if (card.getTokenId() != null) {
            PncpayNetworkModule.getNetworkModule().setDefaultCardInteractor()
                    .setContext(getContext())
                    .setCard(card)
                    .execute()
                    .subscribe(new PncpayBaseSubscriber<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            // The error message is built but not reported anywhere
                            PncpayNewDefaultCardSelectPageController.getTag();
                            new StringBuilder().append("Set Default").append(e.toString());
                        }

                        @Override
                        public void onSuccess(Object data) {
                            // Local state changes only after the server accepts the new default.
                            PncpayDefaultPaymentCardRepository.getInstance(PncpayNewDefaultCardSelectPageController.this.getContext())
                                    .save(card);
                            PncpayPreferenceConfigRepository.getInstance(PncpayNewDefaultCardSelectPageController.this.getContext()).putBoolean("HAS_SKIPPED_OR_COMPLETED_ENROLLMENT", true);
                        }
                    });
            unEnrollViewOption.setViewOption(2);
            unEnrollViewOption.setNewDefaultCard(selectedCard);
            unEnrollViewOption.setOtherCardList(null);
        }
    }

    /**
     * Sets the title with its trademark superscripted and clears any earlier rows, so a repeated
     * call does not stack duplicates. It then adds one row per card in list order, and k counts
     * the rows so only the first becomes selected.
     */
    private void populateCards() {
        Context context = getContext();
        unenrollSetDefaultTitle.setText(PaymentTextUtil.superscriptTrademark((context.getString(R.string.pncpay_un_enrollment_select_default_title))));

        int k = 0;
        removeCardViews();
        for (PncpayPaymentCard card : unEnrollViewOption.getOtherCardList()) {
            PncpayNewDefaultCardView view = (PncpayNewDefaultCardView) View.inflate(context, R.layout.pncpay_cardhub_unenroll_select_default_card_view, null);
            // Each listener captures its own card and row, so a tap selects exactly that pair.
            view.setOnClickListener(v -> onCardSelected(card, view, v));

            // The first card is preselected as the new default
            if (k == 0) {
                selectedCard = card;
                view.setDefaultStatus(true);
                selectedView = view;
            }

            view.setPncpayPaymentCard(card);
            cardsHolderLinearLayout.addView(view);
            k += 1;
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Shows the default badge on the tapped row, hides it on the previously selected row, and
     * records both so Continue saves this card.
     */
    public final void onCardSelected(PncpayPaymentCard card, PncpayNewDefaultCardView cardView, View v) {
        selectedCard = card;
        cardView.setDefaultStatus(true);
        if (selectedView != null) {
            selectedView.setDefaultStatus(false);
        }
        selectedView = cardView;

     }

    /**
     * pageView must be set and bound here, because populateCards, run later from
     * onAnimationPrepared, writes into the bound title and card holder.
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_cardhub_unenroll_default_card_select, container, false);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_un_enrollment_card_select_default);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isAnimation) {
        super.onAnimationPrepared(data, isAnimation);

        // The option is read afresh on each call, replacing any earlier one, and populateCards
        // then resets the selection to the first card.
        unEnrollViewOption = PncpayUnEnrollFlowData.fromFlowData(getFlowData()).getUnEnrollViewOption();
        populateCards();
    }

    /**
     * Leaves without saving, and the current selection is discarded.
     */
    @OnClick(R.id.pncpay_un_enroll_default_cancel)
    public void onCancelBtnClick() {
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .target(CardHubFragment.class)
                .navigate();
    }

    @OnClick(R.id.pncpay_un_enroll_default_continue)
    public void onContinueBtnClick() {
        // Runs first so the view option already holds the new default and the cleared list when it
        // is wrapped in the flow data below.
        saveDefaultCard(selectedCard);
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .target(PncpayCardUnEnrollProcessingPage.class)
                .flowData(new PncpayUnEnrollFlowData().setUnEnrollViewOption(unEnrollViewOption))
                .navigate();
    }

    public final void removeCardViews() {
        if (cardsHolderLinearLayout.getChildCount() > 0) {
            cardsHolderLinearLayout.removeAllViews();
        }
    }

    public static String getTag() {
        return TAG;
    }
}
