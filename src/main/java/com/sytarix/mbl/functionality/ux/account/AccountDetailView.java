/*
 * Renders one account's detail screen as a LinearLayout that a presenter drives through
 * AccountDetailContract. showAccountDetails takes an AccountState and fills several parts: a
 * collapsible list of label/value rows chosen by account type, up to three recent transactions,
 * banners and the account-actions card. It then asks the presenter for more data. Later presenter
 * callbacks fill that data in: showAccountSummary fills the free-to-spend and scheduled-out rows,
 * the cash-flow methods feed the cash-flow tile, and the dialog methods report payment, offer and
 * loading states. setPresenter must run before showAccountDetails, because that method and most
 * click handlers call the presenter. Shared state includes the current AccountState, the display
 * title, the balance handed to account actions and dialog references that later calls replace or
 * dismiss.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.analytics.EventFactory;
import com.sytarix.tracking.analytics.PageEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.cim.CimService;
import com.sytarix.mbl.framework.config.flags.FeatureFlags;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.util.ViewUtils;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.ExpandableTextView;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.source.NavigationSource;
import com.sytarix.mbl.functionality.data.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.ServiceError;
import com.sytarix.mbl.functionality.data.model.Account;
import com.sytarix.mbl.functionality.data.model.AccountDetail;
import com.sytarix.mbl.functionality.data.model.AccountNumberInfo;
import com.sytarix.mbl.functionality.data.model.AccountState;
import com.sytarix.mbl.functionality.data.model.CashFlowData;
import com.sytarix.mbl.functionality.data.model.DocumentRequest;
import com.sytarix.mbl.functionality.data.model.FdrAutoPayInfo;
import com.sytarix.mbl.functionality.data.model.Transaction;
import com.sytarix.mbl.functionality.data.model.summary.AccountSummary;
import com.sytarix.mbl.functionality.data.web.WebPageRequest;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersContract;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersDetailsView;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersPresenterImpl;
import com.sytarix.mbl.functionality.ux.account.numbers.stepup.PasswordStepUpView;
import com.sytarix.mbl.functionality.ux.account.numbers.stepup.StepUpContract;
import com.sytarix.mbl.functionality.ux.webview.WebViewScreen;
import com.sytarix.mbl.pncautoloan.ux.ShopPNCPageController;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBannerView;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayPresenter;
import com.sytarix.mbl.vwallet.ui.widget.WidgetManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class AccountDetailView extends LinearLayout implements
        AccountDetailContract.AccountDetailContractView {

    /**
     * Tag for every Log call in this class, including the row builder's skipped-row warnings and
     * the unknown-account-type error.
     */
    static final String logTag = AccountDetailView.class.getSimpleName();

    /**
     * Maps the payment option string of an FdrAutoPayInfo to a pair of labels: first is the text
     * shown on the auto-pay tile, second is the option wording put into the auto-pay dialog.
     * initView puts exactly three entries, which matches the initial capacity.
     */
    private HashMap<String, Pair<String, String>> fdrAutoPayLabels = new HashMap<>(3);

    @BindView(R.id.account_actions_card)
    CardView accountActionCardView;
    @BindView(R.id.account_detail_container)
    ViewGroup containerView;
    @BindView(R.id.widget_container)
    LinearLayout widgetContainer;
    @BindView(R.id.account_detail_scrollview)
    ScrollView accountDetailScrollview;

    @BindView(R.id.account_details_contextual_actions)
    HorizontalMenuBar accountDetailsContextualButtons;

    @BindView(R.id.account_hold_info_banner)
    ExpandableTextView accountHolderContainer;

    @BindView(R.id.account_actions_description)
    TextView account_actions_description;

    @BindView(R.id.cfo_cash_flow_layout)
    CashFlowTileView cashFlowView;

    @BindView(R.id.account_detail_cash_flow_web_view)
    RippleButton viewSpendingCategory;

    @BindView(R.id.account_action_chevron)
    ImageView accountActionChevron;

    @BindView(R.id.account_actions_label)
    TextView account_actions_label;

    @BindView(R.id.account_spending_category)
    TitleCardView accountSpendingCategory;

    @BindView(R.id.cash_flow_divider)
    View cashFlowDivider;

    @BindView(R.id.account_detail_details_container)
    TitleCardView detailsContainerView;

    @BindView(R.id.account_detail_details_view_more)
    Button detailsViewMoreView;

    @BindView(R.id.make_payment)
    Button makePaymentButton;

    @BindView(R.id.account_detail_details)
    ExpandableLinearLayout detailsView;

    @BindView(R.id.account_detail_transactions_container)
    TitleCardView transactionsContainerView;

    @BindView(R.id.account_detail_transactions_see_all)
    Button transactionsSeeAllView;

    @BindView(R.id.account_detail_transactions)
    ViewGroup transactionsView;

    @BindView(R.id.fdr_auto_pay_card_view)
    View fdrAutoPayTile;

    @BindView(R.id.fdr_auto_pay_info)
    TextView fdrAutoPayInfo;

    @BindView(R.id.grand_father_conversion_banner_layout)
    ViewGroup gfAccountConversionBannerView;

    @BindView(R.id.grand_father_conversion_banner_tooltip_text)
    TooltipTextView gfAccountConversionBannerText;

    @BindView(R.id.danger_banner_view)
    DangerDayBannerView bannerDanger;

    @BindView(R.id.accounts_hys_faq_layout)
    LinearLayout accountsHysFaqLayout;

    @BindView(R.id.hys_faq_text_hyperlink)
    TextView hysFaqTextHyperlink;

    @BindView(R.id.danger_color_text)
    TextView bannerTitle;

    /**
     * Applied as a tint to the chevron drawable in initView.
     */
    @BindColor(R.color.pnc_blue_base)
    int accountActionChevronColor;

    @BindString(R.string.account_details_spending_category_title)
    String accountSpendingCategoryTitle;

    @BindColor(R.color.pnc_darker_text)
    int cardViewTextColor;

    @BindString(R.string.account_details_cash_flow_tile_no_network)
    String cashFlowNoNetwork;

    @BindString(R.string.account_details_cash_flow_tile_no_transactions)
    String cashFlowNoTransactions;

    @BindString(R.string.transactions_none)
    String noTransactionsText;

    @BindString(R.string.general_unavailable_error)
    String unavailableErrorText;

    @BindColor(R.color.pnc_blue_base)
    int toolTipColor;

    @BindColor(R.color.pnc_grey_base)
    int infoIconColor;

    /**
     * Used as both the width and the height of the question-mark tooltip that appendTooltip
     * attaches to the free-to-spend date label.
     */
    @BindDimen(R.dimen.tooltip_size_danger_day)
    int toolTipSize;

    /**
     * Font size of the tooltip glyph; showFreeToSpend also reuses it as end padding and, halved,
     * as bottom padding for the date label.
     */
    @BindDimen(R.dimen.zelle_activity_event_medium_size)
    int toolTipFontSize;

    /**
     * Upper-cased account name from the latest showAccountDetails call. It is passed to
     * openAccountActions and openTransactions, so it stays null until the first details call.
     */
    CharSequence title;

    /**
     * One reference shared by the free-to-spend info dialog, the payments-unavailable dialogs and
     * the no-eligible-payment dialog. Only the most recently built one is held, and that is the
     * one dismissAlertDialog and the free-to-spend guard look at.
     */
    private Dialog2 alertDialog;

    /**
     * Holds the auto-pay details dialog while it is open. Its dismiss and cancel listeners set
     * this back to null.
     */
    private Dialog2 actionDialog;

    /**
     * Progress dialog from showLoadingDialog. dismissLoadingDialog nulls it, so a repeated dismiss
     * does nothing.
     */
    private Dialog2 loadingDialog;

    /**
     * Virtual wallet type copied from the last AccountState; the see-all handler forwards it to
     * openTransactions.
     */
    private Integer virtualWalletType;

    /**
     * Balance row created only in the deposit branch of showAccountDetails when the free-to-spend
     * path applies. showScheduledOut, showBalanceLoading and showBalanceUnavailable look up its
     * children, so they need that path to have run at least once.
     */
    private View scheduledOutRow;

    /**
     * Same lifecycle as scheduledOutRow. showFreeToSpend, showBalanceLoading and
     * showBalanceUnavailable dereference it, and a later details call for another account type
     * does not reset it.
     */
    private View freeToSpendRow;

    private AccountDetailContract.AccountDetailPresenter presenter;

    private StepUpContract.StepUpView stepUpView;

    /**
     * Balance chosen per account type in showAccountDetails and passed to openAccountActions. The
     * unknown-type branch leaves the previous value in place, and the click handler substitutes
     * zero while it is null.
     */
    private BigDecimal currentBalance;

    /**
     * Last AccountState passed to showAccountDetails. The spending-category load and the danger
     * banner's click handler read it, so both need a details call first.
     */
    private AccountState accountModel;

    /**
     * Inflates the layout and binds the views during construction, so every bound field is usable
     * as soon as the constructor returns.
     */
    public AccountDetailView(Context context) {
        super(context);
        initView();
    }

    /**
     * Fills the free-to-spend row: label, an "until" date with a tappable tooltip, the formatted
     * amount in danger or default colour, and the swap from loader to value. It needs
     * freeToSpendRow to exist and is reached through showAccountSummary.
     */
    private void showFreeToSpend(BigDecimal freeToSpend, org.e.a.k endDate, boolean hasDanger) {
        TextView freeToSpendLabel = (TextView) freeToSpendRow.findViewById(R.id.account_row_label);
        TextView freeToSpendDateLabel = (TextView) freeToSpendRow
                .findViewById(R.id.account_second_row_label);
        TextView freeToSpendBalance = (TextView) freeToSpendRow
                .findViewById(R.id.account_row_value);
        View freeToSpendLoader = freeToSpendRow.findViewById(R.id.account_row_loader);

        freeToSpendLabel.setText(getContext().getString(R.string.free_to_spend));

        // The end date goes through the short date formatter into the "until" string, then
        // appendTooltip adds the question-mark span whose click opens the explanation dialog.
        String dateAvailabil = getContext().getString(R.string.until_date,
                DateFormats.shortDateFormatter().a(endDate));

        freeToSpendDateLabel.setText(
                ViewUtils.appendTooltip(dateAvailabil, getResources().getString(R.string.question_mark),
                        toolTipSize, toolTipSize, toolTipFontSize, toolTipColor,
                        new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Stops a second copy from opening while one is visible. The check
                                // uses the shared alertDialog field, so a different dialog still
                                // showing in that field also blocks it.
                                if (alertDialog == null || !alertDialog.isShowing()) {
                                    alertDialog = new Dialog2.DialogBuilder(AccountDetailView.this.getContext())
                                            .setTitle(R.string.free_balance_title)
                                            .setMessage(R.string.free_balance_alert_text)
                                            .setMessageStyle(1)
                                            .addButton(R.string.close, () -> alertDialog.dismiss())
                                            .setOnLinkClickListener((view, s) -> {
                                                // Link taps inside the dialog are matched against
                                                // two link resource strings only to choose an
                                                // analytics event. Any other link produces no
                                                // tracking call here.
                                                if (s.equals(getContext().getResources().getString(R.string.vw_app_link))) {
                                                    trackVwAppLinkTap();
                                                } else if (s.equals(getContext().getResources().getString(R.string.online_bank_link))) {
                                                    trackOnlineBankLinkTap();
                                                }
                                            })
                                            .setOnShowListener(() -> {
                                                // The info-tap event is sent when the dialog
                                                // actually appears, not when the span is tapped.
                                                trackFreeBalanceInfoTap();
                                            })
                                            .setCancelable(false)
                                            .setCanceledOnTouchOutside(false)
                                            .show();
                                }
                            }
                        }));
        // The end and bottom padding leave room for the tooltip glyph. For example, a
        // toolTipFontSize of 20 px gives 20 px end padding and 10 px bottom padding; the integer
        // division rounds odd sizes down.
        freeToSpendDateLabel.setPaddingRelative(0, 0, toolTipFontSize, toolTipFontSize / 2);

        // Without a LinkMovementMethod, TextView does not send taps to ClickableSpan, and the
        // tooltip would never open its dialog.
        freeToSpendDateLabel.setMovementMethod(LinkMovementMethod.getInstance());

        freeToSpendBalance.setText(CurrencyFormatter.formatCurrency(freeToSpend));
        // The danger flag from the summary chooses the amount colour, so a danger day shows the
        // free-to-spend figure in Colors.DANGER.
        freeToSpendBalance.setTextColor(hasDanger ? Colors.DANGER :
                                        Colors.DEFAULT_TEXT);

        // Hides the spinner that showBalanceLoading turned on and shows the value in its place.
        freeToSpendLoader.setVisibility(GONE);
        freeToSpendBalance.setVisibility(VISIBLE);

        AnimatorUtils.animate(freeToSpendDateLabel);
    }

    /**
     * Writes the scheduled-out amount and swaps the loader for the value. It needs scheduledOutRow
     * to exist.
     */
    private void showScheduledOut(BigDecimal scheduledOut) {
        TextView scheduledOutBalance = (TextView) scheduledOutRow
                .findViewById(R.id.account_row_value);
        View scheduledOutLoader = scheduledOutRow
                .findViewById(R.id.account_row_loader);

        scheduledOutBalance.setText(CurrencyFormatter.formatCurrency(scheduledOut));

        scheduledOutLoader.setVisibility(GONE);
        scheduledOutBalance.setVisibility(VISIBLE);
    }

    /**
     * Callback given to WidgetManager. After a widget reports an update, it reloads the summary
     * only when the free-to-spend rows were built, first putting both rows back into their loading
     * state.
     */
    private void refreshAfterUpdate(boolean supportsCashFlow) {

        if (supportsCashFlow) {

            showBalanceLoading();

            presenter.loadAccountSummary();
        }
    }

    /**
     * Puts both balance rows into loading state and hides the free-to-spend date label.
     * showFreeToSpend later rewrites that label and passes it to AnimatorUtils.animate.
     */
    private void showBalanceLoading() {
        TextView availableBalance = (TextView) freeToSpendRow.findViewById(R.id.account_row_value);
        View availableLoader = freeToSpendRow.findViewById(R.id.account_row_loader);

        TextView scheduledOutBalance = (TextView) scheduledOutRow
                .findViewById(R.id.account_row_value);
        View scheduledOutLoader = scheduledOutRow
                .findViewById(R.id.account_row_loader);

        TextView secondRowLabel = (TextView) freeToSpendRow
                .findViewById(R.id.account_second_row_label);

        availableLoader.setVisibility(VISIBLE);
        availableBalance.setVisibility(GONE);

        scheduledOutLoader.setVisibility(VISIBLE);
        scheduledOutBalance.setVisibility(GONE);

        secondRowLabel.setVisibility(GONE);
    }

    /**
     * Blocking error dialog: it cannot be cancelled or closed by tapping outside, so the only exit
     * is OK, which navigates back to the accounts controller.
     */
    @Override
    public void showPageTitleError(int titleRes) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.account_detail_page_title)
                .setTitleStyle(1)
                .setMessage(titleRes)
                .addButton(R.string.ok, () -> navigateBackToAccounts())
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Shows the auto-pay tile only for a payment option that has an entry in fdrAutoPayLabels. An
     * unknown option leaves the tile's visibility unchanged. The click listener captures this
     * autoPayInfo, so a later call replaces it.
     */
    @Override
    public void showFdrAutoPay(FdrAutoPayInfo autoPayInfo) {
        if (fdrAutoPayLabels.containsKey(autoPayInfo.getPaymentOption())) {
            fdrAutoPayInfo.setText(getFdrAutoPayLabel(autoPayInfo).first);

            fdrAutoPayTile.setVisibility(View.VISIBLE);
            fdrAutoPayTile.setOnClickListener(v -> onFdrAutoPayTileClick(autoPayInfo, v));
        }
    }

    @Override
    public void hideFdrAutoPayTile() {
        fdrAutoPayTile.setVisibility(View.GONE);
    }

    /**
     * Needs freeToSpendRow and scheduledOutRow to exist. The danger banner appears only when the
     * danger flag is set and its date, amount and message are all non-null; otherwise it stays
     * hidden as showAccountDetails left it.
     */
    @Override
    public void showAccountSummary(AccountSummary summary) {
        showFreeToSpend(summary.getFreeToSpend(), summary.getFreeToSpendEndDate(),
                summary.getDangerDay());
        showScheduledOut(summary.getScheduledOut());
        if (summary.getDangerDay() && summary.getDangerDate() != null && summary.getDangerAmount() != null
                && summary.getDangerMessage() != null) {
            showBannerDanger(summary);
        }
    }

    /**
     * Passes the data and both totals straight to the tile, which replaces the loading state
     * started in setUpAccountCategory.
     */
    @Override
    public void updateCashFlow(CashFlowData cashFlowData, float income, float expense) {
        cashFlowView.setData(cashFlowData, income, expense);
    }

    /**
     * Builds a fresh account-numbers view and presenter pair on each call. It links them both ways
     * before load, so the presenter can call back into the view while loading. This local
     * presenter shadows the field of the same name.
     */
    @Override
    public void showAccountNumbers(AccountNumberInfo accountNumberInfo, String accountName) {
        AccountNumbersContract.AccountNumbersView currentView = new AccountNumbersDetailsView(getContext());
        AccountNumbersContract.AccountNumbersPresenter presenter = new AccountNumbersPresenterImpl(currentView);
        currentView.setPresenter(presenter);
        presenter.load(accountNumberInfo, accountName);
    }

    /**
     * Rebuilds every section from the given state: conversion banner, title, type-specific detail
     * rows, action card, spending category, transactions, high-yield savings extras and widgets.
     * It then starts the summary and cash-flow loads where they apply. A repeated call clears and
     * repopulates the row and transaction containers rather than appending to them.
     */
    @Override
    public void showAccountDetails(final AccountState accountState) {
        // The conversion banner needs a non-null link that DateFormats.isBlank rejects as blank,
        // plus a conversion status of exactly "3". Otherwise the banner is hidden.
        if (accountState.getConversionLink() != null && !DateFormats.isBlank(accountState.getConversionLink()) && "3"
                .equals(accountState.getConversionStatus())) {
            gfAccountConversionBannerView.setVisibility(View.VISIBLE);

            // The banner, its tooltip and its left drawable all lead to openAccountConversion with
            // the same link and phone.
            gfAccountConversionBannerView
                    .setOnClickListener(v -> onConversionBannerClick(accountState, v));
            gfAccountConversionBannerText
                    .setToolTipTextViewClickListener(() -> openConversionTooltip(accountState));
            gfAccountConversionBannerText
                    .setDrawableLeftClickListener(() -> openConversionOffer(accountState));
        } else {
            gfAccountConversionBannerView.setVisibility(View.GONE);
        }

        // Stored before anything else runs, so the spending-category and danger-banner handlers
        // see this account.
        accountModel = accountState;

        Account account = accountState.getAccount();
        AccountDetail detail = accountState.getDetail();
        virtualWalletType = accountState.getVirtualWalletType();
        List<Transaction> transactions = accountState.getTransactions();

        // Virtual wallet accounts show the wallet name; all other accounts show a title formatted
        // from the detail.
        CharSequence name =
                account.isVirtualWallet() ? accountState.getVirtualWalletName()
                        : CurrencyFormatter.formatAccountTitle(detail);

        // Hidden on every rebuild. It returns only if a later showAccountSummary carries complete
        // danger data.
        bannerDanger.setVisibility(View.GONE);

        // Clearing first keeps a repeated call from stacking a second set of detail rows under the
        // first.
        detailsView.removeAllViews();
        makePaymentButton.setVisibility("CREDIT_CARD".equals(detail.getAccountType()) ? VISIBLE : GONE);

        // set the title names to be in all caps
        String upperTitleName = name.toString().toUpperCase();
        // Held for the account-actions and transactions handlers, which pass it to the presenter.
        title = name.toString().toUpperCase();

        // Single line with end ellipsis keeps a long account title from wrapping in the card
        // header.
        detailsContainerView.getTitleView().setText(upperTitleName);
        detailsContainerView.getTitleView().setSingleLine();
        detailsContainerView.getTitleView().setEllipsize(TextUtils.TruncateAt.END);
        detailsContainerView.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        detailsContainerView.getTitleView().setTextColor(cardViewTextColor);

        // the feature check is always evaluated (non short-circuit &)
        boolean isForVirtualWallet = (account.isVirtualWallet() && "DEPOSIT".equals(detail.getAccountType()) &&
                accountState.getVirtualWalletType() != null && accountState.getVirtualWalletType().compareTo(
                        R.string.virtual_wallet_spend) == 0) &
                AppComponents.getInstance().getConfig()
                        .isFreeToSpendEnabled();

        // Each add call appends to detailsView in call order and skips a row whose value is null,
        // so rows appear only for data that is present.
        DetailRowBuilder builder = new DetailRowBuilder(detailsView);

        // Cleared by the branches for account types that have no action card, and by the
        // unknown-type branch.
        boolean showActions = true;

        switch (detail.getAccountType()) {
            case "DEPOSIT":
            case "SAVINGS":
            case "MONEY_MARKET":
                // For the virtual wallet spend path the order is free-to-spend, available balance,
                // then scheduled out. addView and addCurrencyRow return the same builder, so
                // tempBuilder and builder are one object. isForVirtualWallet needs the DEPOSIT
                // type, so SAVINGS and MONEY_MARKET never take this path.
                if (isForVirtualWallet) {
                    String untilText = getContext().getString(R.string.free_to_spend_until);
                    freeToSpendRow = ViewFactory.createBalanceRow(detailsView, untilText);
                    DetailRowBuilder tempBuilder = builder.addView(freeToSpendRow);
                    tempBuilder.addCurrencyRow(R.string.account_detail_available_balance,
                            detail.getAvailableBalance());

                    String scheduledOutText =
                            getContext().getString(R.string.account_detail_scheduled_out);
                    scheduledOutRow = ViewFactory.createBalanceRow(detailsView, scheduledOutText);
                    builder = tempBuilder
                            .addView(scheduledOutRow);
                } else {
                    builder.addCurrencyRow(R.string.account_detail_available_balance,
                            detail.getAvailableBalance());
                }

                // The four high-yield values below stay null for other accounts. addRow drops rows
                // with a null value, so the current-rate and annual-yield rows appear only for
                // high-yield savings.
                boolean isCurrentHysAccount = account.isHighYieldSavings();

                Spanned currentInterestText = null;

                if (isCurrentHysAccount) {
                    // The formatted rate goes into an HTML-capable resource string, and the result
                    // is a Spanned row value.
                    currentInterestText = (KeyboardUtils.fromHtml(getContext()
                            .getString(R.string.account_detail_hys_interest_rate,
                                    CurrencyFormatter.formatRate(account.getInterestRate()))));
                }

                CharSequence currentInterestTip = null;

                // A non-null tip makes addRow attach a tap action that opens the tip text in an
                // info dialog.
                if (isCurrentHysAccount) {
                    currentInterestTip =
                            getContext().getText(R.string.hys_interest_info_tip_text_account_detail);
                }

                Spanned aprInterestText = null;

                if (isCurrentHysAccount) {
                    aprInterestText = (KeyboardUtils.fromHtml(getContext()
                            .getString(R.string.account_detail_hys_interest_rate,
                                    CurrencyFormatter.formatRate(detail.getAnnualPercentageYield()))));
                }

                CharSequence aprInterestTip = null;

                if (isCurrentHysAccount) {
                    aprInterestTip =
                            getContext().getText(R.string.hys_apy_info_tip_text_account_detail);
                }

                builder.
                        addCurrencyRow(R.string.account_detail_ledger_balance,
                                detail.getLedgerBalance())
                        .addCurrencyRow(R.string.account_detail_pending_withdrawals,
                                detail.getPendingWithdrawals())
                        .addCurrencyRow(R.string.account_detail_pending_deposits,
                                detail.getPendingDeposits())
                        .addRow(R.string.account_detail_current_interest_rate, currentInterestText,
                                currentInterestTip)
                        .addRow(R.string.account_detail_annual_percentage_yield, aprInterestText,
                                aprInterestTip)
                        .addCurrencyRow(R.string.account_detail_interest_paid_to_date,
                                detail.getInterestPaidToDate())
                        .addCurrencyRow(R.string.account_detail_interest_paid_last_year,
                                detail.getInterestPaidLastYear())
                        .addCurrencyRow(R.string.account_detail_last_deposit_amount,
                                detail.getLastDepositAmount())
                        .addDateRow(R.string.account_detail_last_deposit_date, detail.getLastDepositDate())
                        .addCurrencyRow(R.string.account_detail_last_statement_balance,
                                detail.getLastStatementBalance())
                        .addDateRow(R.string.account_detail_last_statement_date, detail.getLastStatementDate());

                // For deposit-style accounts the action card receives the available balance.
                currentBalance = detail.getAvailableBalance();
                break;
            // Prepaid card type: available and ledger balances plus an expiration row. showActions
            // is cleared, so no action card is shown.
            case "SMART_ACCESS_GPR":
                builder.addCurrencyRow(R.string.account_detail_available_balance, detail.getAvailableBalance())
                        .addCurrencyRow(R.string.account_detail_ledger_balance,
                                detail.getLedgerBalance())
                        .addExpirationRow(R.string.account_detail_expiration_date,
                                detail.getExpirationDate());

                currentBalance = detail.getAvailableBalance();

                showActions = false;
                break;
            // Certificate of deposit rows. The term row inserts the month count as text; for
            // example 12 months gives "12" in the months format. A null interest frequency stays
            // null so its row is dropped; otherwise it is trimmed.
            case "CERTIFIED_DEPOSIT":
                builder.addCurrencyRow(R.string.current_balance_, detail.getCurrentBalance())
                        .addInterestRateRow(R.string.account_detail_interest_rate_label,
                                detail.getInterestRate())
                        .addDateRow(R.string.account_detail_maturity_date, detail.getMaturityDate())
                        .addNumberRow(R.string.account_detail_term,
                                String.format(getContext().getString(R.string.months),
                                        String.valueOf(detail.getTermMonths())))
                        .addDateRow(R.string.account_detail_issue_date, detail.getIssueDate())
                        .addCurrencyRow(R.string.account_detail_interest_paid_last_year,
                                detail.getCertificateInterestPaidLastYear())
                        .addCurrencyRow(R.string.account_detail_interest_paid_to_date,
                                detail.getCertificateInterestPaidToDate())
                        .addDateRow(R.string.account_detail_latest_interest_paid_date,
                                detail.getLatestInterestPaidDate())
                        .addCurrencyRow(R.string.account_detail_latest_interest_paid_amount,
                                detail.getLatestInterestPaidAmount())
                        .addNumberRow(R.string.account_detail_interest_frequency,
                                detail.getInterestFrequency() == null ? null
                                        : detail.getInterestFrequency().trim())
                        .addRow(R.string.account_detail_interest_method,
                                detail.getInterestMethod(), null);

                currentBalance = detail.getCurrentBalance();

                showActions = false;
                break;

            // Credit card rows. The card balance becomes currentBalance, and the introductory APR
            // row appears only when both its rate and its end date are present.
            case "CREDIT_CARD":
                builder.addCurrencyRow(R.string.account_detail_balance, detail.getCardBalance())
                        .addCurrencyRow(R.string.account_detail_minimum_payment_due,
                                detail.getMinimumPaymentDue())
                        .addDateRow(R.string.account_detail_payment_due_date, detail.getPaymentDueDate())
                        .addCurrencyRow(R.string.account_detail_available_credit, detail.getAvailableCredit())
                        .addCurrencyRow(R.string.account_detail_credit_limit, detail.getCardCreditLimit())
                        .addCurrencyRow(R.string.account_detail_pending_charges, detail.getPendingCharges())
                        .addDateRow(R.string.account_detail_next_statement_date, detail.getNextStatementDate())
                        .addCurrencyRow(R.string.account_detail_cash_advance_balance,
                                detail.getCashAdvanceBalance())
                        .addCurrencyRow(R.string.account_detail_cash_advance_available,
                                detail.getCashAdvanceAvailable())
                        .addInterestRateRow(R.string.account_detail_cash_advance_apr,
                                detail.getCashAdvanceApr())
                        .addIntroductoryAprRow(R.string.account_detail_introductory_purchase_apr,
                                detail.getIntroductoryPurchaseApr(), detail.getIntroductoryAprEndDate())
                        .addInterestRateRow(R.string.account_detail_purchase_apr,
                                detail.getPurchaseApr())
                        .addCurrencyRow(R.string.account_detail_last_statement_balance,
                                detail.getLastStatementBalance())
                        .addDateRow(R.string.account_detail_last_statement_date, detail.getLastStatementDate())
                        .addCurrencyRow(R.string.account_detail_last_payment_amount,
                                detail.getLastPaymentAmount())
                        .addDateRow(R.string.account_detail_last_payment_date, detail.getLastPaymentDate());
                currentBalance = detail.getCardBalance();

                break;
            // Installment loan rows; its plain balance becomes currentBalance and the action card
            // stays enabled.
            case "INSTALLMENT_LOAN":
                builder.addCurrencyRow(R.string.account_detail_balance, detail.getBalance()).
                        addCurrencyRow(R.string.account_detail_next_payment_due_amount,
                                detail.getNextPaymentDueAmount())
                        .addDateRow(R.string.account_detail_next_payment_due_date, detail.getNextPaymentDueDate())
                        .addCurrencyRow(R.string.account_detail_principal_balance, detail.getPrincipalBalance())
                        .addInterestRow(R.string.account_detail_current_interest_rate, detail.getCurrentInterestRate())
                        .addCurrencyRow(R.string.account_detail_interest_paid_year_to_date,
                                detail.getInterestPaidYearToDate())
                        .addCurrencyRow(R.string.account_detail_interest_paid_last_year,
                                detail.getLoanInterestPaidLastYear())
                        .addDateRow(R.string.account_detail_original_note_date, detail.getOriginationDate())
                        .addDateRow(R.string.account_detail_maturity_date, detail.getMaturityDate())
                        .addCurrencyRow(R.string.account_detail_last_payment_amount, detail.getLastPaymentAmount())
                        .addDateRow(R.string.account_detail_last_payment_date, detail.getLastPaymentDate());

                currentBalance = detail.getBalance();

                break;
            // Revolving credit rows; the adjusted payoff amount is the balance passed to account
            // actions.
            case "REVOLVING_CREDIT_ACCOUNT":
                builder
                        .addCurrencyRow(R.string.account_detail_adjusted_payoff_amount,
                                detail.getAdjustedPayoffAmount())
                        .addCurrencyRow(R.string.account_detail_next_payment_due_amount,
                                detail.getNextPaymentDueAmount())
                        .addDateRow(R.string.account_detail_next_payment_due_date, detail.getNextPaymentDueDate())
                        .addCurrencyRow(R.string.account_detail_available_credit, detail.getAvailableCredit())
                        .addCurrencyRow(R.string.account_detail_principal_balance, detail.getPrincipalBalance())
                        .addCurrencyRow(R.string.account_detail_credit_limit, detail.getCreditLimit())
                        .addInterestRow(R.string.account_detail_current_interest_rate, detail.getCurrentInterestRate())
                        .addCurrencyRow(R.string.account_detail_interest_paid_year_to_date,
                                detail.getInterestPaidYearToDate())
                        .addCurrencyRow(R.string.account_detail_interest_paid_last_year,
                                detail.getLoanInterestPaidLastYear())
                        .addDateRow(R.string.account_detail_original_note_date, detail.getOriginalNoteDate())
                        .addCurrencyRow(R.string.account_detail_last_payment_amount, detail.getLastLoanPaymentAmount())
                        .addDateRow(R.string.account_detail_last_payment_date, detail.getLastPaymentDate());

                currentBalance = detail.getAdjustedPayoffAmount();
                break;
            // Mortgage rows. A divider and a title separate the current figures from the
            // year-to-date totals that follow, and the principal balance becomes currentBalance.
            case "MORTGAGE":

                builder
                        .addCurrencyRow(R.string.account_detail_current_principal_balance,
                                detail.getMortgagePrincipalBalance())
                        .addCurrencyRow(R.string.account_detail_next_payment_due,
                                detail.getNextPaymentDue())
                        .addDateRow(R.string.account_detail_payment_due_date, detail.getNextPaymentDueDate())
                        .addCurrencyRow(R.string.account_detail_principal_and_interest,
                                detail.getPrincipalAndInterest())
                        .addCurrencyRow(R.string.account_detail_homeowners_insurance,
                                detail.getHomeownersInsurance())
                        .addCurrencyRow(R.string.account_detail_tax, detail.getTax())
                        .addCurrencyRow(R.string.account_detail_escrow, detail.getEscrow())
                        .addCurrencyRow(R.string.account_detail_last_payment_amount,
                                detail.getLastLoanPaymentAmount())
                        .addDateRow(R.string.account_detail_last_payment_date, detail.getLastPaymentDate())
                        .addInterestRow(R.string.account_detail_current_interest_rate,
                                detail.getInterestRate())
                        .addDateRow(R.string.account_detail_loan_origination_date, detail.getOriginationDate())
                        .addCurrencyRow(R.string.account_detail_original_loan_amount,
                                detail.getOriginalLoanAmount())
                        .addDateRow(R.string.account_detail_maturity_date, detail.getMaturityDate())
                        .addDivider()
                        .addTitle(R.string.account_detail_year_to_date_totals)
                        .addCurrencyRow(R.string.account_detail_principal_paid,
                                detail.getPrincipalPaid())
                        .addCurrencyRow(R.string.account_detail_interest_paid,
                                detail.getInterestPaidYearToDate())
                        .addCurrencyRow(R.string.account_detail_property_taxes_paid,
                                detail.getPropertyTaxesPaid())
                        .addCurrencyRow(R.string.account_detail_hazard_insurance_paid,
                                detail.getHazardInsurancePaid())
                        .addCurrencyRow(R.string.account_detail_mortgage_insurance_premium_paid,
                                detail.getMortgageInsurancePremiumPaid())
                ;

                currentBalance = detail.getMortgagePrincipalBalance();

                break;
            // Commercial loan rows; the principal balance becomes currentBalance and the action
            // card is hidden.
            case "COMMERCIAL_LOAN":
                builder
                        .addCurrencyRow(R.string.account_detail_current_principal_balance,
                                detail.getPrincipalBalance())
                        .addDateRow(R.string.account_detail_next_payment_date, detail.getNextPaymentDueDate())
                        .addCurrencyRow(R.string.account_detail_billed_and_unpaid_amount,
                                detail.getBilledAndUnpaidAmount())
                        .addInterestRateRow(R.string.account_detail_current_rate, detail.getCurrentInterestRate())
                        .addCurrencyRow(R.string.account_detail_interest_paid_year_to_date,
                                detail.getInterestPaidYearToDate())
                        .addCurrencyRow(R.string.account_detail_interest_paid_last_year,
                                detail.getLoanInterestPaidLastYear())
                        .addDateRow(R.string.account_detail_origination_date, detail.getOriginationDate())
                        .addDateRow(R.string.account_detail_maturity_date, detail.getMaturityDate());
                currentBalance = detail.getPrincipalBalance();

                showActions = false;
                break;
            // An account type outside the listed cases is logged and mapped to a ServiceError. Its
            // message is shown in containerView, and the blocking dialog then sends the user back
            // to the accounts list. The assertion message joins a fixed prefix with the unmatched
            // type.
            default:
                showActions = false;
                AssertionError assertionError =
                        new AssertionError("2131824129" +
                                detail.getAccountType());
                ErrorLogger.log(assertionError);

                ServiceError serviceError = ErrorMapper.map(assertionError);

                Log.e(logTag, "Error code: " + " " + serviceError.getCode() + " : " +
                        serviceError.getMessage());

                ErrorDisplayUtils.showError(serviceError.getMessage(), containerView);

                showPageTitleError(R.string.general_unavailable_error);

                break;
        }

        // Runs after the switch, so showActions already holds its value for this account type.
        setActionsVisible(showActions, detail.getAccountType());

        // May start a cash-flow load through the presenter, depending on eligibility and
        // configuration.
        setUpAccountCategory(account);

        transactionsContainerView.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        transactionsContainerView.getTitleView().setTextColor(cardViewTextColor);
        // Cleared so a repeated call does not duplicate transaction rows.
        transactionsView.removeAllViews();
        // An empty list hides the whole card for a certificate of deposit. Other account types
        // keep the card and show the "no transactions" label without the see-all button.
        if (transactions.size() == 0 && "CERTIFIED_DEPOSIT".equals(detail.getAccountType())) {
            transactionsContainerView.setVisibility(View.GONE);
        } else if (transactions.size() == 0) {
            transactionsContainerView.setVisibility(View.VISIBLE);
            TextView label = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.transactions_label, transactionsView, false);
            label.setText(noTransactionsText);
            transactionsView.addView(label);
            transactionsSeeAllView.setVisibility(View.GONE);
        } else {
            transactionsContainerView.setVisibility(View.VISIBLE);

            // At most three rows are shown. For example, 5 transactions give 3 rows with see-all
            // visible, while exactly 3 give 3 rows with see-all hidden.
            for (int i = 0; i < Math.min(3, transactions.size()); i++) {
                addTransactionRow(transactionsView, detail, account, transactions.get(i),
                        accountState.getVirtualWalletType());
            }

            transactionsSeeAllView.setVisibility(transactions.size() > 3 ? View.VISIBLE : View.GONE);
        }
        // Must follow the row building, because it compares the collapsed count with the number of
        // visible rows just added.
        updateDetailsMoreButton();

        // Requested only after freeToSpendRow and scheduledOutRow exist, because the summary
        // callbacks write into them.
        if (isForVirtualWallet) {
            presenter.loadAccountSummary();
        }
        // For a high-yield savings account with a non-null open date that passes the further date
        // check, the root gets extra top padding and the fee-schedule banner is shown. In every
        // other case the banner is hidden, which resets the padding to 0.
        if (account.isHighYieldSavings() && detail.getOpenDate() != null
                && org.e.a.k.a().c(detail.getOpenDate().d(7L))) {
            setTopPaddingRootLayout(
                    (int) getResources().getDimension(R.dimen.high_yeilds_saving_opendate_margin));
            setUpFeeScheduleLink();
        } else {
            hideAccountHolder();
        }

        if (account.isHighYieldSavings()) {
            accountsHysFaqLayout.setVisibility(View.VISIBLE);
            hysFaqTextHyperlink.setOnClickListener(v -> openHysInfoPage(v));
        } else {
            accountsHysFaqLayout.setVisibility(View.GONE);
        }

        // Posting defers the scroll until the current work on the UI thread finishes, so it
        // applies to the content just rebuilt rather than the old layout.
        accountDetailScrollview.post(() -> scrollToTop());

        // Widgets receive the account identity and display name. Their update callback reloads the
        // balance summary only when the free-to-spend rows were built for this account.
        WidgetManager.getInstance().populate(widgetContainer, accountState.getVirtualWalletType(), account,
                detail.getAccountId(), name, () -> refreshAfterUpdate(isForVirtualWallet));
    }

    /**
     * Inflates the layout into this view and binds it, fills the auto-pay label map, and wires the
     * fixed click handlers. The action card and danger banner start hidden until account data
     * arrives.
     */
    protected void initView() {
        // Binding must follow inflation; the bound views do not exist until the layout is attached
        // to this view.
        LayoutInflater.from(getContext()).inflate(R.layout.account_detail, this);
        ButterKnife.bind(this);

        // Keys are the payment option strings that showFdrAutoPay and getFdrAutoPayLabel look up.
        fdrAutoPayLabels.put("Fixed Amount", new Pair<>(getContext().getString(R.string.account_detail_fdr_auto_pay_fixed_amount), getContext().getString(R.string.fdr_fixed_amount_option)));

        fdrAutoPayLabels.put("Minimum Payment Due", new Pair<>(getContext().getString(R.string.account_detail_fdr_auto_pay_min_pay_due), getContext().getString(R.string.fdr_minimum_payment_option)));

        fdrAutoPayLabels.put("Last Statement Balance", new Pair<>(getContext().getString(R.string.account_detail_fdr_auto_pay_last_st_bal), getContext().getString(R.string.fdr_statement_balance_option)));

        DrawableUtils.tint(accountActionChevronColor, accountActionChevron.getDrawable());
        // View more goes to the presenter's toggle, see all opens the transaction list, and the
        // action card opens account actions with the stored title and balance.
        detailsViewMoreView.setOnClickListener(v -> onDetailsMoreClick(v));
        transactionsSeeAllView.setOnClickListener(v -> onAvailableBalanceClick(v));
        accountActionCardView.setOnClickListener(v -> onFreeToSpendClick(v));
        // Stays hidden until setActionsVisible decides for the loaded account type.
        accountActionCardView.setVisibility(View.GONE);
        bannerDanger.setVisibility(View.GONE);
        accountDetailsContextualButtons
                .setMenu(com.sytarix.mbl.functionality.ux.account.tabs.AccountActionsTab.class);
    }

    /**
     * Fluent helper that appends detail rows to one container. Each add method returns the same
     * instance for chaining. A null value produces no row, only a warning log, except
     * addExpirationRow, which skips silently.
     */
    private class DetailRowBuilder {

        private final LayoutInflater inflater;
        private final ViewGroup container;

        DetailRowBuilder(ViewGroup container) {
            // The inflater is taken from the container's context and used for the section title
            // rows.
            this.inflater = LayoutInflater.from(container.getContext());
            this.container = container;
        }

        /**
         * Non-cancelable message dialog with an OK button, used for row tips.
         */
        private void showInfoDialog(CharSequence message) {
            new Dialog2.DialogBuilder(AccountDetailView.this.getContext())
                    .setMessageText(message.toString())
                    .addButton(R.string.ok, null)
                    .setButtonStyle(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }

        /**
         * The divider fills the container's width and wraps its own height.
         */
        DetailRowBuilder addDivider() {
            ImageView divider = ViewFactory.createDivider(AccountDetailView.this.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            divider.setLayoutParams(layoutParams);
            container.addView(divider);
            return this;
        }

        /**
         * Inflating against the container without attaching gives the title the container's layout
         * params; it is then added explicitly in call order.
         */
        DetailRowBuilder addTitle(int resId) {
            TextView title =
                    (TextView) inflater.inflate(R.layout.global_title_card_view_title, container, false);
            title.setText(resId);
            container.addView(title);
            return this;
        }

        /**
         * Central row method used by every other add method. A non-null tip becomes a tap action
         * that opens it in showInfoDialog; a null tip gives a row with no tap action.
         */
        DetailRowBuilder addRow(int labelResId, CharSequence value, CharSequence tip) {
            String label = AccountDetailView.this.getContext().getString(labelResId);
            if (value != null) {
                container.addView(
                        ViewFactory.createDetailRow(container, label, value, false, (tip == null) ? null :
                                () -> showInfoDialog(tip)));
            } else {
                Log.w(logTag, "AccountDetailViewBuilder#addRow Empty value for row: " + label);
            }

            return this;
        }

        /**
         * Shows the given string unchanged; a null string logs and adds nothing.
         */
        DetailRowBuilder addNumberRow(int labelResId, String number) {
            if (number != null) {
                return this.addRow(labelResId, number, null);
            }

            Log.w(logTag, "AccountDetailViewBuilder#addNumberRow Empty value for row: " +
                    AccountDetailView.this.getContext().getString(labelResId));

            return this;
        }

        /**
         * Formats the amount with CurrencyFormatter before delegating to addRow.
         */
        DetailRowBuilder addCurrencyRow(int labelResId, BigDecimal amount) {
            if (amount != null) {
                return this.addRow(labelResId, CurrencyFormatter.formatCurrency(amount), null);
            }

            Log.w(logTag, "AccountDetailViewBuilder#addCurrencyRow Empty value for row: " +
                    AccountDetailView.this.getContext().getString(labelResId));

            return this;
        }

        /**
         * Needs both the rate and the end date; if either is missing the row is skipped. The rate
         * is a percentage value divided by 100 at scale 5 with rounding mode 4 (half up); for
         * example 18.99 becomes 0.18990 before formatPercent.
         */
        DetailRowBuilder addIntroductoryAprRow(int labelResId, BigDecimal amount,
                org.e.a.k endDate) {
            if (amount != null && endDate != null) {
                return this.addRow(labelResId,
                        String.format(getContext().getString(
                                R.string.account_detail_introductory_purchase_value),
                                CurrencyFormatter
                                        .formatPercent(amount.divide(new BigDecimal("100"), 5, 4)),
                                endDate.a(DateFormats.dateFormatter())),
                        null);
            }

            Log.w(logTag,
                    "AccountDetailViewBuilder#addIntroductoryPurchaseAprInterestRow Empty value or Empty expirationDate for row: " +
                            AccountDetailView.this.getContext().getString(labelResId));

            return this;
        }

        /**
         * Formats the value with the shared date formatter before delegating to addRow.
         */
        DetailRowBuilder addDateRow(int labelResId, org.e.a.k millis) {
            if (millis != null) {
                return this.addRow(labelResId, millis.a(DateFormats.dateFormatter()), null);
            }

            Log.w(logTag, "AccountDetailViewBuilder#addDateRow Empty value for row: " +
                    AccountDetailView.this.getContext().getString(labelResId));

            return this;
        }

        /**
         * Adds the given view directly, with no null check and no label; used for the prebuilt
         * balance rows.
         */
        DetailRowBuilder addView(View view) {
            container.addView(view);
            return this;
        }

        /**
         * Uses CurrencyFormatter.formatInterest on the raw value, unlike addInterestRateRow, which
         * divides by 100 and uses formatPercent.
         */
        DetailRowBuilder addInterestRow(int labelResId, BigDecimal interestRate) {
            if (interestRate != null) {
                return this.addRow(labelResId, CurrencyFormatter.formatInterest(interestRate), null);
            }

            Log.w(logTag, "AccountDetailViewBuilder#addInterestRow Empty value for row: " +
                    AccountDetailView.this.getContext().getString(labelResId));

            return this;
        }

        /**
         * Uses the expiration date formatter and returns without logging when the date is null.
         */
        DetailRowBuilder addExpirationRow(int labelResId, org.e.a.k millis) {

            if (millis == null) {
                return this;
            }
            return this.addRow(labelResId, millis.a(DateFormats.expirationDateFormatter()), null);
        }

        /**
         * Divides the percentage value by 100 at scale 5 with half-up rounding before
         * formatPercent; for example 4.5 becomes 0.04500. The warning text is the same as in
         * addInterestRow.
         */
        DetailRowBuilder addInterestRateRow(int labelResId, BigDecimal interestRate) {
            if (interestRate != null) {
                return this.addRow(labelResId,
                        CurrencyFormatter
                                .formatPercent(interestRate.divide(new BigDecimal("100"), 5, 4)),
                        null);
            }

            Log.w(logTag, "AccountDetailViewBuilder#addInterestRow Empty value for row: " +
                    AccountDetailView.this.getContext().getString(labelResId));

            return this;
        }

    }

    /**
     * Binds to make payment button
     */
    @OnClick(R.id.make_payment)
    public void makePaymentButtonOnClick() {
        // With payments enabled in the app config, the presenter handles the payment flow;
        // otherwise a blocking "payments unavailable" dialog replaces the shared alertDialog.
        if (AppComponents.getInstance().getConfig().isPaymentsEnabled()) {
            presenter.makePayment();
        } else {
            alertDialog = new Dialog2.DialogBuilder(getContext())
                    .setTitle(R.string.payments_unavailable)
                    .setTitleStyle(1)
                    .setMessage(R.string.mbl_general_service_unavailable)
                    .addButton(R.string.ok, null)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setButtonStyle(1)
                    .show();
        }

    }

    /**
     * Does nothing unless the holder banner is visible, so calling it before setUpFeeScheduleLink
     * has shown the banner has no effect.
     */
    void expandAccountHolder() {
        if (accountHolderContainer.getVisibility() == VISIBLE) {
            accountHolderContainer.expand();
        }
    }

    /**
     * Scrolls the detail scroll view to its top edge.
     */
    private void scrollToTop() {
        accountDetailScrollview.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Only a visible banner is hidden, and hiding it also resets the top padding that the
     * high-yield branch added.
     */
    void hideAccountHolder() {
        if (accountHolderContainer.getVisibility() == VISIBLE) {
            accountHolderContainer.setVisibility(View.GONE);
            setTopPaddingRootLayout(0);
        }
    }

    /**
     * Exposes the root detail container, the same view that the unknown-type branch uses for
     * showError.
     */
    public ViewGroup getContainerView() {
        return containerView;
    }

    /**
     * A count of -1 shows every row and labels the button "view less"; any other count, such as 3,
     * shows that many rows and labels it "view more". isDetailsExpanded relies on the -1 value.
     */
    private void setDetailsExpanded(int expanded, boolean animate) {
        int textResId =
                expanded == -1 ? R.string.account_detail_view_less
                        : R.string.account_detail_view_more;
        detailsViewMoreView.setText(textResId);
        detailsView.setDisplayChildCount(expanded, animate);
    }

    /**
     * Each row's click listener captures its own transaction and the account detail for the
     * presenter's openTransaction call.
     */
    private void addTransactionRow(ViewGroup transactionsView, AccountDetail detail, Account acct,
            Transaction transaction, Integer virtualWalletType) {
        View transactionView = ViewFactory.createTransactionRow(transactionsView, transaction, acct, virtualWalletType);
        transactionView.setOnClickListener(v -> onTransactionClick(detail, transaction, v));
        transactionsView.addView(transactionView);
    }

    /**
     * Dismisses whichever dialog was last stored in alertDialog, without checking whether it is
     * showing, and keeps the reference.
     */
    void dismissAlertDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Dismisses only a dialog that is showing; its dismiss listener then clears the reference.
     */
    private void dismissActionDialog() {
        if (actionDialog != null && actionDialog.isShowing()) {
            actionDialog.dismiss();
        }
    }

    /**
     * Runs on cancel; the next method does the same on dismiss, so either way of closing clears
     * the field.
     */
    private void clearActionDialog() {
        actionDialog = null;
    }

    private void clearActionDialogOnDismiss() {
        actionDialog = null;
    }

    private void onFdrAutoPayTileClick(FdrAutoPayInfo autoPayInfo, View view) {
        showFdrAutoPayDialog(autoPayInfo);
    }

    /**
     * Builds a new danger-day presenter on each tap from the stored accountModel and forwards the
     * summary with the account details navigation source.
     */
    private void onBannerDangerClick(AccountSummary summary, View view) {
        DangerDayPresenter mDangerDayPresenter =
                new DangerDayPresenter(bannerDanger, accountModel.getDetail().getAccountId(), accountModel);
        mDangerDayPresenter.onBannerClick(summary, NavigationSource.ACCOUNT_DETAILS);
    }

    private void onTransactionClick(AccountDetail accountDetail, Transaction transaction,
            View view) {
        presenter.openTransaction(accountDetail, transaction);
    }

    /**
     * Each of the three conversion entry points calls openAccountConversion with the same link and
     * phone.
     */
    private void onConversionBannerClick(AccountState account, View view) {
        openAccountConversion(account.getAccount(), account.getConversionLink(), account.getConversionPhone());

    }

    private void openConversionOffer(AccountState account) {
        openAccountConversion(account.getAccount(), account.getConversionLink(), account.getConversionPhone());
    }

    private void openConversionTooltip(AccountState account) {
        openAccountConversion(account.getAccount(), account.getConversionLink(), account.getConversionPhone());
    }

    /**
     * The request title is the account name and display number formatted together and trimmed,
     * with the phone formatted for display. DateFormats.isValidLink chooses the plain open or the
     * open with mode 1.
     */
    private void openAccountConversion(Account account, String link, String phone) {
        DocumentRequest request = DocumentRequest.builder()
                .setTitle(CurrencyFormatter.formatAccountName((CharSequence) account.getName(),
                        account.getDisplayNumber()).trim())
                .setPhone(PhoneFormatter.format(phone))
                .setLink(link)
                .build();
        if (DateFormats.isValidLink(link)) {
            AccountConversionPage.open(getContext(), request);
        } else {
            AccountConversionPage.openWithMode(getContext(), request, 1);
        }
    }

    /**
     * The presenter decides whether to expand or collapse; it answers through resetDetails or
     * collapseDetails.
     */
    private void onDetailsMoreClick(View view) {
        presenter.toggleDetails();
    }

    /**
     * Falls back to a zero balance when no branch has set currentBalance yet.
     */
    private void onFreeToSpendClick(View view) {
        presenter.openAccountActions(title, currentBalance != null ? currentBalance :
                                    new BigDecimal(0.00));
    }

    /**
     * Opens the full transaction list for the stored title and wallet type.
     */
    private void onAvailableBalanceClick(View view) {
        presenter.openTransactions(title, virtualWalletType);
    }

    /**
     * Collapses the rows to three without animation on every details rebuild, then sets the
     * button's visibility.
     */
    private void updateDetailsMoreButton() {
        final int showRowCount = 3;
        setDetailsExpanded(showRowCount,
                false);

        // The "view more" button is hidden only when the display count is at least the visible
        // child count. This must run after setDetailsExpanded(3, false) so that the display count
        // already holds 3. For example, a display count of 3 with exactly 3 visible rows hides the
        // button.
        int buttonVisibleAttr = detailsView.getDisplayChildCount() >=
                detailsView.getVisibleChildCount() ? View.GONE : View.VISIBLE;

        detailsViewMoreView.setVisibility(buttonVisibleAttr);
    }

    /**
     * Must be called before showAccountDetails and before any click handler runs; many methods
     * here call the presenter without a null check.
     */
    @Override
    public void setPresenter(AccountDetailContract.AccountDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Page-view event sent from resetDetails; each tracking helper builds its event with a null
     * argument.
     */
    private void trackAccountDetailsView() {
        AnalyticsTracker.track(PageEventFactory.accountDetails(null));
    }

    private void trackFreeBalanceInfoTap() {
        AnalyticsTracker.track(EventFactory.freeBalanceInfoTap(null));
    }

    private void trackVwAppLinkTap() {
        AnalyticsTracker.track(EventFactory.vwAppLinkTap(null));
    }

    private void trackOnlineBankLinkTap() {
        AnalyticsTracker.track(EventFactory.onlineBankLinkTap(null));
    }

    /**
     * Expands to show every row with animation and records the account-details page view.
     */
    @Override
    public void resetDetails() {
        setDetailsExpanded(-1, true);

        trackAccountDetailsView();
    }

    /**
     * Animates back to the three-row collapsed state.
     */
    @Override
    public void collapseDetails() {
        setDetailsExpanded(3, true);
    }

    /**
     * Expanded means the -1 display count set by setDetailsExpanded; any positive count counts as
     * collapsed.
     */
    @Override
    public boolean isDetailsExpanded() {
        return detailsView.getDisplayChildCount() == -1;
    }

    /**
     * Returns a pair of empty strings for an unknown option, so callers can read first and second
     * without a null check.
     */
    private Pair<String, String> getFdrAutoPayLabel(FdrAutoPayInfo autoPayInfo) {
        Pair<String, String> fdrAutoPayLabel = fdrAutoPayLabels.get(autoPayInfo.getPaymentOption());

        return (fdrAutoPayLabel == null) ? new Pair<>("", "") : fdrAutoPayLabel;
    }

    /**
     * The dialog message is built from the dialog wording for the payment option, the payment date
     * and the formatted amount, with HTML enabled. The dismiss and cancel listeners clear
     * actionDialog, and Close dismisses it only while it is showing.
     */
    private void showFdrAutoPayDialog(FdrAutoPayInfo autoPayInfo) {
        actionDialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.fdr_auto_pay_header)
                .setFormattedMessage(R.string.fdr_auto_pay_content, getFdrAutoPayLabel(autoPayInfo).second,
                        autoPayInfo.getPaymentDate(), CurrencyFormatter.formatAmount(autoPayInfo.getAmount()))
                .setHtmlEnabled(true)
                .setMessageStyle(1)
                .setPaddingTop(R.dimen.padding_margin_8)
                .setPaddingBottom(R.dimen.padding_margin_8)
                .setOnDismissListener(() -> clearActionDialogOnDismiss())
                .setOnCancelListener(() -> clearActionDialog())
                .addButton(R.string.close, () -> dismissActionDialog())
                .show();
    }

    /**
     * Opens a fixed external page in the web page controller, with the accounts title.
     */
    private void openHysInfoPage(View view) {
        Navigator.getInstance().forward().setController(ControllerFactory.create(WebPageController.class))
                .setRequest(WebPageRequest
                        .create(getResources().getString(R.string.accounts),
                                "https://www.bank.example/en/welcome/high-yield-savings.html?lnksrc=moba", false,
                                false, false, null, false)).commit();
    }

    /**
     * Shows the holder banner and makes its span open a fixed fee-schedule document in the web
     * view screen.
     */
    private void setUpFeeScheduleLink() {
        accountHolderContainer.setVisibility(VISIBLE);
        accountHolderContainer.setOnSpannableClickListener(new ExpandableTextView.SpannableClickListener() {
            @Override
            public void onSpannableClick() {
                Navigator.getInstance().forward().setController(ControllerFactory.create(WebViewScreen.class))
                        .setRequest(WebPageRequest
                                .create(getResources().getString(R.string.accounts),
                                        "https://www.bank.example/content/dam/bank-com/pdf/personal/Savings/Bank_High_Yield_Savings_Fee_Schedule.pdf",
                                        true, true, false, null, false)).commit();
            }
        });
    }

    /**
     * Changes only the top padding; the left, right and bottom padding are kept.
     */
    private void setTopPaddingRootLayout(int pixelSize) {
        containerView.setPadding(containerView.getPaddingLeft(), pixelSize,
                containerView.getPaddingRight(),
                containerView.getPaddingBottom());
    }

    /**
     * Same blocking layout as the disabled-payments dialog, but with the service error's message
     * text.
     */
    @Override
    public void showPaymentsUnavailable(ServiceError serviceError) {
        alertDialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.payments_unavailable)
                .setTitleStyle(1)
                .setMessageText(serviceError.getMessage())
                .addButton(R.string.ok, null)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setButtonStyle(1)
                .show();
    }

    /**
     * A new loading dialog replaces the reference to any earlier one rather than dismissing it
     * first.
     */
    @Override
    public void showLoadingDialog(String message) {
        loadingDialog = new Dialog2.DialogBuilder(getContext())
                .setMessageText(message)
                .showProgress()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Nulling after dismiss makes a repeated call a no-op.
     */
    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * For account types in ACCOUNT_NUMBER_TYPES the card offers account numbers without a chevron.
     * Other types get the actions wording, with a separate description for credit cards matched
     * case-insensitively, and the chevron. With show false the card is hidden.
     */
    public void setActionsVisible(boolean show, String accountType) {
        if (show) {
            if (AccountDetailContract.ACCOUNT_NUMBER_TYPES.contains(accountType)) {
                account_actions_label.setText(R.string.account_number_label);
                account_actions_description.setText(R.string.account_actions_view_account_number);
                accountActionChevron.setVisibility(View.GONE);
            } else {
                account_actions_label.setText(R.string.account_actions_label);
                account_actions_description.setText(
                        "CREDIT_CARD".equalsIgnoreCase(accountType) ? R.string.account_actions_description_cca :
                                R.string.account_actions_description);
                accountActionChevron.setVisibility(View.VISIBLE);
            }

            accountActionCardView.setVisibility(View.VISIBLE);
        } else {
            accountActionCardView.setVisibility(View.GONE);
        }
    }

    /**
     * The offers button leads to showShopPncOffers; OK only closes the dialog.
     */
    @Override
    public void showNoEligiblePaymentDialog() {
        alertDialog = new Dialog2.DialogBuilder(getContext())
                .setMessage(R.string.no_eligible_payment_account)
                .addButton(R.string.my_offers_products, () -> showShopPncOffers())
                .addCancelButton(R.string.ok, null)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setButtonStyle(1)
                .show();
    }

    /**
     * Shows the unavailable text in both balance rows and removes their loaders. Like
     * showAccountSummary, it needs both rows to exist.
     */
    @Override
    public void showBalanceUnavailable() {
        TextView freeToSpendLabel = (TextView) freeToSpendRow.findViewById(R.id.account_row_label);
        TextView freeToSpendBalance = (TextView) freeToSpendRow
                .findViewById(R.id.account_row_value);
        View freeToSpendLoader = freeToSpendRow.findViewById(R.id.account_row_loader);

        TextView scheduledOutBalance = (TextView) scheduledOutRow
                .findViewById(R.id.account_row_value);
        View scheduledOutLoader = scheduledOutRow
                .findViewById(R.id.account_row_loader);

        freeToSpendLabel.setText(getContext().getString(R.string.free_to_spend_colon));

        freeToSpendBalance.setText(getContext().getString(R.string.balance_unavailable));
        scheduledOutBalance.setText(getContext().getString(R.string.balance_unavailable));

        freeToSpendLoader.setVisibility(GONE);
        freeToSpendBalance.setVisibility(VISIBLE);

        scheduledOutLoader.setVisibility(GONE);
        scheduledOutBalance.setVisibility(VISIBLE);
    }

    /**
     * Created on first request and reused on every later call.
     */
    @Override
    public StepUpContract.StepUpView getStepUpView() {
        if (stepUpView == null) {
            stepUpView = new PasswordStepUpView(getContext());
        }

        return stepUpView;
    }

    /**
     * Asks the presenter to load spending categories for the last account shown; the presenter
     * answers through openSpendingCategory.
     */
    @OnClick(R.id.account_detail_cash_flow_web_view)
    public void showAccountSpendingCategory() {
        presenter.loadSpendingCategory(accountModel);
    }

    /**
     * Opens the payload in the spending-category web controller with the toolbar hidden.
     */
    @Override
    public void openSpendingCategory(String payload) {
        boolean isHideToolBar = true;
        Navigator.getInstance()
                .forward()
                .setAnimated(true)
                .setControllerClass(SpendingCategoryController.class)
                .setRequest(WebPageRequest.create(accountSpendingCategoryTitle, payload,
                        true, false, false, null, isHideToolBar))
                .commit();
    }

    /**
     * Forward navigation to the shop offers controller with back-stack policy 0.
     */
    @Override
    public void navigateToShopPnc() {
        Navigator.getInstance()
                .forward()
                .setBackStackPolicy(0)
                .setAnimated(true)
                .setControllerClass(ShopPNCPageController.class)
                .commit();
    }

    /**
     * Goes back to the accounts controller; the page-title error dialog uses it.
     */
    private static void navigateBackToAccounts() {
        Navigator.getInstance().back()
                .setControllerClass(AccountController.class)
                .commit();
    }

    /**
     * If CimService already holds the offers, navigation happens at once; otherwise a loading
     * dialog appears while the presenter loads the offers.
     */
    private void showShopPncOffers() {
        if (CimService.getInstance().isOffersLoaded()) {
            navigateToShopPnc();
        } else {
            showLoadingDialog(getContext().getString(R.string.shop_pnc_offers_loading));
            presenter.loadShopOffers();
        }
    }

    /**
     * Replaces the tile's content with the no-transactions message.
     */
    @Override
    public void showNoTransactionsCashFlow() {
        cashFlowView.showMessage(cashFlowNoTransactions);
    }

    /**
     * Replaces the tile's content with the no-network message.
     */
    @Override
    public void showNoNetworkCashFlow() {
        cashFlowView.showMessage(cashFlowNoNetwork);
    }

    @Override
    public void clearCashFlow() {
        cashFlowView.clear();
    }

    /**
     * Needs a cash-flow flag that is non-null and true, the DEPOSIT type, and the
     * spending-category config or its forced flag. Then it shows the card, shows the category
     * button and divider only if the account has categories, and starts a cash-flow load. If the
     * conditions fail, the card's visibility is not changed here.
     */
    public void setUpAccountCategory(Account account) {
        boolean isDisclosureCaveatEnabled = AppComponents.getInstance().getConfig().isSpendingCategoryEnabled()
                || FeatureFlags.isSpendingCategoryForced();
        if (account.getCashFlowEligible() != null && account.getCashFlowEligible() && "DEPOSIT".equals(account.getType())
                && isDisclosureCaveatEnabled) {
            accountSpendingCategory.setVisibility(View.VISIBLE);
            if (account.hasSpendingCategories()) {
                viewSpendingCategory.setVisibility(View.VISIBLE);
                cashFlowDivider.setVisibility(VISIBLE);
            } else {
                viewSpendingCategory.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the divider's space in the layout while hiding
                // it.
                cashFlowDivider.setVisibility(View.INVISIBLE);
            }
            cashFlowView.showLoading();
            presenter.loadCashFlow();
        }
    }

    @Override
    public void showAccountsSummaryLoading() {
        // A quantity of 1 picks the singular form of the plural loading message.
        int quantity = 1;
        String message = getContext().getResources()
                .getQuantityString(R.plurals.accounts_summary_loading, quantity);

        showLoadingDialog(message);
    }

    /**
     * The banner's click handler captures this summary for the danger-day presenter.
     */
    public void showBannerDanger(AccountSummary summary) {
        bannerDanger.show(summary, v -> onBannerDangerClick(summary, v));
    }
}
