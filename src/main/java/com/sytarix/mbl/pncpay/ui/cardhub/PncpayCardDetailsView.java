/*
 * Shows one payment card inside a card hub as an Android LinearLayout: it inflates its layout,
 * wires its click listeners, and redraws each section from the card's status, eligibility and
 * token state. The host supplies the card handler with setPncpayCardActionHandler and the full
 * card list with setPncpayPaymentCardList, then calls setPncpayPaymentCard. That call stores the
 * card and runs updateCardViews, which fans out to the balance, card-free ATM, card action,
 * eligibility, payment-detail and transaction sections. Button clicks go through small private
 * handlers to public actions that open flows, show dialogs or send analytics events. A static
 * listener on CardHubFragment is pointed at this view's default-wallet refresh.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import androidx.core.content.ContextCompat;
import SelvoFen.DebitLimits.DebitLimitsPresenter;
import SelvoFen.DebitLimits.ErrorDialogPresenter;
import SelvoFen.Helpers.DateUtils2;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.ads.AdRequestManager;
import SelvoFen.analytics.CardActivationAction;
import SelvoFen.analytics.CardsEvent;
import SelvoFen.analytics.CreditCardComingSoonEvent;
import SelvoFen.analytics.LostStolen;
import SelvoFen.analytics.PazeAction;
import SelvoFen.analytics.PncPayEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.pncpay.cardhub2.CardHubPresenter;
import SelvoFen.pncpay.cardhub2.ListUtils;
import SelvoFen.pncpay.cardhub2.OtpStepUpHelper;
import SelvoFen.pncpay.cardconnected.PncpayCardConnectedFragment;
import SelvoFen.binding3.PncpayCardDetailBinding;
import SelvoFen.binding3.PncpayCardLostMsgDialogViewBinding;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.offers2.OffersUtil;
import SelvoFen.cca.payment.CcaPaymentRepository;
import SelvoFen.paze4.PazeSettings;
import SelvoFen.paze12.PazeFragment;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.preferences4.CardFreeAtmPreferenceHelper;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.routes.MobilePayUnEnrollRoute;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.PncpayTerms.PncpayTermsFragment;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transferdestinations.TransferDestinationsSource;
import SelvoFen.unenroll.PncpayCardUnEnrollProcessingPage;
import SelvoFen.unenroll.PncpayUnEnrollFlowData;
import SelvoFen.util.DateFormatUtils;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.app.pncpay.model.WalletEduPageData;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCard;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCardBalance;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.repository.PncpayEnrolledCardsRepository;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.model.PncpayUnEnrollViewOption;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.walleteducation.WalletEducationPostEnrollmentPageController;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.walleteducation.WalletEducationPreEnrollmentPageController;
import com.sytarix.mbl.pncpay.ui.unenroll.PncpayNewDefaultCardSelectPageController;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the card hub view contract, so a presenter can drive its loading, error, empty-state
 * and string lookups through the interface.
 */
public class PncpayCardDetailsView extends LinearLayout implements CardHubContract.CardHubView {
    /**
     * Inflated in initViews and attached to this view. Every update method reaches its child views
     * through it, so it must exist before any listener or update runs.
     */
    public PncpayCardDetailBinding binding;

    public static final String TAG = "PncpayCardDetailsView";
    /**
     * Static US-locale currency formatter shared by all instances and used by formatCurrency, so
     * 1234.5 is shown as "$1,234.50".
     */
    public static final NumberFormat CURRENCY_FORMAT = NumberFormat.getCurrencyInstance(Locale.US);
    /**
     * Stays -1 until the host assigns this view a position with setPageIndex.
     */
    public int pageIndex = -1;

    /**
     * The card being shown. Most update methods dereference it without a null check, so it must be
     * set through setPncpayPaymentCard before they run.
     */
    public PncpayPaymentCard paymentCard;
    /**
     * Every card in the hub. The unenroll logic matches enrolled cards against this list, so it
     * must be set before an unenroll is confirmed.
     */
    public List<PncpayPaymentCard> paymentCards;

    /**
     * The four wallet-education strings are loaded once in initViews. whyAddMyCard and
     * howUsePncpay also serve as tags on the education link, which onWalletEducationClick reads to
     * pick a page.
     */
    public String whyAddMyCard;
    public String learnMore;
    public String howUsePncpay;
    public String showMeHow;

    /**
     * Transactions keyed by string and passed as they are to the transactions view group. Null is
     * accepted.
     */
    public Map<String, List<PncpayTransactionInfo>> transactions;

    /**
     * Holds the callback registered on CardHubFragment. The constructors fill it with this view's
     * updateDefaultWalletText.
     */
    public CardHubFragment.CardHubListener cardHubListener;

    /**
     * Answers token and default-card questions and opens card flows. updateCardViews calls it for
     * every status except COMING_SOON, so it must be set before a card is assigned.
     */
    public CardHubPresenter cardActionHandler;
    /**
     * Holds the most recently shown alert. The dismiss handlers close this field rather than the
     * dialog they are given, so a newer alert replaces the one they act on.
     */
    public GenericDialog alertDialog;

    /**
     * Constructor for code-created views. It inflates the layout first, then registers this view
     * as the static listener.
     */
    public PncpayCardDetailsView(@NonNull Context context) {
        super(context);
        initViews(context);
        // The field is still null during construction, so this branch always binds the listener to
        // updateDefaultWalletText.
        if (cardHubListener == null) {
            cardHubListener = this::updateDefaultWalletText;
        }
        // The listener on CardHubFragment is static, so each newly constructed view replaces it
        // and only the most recent view receives its callbacks.
        CardHubFragment.listener = cardHubListener;
    }

    /**
     * Constructor used for layout inflation from XML. It follows the same steps as the code-based
     * constructor.
     */
    public PncpayCardDetailsView(@NonNull Context fragment, @NonNull AttributeSet attributeSet) {
        super(fragment, attributeSet);
        initViews(fragment);
        if (cardHubListener == null) {
            cardHubListener = this::updateDefaultWalletText;
        }
        CardHubFragment.listener = cardHubListener;
    }

    /**
     * Set in initViews to a new PncpayCardDetailsPresenter. requestTransfer uses it to start the
     * transfer for the current card.
     */
    public CardHubContract.PaymentCardCallback presenter;
    /**
     * Non-null only while offers load after the empty-state dialog. dismissProgressDialog clears
     * it.
     */
    public GenericDialog progressDialog;
    /**
     * Supplied by the host through setProgressHandler. startPaymentFlow passes it to the OTP
     * step-up helper and to the debit-limits error presenter, so it should be set before a payment
     * flow starts.
     */
    public ProcessingView processingView;
    /**
     * Checkout banner settings, created in initViews right before updatePazeTile reads them.
     */
    public PazeSettings pazeSettings;


