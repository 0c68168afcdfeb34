/*
 * Renders the detail screen of one virtual wallet account as a view that a presenter drives
 * through the AccountDetailView contract. The presenter calls the show, hide and setup methods to
 * fill the balance area, the expandable activity rows, the interest and transfer-count panels, the
 * alert tiles and the widget bar. Click listeners wired in initViews send user actions back to the
 * presenter or straight to NavigationEngine. The presenter, pageData, the two dialog references,
 * detailsExpanded, interceptTouchEvents and freeBalanceText are shared across these calls.
 * setPresenter and setPageData must run before any handler that reads them, and freeBalanceText
 * must be looked up by a balance method before the tooltip callbacks use it.
 */
package SelvoFen.VirtualWalletActivity;

import androidx.core.content.ContextCompat;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.accountviews.BalanceView;
import SelvoFen.accountactivity.DetailRowView;
import SelvoFen.ads.AdRequestManager;
import SelvoFen.dates.DateFormatUtils;
import SelvoFen.navigation8.ProductNavItem;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.otp6.DefaultOtpViewHandler;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.transferlimit.TransferLimitItem;
import SelvoFen.transferlimit.TransferRemainingFragment;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgetbar.WidgetBarManager;
import SelvoFen.VirtualWalletActivity.VirtualWalletDetailContract.AccountDetailPresenter;
import SelvoFen.VirtualWalletActivity.VirtualWalletDetailContract.AccountDetailView;
import SelvoFen.VirtualWalletGrowth.GrowthInterestFragment;
import SelvoFen.VirtualWalletGrowth.GrowthInterestModel;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.virtualwallet.bbva.freebalance.ModalPageData;
import SelvoFen.virtualwallet.bbva.freebalance.VirtualWalletBalanceFragment;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.binding3.AccountDetailBinding3;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersContract;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersDetailsView;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersPresenter;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;
import com.sytarix.mbl.vwallet.ui.accountactivity.VWRecentTransactionsView;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayPresenter;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayTileView;
import com.sytarix.mbl.vwallet.ui.lowcashmode.LowCashModeTileView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates its layout once in initViews and keeps direct references to the sub-views it updates,
 * so the presenter callbacks change existing views rather than inflating new ones, except for the
 * activity rows, which are rebuilt on each call.
 */
public class VirtualWalletAccountDetailView extends LinearLayout implements AccountDetailView {
    /**
     * Returned by getContentContainer so an owner can reach the inflated content area.
     */
    public ViewGroup contentContainer;
    public DangerDayTileView dangerDayTile;
    public CardView dangerDayCard;
    public LowCashModeTileView lowCashModeTile;
    public CardView lowCashModeCard;
    /**
     * Holds the balance summary as child 0 followed by the detail rows; toggleDetails shows either
     * that first child alone or every child.
     */
    public ExpandableLinearLayout expandableLayout;
    public RippleButton expandButton;
    public Button button;
    public VWRecentTransactionsView recentTransactionsView;
    public TextView widgetBarTitle;
    public ViewGroup offersContainer;
    public TitleCardView titleCardView;
    /**
     * Donut built by setupPieChart with one equal slice per transfer; the slice colours tell used
     * transfers from remaining ones.
     */
    public PieChart pieChart;
    public TextView remainingTransactionsText;
    public AppCompatImageButton infoButton;
    public TextView interestTitleText;
    public TextView apyText;
    public TextView interestDescText;
    /**
     * Null until showAvailableBalance or bindFreeBalance looks it up by id; onToolTipClosed and
     * onFreeBalanceTouched dereference it, so a balance method must run first.
     */
    public TextView freeBalanceText;

    /**
     * True while every child of expandableLayout is shown; only toggleDetails flips it, and
     * initViews resets it to false.
     */
    public boolean detailsExpanded = false;
    /**
     * Total slice count of the transfers donut. For example, with 2 remaining,
     * showTransfersRemaining draws 6 − 2 = 4 grey slices and 2 green ones.
     */
    public final int maxTransfers = 6;
    /**
     * Set through setPageData; onViewActivityClicked and showDefaultInterestDescription
     * dereference it without a null check, while onViewGrowthActivityClicked checks it first.
     */
    public VWAccountDetailPageData pageData;
    /**
     * Assigned by setPresenter; every click handler that calls the presenter needs it set before
     * the user can tap.
     */
    public AccountDetailPresenter presenter;
    /**
     * Every slice gets this same value, so all slices are the same size whatever the constant is;
     * only the count and the colours vary.
     */
    public final int pieSliceValue = 60;
    /**
     * Holds the current progress dialog from showProgressDialog or showProgress so that
     * hideProgressDialog can close it.
     */
    public GenericDialog dialog;
    public AccountDetailBinding3 binding;
    /**
     * Holds the latest error-style dialog from showNoEligiblePaymentAccount, showError or
     * onInternalTransferClicked so that dismissErrorDialog can close it.
     */
    public GenericDialog errorDialog;
    /**
     * Passed to DateFormatUtils.format for every date row: two-digit month, two-digit day and
     * four-digit year separated by slashes.
     */
    public static final String DATE_PATTERN = "MM/dd/yyyy";
    /**
     * Read by onInterceptTouchEvent; while it is true, children get no touch events.
     */
    public boolean interceptTouchEvents = false;

    /**
     * Each constructor calls its super constructor and then initViews, so binding and every view
     * field are ready once construction ends.
     */
    public VirtualWalletAccountDetailView( Context context) {
        super(context);
        initViews();
    }

