/*
 * Shows the confirmation after a successful card activation and routes the user onward. It reads
 * the selected card and account id from PncpayPaymentDetails flow data. It then sets button
 * labels, image, title and subtitle from four facts: card type, locked state, checklist origin and
 * to-do origin. When reached from the onboarding checklist, it also sends a COMPLETED status
 * record for the card activation item, using the account id. Two buttons and the toolbar's right
 * icon call finishActivation, which picks one of several exits. The unlock button opens card
 * details through the card hub presenter.
 */
package SelvoFen.cardactivation2;

import androidx.annotation.Nullable;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.binding3.CardActivationSuccessBinding;
import SelvoFen.pncpay.cardhub2.CardHubPresenterImpl;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.events.AppEventBus;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.CardActivationRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.core.view.ViewCompat;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

import java.util.ArrayList;
import java.util.List;

public class CardActivationSuccessPage extends ProcessingPage {

    public static final String TAG = "q";

    public CardActivationSuccessBinding binding;
    public PncpayPaymentCard card;
    /**
     * Account id from the flow data, used only in the onboarding completion record.
     */
    public String accountId;

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup parent,
                                final Bundle savedInstanceState) {
        binding = CardActivationSuccessBinding.inflate(inflater, parent, false);
        pageView = binding.getRoot();

        // Listeners are attached at view creation, before onAnimationPrepared sets card;
        // finishActivation treats a null card like a card without a to-do origin.
        ViewCompat.setAccessibilityHeading(binding.cardActivationSuccessTitle, true);
        binding.cardActivationReturnToCardsSolidBlue.setOnClickListener(this::onFinishButtonClick);
        binding.cardActivationReturnToCardsRoundedCorners.setOnClickListener(this::onReturnButtonClick);
        binding.cardActivationUnlockCard.setOnClickListener(this::onDetailsButtonClick);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_activation_success_header);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The toolbar's right icon finishes the activation the same way the return buttons do.
        toolbar.getRightIconView().setOnClickListener(this::onToolbarActionClick);
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    private void onFinishButtonClick(final View view) {
        finishActivation();
    }

    private void onReturnButtonClick(final View view) {
        finishActivation();
    }

    public final void onDetailsButtonClick(final View view) {
        openCardDetails();
    }

    public final void onToolbarActionClick(final View view) {
        finishActivation();
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData lastPageData, final boolean animationPushed) {
        super.onAnimationPrepared(lastPageData, animationPushed);

        card = ((PncpayPaymentDetails) getFlowData()).getSelectedPaymentCard();
        // accountId must be read before showSuccessState runs, because markOnboardingItemCompleted
        // uses it.
        accountId = ((PncpayPaymentDetails) getFlowData()).getAccountId();

        showSuccessState();
    }

    private void showSuccessState() {
        // This checklist branch runs before the null check on card, so the completion record is
        // sent each time the page is prepared from the checklist.
        if (PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()) {
            binding.cardActivationReturnToCardsRoundedCorners.setText(R.string.vw_bbva_return_to_checklist);

            markOnboardingItemCompleted();
        } else {
            binding.cardActivationReturnToCardsRoundedCorners.setText(R.string.pncpay_return_to_cards);
        }

        if (card != null) {
            if (card.getCardType().equals("CREDIT_CARD")) {
                binding.cardActivationSuccessImageview.setImageResource(R.drawable.pncpay_credit_card_service_success);
                applyCreditCardSuccessStyle();
            } else {
                binding.cardActivationSuccessImageview.setImageResource(R.drawable.pncpay_debit_card_service_success);
                applyDebitCardSuccessStyle();
            }

            // Example: the placeholder resource's text inside the title is replaced by the card's
            // last four digits, such as 1234; if the title lacks that text, it is left unchanged.
            String successTitle = getContext().getString(
                    R.string.pncpay_card_activation_success_title);
            successTitle = successTitle.replace(
                    getContext().getString(
                            R.string.pncpay_card_activation_success_last4_placeHolder),
                    card.last4Digits);

            // A card still locked after activation shows the locked action layout with the unlock
            // button and hides the solid return button; otherwise the reverse, with a subtitle
            // chosen by card type.
            if (card.isPendingActivationLocked()) {
                binding.cardActivationSuccessTitle.setText(successTitle);
                binding.cardActivationSuccessSubtitle.setText(getContext().getString(
                        R.string.pncpay_locked_card_activation_success_sub_title_credit_debit));
                binding.cardActivationLockedActionLayout.setVisibility(View.VISIBLE);
                binding.cardActivationReturnToCardsSolidBlue.setVisibility(View.GONE);

            } else {
                binding.cardActivationSuccessTitle.setText(successTitle);
                if (card.getCardType().equals("CREDIT_CARD")) {
                    binding.cardActivationSuccessSubtitle
                            .setText(getContext().getString(R.string.pncpay_card_activation_success_sub_title_credit));
                } else {
                    binding.cardActivationSuccessSubtitle
                            .setText(getContext().getString(R.string.pncpay_card_activation_success_sub_title_debit));
                }

                binding.cardActivationLockedActionLayout.setVisibility(View.GONE);
                binding.cardActivationReturnToCardsSolidBlue.setVisibility(View.VISIBLE);
                if (PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()) {
                    binding.cardActivationReturnToCardsSolidBlue.setText(R.string.vw_bbva_return_to_checklist);
                } else {
                    binding.cardActivationReturnToCardsSolidBlue.setText(R.string.pncpay_return_to_cards);
                }
            }

            // A to-do origin overrides the solid button's label last, even in the locked case
            // where that button is hidden.
            if (card.isCardActivationOriginFromTodo()) {
                binding.cardActivationReturnToCardsSolidBlue.setText(R.string.vw_todo_back_navigation_text);}

        }
    }

    /**
     * A to-do origin outside the checklist goes back to AccountsSummaryFragment. Any exit from the
     * checklist posts CREDIT_CARD_ACTIVATE and restarts in a new task with count 2. Any other case
     * shows the card hub. A null card takes the non-to-do path.
     */
    public final void finishActivation() {
        if (card != null && card.isCardActivationOriginFromTodo()) {
            // Cached to-do notifications are cleared before either to-do exit.
            VirtualWalletCacheManager.cleanTodoNotifications();

            if (!PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()) {
                NavigationEngine.newAction()
                        .asBackward()
                        .withToPageControllerClass(AccountsSummaryFragment.class)
                        .navigate();
            } else {
                AppEventBus.getInstance().post("CREDIT_CARD_ACTIVATE");
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .useNewTask()
                        .setCount(2)
                        .show();
            }
        } else {
            // Review is marked required in the session state on each non-to-do exit, before
            // navigating.
            AppSessionState.getInstance().setReviewRequired(true);
            if (!PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()) {
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .setPresenterClass(CardHubFragment.class)
                        .show();
            } else {
                AppEventBus.getInstance().post("CREDIT_CARD_ACTIVATE");
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .useNewTask()
                        .setCount(2)
                        .show();
            }
        }
    }

    public final void applyCreditCardSuccessStyle() {
        AdobeAnalytics.trackState(CardActivationRoute.creditConfirmation(null));
    }

    public final void applyDebitCardSuccessStyle() {
        AdobeAnalytics.trackState(CardActivationRoute.debitConfirmation(null));
    }

    public final void openCardDetails() {
        // A new CardHubPresenterImpl is built from the current activity on each tap, and its
        // payment interactor shows this card's details.
        new CardHubPresenterImpl(getActivity())
                .getPaymentInteractor().showCardDetails(card);
    }

    public final void markOnboardingItemCompleted() {

        // A single record with item id CREDIT_CARD_ACTIVATE and status COMPLETED; both callbacks
        // passed to the repository are null, so no result is handled here.
        OnboardingItemInfo onboardingItemInfo = new OnboardingItemInfo("CREDIT_CARD_ACTIVATE", "COMPLETED", accountId);
        List<OnboardingItemInfo> records = new ArrayList<>();
        records.add(onboardingItemInfo);
        OnboardingItemStatusUpdateRequest onboardingItemStatusUpdateRequest = new OnboardingItemStatusUpdateRequest(records);

        OnboardingRepository.INSTANCE.updateOnboardingItemStatus(onboardingItemStatusUpdateRequest, null, null);
    }
}
