/*
 * Drives the account-choice step of an external transfer. The action button starts in the expanded
 * state and forwards clicks to the presenter. When showTransferFlow's ExternalTransferPresenter
 * completes, the two account cards are filled with approved accounts and the view becomes
 * collapsed; a click in that state restores the placeholder. Tapping an account writes a
 * destination into the model's xt model and notifies the SelectionListener. Grouped entries first
 * load a transfer review; single entries skip it. Every path ends in animateAccountsOpen, which
 * takes an animation lock, runs the toggle and selector animations, then navigates to the edit
 * page. setPresenter must run before any click or selection.
 */
package SelvoFen.ExternalTransfer;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Transfer.TransferFlowBridge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accountselector.AccordionController;
import SelvoFen.gs.AnimatedPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfer.destinations.TransferDestinations;
import SelvoFen.transfer3.EnrollmentStatusUtil;
import SelvoFen.transfer3.ExternalTransferPresenter;
import SelvoFen.transfer3.TransferFlowContract;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.transfer3.TransferFlowAnimationUtil;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.ViewFactory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.ExternalAccounts;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.PncAccounts;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.PncAccount;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.ExternalTransferFlowEditPageController;

import java.math.BigDecimal;
import java.util.List;

public class ExternalTransferAccountsView implements TransferFlowContract.TransferFlowView {

    /**
     * Density-independent units; setUp converts it to pixels for the bottom margin of both card
     * titles.
     */
    private static final int DEFAULT_PADDING = 16;
    private Context context;

    private TransferFlowModel transferModel;
    /**
     * True routes a button click to the presenter; onComplete of showTransferFlow sets it false,
     * and the next click restores the placeholder layout and sets it true again.
     */
    private boolean expanded = true;

    private TitleCardView pncAccountsCard;
    private TitleCardView externalAccountsCard;
    private CardView placeholderCard;

    private RippleButton actionButton;
    private AccordionController transitionHelper;
    private View externalBackground;
    private View pncBackground;
    private int backgroundColor;
    private TransferFlowBridge transferPresenter;
    private AccountSelectorView accountSelector;
    private AccountsHiddenDisclaimerView hiddenDisclaimer;
    /**
     * Optional; every selection handler checks it for null before calling onSelected.
     */
    private SelectionListener selectionListener;
    public interface SelectionListener {
        void onSelected();
    }