    public VirtualWalletAccountDetailView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VirtualWalletAccountDetailView( Context context,  AttributeSet attrs,  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Uses the four-argument LinearLayout constructor, which exists only from API 21, hence the
     * TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VirtualWalletAccountDetailView( Context context,  AttributeSet attrs,
                                           int defStyleAttr,  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Subclasses that override this must call through, because every view field and listener is
     * set here.
     */
    @androidx.annotation.CallSuper
    public void initViews() {
        // Attaching to this as parent puts the inflated views under this LinearLayout, which the
        // later findViewById lookups by id depend on.
        binding = AccountDetailBinding3.inflate(LayoutInflater.from(getContext()), this, true);

        final TitleCardView detailsContainer = binding.accountDetailDetailsContainer;
        final HorizontalMenuBar contextualActions = binding.accountDetailsContextualActions;
        final View accountActionsCard = binding.accountActionsCard;
        final ImageView accountActionChevron = binding.accountActionChevron;
        final ImageView paymentHistoryChevron = binding.paymentHistoryChevron;
        // Reads the chevron tint from the theme attribute and falls back to
        // ThemeColors.colorDefault when the theme does not define it.
        final int chevronColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.chevronArrowTintColor, ThemeColors.colorDefault);
        contentContainer = binding.accountDetailContainer;
        dangerDayTile = binding.accountDetailsDangerDayTile;
        dangerDayCard = binding.accountDetailsDangerDayTileContainer;
        lowCashModeTile = binding.accountDetailsLowCashModeTile;
        lowCashModeCard = binding.accountDetailsLowCashModeTileContainer;
        expandableLayout = binding.accountDetailDetails;
        expandButton = binding.accountDetailDetailsViewMore;
        button = binding.makePayment;
        recentTransactionsView = binding.AaRecentTransactionsView;
        widgetBarTitle = binding.widgetBarTitle;
        offersContainer = binding.widgetBarContainer;

        /* Virtual Wallet Transfers Layout*/
        titleCardView = binding.accountDetailTransfersLayout;
        pieChart = binding.transferDonutIcon;
        remainingTransactionsText = binding.transfersRemainingDesc;
        infoButton = binding.growthInterestDetailBtn;
        interestTitleText = binding.transfersInterestTitle;
        apyText = binding.transfersInterestTitleApy;
        interestDescText = binding.transfersInterestDesc;

        // Both the transfers-remaining row and its detail button end in
        // onViewGrowthActivityClicked, and both the interest row and the info button end in
        // onViewActivityClicked, so each panel opens the same screen from either target.
        binding.transfersRemainingRow.setOnClickListener(this::onRefreshClicked);
        binding.growthAccountInterestRow.setOnClickListener(this::onTransfersInterestRowClicked);
        binding.makePayment.setOnClickListener(this::onMakePaymentClicked);
        binding.paymentHistoryCard.setOnClickListener(this::onPaymentHistoryClicked);
        expandButton.setOnClickListener(this::onViewMoreClicked);
        // Gives the button its starting spoken label, its text plus the collapsed word, matching
        // detailsExpanded being false; toggleDetails rewrites it on each toggle.
        expandButton.setContentDescription(
                String.format("%s %s", expandButton.getText(), getContext().getString(R.string.collapsed)));
        binding.vwAccountRoutingNumberCard.setOnClickListener(this::onRoutingNumberClicked);
        binding.transfersRemainingDetailBtn.setOnClickListener(this::onTransfersRemainingDetailClicked);
        infoButton.setOnClickListener(this::onGrowthInterestDetailClicked);

        // Fills the contextual action bar from the ProductNavItem entries, then equalises the
        // button widths so the bar lays out evenly.
        contextualActions.populateMenu(ProductNavItem.class);
        contextualActions.equalizeButtonWidths();
        detailsExpanded = false;
        detailsContainer.setTitleVisible(true);

        accountActionsCard.setOnClickListener(this::onAccountActionsClicked);

        // Applies the theme chevron colour to the three chevron drawables; the images keep their
        // default colour without this.
        DrawableUtils.tintDrawable(chevronColor, binding.vwAccountRoutingNumberActionChevron.getDrawable());
        DrawableUtils.tintDrawable(chevronColor, accountActionChevron.getDrawable());
        DrawableUtils.tintDrawable(chevronColor, paymentHistoryChevron.getDrawable());

    }

    /**
     * Interest row tap; leads to the growth interest screen only when onViewActivityClicked finds
     * its data present.
     */
    private void onTransfersInterestRowClicked( final View view) {
        onViewActivityClicked();
    }

    /**
     * The payment history card only forwards to presenter.showLoading; any navigation that follows
     * is the presenter's doing.
     */
    private void onPaymentHistoryClicked( final View view) {
        presenter.showLoading();
    }

    private void onViewMoreClicked( final View view) {
        toggleDetails();
    }

    /**
     * Hands the presenter an OtpHandler built on the default OTP view handler and whether the
     * session user is primary.
     */
    private void onRoutingNumberClicked( final View view) {
        presenter.showActivityItem(
                new OtpHandler(new DefaultOtpViewHandler(getContext())),
                SessionStorageKt.getSessionStorage().isPrimaryUser());
    }

    private void onTransfersRemainingDetailClicked( final View view) {
        onViewGrowthActivityClicked();
    }

    private void onGrowthInterestDetailClicked( final View view) {
        onViewActivityClicked();
    }

    /**
     * The account actions card forwards to presenter.showRecentTransactions.
     */
    private void onAccountActionsClicked( final View view) {
        presenter.showRecentTransactions();
    }

    /**
     * The make-payment button goes through onInternalTransferClicked, which checks the feature
     * flag before contacting the presenter.
     */
    private void onMakePaymentClicked( final View view) {
        onInternalTransferClicked();
    }

    private void onRefreshClicked( final View view) {
        onViewGrowthActivityClicked();
    }

    /**
     * Expanding shows every child and the divider; collapsing keeps only child 0, the balance
     * summary. After showDepositAccountActivity the layout holds 10 children, so expanding shows
     * 10 and collapsing shows 1; after showCreditAccountActivity it holds 12.
     */
    public final void toggleDetails() {
        // Looked up on each toggle instead of being cached; the show*Activity methods hide the
        // same view by id.
        final TextView divider = findViewById(R.id.item_divider);

        if (detailsExpanded) {
            divider.setVisibility(GONE);
            expandableLayout.setDisplayChildCount(1, true);
            expandButton.setText(getString(R.string.vw_account_activity_show_details)
                    .toUpperCase());
            detailsExpanded = false;
        } else {
            divider.setVisibility(VISIBLE);
            expandableLayout.setDisplayChildCount(expandableLayout.getChildCount(), true);
            expandButton.setText(getString(R.string.vw_account_activity_hide_details)
                    .toUpperCase());
            detailsExpanded = true;
        }

        // Builds the spoken label from the button's new text plus the expanded or collapsed word,
        // so the announcement matches the state just set.
        final String contentDescriptionText = String.format("%s %s",
                expandButton.getText(),
                detailsExpanded ? getContext().getString(R.string.expanded) :
                        getContext().getString(R.string.collapsed)
        );
        expandButton.setContentDescription(contentDescriptionText);
        // Announces the new state right away, so screen-reader users hear the change without
        // moving focus.
        expandButton.announceForAccessibility(contentDescriptionText);
    }

    /**
     * Has the signature of a dialog callback so showAccountErrorDialog can pass it as its OK
     * action; it navigates back to AccountsSummaryFragment.
     */
    public static void navigateToAccountsSummary( final GenericDialog dialog) {
        NavigationEngine.newAction().back().target(AccountsSummaryFragment.class).start();
    }

    /**
     * Resolves the resource and its format arguments through ViewHelper; most string lookups in
     * this class pass through here.
     */
    @Override
    public String getString( final int resid,  final Object... formatArgs) {
        return ViewHelper.getString(this, resid, formatArgs);
    }

    @Override
    public void showAccountsLoading() {
        showProgressDialog(getContext().getResources().getQuantityString(R.plurals.accounts_summary_loading, 1));
    }

    @Override
    public void showAvailableBalance( final BigDecimal freeBalance) {
        freeBalanceText = findViewById(R.id.balance_details_first_item);
        freeBalanceText.setVisibility(VISIBLE);
        freeBalanceText.setText(getString(R.string.vw_account_activity_available_balance));

        InlineLoadingIndicator loadingIndicator = findViewById(R.id.balance_details_second_item_loader);
        loadingIndicator.setVisibility(GONE);
        final TextView freeBalanceDetail = findViewById(R.id.balance_details_second_item);
        freeBalanceDetail.setText(ModelViewUtil.formatCurrency(freeBalance));
        freeBalanceDetail.setVisibility(VISIBLE);

        LinearLayout bottomInfo = findViewById(R.id.balance_details_bottom_info);
        bottomInfo.setVisibility(View.GONE);
        showFreeBalanceUnavailableMessage();
        presenter.hideRecentTransactions();
    }

    /**
     * freeBalanceOrigin is null on the tap and click paths and is supplied only through
     * openFreeBalanceModal.
     */
    private void showFreeBalanceModal(@NonNull final VirtualWalletBalance freeBalance, @NonNull final Account account, final String freeBalanceOrigin) {
        final ModalPageData modalPageData;
        // Modal data is built only when the spend sub-account and its balance are present;
        // otherwise null is handed to setListener and the fragment gets no data.
        if (account.spend() != null && account.spend().balance() != null) {
            // The modal title joins the upper-cased display name with the masked spend account
            // number through ModelViewUtil.formatAccountName.
            final String title = ModelViewUtil.formatAccountName(account.displayName().toUpperCase(),
                    account.spend().maskedAccountNumber());
            modalPageData = ModalPageData.create(
                    freeBalance,
                    account.spend().balance(),
                    title,
                    FlowInitiators.FlowOrigin.VW_ACCOUNT_DETAILS,
                    pageData,
                    freeBalanceOrigin
            );
        } else {
            modalPageData = null;
        }

        final Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        // Hides the toolbar and this page from accessibility services while the modal is open, so
        // screen-reader focus cannot move behind it; the two callbacks below undo this.
        toolbar.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        binding.getRoot().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        // The fragment instance comes from PluginRegistry, and its close and primary-button
        // callbacks are set before the modal starts.
        VirtualWalletBalanceFragment fragment = PluginRegistry.getPlugin(VirtualWalletBalanceFragment.class);
        fragment.setListener(modalPageData);
        fragment.setOnToolTipClose(() -> onToolTipClosed(toolbar));
        fragment.setOnPrimaryButtonClick(() -> onPrimaryButtonClicked(toolbar));

        // Pushes the fragment forward as a modal on top of the current page.
        NavigationEngine.newAction().forward().modal().targetInstance(fragment).start();
    }

    /**
     * Restores accessibility for the toolbar and the page, then moves screen-reader focus back to
     * the free balance label the modal was opened from.
     */
    public final void onToolTipClosed( final Toolbar toolbar) throws Throwable {
        toolbar.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.getRoot().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        freeBalanceText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    /**
     * Restores accessibility for the toolbar and the page as onToolTipClosed does, but leaves
     * focus where it is.
     */
    public final void onPrimaryButtonClicked( final Toolbar toolbar) throws Throwable {
        toolbar.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.getRoot().setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Opens the modal on a click only while an accessibility service is on. Without one, a plain
     * click does nothing here, and the tooltip is reached through onFreeBalanceTouched by hitting
     * the icon area.
     */
    public final void onFreeBalanceClicked( final VirtualWalletBalance balance,  final Account account,  final View v) {
        if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            showFreeBalanceModal(balance, account, null);
        }
    }

    /**
     * Returns true only when it opened the modal. Returning false lets the view handle the touch
     * as usual, including its click listener.
     */
    public final boolean onFreeBalanceTouched( final VirtualWalletBalance balance,  final Account account,  final View v, final MotionEvent event) {
        // Only the finger-up event counts. With a width of 400 px and a total right padding of 48
        // px, a lift at x ≥ 352 opens the modal and consumes the event, while one at x = 300 falls
        // through.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a touch on the trailing tooltip icon opens the modal
            if (event.getX() >= (freeBalanceText.getWidth() - freeBalanceText.getTotalPaddingRight())) {
                showFreeBalanceModal(balance, account, null);
                return true;
            }
        }
        return false;
    }

    /**
     * Blocks touches to all children while the low cash tile action runs; the action gets
     * onLowCashTileDismissed as its callback, which unblocks them.
     */
    public final void onLowCashTileClicked( final LcmAccount account,  final View v) {
        setInterceptTouchEvent(true);
        lowCashModeTile.runTileAction(account, this::onLowCashTileDismissed);
    }

    /**
     * Callback passed to runTileAction; clears the touch block set by onLowCashTileClicked.
     */
    public final void onLowCashTileDismissed() {
        setInterceptTouchEvent(false);
    }

    /**
     * Same blocking pattern as onLowCashTileClicked, with the balance-tile dismiss callback.
     */
    public final void onLowCashBalanceTileClicked( final LcmAccount account,  final View v) {
        setInterceptTouchEvent(true);
        lowCashModeTile.runTileAction(account, this::onLowCashBalanceTileDismissed);
    }

    /**
     * Callback passed to runTileAction; clears the touch block set by onLowCashBalanceTileClicked.
     */
    public final void onLowCashBalanceTileDismissed() {
        setInterceptTouchEvent(false);
    }

    /**
     * Renders the HTML icon string into a badge drawable: the icon size is used for width and
     * height, the text size comes from its own dimen, and two colours are passed. It then shows
     * the message row with that badge before the text.
     */
    public final void showFreeBalanceUnavailableMessage() {
        Drawable spannableText = ViewUtil.createCharSequenceBadge(
                TextFormatter.fromHtml(getString(R.string.freeBalanceUnavailableToolTipIcon)),
                getContext().getResources().getDimensionPixelSize(R.dimen.free_balance_icon_size),
                getContext().getResources().getDimensionPixelSize(R.dimen.free_balance_icon_size),
                getContext().getResources().getDimensionPixelSize(R.dimen.free_balance_text),
                ContextCompat.getColor(getContext(), R.color.pnc_grey_medium),
                ContextCompat.getColor(getContext(), R.color.grey_static));
        findViewById(R.id.free_balance_unavailable_message_row).setVisibility(VISIBLE);
        TextView message = findViewById(R.id.free_balance_unavailable_message);
        message.setText(TextFormatter.fromHtml((getString(R.string.free_balance_unavailable_message))));
        // Sets the badge as the left drawable at its intrinsic size, so the drawable must carry
        // its own bounds-free size from createCharSequenceBadge.
        message.setCompoundDrawablesWithIntrinsicBounds(spannableText, null, null, null);
    }

    @Override
    public void showNoEligiblePaymentAccount() {
        errorDialog = new GenericDialog.Builder(getContext()).setMessageRes(R.string.no_eligible_payment_account)
                .setPositiveButton(R.string.my_offers_products, this::onShopOffersClicked)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    @Override
    public void showDefaultInterestDescription() {
        if (pageData.isAccountValuesNotNull() && pageData.interestRateData()
                .isAccountActivityValuesNotNull()) {
            infoButton.setVisibility(VISIBLE);
        } else {
            infoButton.setVisibility(GONE);
        }
        interestDescText.setVisibility(VISIBLE);
        apyText.setVisibility(GONE);
        interestTitleText.setText(getString(R.string.vw_account_activity_transfers_interest_title2));
        interestDescText.setText(getString(R.string.vw_account_activity_transfers_interest_desc_type1));
    }

    @Override
    public void showAccountErrorDialog( @StringRes final int titleResId) {
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.account_detail_page_title)
                .setTitleLayoutType(1)
                .setMessageRes(titleResId)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> navigateToAccountsSummary(dialog))
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void showReserveAccountActivity( final VWAccountActivityResponse accountActivityResponse) {
        showDepositAccountActivity(accountActivityResponse);
    }

    @Override
    public void showSpendAccountActivity( final VWAccountActivityResponse accountActivityResponse) {
        showDepositAccountActivity(accountActivityResponse);
    }

    /**
     * Rebuilds the rows from scratch on each call: removeAllViews first, so repeated calls do not
     * stack duplicates. The balance summary is then added first, because a collapsed toggleDetails
     * keeps only child 0. The tile views are hidden before any row is built.
     */
    public final void showDepositAccountActivity( final VWAccountActivityResponse accountActivityResponse) {
        hideTileViews();
        expandableLayout.removeAllViews();
        final BalanceView balanceSummaryView = new BalanceView(getContext());
        balanceSummaryView.showAvailableBalance(accountActivityResponse.availableBalance());
        expandableLayout.addView(balanceSummaryView);
        ((TextView) findViewById(R.id.item_divider)).setVisibility(GONE);
        final DetailRowView ledgerBalanceRow = new DetailRowView(getContext());
        ledgerBalanceRow.bind(getString(R.string.vw_account_activity_ledger_balance),
                ModelViewUtil.formatCurrency(accountActivityResponse.ledgerBalance()), false);
        expandableLayout.addView(ledgerBalanceRow);
        final DetailRowView pendingWithdrawalsRow = new DetailRowView(getContext());
        pendingWithdrawalsRow.bind(getString(R.string.vw_account_activity_pending_withdrawals),
                ModelViewUtil.formatCurrency(accountActivityResponse.totalPendingWithdrawalsAmount()), false);
        expandableLayout.addView(pendingWithdrawalsRow);
        final DetailRowView pendingDepositsRow = new DetailRowView(getContext());
        pendingDepositsRow.bind(getString(R.string.vw_account_activity_pending_deposits),
                ModelViewUtil.formatCurrency(accountActivityResponse.totalPendingDepositsAmount()), true);
        expandableLayout.addView(pendingDepositsRow);
        final DetailRowView interestPaidRow = new DetailRowView(getContext());
        interestPaidRow.bind(getString(R.string.vw_account_activity_interest_paid),
                ModelViewUtil.formatCurrency(accountActivityResponse.interestYtd()), false);
        expandableLayout.addView(interestPaidRow);
        final DetailRowView interestPaidLastYearRow = new DetailRowView(getContext());
        interestPaidLastYearRow.bind(getString(R.string.vw_account_activity_interest_paid_last_year),
                ModelViewUtil.formatCurrency(accountActivityResponse.interestPaidLastYearAmount()), true);
        expandableLayout.addView(interestPaidLastYearRow);
        final DetailRowView depositAmountRow = new DetailRowView(getContext());
        depositAmountRow.bind(getString(R.string.vw_account_activity_deposit_amt),
                ModelViewUtil.formatCurrency(accountActivityResponse.lastDepositAmount()), false);
        expandableLayout.addView(depositAmountRow);
        final DetailRowView depositDateRow = new DetailRowView(getContext());
        depositDateRow.bind(getString(R.string.vw_account_activity_deposit_date),
                DateFormatUtils.format(accountActivityResponse.lastDepositDate(), DATE_PATTERN), true);
        expandableLayout.addView(depositDateRow);
        final DetailRowView statementBalanceRow = new DetailRowView(getContext());
        statementBalanceRow.bind(getString(R.string.vw_account_activity_statement_balance),
                ModelViewUtil.formatCurrency(accountActivityResponse.lastStatementBalance()), false);
        expandableLayout.addView(statementBalanceRow);
        final DetailRowView statementDateRow = new DetailRowView(getContext());
        statementDateRow.bind(getString(R.string.vw_account_activity_statement_date),
                DateFormatUtils.format(accountActivityResponse.lastStatementDate(), DATE_PATTERN), false);
        expandableLayout.addView(statementDateRow);
    }

    @Override
    public void showGrowthAccountActivity( final VWAccountActivityResponse accountActivityResponse) {
        hideTileViews();
        expandableLayout.removeAllViews();
        final BalanceView balanceSummaryView = new BalanceView(getContext());
        balanceSummaryView.showAvailableBalance(accountActivityResponse.availableBalance());
        expandableLayout.addView(balanceSummaryView);
        ((TextView) findViewById(R.id.item_divider)).setVisibility(GONE);
        final DetailRowView ledgerBalanceRow = new DetailRowView(getContext());
        ledgerBalanceRow.bind(getString(R.string.vw_account_activity_ledger_balance),
                ModelViewUtil.formatCurrency(accountActivityResponse.ledgerBalance()), false);
        expandableLayout.addView(ledgerBalanceRow);
        final DetailRowView pendingWithdrawalsRow = new DetailRowView(getContext());
        pendingWithdrawalsRow.bind(getString(R.string.vw_account_activity_pending_withdrawals),
                ModelViewUtil.formatCurrency(accountActivityResponse.totalPendingWithdrawalsAmount()), false);
        expandableLayout.addView(pendingWithdrawalsRow);
        final DetailRowView pendingDepositsRow = new DetailRowView(getContext());
        pendingDepositsRow.bind(getString(R.string.vw_account_activity_pending_deposits),
                ModelViewUtil.formatCurrency(accountActivityResponse.totalPendingDepositsAmount()), true);
        expandableLayout.addView(pendingDepositsRow);
        final DetailRowView interestPaidRow = new DetailRowView(getContext());
        interestPaidRow.bind(getString(R.string.vw_account_activity_interest_paid),
                ModelViewUtil.formatCurrency(accountActivityResponse.interestYtd()), false);
        expandableLayout.addView(interestPaidRow);
        final DetailRowView interestPaidLastYearRow = new DetailRowView(getContext());
        interestPaidLastYearRow.bind(getString(R.string.vw_account_activity_interest_paid_last_year),
                ModelViewUtil.formatCurrency(accountActivityResponse.interestPaidLastYearAmount()), true);
        expandableLayout.addView(interestPaidLastYearRow);
        final DetailRowView depositAmountRow = new DetailRowView(getContext());
        depositAmountRow.bind(getString(R.string.vw_account_activity_deposit_amt),
                ModelViewUtil.formatCurrency(accountActivityResponse.lastDepositAmount()), false);
        expandableLayout.addView(depositAmountRow);
        final DetailRowView depositDateRow = new DetailRowView(getContext());
        depositDateRow.bind(getString(R.string.vw_account_activity_deposit_date),
                DateFormatUtils.format(accountActivityResponse.lastDepositDate(), DATE_PATTERN), true);
        expandableLayout.addView(depositDateRow);
        final DetailRowView statementBalanceRow = new DetailRowView(getContext());
        statementBalanceRow.bind(getString(R.string.vw_account_activity_statement_balance),
                ModelViewUtil.formatCurrency(accountActivityResponse.lastStatementBalance()), false);
        expandableLayout.addView(statementBalanceRow);
        final DetailRowView statementDateRow = new DetailRowView(getContext());
        statementDateRow.bind(getString(R.string.vw_account_activity_statement_date),
                DateFormatUtils.format(accountActivityResponse.lastStatementDate(), DATE_PATTERN), false);
        expandableLayout.addView(statementDateRow);
    }

    @Override
    public void showCreditAccountActivity( final VWAccountActivityResponse accountActivityResponse) {
        button.setVisibility(VISIBLE);
        binding.paymentHistoryCard.setVisibility(
                SessionStorageKt.getSessionStorage().isPrimaryUser() ? VISIBLE : GONE);
        hideTileViews();
        expandableLayout.removeAllViews();
        final BalanceView balanceSummaryView = new BalanceView(getContext());
        balanceSummaryView.showCurrentBalance(accountActivityResponse.balanceAmount(),
                accountActivityResponse.minAmountDue(), accountActivityResponse.paymentDueDate());
        expandableLayout.addView(balanceSummaryView);
        ((TextView) findViewById(R.id.item_divider)).setVisibility(GONE);
        // Twelve children in all: the balance summary plus eleven rows, so a collapsed view still
        // shows only the summary.
        final DetailRowView availableCreditRow = new DetailRowView(getContext());
        availableCreditRow.bind(getString(R.string.vw_account_activity_available_credit),
                ModelViewUtil.formatCurrency(accountActivityResponse.availableCredit()), false);
        expandableLayout.addView(availableCreditRow);
        final DetailRowView creditLimitRow = new DetailRowView(getContext());
        creditLimitRow.bind(getString(R.string.vw_account_activity_credit_limit),
                ModelViewUtil.formatCurrency(accountActivityResponse.creditLimit()), true);
        expandableLayout.addView(creditLimitRow);
        final DetailRowView nextStatementDateRow = new DetailRowView(getContext());
        nextStatementDateRow.bind(getString(R.string.vw_account_activity_next_statement_date),
                DateFormatUtils.format(accountActivityResponse.nextStatementDate(), DATE_PATTERN), false);
        expandableLayout.addView(nextStatementDateRow);
        final DetailRowView cashAdvanceBalanceRow = new DetailRowView(getContext());
        cashAdvanceBalanceRow.bind(getString(R.string.vw_account_activity_cash_advance_balance),
                ModelViewUtil.formatCurrency(accountActivityResponse.cashAdvanceBalance()), false);
        expandableLayout.addView(cashAdvanceBalanceRow);
        final DetailRowView cashAdvanceAvailableRow = new DetailRowView(getContext());
        cashAdvanceAvailableRow.bind(getString(R.string.vw_account_activity_cash_advance_available),
                ModelViewUtil.formatCurrency(accountActivityResponse.totalCashAvailable()), true);
        expandableLayout.addView(cashAdvanceAvailableRow);
        final DetailRowView cashAdvanceAprRow = new DetailRowView(getContext());
        // The cash-advance APR is rounded to two places with HALF_UP, so 19.995 shows as 20.00 and
        // 19.994 as 19.99. A null APR gives an empty value, while the row itself still appears.
        if (accountActivityResponse.cashAdvanceAPR() != null) {
            cashAdvanceAprRow.bind(getString(R.string.vw_account_activity_cash_advance_apr),
                    getString(R.string.vw_account_activity_apr_value,
                            accountActivityResponse.cashAdvanceAPR().setScale(2, RoundingMode.HALF_UP)), false);
        } else {
            cashAdvanceAprRow.bind(getString(R.string.vw_account_activity_cash_advance_apr), "", false);
        }
        expandableLayout.addView(cashAdvanceAprRow);
        final DetailRowView purchaseAprRow = new DetailRowView(getContext());
        // Starts empty, so a null purchase APR still adds the row with a blank value; otherwise it
        // gets the same HALF_UP two-place rounding as the cash-advance APR.
        String purchaseAprValue = "";
        if (accountActivityResponse.purchaseAPR() != null) {
            purchaseAprValue = getString(R.string.vw_account_activity_apr_value,
                    accountActivityResponse.purchaseAPR().setScale(2, RoundingMode.HALF_UP));
        }
        purchaseAprRow.bind(getString(R.string.vw_account_activity_purchase_apr), purchaseAprValue, true);
        expandableLayout.addView(purchaseAprRow);
        final DetailRowView statementBalanceRow = new DetailRowView(getContext());
        statementBalanceRow.bind(getString(R.string.vw_account_activity_statement_balance),
                ModelViewUtil.formatCurrency(accountActivityResponse.lastStatementBalance()), false);
        expandableLayout.addView(statementBalanceRow);
        final DetailRowView statementDateRow = new DetailRowView(getContext());
        statementDateRow.bind(getString(R.string.vw_account_activity_statement_date),
                DateFormatUtils.format(accountActivityResponse.lastStatementDate(), DATE_PATTERN), false);
        expandableLayout.addView(statementDateRow);
        final DetailRowView paymentAmountRow = new DetailRowView(getContext());
        paymentAmountRow.bind(getString(R.string.vw_account_activity_payment_amt),
                ModelViewUtil.formatCurrency(accountActivityResponse.lastPaymentAmount()), false);
        expandableLayout.addView(paymentAmountRow);
        final DetailRowView paymentDateRow = new DetailRowView(getContext());
        paymentDateRow.bind(getString(R.string.vw_account_activity_payment_date),
                DateFormatUtils.format(accountActivityResponse.lastPaymentDate(), DATE_PATTERN), false);
        expandableLayout.addView(paymentDateRow);
    }

    /**
     * Hides the tile views themselves, not their card containers; hideAlertTiles and the tile show
     * methods handle the cards.
     */
    public final void hideTileViews() {
        dangerDayTile.setVisibility(GONE);
        lowCashModeTile.setVisibility(GONE);
    }

    /**
     * When AdRequestManager reports paused, it goes straight to the shop page. Otherwise it opens
     * the offers-loading progress dialog and calls presenter.hideLoading.
     */
    public final void onShopOffersClicked( final GenericDialog dialog) {
        if (AdRequestManager.getInstance().isPaused()) {
            navigateToShop();
        } else {
            showProgressDialog(getString(R.string.shop_pnc_offers_loading));
            presenter.hideLoading();
        }
    }

    @Override
    public void navigateToShop() {
        NavigationEngine
                .newAction()
                .forward()
                .index(0)
                .animate(true)
                .target(ShopPNCPageController.class)
                .start();
    }

    @Override
    public void showProgressDialog(@Nullable final String message) {
        dialog = new GenericDialog.Builder(getContext())
                .setMessage(message)
                .asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Dismisses the latest error-style dialog but keeps the reference.
     */
    public void dismissErrorDialog() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void setupAccountActions( final VirtualWalletAccount.Type accountType) {
        switch (accountType) {
            case SPEND:
            case RESERVE:
            case GROWTH:
                binding.vwAccountRoutingNumberCard.setVisibility(VISIBLE);
                break;
            case CREDIT:
            default:
                binding.accountActionsDescription.setText(getString(R.string.account_actions_description_cca));
                binding.vwAccountRoutingNumberCard.setVisibility(GONE);
        }
    }

    @Override
    public void openFreeBalanceModal( @org.jetbrains.annotations.NotNull final Account account,  @org.jetbrains.annotations.NotNull final VirtualWalletBalance freeBalance, final String freeBalanceOrigin) {
        if (NavigationEngine.getInstance().getCurrentPageController() instanceof AccountDetailFragment) {
            AppSessionState.getInstance().setPayOnboarding(true);
            final Handler handler = new Handler();
            handler.postDelayed(() -> showDelayedFreeBalanceModal(freeBalance, account, freeBalanceOrigin), 800);
        }
    }

    /**
     * Runs from the delayed post in openFreeBalanceModal and passes the origin through unchanged.
     */
    public final void showDelayedFreeBalanceModal( final VirtualWalletBalance freeBalance,  final Account account, final String freeBalanceOrigin) {
        showFreeBalanceModal(freeBalance, account, freeBalanceOrigin);
    }

    @Override
    public void showFreeBalance( @NonNull final Account account,  @NonNull final VirtualWalletBalance freeBalance) {
        bindFreeBalance(account, freeBalance);
        final DangerDayTileView dangerDayTile = findViewById(R.id.account_details_danger_day_tile);
        presenter.showBalanceAlerts(freeBalance);
    }

    /**
     * The local String freeBalanceText below shadows the field of the same name, so the label view
     * is always reached through this.freeBalanceText.
     */
    public final void bindFreeBalance( @NonNull final Account account,  @NonNull final VirtualWalletBalance freeBalance) {
        freeBalanceText = findViewById(R.id.balance_details_first_item);
        InlineLoadingIndicator loadingIndicator = findViewById(R.id.balance_details_second_item_loader);
        loadingIndicator.setVisibility(GONE);
        final TextView freeBalanceDetail = findViewById(R.id.balance_details_second_item);

        // The label text takes the free balance date, formatted with DateUtils' month-day
        // formatter, as its format argument.
        final String freeBalanceText = getString(R.string.vw_account_activity_spend_acc,
                DateUtils.getMonthDayFormatter().format(freeBalance.toFreeBalanceDate()));
        // Appends a question-mark tooltip image to the label text; onFreeBalanceTouched later
        // hit-tests that trailing image area.
        this.freeBalanceText.setText(ViewUtil.createClickableImageText(freeBalanceText, getResources().getString(R.string.question_mark),
                getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_size_danger_day),
                getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_size_danger_day),
                getContext().getResources().getDimensionPixelSize(R.dimen.zelle_activity_event_medium_size),
                ThemeUtilsKt.getColorAttr(getContext(), R.attr.indicatorIconColor, ThemeColors.colorDefault)
                , null));
        // Reserves end padding equal to the dimen for the tooltip image and adds half that value
        // as bottom padding. With a 24 px dimen that is 24 px at the end and 12 px at the bottom.
        this.freeBalanceText.setPaddingRelative(0,
                0,
                getContext().getResources().getDimensionPixelSize(R.dimen.zelle_activity_event_medium_size),
                getContext().getResources().getDimensionPixelSize(R.dimen.zelle_activity_event_medium_size) / 2);
        // LinkMovementMethod lets clickable spans inside the label react to taps.
        this.freeBalanceText.setMovementMethod(LinkMovementMethod.getInstance());
        this.freeBalanceText.setContentDescription(freeBalanceText + getContext().getString(R.string.vw_free_balance_tool_tip_accessibility));
        // Both listeners are set. The touch listener consumes only icon-area lifts, and other taps
        // reach the click listener, which acts only while an accessibility service is on.
        this.freeBalanceText.setOnClickListener(v -> onFreeBalanceClicked(freeBalance, account, v));
        this.freeBalanceText.setOnTouchListener((v, event) -> onFreeBalanceTouched(freeBalance, account, v, event));
        freeBalanceDetail.setText(ModelViewUtil.formatCurrency(freeBalance.freeBalance()));
        // The amount turns the danger colour when the balance reports danger days and uses the
        // normal colour otherwise.
        freeBalanceDetail.setTextColor(freeBalance.hasDangerDays() ? ThemeColors.colorDanger : ThemeColors.colorNormal);
        freeBalanceDetail.setVisibility(VISIBLE);
    }


