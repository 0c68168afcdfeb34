/*
 * Lists the cards enrolled for card-free ATM access and reports a tapped card to the presenter
 * along with the page to navigate to. The layout is inflated and bound in the constructor. A
 * caller then shows the loading state with hidePage, fills the list with showCards and reveals it
 * with showPage. The two error methods open the shared error page. Depending on the method, its
 * buttons lead to the accounts page, open the bank's website or pop back from enrollment.
 */
package com.sytarix.mbl.pncpay.ui.cardfreeatm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.util.ActivityLauncher;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.navigation.NavigationController;
import com.sytarix.mbl.framework.ux.navigation.NavigationPage;
import com.sytarix.mbl.functionality.ux.account.AccountController;
import com.sytarix.mbl.pncpay.util.PncpayErrorNavigator;
import com.sytarix.mbl.pncpay.model.AtmAccessCardDetails;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.ui.error.PncpayErrorPageController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

import java.util.List;

public class CardFreeAtmCardsView extends FrameLayout implements TermsContract.AccountsSummaryView {

    @BindView(R.id.enrolled_cards_list)
    LinearLayout enrolledCardsList;
    @BindView(R.id.container_view)
    GlobalPage globalPage;
    @BindView(R.id.selectcard_title)
    TextView selectCardTextView;
    
    /**
     * Stored with a cast in setPresenter, so the object passed there must also be a
     * PayFlowEditView.
     */
    private PayFlowEditView presenter;

    /**
     * Reads the card back from the tag set in addCards, so the view does not need to keep its own
     * list of cards.
     */
    private void onCardClicked(final PncpayCardInfoView cardView, 
                                  final NavigationPage selectPage, View view) {
        presenter.onCardSelected((AtmAccessCardDetails) cardView.getTag(), selectPage);
    }
    
    /**
     * Builds one row per card and appends it; an empty list adds nothing, and the rows already in
     * the list are kept.
     */
    private void addCards(List<AtmAccessCardDetails> cards, final NavigationPage selectPage) {
        for (final AtmAccessCardDetails card : cards) {
            final PncpayCardInfoView cardView = new PncpayCardInfoView(getContext());

            ((View) cardView.getCardImageView().getParent()).getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
            ((View) cardView.getCardImageView().getParent()).getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            // The card image gets a fixed 88 by 61 size, passed through dpToPx, while its parent
            // stretches to full width.
            cardView.getCardImageView().getLayoutParams().width = (int)KeyboardUtils.dpToPx(getContext(), 88.0f);
            cardView.getCardImageView().getLayoutParams().height = (int)KeyboardUtils.dpToPx(getContext(), 61.0f);
            // White background and no elevation make each row sit flat in the list.
            cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.pnc_white_background));
            cardView.setCardElevation(getContext().getResources().getDimension(R.dimen.pncpay_card_no_elevation));
            cardView.setCardInfo(card);
            
            // The tag carries the card to the click handler.
            cardView.setTag(card);
            cardView.setOnClickListener(view -> CardFreeAtmCardsView.this.onCardClicked(cardView, selectPage, view));
            enrolledCardsList.addView(cardView, new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }
    
    /**
     * Inflates into this FrameLayout and then binds, so the bound fields exist before the title
     * text is set.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.controlhub_select_card_view, this);
        ButterKnife.bind(this);
        selectCardTextView.setText(R.string.cfa_select_card);
    }

    private void openWebsite() {
        ActivityLauncher.openUrl(getContext(), "https://www.bank.example");
    }
    
    /**
     * Pops one page off the stack and moves forward to the accounts page with animation.
     */
    private static void navigateToAccounts() {
        NavigationController.navigator().forward().pop(1).to(AccountController.class).animated(true).go();
    }
    
    public CardFreeAtmCardsView(final Context context) {
        super(context);
        initView();
    }

    /**
     * INVISIBLE hides the content but keeps its layout space while the loading indicator shows.
     */
    public void hidePage() {
        PncpayErrorNavigator.showLoading(getContext(), this);
        globalPage.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Appends to whatever rows are already listed; calling this twice without clearCards lists
     * each card twice.
     */
    public void showCards(List<AtmAccessCardDetails> cards, final NavigationPage selectPage){
        addCards(cards, selectPage);

        AnimatorUtils.createAnimator(globalPage, 3).setDuration(300L).start();
    }
    
    public void clearCards() {
        enrolledCardsList.removeAllViews();
    }
    /**
     * The error page controller is configured first, with its status, mode, close action and
     * button, and only then navigated to.
     */
    public void showGenerateError() {
        PncpayErrorStatus errorStatus = new PncpayErrorStatus("CFA_SERVICE_GENERATE_ERROR");
        errorStatus.setStatus("CARD FREE ATM ACCESS");

        final PncpayErrorPageController pncpayErrorPageController = ControllerFactory.get(PncpayErrorPageController.class);
        pncpayErrorPageController.setMode(1);
        pncpayErrorPageController.setErrorStatus(errorStatus);
        // Closing the error page returns to the accounts page.
        pncpayErrorPageController.setCloseAction(() -> CardFreeAtmCardsView.navigateToAccounts());
        pncpayErrorPageController.setButtonText(getContext().getResources().getString(R.string.visit_pnc));
        pncpayErrorPageController.setButtonClickListener((PncpayErrorPageController.ClickListener) () -> CardFreeAtmCardsView.this.openWebsite());
        NavigationController.navigator().animated(true).forward().to(PncpayErrorPageController.class).go();
        
    }

    public void showPage() {
        PncpayErrorNavigator.hideLoading(this);
        globalPage.setVisibility(View.VISIBLE);
    }

    /**
     * The error page's button pops back to the enrollment page and then goes back one more step.
     */
    public void showServiceUnavailable() {
        PncpayErrorStatus errorDetails = new PncpayErrorStatus("CFA_SERVICE_UNAVAILABLE_ERROR");
        errorDetails.setStatus("CFA_SERVICE_UNAVAILABLE_ERROR");
        PncpayErrorNavigator.showError(errorDetails, new PncpayErrorPageController.ClickListener() {
            @Override
            public void handleClick() {
                NavigationController.navigator().forward().popTo(EnrollmentPresenterImpl.class).back().animated(true).go();
            }
        });
    }

    /**
     * Throws ClassCastException if the presenter is not also a PayFlowEditView.
     */
    public void setPresenter(final TermsContract.PersonalInfoPresenter presenter) {
        this.presenter = (PayFlowEditView) presenter;
    }
}