    /**
     * Inflates the binding before anything else, because every later line reads child views from
     * it. It then builds the presenter, caches the strings and attaches all fixed click listeners.
     */
    private void initViews(Context context) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        binding = PncpayCardDetailBinding.inflate(mLayoutInflater, this, true);
        TransferDestinationsSource transferRepository = InternalTransferFactory.createScheduledPresenter();
        // The presenter gets this view plus a payment repository and a scheduled-transfer source,
        // so its callbacks come back through the CardHubView methods.
        this.setPresenter(new PncpayCardDetailsPresenter(this, new CcaPaymentRepository(ApiClient.getInstance()), transferRepository));

        whyAddMyCard = context.getString(R.string.wallet_edu_why_add_my_card);
        learnMore = context.getString(R.string.wallet_edu_learn_more);
        howUsePncpay = context.getString(R.string.wallet_edu_how_use_pncpay);
        showMeHow = context.getString(R.string.wallet_edu_show_me_how);
        // Marks the card name as an accessibility heading. updateCardBalance sets it again after
        // changing the text.
        ViewCompat.setAccessibilityHeading(binding.cardNameText, true);

        // Each tappable area is bound to a private handler that calls one public action. The
        // card-status label goes to setDefaultCard and the lost/stolen button goes to
        // showPaymentDetails.
        binding.pncpayBalanceLayout.walletEduBalanceTileDescriptionLink.setOnClickListener(this::onWalletEducationClick);
        binding.pncpayMakePaymentLayout.payButton.setOnClickListener(this::onMakePaymentClick);
        binding.pncpayBalanceLayout.addToPncpayBtnLayout.setOnClickListener(this::onAddToWalletClick);
        binding.pncpayBalanceLayout.enrolledCardLayout.setOnClickListener(this::onDefaultWalletClick);
        binding.pncpayCardhubActivateButtons.activateButton.setOnClickListener(this::onActivateClick);
        binding.pncpayCardhubCardInfoView.cardStatus.setOnClickListener(this::onSetDefaultClick);
        binding.pncpayCardLostOrStolenButton.setOnClickListener(this::onLostOrStolenClick);
        binding.pncpayWhatNextLayout.tileCard.setOnClickListener(this::onWhatNextClick);
        binding.pncpayCssConnectedCardTileView.containerLayout.setOnClickListener(this::onConnectedCardClick);
        binding.pncpayCssCardActionsTileView.tileLayout.setOnClickListener(this::onCardActionsClick);
        binding.pncpayUnEnrollText.setOnClickListener(this::onUnEnrollClick);
        binding.pncpayTermsAndConditionText.setOnClickListener(this::onTermsClick);
        // Must come before updatePazeTile, which would otherwise read a null settings object.
        pazeSettings = new PazeSettings(context);
        this.updatePazeTile();
    }

    /**
     * Delegates the whole-view loading state to ViewHelper.
     */
    @Override
    public void setLoading(boolean isVisable) {
        ViewHelper.setViewLoading(this, isVisable);
    }

    /**
     * Replaces alertDialog with a non-cancellable error. A null error falls back to the general
     * service-unavailable message, which requestTransfer relies on when transfers are turned off.
     */
    @Override
    public void showError(@Nullable PncError pncError) {
        alertDialog = new GenericDialog.Builder(getContext())
            .setTitle(R.string.payments_unavailable)
            .setTitleAlignment(1)
            .setMessage((pncError != null) ? pncError.getMessage() : getContext().getString(R.string.mbl_general_service_unavailable)
            )
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .setButtonOrientation(1)
            .show();
    }

    /**
     * Offers a path to the offers page when no payment account is eligible. The positive button
     * runs onMyOffersClick and the negative button only closes the dialog.
     */
    @Override
    public void showEmptyState() {
        alertDialog = new GenericDialog.Builder(getContext()).setMessageRes(R.string.no_eligible_payment_account)
            .setPositiveButton(R.string.my_offers_products, this::onMyOffersClick)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, null)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .setButtonOrientation(1)
            .show();
    }

    /**
     * Resolves a formatted string through ViewHelper so the presenter can build text without
     * holding a Context.
     */
    @Override
    public String getString2(int stringId, Object... args) {
        return ViewHelper.getString(this, stringId, args);
    }

    /**
     * Swaps the pay button and its spinner. INVISIBLE keeps each view's layout space, so the row
     * does not shift while loading.
     */
    @Override
    public void showLoading(boolean isVisable) {
        if (isVisable) {
            binding.pncpayMakePaymentLayout.loadingIndicator.setVisibility(VISIBLE);
            binding.pncpayMakePaymentLayout.payButton.setVisibility(INVISIBLE);
        } else {
            binding.pncpayMakePaymentLayout.loadingIndicator.setVisibility(INVISIBLE);
            binding.pncpayMakePaymentLayout.payButton.setVisibility(VISIBLE);
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int index) {
        pageIndex = index;
    }

    @Override
    public void setPresenter(@NonNull CardHubContract.PaymentCardCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Stores the card and redraws every section with the transaction list collapsed.
     * cardActionHandler must already be set.
     */
    public void setPncpayPaymentCard(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        paymentCard = pncpayPaymentCard;
        updateCardViews(false);
    }

    /**
     * Only stores the list and triggers no redraw. The list is read later when building the
     * unenroll option.
     */
    public void setPncpayPaymentCardList(@NonNull List<PncpayPaymentCard> pncpayPaymentCardList) {
        paymentCards = pncpayPaymentCardList;
    }

    /**
     * Exposes the card-free ATM tile root so the host can work with it directly.
     */
    public ViewGroup getCardfreeAtmTile() {
        return binding.pncpayBalanceLayout.cfaTileView.getRoot();
    }

    /**
     * Exposes the access-code card so the host can attach behaviour to it.
     */
    public TitleCardView getEditAccessCardView() {
        return binding.pncpayCardhubEditAccessView.titleCard;
    }

    /**
     * Moves the available-credit block between centered and start-aligned. Both START and LEFT
     * rules are removed when centering because either could be in place. The block is centered
     * only when the card is neither wallet-eligible nor enrolled.
     */
    public final void updateBalanceGravity(boolean forUnenrollment) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pncpayBalanceLayout.availableCreditView.getLayoutParams();
        if (forUnenrollment) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            binding.pncpayBalanceLayout.availableCreditView.setGravity(Gravity.CENTER);
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            binding.pncpayBalanceLayout.availableCreditView.setGravity(Gravity.START);
        }
        // The rules were changed on the existing params object, so it has to be set back on the
        // view for the layout to update.
        binding.pncpayBalanceLayout.availableCreditView.setLayoutParams(layoutParams);
    }

    /**
     * Shows the education tile with one of two text pairs and tags the link with its description
     * string. onWalletEducationClick later compares that tag with whyAddMyCard to choose the pre-
     * or post-enrollment page.
     */
    public final void updateWalletLink(boolean isMobileWallet) {
        binding.pncpayBalanceLayout.walletEduBalanceTileLayout.setVisibility(View.VISIBLE);

        if (isMobileWallet) {
            binding.pncpayBalanceLayout.walletEduBalanceTileDescriptionText.setText(howUsePncpay);
            binding.pncpayBalanceLayout.walletEduBalanceTileDescriptionLink.setText(showMeHow);
            binding.pncpayBalanceLayout.walletEduBalanceTileDescriptionLink.setTag(howUsePncpay);
        } else {
            binding.pncpayBalanceLayout.walletEduBalanceTileDescriptionText.setText(whyAddMyCard);
            binding.pncpayBalanceLayout.walletEduBalanceTileDescriptionLink.setText(learnMore);
            binding.pncpayBalanceLayout.walletEduBalanceTileDescriptionLink.setTag(whyAddMyCard);
        }
    }

    public final void hideWalletLink() {
        binding.pncpayBalanceLayout.walletEduBalanceTileLayout.setVisibility(View.GONE);
    }

    /**
     * Chooses among four layouts. Eligible and not enrolled shows the add button and "why add"
     * link, then returns. Eligible and enrolled shows the enrolled row. Not eligible and not
     * enrolled centers the balance and hides the link, then returns. Not eligible but enrolled
     * shows the enrolled row start-aligned.
     */
    public final void updateEligibilityViews(boolean isMobileWalletEnabled, boolean isEnrolled) {
        if (isMobileWalletEnabled) {
            updateBalanceGravity(false);
            View nestedLayout = binding.pncpayBalanceLayout.addToPncpayBtnLayout;
            if (!isEnrolled) {
                //not enrolled
                nestedLayout.setVisibility(View.VISIBLE);
                binding.pncpayBalanceLayout.enrolledCardLayout.setVisibility(View.GONE);
                updateWalletLink(false);
                return;
            } else {
                nestedLayout.setVisibility(View.GONE);
                binding.pncpayBalanceLayout.enrolledCardLayout.setVisibility(View.VISIBLE);
                updateDefaultWalletText();
            }
        } else {
            binding.pncpayBalanceLayout.addToPncpayBtnLayout.setVisibility(View.GONE);
            View nestedLayout = binding.pncpayBalanceLayout.enrolledCardLayout;
            if (!isEnrolled) {
                nestedLayout.setVisibility(View.GONE);
                updateBalanceGravity(true);
                hideWalletLink();
                return;
            } else {
                nestedLayout.setVisibility(VISIBLE);
                updateDefaultWalletText();
                updateBalanceGravity(false);
            }
        }
        // Reached only by the two enrolled cases, which both get the "how to use" link.
        updateWalletLink(true);
    }

    /**
     * Replaces the transaction map and redraws only the transaction section. showMorePressedAction
     * is passed on to the view group.
     */
    public void setTransactionInfo(@Nullable Map<String, List<PncpayTransactionInfo>> transactions, boolean showMorePressedAction) {
        this.transactions = transactions;
        updateTransactions(showMorePressedAction);
    }

    public void setPncpayCardActionHandler(CardHubPresenter cardActionHandler) {
        this.cardActionHandler = cardActionHandler;
    }

    /**
     * Static entry point used by the set-default subscriber to redraw the token, default label and
     * lost/stolen button after the call completes.
     */
    public static void refreshCardInfo(PncpayCardDetailsView view) {
        view.updateCardActionViews();
    }

    /**
     * Updates all card views for the current card.
     */
    public final void updateCardViews(boolean showMorePressedAction) {
        // Resets every section to its default visibility first, so a view that is given a
        // different card does not keep the previous card's state.
        binding.pncpayCardDetailsLayout.setVisibility(View.VISIBLE);
        binding.pncpayCssCardActionsTileView.tileLayout.setVisibility(View.VISIBLE);
        binding.pncpayUnEnrollHolder.setVisibility(View.GONE);
        binding.cardNameText.setVisibility(View.VISIBLE);
        binding.pncpayBalanceLayout.getRoot().setVisibility(View.VISIBLE);
        binding.pncpayCardComingSoonText.setVisibility(View.GONE);
        binding.pncpayCardLostOrStolenButton.setVisibility(View.GONE);


        // The constant is compared against the status, so a null status simply fails the test. A
        // coming-soon card shows only the what-next tile and returns before cardActionHandler is
        // used.
        if ("COMING_SOON".equals(paymentCard.getCardStatus())) {
            binding.cardNameText.setVisibility(View.GONE);
            binding.pncpayCardComingSoonText.setVisibility(View.VISIBLE);
            binding.pncpayWhatNextLayout.getRoot().setVisibility(View.VISIBLE);
            binding.pncpayWhatNextLayout.tileSubtitle.setText(getResources().getString(R.string.pncpay_card_coming_soon_what_next_text));
            binding.pncpayBalanceLayout.getRoot().setVisibility(View.GONE);
            binding.pncpayCardhubCardInfoView.container.setVisibility(View.GONE);
            binding.pncpayCardDetailsLayout.setVisibility(View.GONE);
            binding.pncpayCardhubActivateButtons.getRoot().setVisibility(View.GONE);
            return;
        }

        // Balance, access code and card actions are drawn before eligibility, which may then
        // re-align the balance block it just made visible.
        updateCardBalance();
        updateCardFreeAtmInfo();
        updateCardActionViews();

        // Holding a token counts as enrolled for the eligibility layout.
        updateEligibilityViews(paymentCard.isPncPayEligible(), cardActionHandler.hasToken(paymentCard));

        binding.pncpayUnEnrollText.setText(TextFormatter.fromHtml(getContext().getString(R.string.pncpay_card_un_enrollment_un_enroll_this_card)));
        // The unenroll link is offered only for cards that hold a token.
        binding.pncpayUnEnrollHolder.setVisibility(cardActionHandler.hasToken(paymentCard) ? VISIBLE : GONE);

        // Lost or stolen takes precedence and gets the what-next tile. A closed debit card hides
        // the actions tile instead. Otherwise the tile and activate buttons start hidden, and
        // activation states turn the buttons back on.
        if (paymentCard.isLostOrStolen()) {
            binding.pncpayWhatNextLayout.getRoot().setVisibility(View.VISIBLE);
            binding.pncpayWhatNextLayout.tileSubtitle.setText(R.string.pncpay_lost_or_stolen_next_step_text);
            binding.pncpayCardhubActivateButtons.getRoot().setVisibility(View.GONE);
        } else if (paymentCard.isCardClosed() && paymentCard.isDebitCard()) {
            binding.pncpayCssCardActionsTileView.tileLayout.setVisibility(View.GONE);
            binding.pncpayWhatNextLayout.getRoot().setVisibility(View.GONE);
            binding.pncpayCardhubActivateButtons.getRoot().setVisibility(View.GONE);
        } else {
            binding.pncpayWhatNextLayout.getRoot().setVisibility(View.GONE);
            binding.pncpayCardhubActivateButtons.getRoot().setVisibility(View.GONE);

            // Both pending-activation states show the same activate prompt, with the text chosen
            // by card type.
            if (paymentCard.isPendingActivation()) {
                binding.pncpayCardhubActivateButtons.activateInfo.setText(paymentCard.isCreditCard() ? R.string.pncpay_card_activation_activate_credit_info : R.string.pncpay_card_activation_activate_debit_info);
                binding.pncpayCardhubActivateButtons.getRoot().setVisibility(View.VISIBLE);
            } else if (paymentCard.isPendingActivationLocked()) {
                binding.pncpayCardhubActivateButtons.activateInfo.setText(paymentCard.isCreditCard() ? R.string.pncpay_card_activation_activate_credit_info :R.string.pncpay_card_activation_activate_debit_info);
                binding.pncpayCardhubActivateButtons.getRoot().setVisibility(View.VISIBLE);
            } else {
                // The card details layout stays visible only when the device check reports the
                // wallet as available.
                if(PncpayDeviceSecurity.isPncpayAvailable()) {
                    binding.pncpayCardDetailsLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.pncpayCardDetailsLayout.setVisibility(GONE);
                }
            }
        }

        // Ensures the whole view is shown once any non-coming-soon card has been drawn.
        setVisibility(View.VISIBLE);

        // Only credit cards show the minimum-payment block.
        if (paymentCard.isCreditCard()) {
            binding.pncpayCardPaymentDetailsLayout.setVisibility(View.VISIBLE);
            updateMinimumPaymentViews();
        } else {
            binding.pncpayCardPaymentDetailsLayout.setVisibility(View.GONE);
        }
        updateTransactions(showMorePressedAction);
        // The card-free ATM tile needs both the app-wide feature flag and the card's own
        // eligibility.
        binding.pncpayBalanceLayout.cfaTileView.getRoot()
                .setVisibility(AppConfigManager.getInstance().getFeatures().isCardFreeATMEnabled() &&
                        canShowCardFreeAtm(paymentCard) ? VISIBLE : GONE);
        binding.pncpayBalanceLayout.cssWalletTileSeperator.setVisibility(canShowCardFreeAtm(paymentCard) ? VISIBLE : GONE);
    }

    /**
     * Shows transactions only for a tokenized card. A null card takes the hidden branch instead of
     * failing.
     */
    public final void updateTransactions(boolean showMorePressedAction) {
        if (paymentCard != null && cardActionHandler.hasToken(paymentCard)) {
            binding.pncpayTransactionsViewGroup.setVisibility(View.VISIBLE);
            binding.pncpayTransactionsViewGroup.setTransactionClickable(true);
            binding.pncpayTransactionsViewGroup.setTransactions(paymentCard,
                    paymentCard.accountName,
                    paymentCard.last4Digits,
                    paymentCard.getTokenId(),
                    transactions,
                    false,
                    showMorePressedAction);
        } else {
            binding.pncpayTransactionsViewGroup.setVisibility(View.GONE);
        }
    }

    /**
     * A single access code is stored app-wide. Its tile appears only on the card whose id matches
     * that code's card id, and is hidden otherwise or when no code exists.
     */
    public final void updateCardFreeAtmInfo() {
        CardFreeAtmAccessCodeInfo cardFreeAccessInfo = CardFreeAtmPreferenceHelper.getCurrentAccessCode();
        String cardId = null;
        if (cardFreeAccessInfo != null) {
            cardId = cardFreeAccessInfo.cardId();
            if (paymentCard.getCardId().equals(cardId)) {
                //show
                binding.pncpayCardhubEditAccessView.titleCard.setVisibility(View.VISIBLE);
                // The expiry time is formatted in lower case and placed into the localized
                // "expires at" template.
                String expireTime = DateUtils2.formatTimeLowerCase(cardFreeAccessInfo.expiration());
                binding.pncpayCardhubEditAccessView.expireTime.setText(String.format(getContext().getString(R.string.cfa_expires_at_time_text), expireTime));
                binding.pncpayCardhubEditAccessView.accessCodeNum.setText(cardFreeAccessInfo.accessCode());
                return;
            }
        }
        //hide
        binding.pncpayCardhubEditAccessView.titleCard.setVisibility(View.GONE);
    }

    /**
     * The current balance decides between the balance block and the "no balance" text. A missing
     * balance object and a null amount are treated the same way.
     */
    public final void updateCardBalance() {
        binding.cardNameText.setText(paymentCard.accountName);
        ViewCompat.setAccessibilityHeading(binding.cardNameText, true);

        PncpayCardBalance currentBalance = paymentCard.getCardBalance();
        PncpayCardBalance availableBalance = paymentCard.getAvailableBalance();

        if (currentBalance != null && currentBalance.getAmount() != null) {
            binding.pncpayBalanceLayout.availableCreditView.setVisibility(View.VISIBLE);
            binding.pncpayBalanceLayout.noAvailableBalanceText.setVisibility(View.GONE);

            String balanceTitle = paymentCard.isCreditCard() ? getContext()
                    .getString(R.string.
                            pncpay_cardhub_balance_title_credit) :
                    getContext().getString(R.string.pncpay_cardhub_balance_title_debit);
            binding.pncpayBalanceLayout.balanceTitleText.setText(balanceTitle);

            // The available-credit line appears only for credit cards that also report an
            // available amount.
            if (paymentCard.isCreditCard() && availableBalance != null && availableBalance.getAmount() != null) {
                binding.pncpayBalanceLayout.availableBalanceLayout.setVisibility(View.VISIBLE);
                binding.pncpayBalanceLayout.availableCreditValue.setText(formatCurrency(availableBalance.getAmount()));
            } else {
                binding.pncpayBalanceLayout.availableBalanceLayout.setVisibility(View.GONE);
            }

            String balanceText = formatCurrency(paymentCard.getCardBalance().getAmount());
            binding.pncpayBalanceLayout.balanceTextView.setText(balanceText);
            // Gives the amount a spoken description for screen readers alongside the formatted
            // text.
            AccessibilityUtil.setAmountDescription(binding.pncpayBalanceLayout.balanceTextView, paymentCard.getCardBalance().getAmount());
        } else {
            binding.pncpayBalanceLayout.availableBalanceLayout.setVisibility(View.GONE);
            binding.pncpayBalanceLayout.availableCreditView.setVisibility(View.GONE);
            binding.pncpayBalanceLayout.noAvailableBalanceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires all seven values. A date of 0L counts as missing, so a card with every amount
     * present but a zero last-payment date still shows the "unavailable" text.
     */
    public final boolean hasPaymentDetails() {
        return paymentCard.getLastStatementBalance() != null && paymentCard.getLastStatementBalance().getAmount() != null
                && paymentCard.getLastPaymentDate() != 0L && paymentCard.getLastPaymentAmount() != null
                && paymentCard.getLastPaymentAmount().getAmount() != null && paymentCard.getMinPaymentDueDate() != 0L
                && paymentCard.getMinPaymentDue() != null && paymentCard.getMinPaymentDue().getAmount() != null;
    }

    /**
     * Fills or hides all minimum-payment fields together. Partial data never shows some fields
     * while hiding others.
     */
    public final void updateMinimumPaymentViews() {
        if (hasPaymentDetails()) {
            binding.pncpayMakePaymentLayout.unavailableText.setVisibility(View.GONE);
            binding.pncpayMakePaymentLayout.minDueOn.setVisibility(View.VISIBLE);
            // Dates are epoch-millisecond longs formatted with the app's date format and placed
            // into localized label templates.
            binding.pncpayMakePaymentLayout.minDueOn.setText(String.format(getContext().getString(R.string.pncpay_make_payment_min_due_label_text),
                    DateFormatUtils.getDateFormat(getContext()).format(Long.valueOf(paymentCard.getMinPaymentDueDate()))));
            binding.pncpayMakePaymentLayout.minDueAmount.setVisibility(View.VISIBLE);
            binding.pncpayMakePaymentLayout.minDueAmount.setText(formatCurrency(paymentCard.getMinPaymentDue().getAmount()));
            binding.pncpayMakePaymentLayout.lastPaymentOn.setVisibility(View.VISIBLE);
            binding.pncpayMakePaymentLayout.lastPaymentOn.setText(String.format(getContext().getString(R.string.pncpay_make_payment_last_payment_label_text),
                    DateFormatUtils.getDateFormat(getContext()).format(Long.valueOf(paymentCard.getLastPaymentDate()))));
            binding.pncpayMakePaymentLayout.lastPaymentValue.setVisibility(View.VISIBLE);
            binding.pncpayMakePaymentLayout.lastPaymentValue.setText(formatCurrency(paymentCard.getLastPaymentAmount().getAmount()));
            binding.pncpayMakePaymentLayout.lastStatementBalance.setVisibility(View.VISIBLE);
            binding.pncpayMakePaymentLayout.lastStatementBalanceValue.setVisibility(View.VISIBLE);
            binding.pncpayMakePaymentLayout.lastStatementBalanceValue.setText(formatCurrency(paymentCard.getLastStatementBalance().getAmount()));
        } else {
            binding.pncpayMakePaymentLayout.unavailableText.setVisibility(View.VISIBLE);
            binding.pncpayMakePaymentLayout.minDueOn.setVisibility(View.GONE);
            binding.pncpayMakePaymentLayout.minDueAmount.setVisibility(View.GONE);
            binding.pncpayMakePaymentLayout.lastPaymentOn.setVisibility(View.GONE);
            binding.pncpayMakePaymentLayout.lastPaymentValue.setVisibility(View.GONE);
            binding.pncpayMakePaymentLayout.lastStatementBalance.setVisibility(View.GONE);
            binding.pncpayMakePaymentLayout.lastStatementBalanceValue.setVisibility(View.GONE);
        }
    }

    /**
     * Thin wrapper over the card's own flag. It is used both for the tile and for its separator.
     */
    public final boolean canShowCardFreeAtm(PncpayPaymentCard card) {
        return card.isCardFreeAtmEligible();
    }

    public void setProgressHandler(ProcessingView processingView) {
        this.processingView = processingView;
    }

    /**
     * Null is shown as zero, so a null amount renders as "$0.00" and 12.5 renders as "$12.50".
     */
    public final String formatCurrency(@Nullable BigDecimal value) {
        return CURRENCY_FORMAT.format(value == null ? new BigDecimal("0") : value);
    }

    /**
     * Shows plain grey text when this app is already the default payment service. Otherwise it
     * shows a blue link and sends a display analytics event each time it runs.
     */
    public final void updateDefaultWalletText() {
        boolean alreadyDefaultWallet = PncpayDeviceSecurity.isDefaultPaymentService(getContext());

        if (alreadyDefaultWallet) {
            binding.pncpayBalanceLayout.setDefaultLinkTextView.setText(R.string.pncpay_default_wallet);
            binding.pncpayBalanceLayout.setDefaultLinkTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_base));
        } else {
            PncpayCardDetailsView.trackMakeDefaultDisplay();
            binding.pncpayBalanceLayout.setDefaultLinkTextView.setText(R.string.pncpay_default_wallet_link);
            binding.pncpayBalanceLayout.setDefaultLinkTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_blue_base));
        }
    }

    /**
     * Lost or stolen cards hide the info container and the lost/stolen button, then return before
     * any token work.
     */
    public final void updateCardActionViews() {
        if (paymentCard.isLostOrStolen()) {
            binding.pncpayCardhubCardInfoView.container.setVisibility(View.GONE);
            binding.pncpayCardLostOrStolenButton.setVisibility(View.GONE);
            return;
        }

        binding.pncpayCardhubCardInfoView.container.setVisibility(View.VISIBLE);
        // The lost/stolen button appears only for LOCKED or PENDING_ACTIVATION_LOCKED cards that
        // are also marked eligible.
        if (("LOCKED".equals(paymentCard.getCardStatus()) || "PENDING_ACTIVATION_LOCKED".equals(paymentCard.getCardStatus())) && paymentCard.isLostStolenEligible()) {
            binding.pncpayCardLostOrStolenButton.setVisibility(View.VISIBLE);
        } else {
            binding.pncpayCardLostOrStolenButton.setVisibility(View.GONE);
        }

        // Token details show only for enrolled cards. Without a token, the number, help icon and
        // status label are all hidden.
        if (cardActionHandler.hasToken(paymentCard)) {
            if (PncpayDeviceSecurity.isPncpayAvailable()) {
                binding.pncpayCardhubCardInfoView.helpIcon.setVisibility(View.VISIBLE);
                binding.pncpayCardhubCardInfoView.cardNumber.setVisibility(View.VISIBLE);
                // Builds the digital card number from a template by replacing two placeholder
                // tokens, one with the "digital card" text and one with the handler's card token.
                binding.pncpayCardhubCardInfoView.cardNumber.setText(getContext().getString(R.string.pncpay_card_number).replace(getContext().getString(R.string.pncpay_card_text_token),
                        getContext().getString(R.string.pncpay_card_digital_card))
                        .replace(getContext().getString(R.string.pncpay_card_number_token), cardActionHandler.getCardToken(paymentCard)));
            } else {
                binding.pncpayCardhubCardInfoView.helpIcon.setVisibility(View.GONE);
                binding.pncpayCardhubCardInfoView.cardNumber.setVisibility(View.GONE);
            }
            // The default card gets a bold, non-clickable label. Other cards get a clickable blue
            // label, whose listener from initViews calls setDefaultCard.
            if (cardActionHandler.isDefaultCard(paymentCard)) {
                binding.pncpayCardhubCardInfoView.cardStatus.setVisibility(View.VISIBLE);
                binding.pncpayCardhubCardInfoView.cardStatus.setText(TextFormatter.fromHtml(getResources().getString(R.string.pncpay_card_default_tag)));
                binding.pncpayCardhubCardInfoView.cardStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.pncpay_black));
                binding.pncpayCardhubCardInfoView.cardStatus.setTypeface(Typeface.DEFAULT_BOLD);
                binding.pncpayCardhubCardInfoView.cardStatus.setClickable(false);
            } else {
                binding.pncpayCardhubCardInfoView.cardStatus.setVisibility(View.VISIBLE);
                binding.pncpayCardhubCardInfoView.cardStatus.setText(getResources().getString(R.string.pncpay_card_set_default_tag));
                binding.pncpayCardhubCardInfoView.cardStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_blue_base));
                binding.pncpayCardhubCardInfoView.cardStatus.setTypeface(Typeface.DEFAULT);
                binding.pncpayCardhubCardInfoView.cardStatus.setClickable(true);
            }
        } else {
            binding.pncpayCardhubCardInfoView.cardNumber.setVisibility(View.GONE);
            binding.pncpayCardhubCardInfoView.helpIcon.setVisibility(View.GONE);
            binding.pncpayCardhubCardInfoView.cardStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the unsupported-device dialog when the card or handler is missing or the wallet is
     * unavailable on the device, then returns before any token call.
     */
    public void setDefaultCard() {
        if (paymentCard == null || cardActionHandler == null || !PncpayDeviceSecurity.isPncpayAvailable()) {
            new PaymentDialogs().showDialog(PaymentDialogs.unsupportedDeviceDialog(getContext(), null));
            return;
        }

        try {
            // Checks the stored token by its id. The call can throw SecurityCheckException, which
            // is caught below and shown as the unsupported-checkout dialog.
            boolean isTokenMigrated = SelvoFen.visa.VisaPaymentManager.isTokenMigrated(getContext(), paymentCard.getTokenId());

            if (isTokenMigrated) {
                // Both success and error redraw the card actions, so the default label reflects
                // whatever state the handler reports afterwards.
                cardActionHandler.setDefaultCard(paymentCard).subscribe(new PncpayBaseSubscriber<Object>() {
                    @Override
                    public void onError(Throwable throwable) {
                        SelvoFen.zM.b.q(PncpayCardDetailsView.getLogTag()).d("SET_DEFAULT_TOKEN: #onClickSetDefaultCardLink() Failed to change default card: %s", throwable.getMessage());
                        PncpayCardDetailsView.refreshCardInfo(PncpayCardDetailsView.this);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        PncpayCardDetailsView.refreshCardInfo(PncpayCardDetailsView.this);
                    }
                });
                // Runs right after subscribing, so the event is sent whether or not the change
                // later succeeds.
                trackSetAsDefault();
            } else {
                SelvoFen.zM.b.q(TAG).d("SET_DEFAULT_TOKEN: #onClickSetDefaultCardLink() Selected card Token is not migrated properly: %s", paymentCard.last4Digits);
                new PaymentDialogs().showDialog(PaymentDialogs.visaCheckoutUnsupportedDialog(getContext(), null));
            }
        } catch (SecurityCheckException e) {
            SelvoFen.zM.b.q(TAG).d("SET_DEFAULT_TOKEN: #onClickSetDefaultCardLink() SDK not initiated: %s", e.getExceptionMessage());
            new PaymentDialogs().showDialog(PaymentDialogs.visaCheckoutUnsupportedDialog(getContext(), null));
        }
    }

    /**
     * Callback for the offers load: closes the loading dialog, then opens the shop offers page.
     */
    public final void refreshCardActionViews() {
        dismissProgressDialog();
        this.navigateToShopOffers();
    }

    /**
     * Does nothing without a card and handler. OTP step-up takes precedence. Otherwise cards
     * eligible for the limits disclosure see it first. Every route ends in openPaymentFlow.
     */
    public void startPaymentFlow() {
        if (paymentCard != null && cardActionHandler != null) {
            if (OtpStepUpHelper.isPushOtpStepUpEnabled()) {
                OtpStepUpHelper otpStepUpHelper = new OtpStepUpHelper(processingView);
                otpStepUpHelper.startOtpStepUp(this::openPaymentFlow);
            } else if (paymentCard.isCardLimitsDisclosureEligible()) {
                DebitLimitsPresenter presenter =
                        new DebitLimitsPresenter(
                                new ErrorDialogPresenter(binding.getRoot().getContext(), processingView),
                                ListUtils.listOf(paymentCard));
                // The disclosure presenter calls openPaymentFlow through this callback, so the
                // flow opens only after the disclosure step runs.
                presenter.setDisclosureCallback(this::openPaymentFlow);
                presenter.execute();
            } else {
                openPaymentFlow();
            }
        }
    }

    /**
     * Hands the current card to the handler. Callers have already checked that both are set.
     */
    public final void openPaymentFlow() {
        cardActionHandler.openPaymentFlow(paymentCard);
    }

    /**
     * Requests the default payment service only when this app is not already the default, and
     * records the tap only in that case.
     */
    public void requestDefaultWallet() {
        if (!PncpayDeviceSecurity.isDefaultPaymentService(getContext())) {
            PncpayDeviceSecurity.setDefaultPaymentService(getContext());
            PncpayCardDetailsView.trackMakeDefaultTap();
        }
    }

    /**
     * With internal transfers turned off, this shows the generic error instead, because
     * showError(null) falls back to the service-unavailable text.
     */
    public void requestTransfer() {
        boolean isTransferEnabled = AppConfigManager.getInstance().getFeatures().isInternalTransfersEnabled();
        if (isTransferEnabled) {
            presenter.onCardSelected(paymentCard);
        } else {
            showError(null);
        }
    }

    /**
     * Opens the terms page with its close button enabled.
     */
    public void openTerms() {
        PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(PncpayTermsFragment.class).setFlowData(
                new PncpayPaymentDetails().setShowCloseButtonOnTerms(true)).show();
    }

    /**
     * Stores the card in the session state before opening its details, then records an
     * activation-start event chosen by card type.
     */
    public void openCardDetails() {
        if (paymentCard != null && cardActionHandler != null) {
            AppSessionState.getInstance().setPaymentCard(paymentCard);
            cardActionHandler.openCardDetails(paymentCard);
            if (paymentCard.isCreditCard()) {
                PncpayCardDetailsView.this.trackCreditActivationStart();
            } else {
                PncpayCardDetailsView.this.trackDebitActivationStart();
            }
        }
    }

    /**
     * Records the intro-tile action and then opens the checkout page.
     */
    public void openPazeFragment() {
        AdobeAnalytics.trackAction(PazeAction.COMPANION.introTileCardsHub(null));
        NavigationEngine.newAction().builder().setPageController(PazeFragment.class).start();
    }

    /**
     * Opens the connected-card flow with the current card as the selected card.
     */
    public void openConnectedCard() {
        PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(PncpayCardConnectedFragment.class).setFlowData(
                new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard)).show();
    }

    /**
     * Wraps the current card in page data for the card actions page.
     */
    public void openCardActions() {
        PncpayPaymentCardPageData data = new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard));
        NavigationEngine.newAction().builder().setPageController(PncpayCardActionPageController.class).setPageData(data).start();
    }

    /**
     * The prompt state is tracked before the device check, so it is recorded even when the
     * unsupported dialog is shown. Confirming the prompt calls onUnEnrollConfirmed.
     */
    public void requestUnenroll() {
        AdobeAnalytics.trackState(MobilePayUnEnrollRoute.ofPrompt(null));
        if (PncpayDeviceSecurity.isPncpayAvailable()) {
            new PaymentDialogs().showDialog(
                    PaymentDialogs.cardUnenrollConfirmDialog(getContext(), this::onUnEnrollConfirmed)
            );
        } else {
            new PaymentDialogs().showDialog(PaymentDialogs.unsupportedDeviceDialog(getContext(), null));
        }
    }

    /**
     * The dialog and button arguments are ignored, and any confirmation starts the flow.
     */
    public final void onUnEnrollConfirmed(DialogInterface dialog, int which) {
        startUnEnrollFlow();
    }

    /**
     * Intersects the stored enrolled cards with paymentCards by card id. A card id that appears
     * twice in paymentCards adds the enrolled card twice, which raises the count.
     */
    public final PncpayUnEnrollViewOption buildUnenrollViewOption() {
        List<PncpayCard> cards = PncpayEnrolledCardsRepository.getInstance(getContext()).getAll();
        //keep only the enrolled cards that are also in the current card list
        List<PncpayCard> enrolledFilteredCards = new ArrayList<>();
        for (PncpayCard card : cards) {
            for (PncpayPaymentCard paymentCard : paymentCards) {
                if (card.cardId.equals(paymentCard.getCardId())) {
                    enrolledFilteredCards.add(card);
                }
            }
        }
        // Whether this card is the default decides between keeping the default and picking a new
        // one.
        boolean isCardDefault = cardActionHandler.isDefaultCard(paymentCard);
        PncpayUnEnrollViewOption option = null;
        // With one match the option is 1, whether or not it is this card. For example, three
        // matches with this card as default give option 3 and two other cards. Two matches with
        // this card not default give option 4. No matches return null.
        if (enrolledFilteredCards.size() == 1) {
            //only this card is enrolled
            option = new PncpayUnEnrollViewOption(1, paymentCard, null, null);
        } else if (enrolledFilteredCards.size() == 2 && isCardDefault) {
            //default card with exactly one other enrolled card
            List<PncpayPaymentCard> otherCards = filterOtherCards(enrolledFilteredCards);
            // The replacement default is taken as the first card that is not the current one.
            option = new PncpayUnEnrollViewOption(2, paymentCard, otherCards.get(0), null);
        } else if (enrolledFilteredCards.size() > 2 && isCardDefault) {
            //default card, a new default has to be chosen
            List<PncpayPaymentCard> otherCards = filterOtherCards(enrolledFilteredCards);
            option = new PncpayUnEnrollViewOption(3, paymentCard, null, otherCards);
        } else if (enrolledFilteredCards.size() > 1) {
            //multiple enrolled cards, this one is not the default
            option = new PncpayUnEnrollViewOption(4, paymentCard, null, null);
        }
        return option;
    }

    /**
     * Keeps every enrolled card except the current one, turned back into payment cards. Each entry
     * was matched against paymentCards while filtering, so the lookup finds it.
     */
    public final List<PncpayPaymentCard> filterOtherCards(List<PncpayCard> enrolledFilteredCards) {
        List<PncpayPaymentCard> otherCards = new ArrayList<>();
        for (PncpayCard card : enrolledFilteredCards) {
            if (!card.cardId.equals(paymentCard.getCardId())) {
                otherCards.add(toPaymentCard(card));
            }
        }
        return otherCards;
    }

    /**
     * Scans the whole list, so the last card with a matching id wins. It returns null when nothing
     * matches.
     */
    public final PncpayPaymentCard toPaymentCard(PncpayCard card) {
        PncpayPaymentCard result = null;
        for (PncpayPaymentCard paymentCard : paymentCards) {
            if (paymentCard.getCardId().equals(card.cardId)) {
                result = paymentCard;
            }
        }
        return result;
    }

    /**
     * A null option starts nothing. Option 3 opens the new-default picker and is the only route
     * that calls setRetainFlow. Every other option goes straight to the unenroll processing page.
     */
    private void startUnEnrollFlow() {
        PncpayUnEnrollViewOption unEnrollViewOption = buildUnenrollViewOption();
        if (unEnrollViewOption != null) {
            if (unEnrollViewOption.getViewOption() == 3) {
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .setRetainFlow()
                        .setPresenterClass(PncpayNewDefaultCardSelectPageController.class)
                        .setFlowData(new PncpayUnEnrollFlowData().setUnEnrollViewOption(unEnrollViewOption)).show();
            } else {
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .setPresenterClass(PncpayCardUnEnrollProcessingPage.class)
                        .setFlowData(new PncpayUnEnrollFlowData().setUnEnrollViewOption(unEnrollViewOption)).show();
            }
        }
    }

    /**
     * Wired to the lost/stolen button. It passes the current card to the payment interactor's
     * lost-or-stolen selection when both the card and handler are set.
     */
    public void showPaymentDetails() {
        if (paymentCard != null && cardActionHandler != null) {
            cardActionHandler.getPaymentInteractor().selectForLostOrStolen(paymentCard);
        }
    }

    /**
     * Static accessor for the tag, used inside the set-default subscriber.
     */
    public static String getLogTag() {
        return TAG;
    }

    /**
     * Sent from updateDefaultWalletText each time the make-default link is drawn.
     */
    public static void trackMakeDefaultDisplay() {
        AdobeAnalytics.trackAction(CardsEvent.pncPayMakeDefaultDisplayEvent(null));
    }

    /**
     * Sent only when requestDefaultWallet actually asks for the default service.
     */
    private static void trackMakeDefaultTap() {
        AdobeAnalytics.trackAction(CardsEvent.pncPayMakeDefaultTapEvent(null));
    }

    /**
     * The two activation-start events differ only by card type and are chosen in openCardDetails.
     */
    public final void trackCreditActivationStart() {
        AdobeAnalytics.trackAction(CardActivationAction.creditStartCardHub(null));
    }

    public final void trackDebitActivationStart() {
        AdobeAnalytics.trackAction(CardActivationAction.debitStartCardHub(null));
    }

    /**
     * Loads the "MyOffers" set. On completion refreshCardActionViews closes the progress dialog
     * and navigates.
     */
    public final void loadOffers() {
        OffersUtil.loadOffers("MyOffers", PncpayCardDetailsView.this::refreshCardActionViews);
    }

    /**
     * When ad requests are paused it navigates at once. Otherwise it shows a blocking progress
     * dialog and waits for the offers load to finish.
     */
    public final void onMyOffersClick(GenericDialog dialog) {
        if (AdRequestManager.getInstance().isPaused()) {
            this.navigateToShopOffers();
        } else {
            this.showProgressDialog(this.getContext().getString(R.string.shop_pnc_offers_loading));
            this.loadOffers();
        }
    }

    /**
     * Opens the shop page on tab 0 and clears the back stack, so back does not return to this
     * card.
     */
    private void navigateToShopOffers() {
        NavigationEngine.newAction().builder().setTabIndex(0).setClearBackStack(true).setPageController(ShopPNCPageController.class).start();
    }

    /**
     * Opens the pre-enrollment page when the link's tag matches whyAddMyCard. Otherwise it opens
     * the post-enrollment page with a flag saying whether this app is the default payment service.
     * The tag comes from updateWalletLink.
     */
    public void onWalletEducationClick(View view) {
        (whyAddMyCard.equalsIgnoreCase((String) view.getTag()) ? NavigationEngine.newAction().builder().setPageController(WalletEducationPreEnrollmentPageController.class) :
                NavigationEngine.newAction().builder().setPageController(WalletEducationPostEnrollmentPageController.class).setPageData(WalletEduPageData.create(PncpayDeviceSecurity.isDefaultPaymentService(getContext())))).start();
    }

    /**
     * Closes the stored alert rather than the dialog argument.
     */
    public final void dismissComingSoonDialog(GenericDialog dialog) {
        alertDialog.dismiss();
    }

    /**
     * Behaves like dismissComingSoonDialog and closes the stored alert.
     */
    public final void dismissLostStolenDialog(GenericDialog dialog) {
        alertDialog.dismiss();
    }

    /**
     * The dialog cannot be cancelled by the user. It stays until dismissProgressDialog runs from
     * the offers callback.
     */
    private void showProgressDialog(@Nullable String message) {
        progressDialog = new GenericDialog.Builder(getContext())
                .setMessage(message)
                .asProgress()
                .setCanceledOnTouchOutside(false).setCancelable2(false).show();
    }

    /**
     * Clears the field after dismissing, so a second call does nothing.
     */
    private void dismissProgressDialog() {
        GenericDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Needs a non-null status. COMING_SOON is matched ignoring case, the other two statuses must
     * match exactly, and any other status shows no dialog.
     */
    public void showWhatNextDialog() {
        if (paymentCard.getCardStatus().equalsIgnoreCase("COMING_SOON")) {
            alertDialog = new GenericDialog.Builder(getContext())
                    .setTitle(R.string.pncpay_card_coming_soon_what_next_title)
                    .setFormattedMessage(TextFormatter.fromHtml(getContext()
                            .getString(R.string.pncpay_card_coming_soon_what_next_content)))
                    .setMessageAlignment(1)
                    .setPositiveButton(R.string.pncpay_close, this::dismissComingSoonDialog)
                    .setButtonStyle(0)
                    .setCancelable2(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
            trackComingSoonWhatNext();
        } else if (paymentCard.getCardStatus().equals("LOST_STOLEN")
                || paymentCard.getCardStatus().equals("PENDING_ACTIVATION_LOCKED")) {
            // The message depends on whether the card is debit. Every non-debit card gets the
            // credit text.
            String message = getContext().getString(paymentCard.isDebitCard()
                    ? R.string.pncpay_debit_card_lost_stolen_what_next_sub_header
                    : R.string.pncpay_credit_card_lost_stolen_what_next_sub_header);
            // The lost/stolen message goes in a custom view instead of the plain message field.
            PncpayCardLostMsgDialogViewBinding dialogBinding = PncpayCardLostMsgDialogViewBinding.inflate(LayoutInflater.from(getContext()));
            dialogBinding.messageText.setText(message);
            alertDialog = new GenericDialog.Builder(getContext())
                    .setTitle(R.string.pncpay_manage_card_report_lost_or_stolen_title)
                    .setCustomView(dialogBinding.getRoot())
                    .setMessageAlignment(1)
                    .setPositiveButton(R.string.close, this::dismissLostStolenDialog)
                    .setButtonStyle(0)
                    .setCancelable2(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
            // The what-next event is split by card type and sent after the dialog is shown.
            if (paymentCard.isCreditCard()) {
                trackCreditWhatToExpectNext();
            } else {
                trackDebitWhatToExpectNext();
            }
        }
    }

    /**
     * The three what-next events match the three dialog branches above.
     */
    public final void trackComingSoonWhatNext() {
        AdobeAnalytics.trackAction(CreditCardComingSoonEvent.createWhatToExpectNext(null));
    }

    public final void trackDebitWhatToExpectNext() {
        AdobeAnalytics.trackAction(LostStolen.debitWhatToExpectNext(null));
    }

    public final void trackCreditWhatToExpectNext() {
        AdobeAnalytics.trackAction(LostStolen.creditWhatToExpectNext(null));
    }

    /**
     * Sent by setDefaultCard as soon as the request is subscribed.
     */
    public final void trackSetAsDefault() {
        AdobeAnalytics.trackAction(PncPayEvent.setAsDefaultEvent(null));
    }

    /**
     * The tile needs both the stored banner setting and the feature flag. Its click listener is
     * attached only when it is shown.
     */
    public void updatePazeTile() {
        if (pazeSettings.isBankCheckoutBannerEnabled() &&
                Feature.MBL_PAZE_BANK_WALLET.isEnabled()) {
            binding.pncpayBankManagementCheckoutTile.tileRoot.setVisibility(View.VISIBLE);
            binding.pncpayBankManagementCheckoutTile.tileRoot.setOnClickListener(this::onPazeTileClick);
        } else {
            binding.pncpayBankManagementCheckoutTile.tileRoot.setVisibility(View.GONE);
        }
    }

    //button click listeners
    private void onMakePaymentClick(View view) {
        // The make-payment button starts an internal transfer for this card rather than the wallet
        // flow.
        requestTransfer();
    }

    private void onAddToWalletClick(View view) {
        // The add-to-wallet button goes through startPaymentFlow, including the OTP and disclosure
        // steps.
        startPaymentFlow();
    }

    private void onTermsClick(View view) {
        openTerms();
    }

    private void onDefaultWalletClick(View view) {
        requestDefaultWallet();
    }

    /**
     * The activate button opens card details, where activation starts.
     */
    private void onActivateClick(View view) {
        openCardDetails();
    }

    private void onSetDefaultClick(View view) {
        setDefaultCard();
    }

    /**
     * The lost/stolen button goes to showPaymentDetails.
     */
    private void onLostOrStolenClick(View view) {
        showPaymentDetails();
    }

    private void onWhatNextClick(View view) {
        showWhatNextDialog();
    }

    private void onConnectedCardClick(View view) {
        openConnectedCard();
    }

    private void onCardActionsClick(View view) {
        openCardActions();
    }

    private void onUnEnrollClick(View view) {
        requestUnenroll();
    }

    /**
     * The checkout tile's listener is attached in updatePazeTile only when the tile is visible.
     */
    public final void onPazeTileClick(View view) {
        openPazeFragment();
    }

}