    @Override
    public void showDangerDayTile( @NonNull final VirtualWalletBalance freeBalance,  final Account account) {
        final DangerDayTileView dangerDayTile = this.dangerDayTile;
        dangerDayTile.showBanner(freeBalance, v -> onDangerDayTileClicked(freeBalance, account, v));
        dangerDayTile.refreshVisibility();
        dangerDayCard.setVisibility(this.dangerDayTile.getVisibility());
        lowCashModeCard.setVisibility(View.GONE);
    }

    /**
     * Builds a new DangerDayPresenter on each tap from the tile and the current pageData, so taps
     * always use the latest page data.
     */
    public final void onDangerDayTileClicked( final VirtualWalletBalance freeBalance,  final Account account,  final View viewBlockingUser) {
        final DangerDayPresenter dangerDayPresenter = new DangerDayPresenter(dangerDayTile, pageData);
        dangerDayPresenter.onDangerDayAction(freeBalance, FlowInitiators.FlowOrigin.VW_ACCOUNT_DETAILS, account);
    }

    @Override
    public void showLowCashModeTile( final LcmAccount lowCashModeAccount) {
        lowCashModeTile.showAccountOptions(lowCashModeAccount, v -> onLowCashTileClicked(lowCashModeAccount, v));
        lowCashModeTile.setLowCashModeEnabled(lowCashModeAccount, false);
        lowCashModeCard.setVisibility(lowCashModeTile.getVisibility());
        dangerDayCard.setVisibility(View.GONE);
    }