    public void setSelectionListener(@Nullable SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Replaced by every showTransferFlow and showTransferReview call, so close only dismisses the
     * most recently created presenter.
     */
    private ExternalTransferPresenter pageFlow;

    public ExternalTransferAccountsView(Context context,
                                        TransferFlowModel transferModel,
                                        AccountsHiddenDisclaimerView hiddenDisclaimer,
                                        RippleButton actionButton,
                                        TitleCardView pncAccountsCard,
                                        TitleCardView externalAccountsCard,
                                        CardView placeholderCard,
                                        AccordionController animationHelper,
                                        View externalBackground,
                                        View pncBackground,
                                        AccountSelectorView accountSelector,
                                        int backgroundColor) {
        this.context = context;

        this.pncAccountsCard = pncAccountsCard;
        this.externalAccountsCard = externalAccountsCard;
        this.placeholderCard = placeholderCard;


        this.actionButton = actionButton;

        this.transitionHelper = animationHelper;
        this.externalBackground = externalBackground;
        this.pncBackground = pncBackground;
        this.accountSelector = accountSelector;
        this.backgroundColor = backgroundColor;
        this.hiddenDisclaimer = hiddenDisclaimer;
        this.transferModel = transferModel;
        // Runs last because it reads transferModel and the card and button fields, all assigned
        // above.
        setUp();
    }

    private void setUp(){
       MarginUtils.setMarginBottom((int)ViewUtil.dpToPxTyped(context, DEFAULT_PADDING), pncAccountsCard.getTitleView());
       MarginUtils.setMarginBottom((int)ViewUtil.dpToPxTyped(context, DEFAULT_PADDING), externalAccountsCard.getTitleView());
       pncAccountsCard.getTitleView().setTextColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncWhiteTextViewColor, ThemeColors.DEFAULT_TEXT));
       externalAccountsCard.getTitleView().setTextColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncWhiteTextViewColor, ThemeColors.DEFAULT_TEXT));

       // The button is hidden outright when the model reports external transfer disabled, so no
       // toggle path is reachable then.
       actionButton.setVisibility(!transferModel.isExternalTransferEnabled()?View.GONE:View.VISIBLE);
       actionButton.setOnClickListener(this::onToggleClicked);
    }

    private void onToggleClicked(View v){
        if(expanded){
            // transferPresenter is set only by setPresenter; a click before that call throws a
            // NullPointerException here.
            transferPresenter.onActionButtonClicked();
        }else{
            // Restores the collapsed layout: the placeholder returns, both account cards are
            // hidden, and the disclaimer appears only if the account list map's keys contain a
            // hidden destination.
            hiddenDisclaimer.setVisibility(ModelViewUtil.containsHiddenDestination(transferModel.getAccountListMap().keySet())?View.VISIBLE:View.GONE);
            placeholderCard.setVisibility(View.VISIBLE);
            pncAccountsCard.setVisibility(View.GONE);
            externalAccountsCard.setVisibility(View.GONE);
            actionButton.setText(R.string.external_transfer);
            expanded=true;
        }
    }

    public View createOtherAccountView(LayoutInflater layoutInflater, ViewGroup container, String bankName, String accountTemplate) {
        // Inflated with attachToRoot false so the caller can add it with its own LayoutParams and
        // follow it with a divider.
        View v = layoutInflater.inflate(R.layout.xt_account_selector_other_account, container, false);
        ((TextView) v.findViewById(R.id.label)).setText(ModelViewUtil.joinNameAndMask(bankName, accountTemplate));
        return v;
    }

    public View createPncAccountView(LayoutInflater layoutInflater, ViewGroup container, String displayName, String accountTemplate,
                                     double balance, double dailyLimit, Context context) {
        View v = layoutInflater.inflate(R.layout.xt_account_selector_item, container, false);

        final TextView labelView = v.findViewById(R.id.label);
        final TextView balanceView = v.findViewById(R.id.free_balance_value);
        final TextView limitView = v.findViewById(R.id.value);

        balanceView.setVisibility(View.VISIBLE);
        balanceView.setTextColor(context.getResources().getColor(R.color.pnc_grey_medium, null));
        limitView.setTextColor(context.getResources().getColor(R.color.pnc_grey_medium, null));

        labelView.setText(ModelViewUtil.joinNameAndMask(displayName,accountTemplate));
        // Both amounts are rounded to two places, half up, before currency formatting; for example
        // a balance of 12.345 becomes 12.35. The R.string.value template, read from the
        // container's context, receives a label and the formatted amount, and the result is parsed
        // as HTML.
        balanceView.setText(TextFormatter.fromHtml(
                String.format(container.getContext().getString(R.string.value), context.getString(R.string.available_balance), ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(balance).setScale(2, BigDecimal.ROUND_HALF_UP)))
        ));
        limitView.setText(TextFormatter.fromHtml(
                String.format(container.getContext().getString(R.string.value),  context.getString(R.string.daily_limit), ModelViewUtil.formatBalanceCurrency(BigDecimal.valueOf(dailyLimit).setScale(2, BigDecimal.ROUND_HALF_UP)))
        ));
        return v;
    }

    /**
     * Used for the grouped ExternalAccounts entries from the manage lists; unlike the
     * single-account handlers, it loads a transfer review before animating.
     */
    private void onExternalAccountsSelected(TransferFlowModel transferFlowModel, final ExternalAccounts accounts, View v){
        if(selectionListener != null)selectionListener.onSelected();
        // The destination is written before showTransferReview, which reads its id to load the
        // review.
        transferFlowModel.getXtModel().setDestination(TransferDestinations.externalToDestination(accounts, "EXTERNAL_ACCOUNT"));
        showTransferReview(transferFlowModel);
    }


    /**
     * Single OtherAccount entries from the transaction lists skip the review load and open the
     * next page directly.
     */
    private void onOtherAccountSelected(TransferFlowModel transferFlowModel, OtherAccount account, View v){
        if(selectionListener != null)selectionListener.onSelected();
        transferFlowModel.getXtModel().setDestination(ModelViewUtil.createOtherAccountDestination(account, "EXTERNAL_ACCOUNT"));
        animateAccountsOpen();
    }

    private void onPncAccountsSelected(TransferFlowModel transferFlowModel, final PncAccounts accounts, View v){
        if(selectionListener != null)selectionListener.onSelected();
        // Grouped PncAccounts entries are tagged "PNC_ACCOUNT" and, like external groups, go
        // through the review load first.
        transferFlowModel.getXtModel().setDestination(TransferDestinations.pncToDestination(accounts, "PNC_ACCOUNT"));
        showTransferReview(transferFlowModel);
    }


    /**
     * Single PncAccount entries skip the review and animate straight away, mirroring
     * onOtherAccountSelected.
     */
    private void onPncAccountSelected(TransferFlowModel transferFlowModel, PncAccount account, View v){
        if(selectionListener != null)selectionListener.onSelected();
        transferFlowModel.getXtModel().setDestination(
                ModelViewUtil.createPncAccountDestination(account, "PNC_ACCOUNT"));
        animateAccountsOpen();
    }

    @Override
    public String getString(int resourceId, Object... args){
        return ViewHelper.getString(this, resourceId, args);
    }

    @Override
    public void setPresenter(@NonNull TransferFlowContract.TransferFlowListener presenter) {
        // The cast throws ClassCastException unless the presenter is a TransferFlowBridge, which
        // the toggle and animation code both call.
        transferPresenter = (TransferFlowBridge) presenter;
    }

    @Override
    public void showTransferFlow(@NonNull TransferFlowModel transferFlowModel) {
        pageFlow = new ExternalTransferPresenter(context, transferFlowModel);
        // STAY_HERE_WITH_ACCOUNTS is passed with true; onStart hands this status object to
        // EnrollmentStatusUtil, and onComplete builds the account cards.
        pageFlow.start(true,  ExternalTransferPresenter.Mode.STAY_HERE_WITH_ACCOUNTS, new ExternalTransferPresenter.TransferStatus() {

            @Override
            public void onStart() {
                EnrollmentStatusUtil.handleStatus(this);
            }
            @Override
            public void onComplete() {
                // Both are hidden before refilling; each add method makes its own card visible
                // again when its entry animation starts.
                externalAccountsCard.setVisibility(View.GONE);
                placeholderCard.setVisibility(View.GONE);

                actionButton.setText(R.string.pnc_accounts_transfer);
                // The model holds either the manage-account lists or the transaction lists.
                if(transferFlowModel.isReady()){
                    // Each add method uses the list in its second argument when it is non-null, so
                    // the ready branch passes the manage lists there and the other branch passes
                    // the transaction lists first with null second.
                    addPncAccounts(null, transferFlowModel.getXtModel().getManagePncAccounts(), transferFlowModel);
                    addExternalAccounts(null, transferFlowModel.getXtModel().getManageExternalAccounts(), transferFlowModel);
                }else{
                    addPncAccounts(transferFlowModel.getXtModel().getPncAccounts(), null, transferFlowModel);
                    addExternalAccounts(transferFlowModel.getXtModel().getOtherAccounts(), null, transferFlowModel);
                }

                hiddenDisclaimer.setVisibility(View.GONE);
                // Collapsed from here on, so the next button click restores the placeholder
                // instead of calling the presenter.
                expanded=false;
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Clears the external card, then adds one row and one divider for each account whose status
     * equals "APPROVED", ignoring case. The manage list wins when both are non-null. With both
     * null, the card is still animated in with no rows.
     */
    private void addExternalAccounts(@Nullable List<OtherAccount> otherAccounts, @Nullable List<ExternalAccounts> accounts, TransferFlowModel transferFlowModel){
        ViewGroup accountContainer = externalAccountsCard.getContentContainer();
        accountContainer.removeAllViews();
        if(accounts != null) {
            for (final ExternalAccounts account : accounts) {
                if (account.getAccountStatus().equalsIgnoreCase("APPROVED")) {
                    View view = createOtherAccountView(LayoutInflater.from(context), accountContainer, account.getFinancialInstitutionName(), account.getMaskedAccountNumber());

                    accountContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));

                    accountContainer.addView(ViewFactory.createDividerWithPadding(context, 14.0F, 0.0F, 0.0F, 0.0F));
                    // The lambda captures this iteration's final account, so each row selects its
                    // own entry.
                    view.setOnClickListener( v -> onExternalAccountsSelected(transferFlowModel, account, v));
                }
            }

        }else if(otherAccounts != null){
            for (final OtherAccount account : otherAccounts) {
                if (account.getAccountStatus().equalsIgnoreCase("APPROVED")) {
                    View view = createOtherAccountView(LayoutInflater.from(context), accountContainer, account.getBankName(), account.getMaskedAccountNumber());

                    accountContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));

                    accountContainer.addView(ViewFactory.createDividerWithPadding(context, 14.0F, 0.0F, 0.0F, 0.0F));
                    view.setOnClickListener( v -> onOtherAccountSelected(transferFlowModel, account, v));
                }
            }
        }
        // The duration is forced to 300 ms; the card is made visible only when the animation
        // starts, so it does not appear before the motion begins.
        Animator animator =
                AnimationUtil.sequence(AnimationUtil.TRANSLATION_DURATION(externalAccountsCard));
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                externalAccountsCard.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    @Override
    public void showTransferReview(@NonNull TransferFlowModel transferFlowModel) {
        pageFlow = new ExternalTransferPresenter(context, transferFlowModel);
        // Requires a destination already in the xt model; every caller sets it immediately
        // beforehand.
        pageFlow.load(transferFlowModel.getXtModel().getDestination().getId(), new ExternalTransferPresenter.TransferStatus() {

            @Override
            public void onStart() {
                EnrollmentStatusUtil.handleStatus(this);

            }
            @Override
            public void onComplete() {
                // The page transition waits until the review load reports completion.
                animateAccountsOpen();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Mirrors addExternalAccounts for the pncAccountsCard, with the grouped list taking precedence
     * and only "APPROVED" entries shown.
     */
    private void addPncAccounts(@Nullable List<PncAccount> accounts, @Nullable List<PncAccounts> groups, TransferFlowModel transferFlowModel){
        ViewGroup accountContainer = pncAccountsCard.getContentContainer();
        accountContainer.removeAllViews();
        if(groups!= null) {
            for (final PncAccounts account : groups) {
               if (account.getAccountStatus().equalsIgnoreCase("APPROVED")) {


                   // Grouped entries carry their balance as a currency value that
                   // parseCurrencyAmount turns into a number, while single PncAccount entries
                   // already supply a double.
                   View view = createPncAccountView(LayoutInflater.from(context),
                           accountContainer,
                           account.getDisplayName(),
                           account.getMaskedAccountNumber(), ModelViewUtil.parseCurrencyAmount(account.getBalance()).doubleValue(), account.getLimits().getDaily(), context);

                   accountContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                   ViewGroup.LayoutParams.WRAP_CONTENT));

                   accountContainer.addView(ViewFactory.createDividerWithPadding(context, 14.0F, 0.0F, 0.0F, 0.0F));
                   view.setOnClickListener( v -> onPncAccountsSelected(transferFlowModel, account, v));
               }
           }
        }else if(accounts!= null){
            for (final PncAccount account : accounts) {
            if (account.getAccountStatus().equalsIgnoreCase("APPROVED")) {
               View view = createPncAccountView( LayoutInflater.from(context),
                       accountContainer,
                       account.getProductDescription(),
                       account.getMaskedAccountNumber(),
                       account.getBalance(),
                       account.getLimits().getDaily(),
                       context);

               accountContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                               LinearLayout.LayoutParams.WRAP_CONTENT));

               accountContainer.addView(ViewFactory.createDividerWithPadding(context, 14.0F, 0.0F, 0.0F, 0.0F));
               view.setOnClickListener( v -> onPncAccountSelected(transferFlowModel, account, v));
           }
        }
        }
        Animator animator =
                AnimationUtil.sequence(AnimationUtil.TRANSLATION_DURATION(pncAccountsCard));
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                pncAccountsCard.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    @Override
    public void close() {
        // pageFlow stays null until showTransferFlow or showTransferReview has run, so closing
        // earlier does nothing.
        if(pageFlow != null){
            pageFlow.dismiss();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    /**
     * Proceeds only when the animation lock is granted and no navigation action is pending;
     * otherwise the call does nothing, so a repeat tap during a transition is dropped.
     */
    private void animateAccountsOpen(){
        AnimatorSet toggleAnimator = transitionHelper.buildToggleAnimator();
        if (AnimationUtil.requestAppAnimationLock(toggleAnimator) &&
            NavigationEngine.getInstance().getPendingAction() == null) {
            final NavigationEngine.NavigationAction pageEntryAction =
                new NavigationEngine.NavigationAction();

            // Setting the pending action makes later calls fail the check above until the
            // navigation completes.
            NavigationEngine.getInstance().setPendingActionValue(pageEntryAction);

            // The presenter learns the destination type before the toggle animation starts,
            // labelled with the R.string.from_ text.
            transferPresenter.onDestinationTypeSelected("EXTERNAL");
            transitionHelper.runToggleAnimation(toggleAnimator,context.getString(R.string.from_));

            // The end of the toggle chains a second animation: backgrounds swap, the selector
            // animates to state 2, and only when that ends does navigation move from the landing
            // fragment to the edit page plugin.
            toggleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The external side turns white and the pnc side takes the colour given to the
                    // constructor.
                    externalBackground.setBackgroundColor(ThemeColors.WHITE);
                    pncBackground.setBackgroundColor(backgroundColor);
                    ValueAnimator stateChange = accountSelector.createStateAnimator(2);
                    stateChange.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            AnimatedPage page = PluginRegistry.getPlugin(ExternalTransferFlowEditPageController.class);
                            TransferFlowAnimationUtil.navigateForward(PluginRegistry.getPlugin(TransferLandingFragment.class),page);
                        }
                    });
                   stateChange.start();
                }
            });
        }
    }
}