    @Override
    public void showLowCashModeBalanceTile( @NonNull final VirtualWalletBalance freeBalance,  final LcmAccount lowCashModeAccount) {
        lowCashModeTile.showDangerDayDetails(freeBalance, lowCashModeAccount, v -> onLowCashBalanceTileClicked(lowCashModeAccount, v));
        lowCashModeTile.setLowCashModeEnabled(lowCashModeAccount, true);
        lowCashModeCard.setVisibility(lowCashModeTile.getVisibility());
        dangerDayCard.setVisibility(View.GONE);
    }

    @Override
    public void hideAlertTiles() {
        lowCashModeCard.setVisibility(View.GONE);
        dangerDayCard.setVisibility(View.GONE);
    }

    @Override
    public void showWidgetBar( final VWAccountDetailPageData accountDetailPageData) {
        if (WidgetBarManager.getInstance().isEnabled()) {
            if (accountDetailPageData != null
                    && accountDetailPageData.vwType() != null
                    && accountDetailPageData.accountId() != null
                    && accountDetailPageData.accountTitle() != null) {
                setWidgetBarTitleText(accountDetailPageData.vwType());
                TileDisplayManager
                        .getInstance()
                        .addTiles(
                                accountDetailPageData.vwType(),
                                offersContainer,
                                accountDetailPageData.account(),
                                accountDetailPageData.accountId(),
                                accountDetailPageData.accountTitle()
                                        .toString(), () -> refreshPageData(accountDetailPageData));
            }
        }
    }

    /**
     * SPEND, RESERVE and GROWTH insert their wallet name into the shared title format; CREDIT uses
     * its own title; any other type inserts an empty string.
     */
    private void setWidgetBarTitleText( final VirtualWalletAccount.Type accountType) {
        switch (accountType) {
            case SPEND:
                widgetBarTitle.setText(
                        getString(R.string.vw_widget_bar_title, getString(R.string.virtual_wallet_spend)));
                break;
            case RESERVE:
                widgetBarTitle.setText(
                        getString(R.string.vw_widget_bar_title, getString(R.string.virtual_wallet_reserve)));
                break;
            case GROWTH:
                widgetBarTitle.setText(
                        getString(R.string.vw_widget_bar_title, getString(R.string.virtual_wallet_growth)));
                break;
            case CREDIT:
                widgetBarTitle.setText(getString(R.string.vw_widget_bar_cc_title));
                break;
            default:
                widgetBarTitle.setText(getString(R.string.vw_widget_bar_title, ""));
        }
    }

    /**
     * Calls showPageData before showContent, so the presenter holds the new data before it
     * displays content.
     */
    public final void refreshPageData( final VWAccountDetailPageData accountDetailPageData) {
        presenter.showPageData(accountDetailPageData);
        presenter.showContent();
    }

    @Override
    public void showTransactionDetail( final SpendingBudgetActivity transaction) {
        recentTransactionsView.loadTransactionDetail(transaction, false);
    }

    @Override
    public void showRecentTransactions( @NonNull final VWAccountDetailPageData accountDetailPageData) {
        recentTransactionsView.bindAccountDetails(accountDetailPageData, false);
        recentTransactionsView.setScrollable(false);
    }

    @Override
    public void showTransfersLayout() {
        titleCardView.setVisibility(VISIBLE);
    }

    @Override
    public void showMessageDialog( @NonNull final String message) {
        new GenericDialog.Builder(getContext()).setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showError( @Nullable final PncError error) {
        errorDialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.payments_unavailable)
                .setTitleLayoutType(1)
                .setMessage(error != null ? error.getMessage() : getContext().getString(R.string.network_error_check_connection))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    @Override
    public void showProgress() {
        dialog = new GenericDialog.Builder(getContext())
                .asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void showAccountNumbers( final AccountRoutingInfo accountRoutingInfo,  final String accountDisplayId) {
        hideProgressDialog();
        final AccountNumbersDetailsView accountNumbersView = new AccountNumbersDetailsView(getContext());
        final AccountNumbersContract.AccountNumbersPresenterContract presenter =
                new AccountNumbersPresenter(accountNumbersView);
        accountNumbersView.setPresenter(presenter);
        presenter.showAccountNumbers(accountRoutingInfo, accountDisplayId);
    }

    @Override
    public void showInterestUnavailable( final String accountNumber) {
        interestDescText.setVisibility(VISIBLE);
        apyText.setVisibility(GONE);
        interestTitleText.setText(getString(R.string.vw_account_activity_transfers_interest_title, accountNumber));
        interestDescText.setText(getString(R.string.vw_account_activity_transfers_interest_unavailable));
        infoButton.setVisibility(GONE);
    }

    @Override
    public void showInterestRate( final VWAAInterestRate interestRate,  final String accountNumber,  final boolean isAccountOpenedWithinDays) {
        interestTitleText.setText(getString(R.string.vw_account_activity_transfers_interest_title, accountNumber));
        final BigDecimal acctBalRate = Objects.requireNonNull(isAccountOpenedWithinDays
                ? interestRate.getHigherInterestRate() : interestRate.getStdInterestRate());
        // CEILING rounds any extra digits up, so 1.231 becomes 1.24 while 1.230 stays 1.23.
        final String interestRateVal = acctBalRate.setScale(2, RoundingMode.CEILING).toString();

        // With an upper limit, the description states both balance bounds; without one, only the
        // lower bound is formatted in.
        if (interestRate.getUpperLimitBalance() != null) {
            interestDescText.setText(TextFormatter.
                    fromHtml(getString(R.string.vw_account_activity_transfers_interest_desc_type2, interestRateVal,
                            ModelViewUtil.formatCurrency(interestRate.getLowerLimitBalance()),
                            ModelViewUtil.formatCurrency(interestRate.getUpperLimitBalance()))));
        } else {
            interestDescText.setText(TextFormatter.
                    fromHtml(getString(R.string.vw_account_activity_transfers_interest_desc_type3, interestRateVal,
                            ModelViewUtil.formatCurrency(interestRate.getLowerLimitBalance()))));
        }
        infoButton.setVisibility(VISIBLE);
    }

    @Override
    public void showStandardInterestRate( final VWAAInterestRate interestRate) {
        interestDescText.setVisibility(GONE);
        apyText.setVisibility(VISIBLE);
        interestTitleText.setText(getString(R.string.vw_account_activity_transfers_interest_title2));
        apyText.setText(TextFormatter.
                fromHtml(getString(R.string.vw_account_activity_transfers_interest_title2_apy,
                        Objects.requireNonNull(interestRate.getStdInterestRate())
                                .setScale(2, RoundingMode.CEILING).toString())));
        infoButton.setVisibility(GONE);
    }

    @Override
    public void showTransfersUnavailable() {
        final List<PieEntry> pieEntries = new ArrayList<>();
        final List<Integer> pieColors = new ArrayList<>();
        for (int i = 0; i < maxTransfers; i++) {
            pieEntries.add(new PieEntry(pieSliceValue, i));
            pieColors.add(ContextCompat.getColor(getContext(), R.color.vw_grey_medium));
        }
        setupPieChart(pieEntries, pieColors);

        remainingTransactionsText.setText(getString(R.string.vw_account_activity_transfers_remaining_desc2));
        remainingTransactionsText.setTypeface(null, Typeface.ITALIC);

        infoButton.setVisibility(GONE);
    }

    @Override
    public void showTransfersRemaining( final VWAccountDetailPageData accountDetails) {
        String remainingLimitMonth = DateTimeFormatter
                .ofPattern("MMMM").format(LocalDate.now());
        int remainingLimit = 0;
        final List<PieEntry> pieEntries = new ArrayList<>();
        final List<Integer> pieColors = new ArrayList<>();

        if (accountDetails != null && accountDetails.interestRateData().getGrowthAccountCount().getRemainingTransactions() != null) {
            remainingLimit = accountDetails.interestRateData().getGrowthAccountCount().getRemainingTransactions();
        }

        // Grey slices come first, then green; with 6 − remaining grey, a remaining count of 6
        // gives six green slices.
        for (int i = 0; i < (maxTransfers - remainingLimit); i++) {
            pieEntries.add(new PieEntry(pieSliceValue, i));
            pieColors.add(ContextCompat.getColor(getContext(), R.color.vw_transfers_remaining_grey));
        }
        for (int i = 0; i < remainingLimit; i++) {
            pieEntries.add(new PieEntry(pieSliceValue, i));
            pieColors.add(ContextCompat.getColor(getContext(), R.color.vw_green2));
        }

        setupPieChart(pieEntries, pieColors);

        remainingTransactionsText.setText(TextFormatter.
                fromHtml(getString(R.string.vw_account_activity_transfers_remaining_desc,
                        String.valueOf(remainingLimit),
                        remainingLimitMonth)));
        // Resets the italic style that showTransfersUnavailable may have left on the same view.
        remainingTransactionsText.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Reapplies the chart styling on every call. pieColors must be in step with pieEntries, as
     * slice i takes colour i. The data set has no label, 2-unit gaps between slices and no value
     * text.
     */
    public final void setupPieChart( final List<PieEntry> pieEntries,  final List<Integer> pieColors) {
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDescription(null);
        pieChart.setDrawMarkers(false);
        pieChart.setClickable(false);
        pieChart.setTouchEnabled(false);

        PieDataSet pieDataset = new PieDataSet(pieEntries, null);
        pieDataset.setSliceSpace(2f);
        pieDataset.setDrawValues(false);
        pieDataset.setColors(pieColors);

        PieData pieData = new PieData(pieDataset);
        pieChart.setData(pieData);
    }

    /**
     * Needs pageData set, because it is read without a null check. It passes three month names,
     * taken from the previous, current and next calendar months. minusMonths and plusMonths wrap
     * across years, so in January the first name is December.
     */
    public final void onViewActivityClicked() {
        if (pageData.isAccountValuesNotNull() && pageData.interestRateData()
                .isAccountActivityValuesNotNull()) {
            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM");
            final String prevMonth = formatter.format(LocalDate.now().minusMonths(1));
            final String thisMonth = formatter.format(LocalDate.now());
            final String nextMonth = formatter.format(LocalDate.now().plusMonths(1));
            // vwType must be non-null, or requireNonNull throws; the contract id of the matching
            // sub-account becomes the account id passed on.
            final String accountId = pageData.account()
                    .getVirtualWalletAccount(Objects.requireNonNull(pageData.vwType()))
                    .contractId();

            GrowthInterestModel growthInterestModel = new GrowthInterestModel(pageData.interestRateData().getInterestRates(), pageData.interestRateData().getAvailableBalance(),
                    pageData.interestRateData().getInterestRateYield(), prevMonth, thisMonth, nextMonth, accountId);
            NavigationEngine.newAction().forward()
                    .target(GrowthInterestFragment.class)
                    .withData(growthInterestModel)
                    .animate(true).start();
        }
    }

    /**
     * Checks pageData and its interest data for null, but not the growth count object. With a
     * remaining count present, it opens the transfer-limit screen with the current month name and
     * that count.
     */
    public final void onViewGrowthActivityClicked() {
        if (pageData != null && pageData.interestRateData() != null
                && pageData.interestRateData().getGrowthAccountCount().getRemainingTransactions() != null) {
            int remainingLimit = pageData.interestRateData().getGrowthAccountCount().getRemainingTransactions();
            String remainingLimitMonth = DateTimeFormatter.ofPattern("MMMM").format(LocalDate.now());
            NavigationEngine.newAction().forward()
                    .target(TransferRemainingFragment.class)
                    .withData(new TransferLimitItem(remainingLimitMonth, remainingLimit))
                    .animate(true).start();
        }
    }

    /**
     * When internal transfers are enabled, it calls presenter.showEmptyState. Otherwise it shows a
     * non-cancellable unavailable dialog, kept in errorDialog.
     */
    public final void onInternalTransferClicked() {
        if (AppConfigManager.getInstance().getFeatures().isInternalTransfersEnabled()) {
            presenter.showEmptyState();
        } else {
            errorDialog = new GenericDialog.Builder(getContext())
                    .setTitleRes(R.string.payments_unavailable)
                    .setTitleLayoutType(1)
                    .setMessageRes(R.string.mbl_general_service_unavailable)
                    .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setButtonMode(1)
                    .show();
        }
    }

    @Override
    public boolean onInterceptTouchEvent( final MotionEvent ev) {
        return interceptTouchEvents;
    }

    @Override
    public void setInterceptTouchEvent( final boolean intercept) {
        interceptTouchEvents = intercept;
    }

    @Override
    public void setLoading( final boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter( @NonNull final AccountDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Gives callers the inflated content container assigned in initViews.
     */
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /**
     * Supplies the data the interest, transfer and danger day handlers read; replacing it affects
     * later taps but does not redraw anything.
     */
    public void setPageData(final VWAccountDetailPageData pageData) {
        this.pageData = pageData;
    }
}
