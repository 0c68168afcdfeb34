/*
 * Builds and refreshes a pull-to-refresh account summary screen that implements
 * TermsContract.SummaryView, so the presenter given through setPresenter drives it by calling
 * showAccounts, updateBalance, the loading methods and the many dialog methods. showAccounts
 * inflates a card for each supported account, sends wallet-type accounts through
 * createVirtualWalletView and bindVirtualWalletRow, gathers digital advisor accounts into one
 * grouped card and can add one investments total card at the end. Each card's balance text and
 * loading indicator are kept in a map of BalanceHolder entries keyed by account id, which
 * updateBalance, setBalanceHolderLoading and refreshBalances read later. Taps on cards, rows,
 * rewards and dialog buttons are passed back to the presenter, and initViews must run before
 * anything else because it inflates the layout and binds every annotated field.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AndroidPayEvents;
import com.sytarix.analytics.events.EventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.config.FeatureFlags;
import com.sytarix.mbl.framework.core.config.FeatureToggle;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.services.registry.ServiceRegistry;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.BitmapUtils;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.SecureStore;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import SelvoFen.listcontracts.ViewBinder;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.data.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.model.Account;
import com.sytarix.mbl.functionality.data.model.AccountAccordionItem;
import com.sytarix.mbl.functionality.data.model.InvestmentAccountTotalBalance;
import com.sytarix.mbl.functionality.data.model.info.AccountInfo;
import com.sytarix.mbl.functionality.data.model.summary.AccountSummary;
import com.sytarix.mbl.functionality.data.rewards.RewardOffer;
import com.sytarix.mbl.functionality.ux.account.funding.AccountFundingPopup;
import com.sytarix.mbl.pncpay.helper.PncpayAccountsLoader;
import com.sytarix.mbl.pncpay.helper.PncpayErrorNavigator;
import com.sytarix.mbl.pncpay.model.PncPayAccessCodeInfo;
import com.sytarix.mbl.pncpay.ui.fico.data.OptOutAnalytics;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayFicoView;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Displays a view (list of accounts) of the account summary.
 */
public class AccountsSummaryView extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout implements TermsContract.SummaryView {

    private static final String TAG = "AccountsSummaryView";

    /**
     * The annotated views, colors, sizes and strings below are filled by ButterKnife.bind in
     * initViews, so they stay null or zero until the constructor has called it.
     */
    @BindView(R.id.accounts_summary_all_view_container)
    ViewGroup mainContainerView;
    @BindView(R.id.accounts_summary_accounts)
    ViewGroup accountsView;
    @BindView(R.id.accounts_summary_scrollview)
    ScrollView scrollView;
    @BindView(R.id.accounts_rewards_container)
    LinearLayout rewardsContainer;
    @BindView(R.id.access_code_card_view)
    protected TitleCardView editAccessCardView;
    @BindView(R.id.accounts_fico_container)
    LinearLayout ficoContainer;

    @BindColor(R.color.pnc_darker_text)
    int titleViewTextColor;
    @BindColor(R.color.pnc_grey_light)
    int freeBalanceUnavailableIconForegroundColor;
    @BindColor(R.color.pnc_grey_dark)
    int freeBalanceUnavailableIconBackgroundColor;

    /**
     * These sizes are raw pixel values from dimension resources; setBalanceText and
     * showBalanceLoading pass them to setTextSize with COMPLEX_UNIT_PX, so they must not be
     * treated as sp values.
     */
    @BindDimen(R.dimen.free_balance_icon_size)
    int freeBalanceUnavailableIconSize;
    @BindDimen(R.dimen.free_balance_text)
    int freeBalanceUnavailableMessageFontSize;
    @BindDimen(R.dimen.account_summary_balance_large_size)
    int balanceLargeSize;
    @BindDimen(R.dimen.account_summary_balance_small_size)
    int balanceSmallSize;
    @BindDimen(R.dimen.account_summary_balance_xsmall_size)
    int balanceXSmallSize;
    @BindDimen(R.dimen.account_summary_digital_advisor_card_top_bottom_margin)
    int digitalAdvisorTopBottomMargin;
    @BindDimen(R.dimen.account_summary_card_view_bottom_background_margin)
    int cardBottomBackgroundMargin;
    @BindDimen(R.dimen.zelle_activity_event_medium_size)
    int toolTipFontSize;
    @BindDimen(R.dimen.tooltip_size_danger_day)
    int toolTipSize;

    @BindColor(R.color.pnc_warning_red)
    int dangerBalanceColor;
    @BindColor(R.color.pnc_blue_light)
    int dotLoaderInactiveDotColor;
    @BindColor(R.color.pnc_blue_dark)
    int dotLoaderActiveDotColor;

    @BindColor(R.color.pnc_green_dark)
    int freeBalanceColor;
    @BindColor(R.color.pnc_blue_base)
    int toolTipColor;

    /**
     * viewBalanceText also works as a marker: createAccountView compares the shown balance against
     * it to decide whether the balance is tappable, and bindVirtualWalletRow shows it for a growth
     * row with no balance; growth is the string that row title is compared with.
     */
    @BindString(R.string.free_balance_unavailable_message_account_hub)
    String free_balance_unavailable_message_account_hub;
    @BindString(R.string.freeBalanceUnavailableToolTipIcon)
    String freeBalanceUnavailableToolTipIcon;
    @BindString(R.string.account_summary_view_balance)
    String viewBalanceText;
    @BindString(R.string.virtual_wallet)
    String virtualWalletText;
    @BindString(R.string.virtual_wallet_growth)
    String growth;
    @BindString(R.string.available_balance)
    String availableBalanceString;

    private final String separator = " ";

    private Activity activity;
    /**
     * Set through setPresenter; refresh, showAccounts, the balance loaders and nearly every click
     * handler call it with no null check, so it has to be set before the view is used.
     */
    private TermsContract.PersonalInfoPresenter presenter;

    /**
     * Created on the first funding request and reused after that; cancelRequests dismisses it if
     * it exists.
     */
    private AccountFundingPopup accountFundingPopup;
    private com.sytarix.mbl.functionality.ux.rewards.RewardsManager rewardsManager;
    /**
     * Set by initPncpayAccounts and cancelled by cancelRequests when present.
     */
    private PncpayAccountsLoader pncpayAccountsLoader;

    /**
     * Replaced as a whole at the end of showAccounts, so while a new list is being built, lookups
     * here still see the previous list's holders; createAccountView and setupDigitalAdvisorView
     * use that to keep a balance already revealed on the old card.
     */
    private Map<String, BalanceHolder> balanceHolders = new HashMap<>();
    /**
     * One tracked loading dialog: showLoadingDialog will not open a second one while this one is
     * showing, and hideLoading and onRefreshComplete dismiss it and set it back to null.
     */
    private Dialog2 progressDialog;
    /**
     * Assigned in showRewardsPaybackSummary; addPaybackReward adds offer cards into it, so the
     * summary has to be shown before any offer is added.
     */
    private LinearLayout paybackRewardsContainer;
    private Dialog2 freeBalanceDialog;
    private Dialog2 rewardsPaybackDialog;
    private Dialog2 logOutDialog;
    private Dialog2 investmentDialog;
    /**
     * Cached by the investments balance listener; when non-null, a tap on the investments card
     * opens the info dialog instead of loading the total again.
     */
    private InvestmentAccountTotalBalance investmentAccountTotalBalance;
    /**
     * The tile last added by showFico; removeFico takes this view out of the container.
     */
    private View ficoView;
    /**
     * Title of the wallet card built most recently; bindVirtualWalletRow puts it in front of each
     * row title, so createVirtualWalletView sets it before binding any row.
     */
    private String virtualWalletTitle;

    /**
     * Constructs a new AccountsSummaryView.
     *
     * @param context The context to use.
     */
    public AccountsSummaryView(Context context) {
        super(context);

        // Inflation and binding happen right after the super call, so the bound fields exist
        // before any presenter call can reach the view.
        initViews();
    }

    /**
     * Primary-button handler of the dialog built in onInvestmentAccountCardClicked; it uses the
     * field, so it closes the dialog opened most recently.
     */
    private void dismissInvestmentDialog() {
        investmentDialog.dismiss();
    }

    /**
     * Runs when the OK button of the dialog from showErrorMessage is pressed.
     */
    private void refreshFeatureToggles() {
        FeatureToggle.refresh(getContext());
    }

    /**
     * Swipe handler registered in initViews: the service registry cache is cleared first, then the
     * presenter reloads accounts with the default analytics source, the true flag and a supplier
     * of this view's context.
     */
    private void onRefresh() {
        ServiceRegistry.clearCache();

        presenter.loadAccounts(NavigationSource.from(AnalyticsDefaults.getDefault()), true, this::getContext);
    }

    /**
     * Accounts are ordered by sort order, with missing sort orders last and ties broken by account
     * id. The TreeSet built in showAccounts keeps only the first of any accounts that compare equal.
     */
    private static int compareAccounts(Account leftAccount, Account rightAccount) {
        // Both orders present: the lower order sorts first, so orders 2 and 5 give a negative
        // result, and equal orders fall through to the account id comparison.
        if (leftAccount.getSortOrder() != null && rightAccount.getSortOrder() != null) {
            int result = leftAccount.getSortOrder().compareTo(rightAccount.getSortOrder());
            if (result != 0) {
                return result;
            }
        } else if (leftAccount.getSortOrder() != null || rightAccount.getSortOrder() != null) {
            // Only one side has an order here, and that side sorts first: left with order 3
            // against right with none gives -1, and the reverse gives 1.
            return leftAccount.getSortOrder() != null ? -1 : 1;
        }

        return leftAccount.getAccountId().compareTo(rightAccount.getAccountId());
    }

    /**
     * Builds a zoom animation that moves and scales targetView from the enlarged area contentView
     * covers back down to sourceView's bounds. Both rects are made relative to sourceView's screen
     * position, and the final rect is widened on one axis so it keeps the start rect's shape. The
     * method returns null when the global offset is (0,0), and revealAvailableBalance then uses a
     * plain fade. The given listener gets the set's start, end and cancel callbacks.
     */
    private Animator createExpandAnimator(View sourceView, View targetView, View contentView, AnimatorListenerAdapter animatorListenerAdapter) {
        // Length comes from the platform short animation time resource, so it follows the system
        // setting rather than a fixed number of milliseconds.
        final int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        final Rect finalBounds = new Rect();
        final Rect startBounds = new Rect();
        final Point globalOffset = new Point();

        contentView.getGlobalVisibleRect(finalBounds);
        sourceView.getGlobalVisibleRect(startBounds, globalOffset);

        // A global offset of exactly (0,0) makes the method give up before touching any view, so
        // callers must handle a null result.
        if (globalOffset.equals(0, 0)) {
            return null;
        }
        // After both offsets, startBounds begins at (0,0) and finalBounds is measured from the
        // same origin, which is what the X and Y animations expect.
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        startBounds.offset(-globalOffset.x, -globalOffset.y);

        float scale;

        // Aspect ratios are compared so the scaled start keeps its shape. Example: start 200x100
        // (ratio 2) against final 300x300 (ratio 1): 2 > 1, so scale = 300/100 = 3, startWidth =
        // 600, deltaWidth = (600 - 300) / 2 = 150, and the final rect widens by 150 on each side
        // to 600 wide.
        if ((float) startBounds.width() / startBounds.height() > (float) finalBounds.width() / finalBounds.height()) {
            // Extend final bounds horizontally

            scale = (float) finalBounds.height() / startBounds.height();
            // Compound assignment on the int Rect fields narrows the float delta toward zero, so a
            // delta of 150.5 moves each edge by 150.
            float startWidth = scale * startBounds.width();
            float deltaWidth = (startWidth - finalBounds.width()) / 2;
            finalBounds.left -= deltaWidth;
            finalBounds.right += deltaWidth;
        } else {
            // Extend final bounds vertically

            scale = (float) finalBounds.width() / startBounds.width();
            // Example for this branch: start 100x200 against final 300x300: scale = 300/100 = 3,
            // startHeight = 600, deltaHeight = 150, so top and bottom each move out by 150.
            float startHeight = scale * startBounds.height();
            float deltaHeight = (startHeight - finalBounds.height()) / 2;
            finalBounds.top -= deltaHeight;
            finalBounds.bottom += deltaHeight;
        }

        // contentView becomes fully transparent as soon as the animator is built, before the
        // caller starts it.
        contentView.setAlpha(0f);

        // A top-left pivot makes the scaling grow from the same corner that the X and Y animations
        // place, so position and size stay in step.
        targetView.setPivotX(0f);
        targetView.setPivotY(0f);

        AnimatorSet animatorSet = new AnimatorSet();

        // Each property runs from the enlarged final values back to the start values, so
        // targetView shrinks from scale to 1 while moving onto startBounds' corner.
        animatorSet.play(ObjectAnimator.ofFloat(targetView, View.X, finalBounds.left, startBounds.left))
            .with(ObjectAnimator.ofFloat(targetView, View.Y, finalBounds.top, startBounds.top))
            .with(ObjectAnimator.ofFloat(targetView, View.SCALE_X, scale, 1f))
            .with(ObjectAnimator.ofFloat(targetView, View.SCALE_Y, scale, 1f));

        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new DecelerateInterpolator());

        animatorSet.addListener(animatorListenerAdapter);

        return animatorSet;
    }

    /**
     * Inflates a standard account card, fills its title, label and balance, and wires the card and
     * balance taps. The balance is the account's own value when present; otherwise the text
     * already shown by the previous list's holder for the same id is reused, and failing that the
     * tap-to-view text appears and the balance view is made clickable so the presenter can load it
     * on demand.
     */
    private View createAccountView(ViewGroup accountsView, Account account, AccountInfo accountInfo) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        TitleCardView accountCardView = (TitleCardView) layoutInflater.inflate(R.layout.accounts_summary_account, accountsView, false);

        String accountId = account.getAccountId();
        // The local accountNickname holds the account type string; it is the key for the label
        // resource and is also passed on as the nickname to setupAccountCard.
        String accountNickname = account.getAccountType();
        String accountType = CurrencyFormatter.getDisplayName(account);
        String accountTypeDescription = getContext().getString(CurrencyFormatter.getLabelRes(accountNickname));

        CharSequence accountBalance;

        BigDecimal balance = account.getBalance();

        if (balance != null) {
            accountBalance = CurrencyFormatter.format(balance);
        } else {
            BalanceHolder holder;
            holder = balanceHolders.get(accountId);
            TextView balanceView;

            if (holder != null && holder.balanceView != null) {
                balanceView = holder.balanceView;
                accountBalance = balanceView.getText();
            } else {
                accountBalance = viewBalanceText;
            }
        }

        TextView labelView = accountCardView.findViewById(R.id.accounts_summary_account_balance_label);
        TextView balanceView = accountCardView.findViewById(R.id.accounts_summary_account_balance);

        // The title is kept to one bold line in upper case; toUpperCase with no argument uses the
        // device's default locale.
        accountCardView.getTitleView().setSingleLine();
        accountCardView.getTitleView().setMaxLines(1);
        accountCardView.getTitleView().setText(accountType.toUpperCase());
        accountCardView.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        accountCardView.getTitleView().setTextColor(titleViewTextColor);

        labelView.setText(accountTypeDescription);
        balanceView.setText(accountBalance);

        // With a null id no card click listener is attached, so tapping the card does nothing.
        if (accountId != null) {
            setupAccountCard(accountCardView, accountId, account, accountType, accountNickname, null, accountInfo);
        }

        // Plain string equality with viewBalanceText shows that no real figure is displayed; a
        // real figure turns the balance into plain text, and updateBalance removes this listener
        // once it writes one.
        if (accountBalance.equals(viewBalanceText) && accountId != null) {
            balanceView.setOnClickListener(v -> onViewBalanceClicked(accountId, v));
        } else {
            balanceView.setOnClickListener(null);
            balanceView.setClickable(false);
        }

        return accountCardView;
    }

    /**
     * Builds the grouped wallet card with up to four rows, spend, reserve, growth and credit, each
     * shown only when the account has that item. Only the spend row also sets up the header and
     * funding tooltip and records a BalanceHolder under the spend account id; that holder has no
     * balance or loading view and exists only to update the tooltip during refreshBalances. The
     * balanceHolders parameter is the map showAccounts is building, not the field, and each spend
     * summary request joins accountSummariesObservables.
     */
    private View createVirtualWalletView(ViewGroup accountsView, Account account, AccountInfo walletAccountInfo,
        Map<String, AccountInfo> allInternalAccountsInfo, Map<String, BalanceHolder> balanceHolders, List<Observable<Boolean>> accountSummariesObservables) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        LinearLayout accountCardView = (LinearLayout) layoutInflater.inflate(R.layout.accounts_summary_account_virtual_wallet_accounts, accountsView, false);

        TitleCardView titleCardView = accountCardView.findViewById(R.id.accounts_summary_account_container);
        EllipsizeAccountTextView titleTextView = accountCardView.findViewById(R.id.account_summary_vw_title_text_view);
        TooltipTextView tooltipTextView = accountCardView.findViewById(R.id.global_banner_view);

        // Title fallback order: the formatted nickname when non-empty, then the display name when
        // non-empty, then the generic wallet string. It is stored in the field before any row is
        // bound, since bindVirtualWalletRow reads it for each row's card title.
        virtualWalletTitle = account.getNickname() != null && !account.getNickname().isEmpty() ? CurrencyFormatter.formatNickname(account.getNickname())
            : account.getDisplayName() != null && !account.getDisplayName().isEmpty() ? account.getDisplayName() : virtualWalletText;

        titleCardView.getTitleView().setText(virtualWalletTitle);
        titleTextView.setText(virtualWalletTitle);
        titleCardView.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        titleCardView.getTitleView().setTextColor(titleViewTextColor);

        AccountAccordionItem spend = account.getSpendItem();
        AccountAccordionItem reserve = account.getReserveItem();
        AccountAccordionItem growth = account.getGrowthItem();
        AccountAccordionItem credit = account.getCreditItem();

        View spendView = titleCardView.findViewById(R.id.accounts_summary_virtual_wallet_spend);
        View reserveView = titleCardView.findViewById(R.id.accounts_summary_virtual_wallet_reserve);
        View growthView = titleCardView.findViewById(R.id.accounts_summary_virtual_wallet_growth);
        View creditView = titleCardView.findViewById(R.id.accounts_summary_virtual_wallet_credit);
        View toolsView = titleCardView.findViewById(R.id.accounts_summary_virtual_wallet_tools);

        // Each row is GONE when its item is null, so a wallet with only spend and reserve items
        // shows two rows.
        spendView.setVisibility(spend != null ? View.VISIBLE : View.GONE);
        reserveView.setVisibility(reserve != null ? View.VISIBLE : View.GONE);
        growthView.setVisibility(growth != null ? View.VISIBLE : View.GONE);
        creditView.setVisibility(credit != null ? View.VISIBLE : View.GONE);

        if (spend != null) {
            // Spend info is looked up in the full info map under the spend item's id, not taken
            // from the grandfathered info passed in; a null map gives null info.
            AccountInfo spendAccountInfo = allInternalAccountsInfo != null
                ? allInternalAccountsInfo.get(Objects.requireNonNull(account.getSpendItem()).getAccountId())
                : null;
            setupVirtualWalletTitle(account, accountCardView, titleCardView, titleTextView, tooltipTextView, spendAccountInfo);

            bindVirtualWalletRow(spendView, account, spend, R.string.virtual_wallet_spend, walletAccountInfo,
                accountSummariesObservables);

            String balanceHolderAccountId = spend.getAccountId();

            Consumer<AccountInfo> tooltipUpdater = null;

            // The updater is kept only when no info existed at build time, so a later
            // refreshBalances can show the tooltip once info arrives; when info was present,
            // visibility is set once by setupVirtualWalletTitle and this holder's update does
            // nothing.
            if (spendAccountInfo == null) {
                tooltipUpdater = accountInfo -> updateTooltipVisibility(accountCardView, tooltipTextView, accountInfo);
            }

            balanceHolders.put(balanceHolderAccountId, new BalanceHolder(null, null, tooltipUpdater));
        }

        if (reserve != null) {
            bindVirtualWalletRow(reserveView, account, reserve, R.string.virtual_wallet_reserve,
                walletAccountInfo, accountSummariesObservables);
        }

        if (growth != null) {
            bindVirtualWalletRow(growthView, account, growth, R.string.virtual_wallet_growth,
                walletAccountInfo, accountSummariesObservables);
        }

        if (credit != null) {
            bindVirtualWalletRow(creditView, account, credit, R.string.virtual_wallet_credit,
                walletAccountInfo, accountSummariesObservables);
        }

        // The tools view is optional in the layout; when present, its tap asks the presenter to
        // open the account hub for the whole wallet account.
        if (toolsView != null) {
            toolsView.setOnClickListener(v -> openAccountHub(account, v));
        }

        return accountCardView;
    }

    /**
     * Maps the tile status to a view: "FIRST_TIME" and "OPTED_IN" both build the tile, with the
     * first-time flag set or cleared, and any other status gives null, which showFico treats as
     * nothing to add.
     */
    private View createFicoView(ViewGroup accountsView, String ficoTile) {
        View ficoView;
        switch (ficoTile) {
            case "FIRST_TIME":
                ficoView = new PncpayFicoView(getContext());
                ((PncpayFicoView) ficoView).setFirstTime(true);
                break;
            case "OPTED_IN":
                ficoView = new PncpayFicoView(getContext());
                ((PncpayFicoView) ficoView).setFirstTime(false);
                break;
            default:
                ficoView = null;
                break;
        }
        return ficoView;
    }

    /**
     * Returns the info entry only when it belongs to the phase three grandfathered program and has
     * an effective date that is not yet past; a null id, a null map or an id not in the map also
     * gives null. The result travels to the cards and, on a tap, into account details as date,
     * message body and message title.
     */
    private AccountInfo findGrandfatheredAccount(Map<String, AccountInfo> accountsInfo, String accountId) {
        AccountInfo accountInfo = null;
        if (accountId != null && accountsInfo != null && accountsInfo.containsKey(accountId)) {
            accountInfo = accountsInfo.get(accountId);
            if (!"GRANDFATHERED_ACCOUNTS_PHASE3".equals(accountInfo.getProgramCode())
                || accountInfo.getEffectiveDate() == null
                || DateFormats.isPast(accountInfo.getEffectiveDate())) {
                accountInfo = null;
            }
        }
        return accountInfo;
    }

    private void onDeleteAccessCodeConfirmed(DialogInterface dialog, int which) {
        try {
            // The access code info comes from the card tag set in showAccessCode. Any key or
            // decryption failure is logged and shown, and no deletion is requested.
            String secretKey = SecureStore.decrypt(getContext(), FeatureFlags.getAccessCodeKey());

            PncPayAccessCodeInfo pncPayAccessCodeInfo = (PncPayAccessCodeInfo) editAccessCardView.getTag();
            presenter.deleteAccessCode(getContext(), secretKey, pncPayAccessCodeInfo.transactionId());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException
            | InvalidKeySpecException | IOException | NoSuchProviderException e) {
            ErrorLogger.log(e);
            showServiceUnavailableDialog();
        }
    }

    /**
     * Shows the unavailable-message row with an icon drawable built from the bound icon text, icon
     * size, font size and the two grey colors, placed at the start of the message.
     */
    private void showFreeBalanceUnavailable(View virtualWalletView) {
        Drawable numberDrawable =
            ViewUtils.createIconDrawable(KeyboardUtils.fromHtml(freeBalanceUnavailableToolTipIcon), freeBalanceUnavailableIconSize,
                freeBalanceUnavailableIconSize, freeBalanceUnavailableMessageFontSize, freeBalanceUnavailableIconBackgroundColor,
                freeBalanceUnavailableIconForegroundColor);

        View rowView = virtualWalletView.findViewById(R.id.free_balance_unavailable_message_row);
        rowView.setVisibility(View.VISIBLE);

        TextView messageView = virtualWalletView.findViewById(R.id.free_balance_unavailable_message);

        messageView.setText(KeyboardUtils.fromHtml(free_balance_unavailable_message_account_hub));
        messageView.setCompoundDrawablesWithIntrinsicBounds(numberDrawable, null, null, null);

        // Consume touches so the row does not pass them to the card below
        rowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Writes label and balance into a row's standard views; textSize is in pixels, matching the
     * bound dimension values callers pass.
     */
    private void setBalanceText(View virtualWalletView, float textSize, CharSequence title, CharSequence message) {
        TextView labelView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_label);
        TextView balanceView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance);

        labelView.setText(title);
        balanceView.setText(message);
        balanceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * The tooltip is hidden when there is no info or the info marks it not visible; otherwise it
     * is shown and the whole card is turned VISIBLE if it was GONE.
     */
    private void setTooltipVisibility(View accountCardView, TooltipTextView tooltipTextView, AccountInfo accountInfo) {
        if (accountInfo == null || !accountInfo.isTooltipVisible()) {
            tooltipTextView.setVisibility(View.GONE);
        } else {
            if (accountCardView.getVisibility() == View.GONE) {
                accountCardView.setVisibility(View.VISIBLE);
            }
            tooltipTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one wallet row. Text size depends on the row: spend uses the large size, credit the
     * small size, and other rows switch to the extra-small size when the balance is over 999999.
     * For the spend row, when the wallet has an account number and the free-balance feature is on,
     * the row shows its loading state and asks the presenter for a summary whose listener fills it
     * in later; every other row gets its text at once. Each row's tap opens details titled with
     * the wallet title and the row title.
     */
    private void bindVirtualWalletRow(View virtualWalletView, Account account, AccountAccordionItem item, int id, final AccountInfo accountInfo,
        List<Observable<Boolean>> accountSummariesObservables) {
        BigDecimal balance = item.getBalance();
        CharSequence title = getContext().getString(id);

        CharSequence balanceTitle;
        CharSequence accountTitle;
        int textSize;

        // Without an account number both titles are just the row name; with one, both get the
        // number added by CurrencyFormatter.withAccountNumber.
        if (item.getAccountNumber() == null) {
            accountTitle = title;
            balanceTitle = title.toString();
        } else {
            String text = CurrencyFormatter.withAccountNumber(title, item.getAccountNumber());

            accountTitle = text;
            balanceTitle = text;
        }

        // Case labels here are resource ids, so this switch compiles only while those R fields are
        // constant values.
        switch (id) {
            case R.string.virtual_wallet_spend -> {
                textSize = balanceLargeSize;
            }
            // Credit rows build the label title from the item's own name plus its number instead
            // of the row name.
            case R.string.virtual_wallet_credit -> {
                textSize = balanceSmallSize;
                accountTitle = CurrencyFormatter.withAccountNumber((CharSequence) item.getName(), item.getAccountNumber());
            }
            default -> {
                // compareTo ignores scale and returns 1 only when strictly greater: 999999.00
                // compares equal and keeps the small size, while 1000000.00 switches to the
                // extra-small size.
                if (balance != null && balance.compareTo(new BigDecimal("999999")) == 1) {
                    textSize = balanceXSmallSize;
                } else {
                    textSize = balanceSmallSize;
                }
                // Other rows drop the account number from the label title even when one was added
                // above, while balanceTitle keeps it for the card title.
                accountTitle = title;
            }
        }

        String subAccountType = getContext().getString(CurrencyFormatter.getLabelRes(item.getAccountType()));
        String label = getContext().getString(R.string.accounts_summary_virtual_wallet_balance_label, accountTitle, subAccountType);

        String message;

        // title is the row name and growth is the bound growth string, so only a growth row with
        // no balance shows the tap-to-view text; every other row passes its balance, null or not,
        // to the formatter.
        if (balance == null && growth.equals(title)) {
            message = viewBalanceText;
        } else {
            message = CurrencyFormatter.format(balance);
        }

        // For the spend summary path the label is rebuilt with the spend sub-account label key,
        // and showBalanceLoading places the already formatted balance under the available-balance
        // label while the free balance loads.
        if (isVirtualWalletSpend(account, id)) {
            String subAccountSpend = getContext().getString(CurrencyFormatter.getLabelRes("VIRTUAL_WALLET_SPEND"));
            String formattedAccountTtile = accountTitle.toString();

            label = getContext().getString(R.string.accounts_summary_virtual_wallet_balance_label, formattedAccountTtile, subAccountSpend);

            showBalanceLoading(virtualWalletView, message, textSize, label);

            CharSequence finalViewTitle = formattedAccountTtile;

            // The listener's three callbacks lead to the unavailable, normal and danger-day
            // layouts; the observables list is passed along, and showAccounts hands that same list
            // to subscribeAccountSummaries once every card is built.
            presenter.loadAccountSummary(account.getSpendItem().getAccountId(), new TermsContract.SummaryView.AccountSummaryListener() {
                @Override
                public void onFreeBalanceUnavailable() {
                    revealAvailableBalance(virtualWalletView, finalViewTitle);
                    showFreeBalanceUnavailable(virtualWalletView);
                }

                @Override
                public void onSummaryLoaded(AccountSummary accountSummary) {
                    showAccountSummary(virtualWalletView, finalViewTitle, accountSummary);
                }

                @Override
                public void onDangerDaySummaryLoaded(AccountSummary accountSummary) {
                    showDangerDaySummary(virtualWalletView, finalViewTitle, accountSummary);
                }
            }, accountSummariesObservables);
        } else {
            setBalanceText(virtualWalletView, textSize, label, message);
        }

        // Example: wallet title Joint and row title Reserve give the details title "Joint
        // Reserve"; the row's account number is included when balanceTitle has one.
        String accountViewTitle = new StringBuilder(virtualWalletTitle).append(" ").append(balanceTitle).toString();
        setupAccountCard(virtualWalletView, item.getAccountId(), account, accountViewTitle, null, id, accountInfo);
    }

    /**
     * Used when the free balance cannot be shown: it stops both dot loaders, relabels the top row
     * as the available balance and copies the available figure and its colors from the second row
     * into the top balance view. It then animates the top row into place while the second row
     * fades, and falls back to a joint fade when createExpandAnimator returns null.
     */
    private void revealAvailableBalance(View virtualWalletView, CharSequence title) {
        TextView labelTextView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_label);
        TextView freeBalanceTextView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance);
        TextView avaliableBalanceLabelView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance1);
        View firstRowLayout = virtualWalletView.findViewById(R.id.first_row);
        View layoutScheduledOut = virtualWalletView.findViewById(R.id.second_row);
        View machineLayout = virtualWalletView.findViewById(R.id.second_row_left_col);

        InlineLoadingIndicator freeBalanceLoadingView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_dot_loading);
        InlineLoadingIndicator avaliableBalanceLoadingView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance2_dot_loading);

        freeBalanceLoadingView.setVisibility(View.GONE);
        avaliableBalanceLoadingView.setVisibility(View.GONE);

        labelTextView.setText(getContext().getString(R.string.accounts_summary_virtual_wallet_balance_label, title,
            getContext().getString(R.string.available_balance)));
        // Reads the second-row figure written by showBalanceLoading, so that method must have run
        // on this row first.
        freeBalanceTextView.setText(avaliableBalanceLabelView.getText());
        freeBalanceTextView.setTextColor(avaliableBalanceLabelView.getTextColors());

        Animator animator = createExpandAnimator(virtualWalletView, firstRowLayout, machineLayout, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // do nothing
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The top row and its balance are made visible only when the animation ends; a
                // cancelled animation leaves them as they were.
                firstRowLayout.setVisibility(View.VISIBLE);
                freeBalanceTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                AnimatorUtils.fadeOut(layoutScheduledOut);
            }
        });

        if (animator != null) {
            animator.start();
        } else {
            // Fallback path: the balance is shown at once, and the two fades, which get opposite
            // direction flags, run together on the second and top rows.
            freeBalanceTextView.setVisibility(View.VISIBLE);

            AnimatorSet animatorSet = AnimatorUtils.together(new Animator[]{AnimatorUtils.createFade(layoutScheduledOut, true),
                AnimatorUtils.createFade(firstRowLayout, false)});

            animatorSet.start();
        }
    }

    /**
     * Puts a wallet row into its two-row loading state: label and text size on the top row, the
     * known balance under the available-balance label on the second row, and dot loaders in place
     * of the free and scheduled-out figures. Those two figures are INVISIBLE rather than GONE so
     * the layout keeps their space for the values that arrive later.
     */
    private void showBalanceLoading(View virtualWalletView, CharSequence primaryBalance, float textSize, CharSequence secondaryBalance) {
        View layoutScheduledOut = virtualWalletView.findViewById(R.id.second_row);

        TextView labelTextView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_label);
        TextView freeBalanceTextView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance);

        TextView labelTextView2 = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_label1);
        TextView avaliableBalanceLabelView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance1);
        TextView labelTextView3 = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_label2);
        TextView scheduledOutBalanceTextView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance2);

        InlineLoadingIndicator freeBalanceLoadingView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_dot_loading);
        InlineLoadingIndicator avaliableBalanceLoadingView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance2_dot_loading);

        labelTextView.setText(secondaryBalance);
        freeBalanceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        freeBalanceTextView.setTextColor(freeBalanceColor);

        labelTextView2.setText(availableBalanceString);
        avaliableBalanceLabelView.setText(primaryBalance);
        labelTextView3.setText(R.string.scheduled_out);

        freeBalanceTextView.setVisibility(View.INVISIBLE);
        scheduledOutBalanceTextView.setVisibility(View.INVISIBLE);

        layoutScheduledOut.setVisibility(View.VISIBLE);

        freeBalanceLoadingView.setVisibility(View.VISIBLE);
        avaliableBalanceLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Final state for a loaded summary: the top label shows the wallet title aligned to the
     * bottom, a second line shows the free-until date with a tappable help icon, and the free
     * balance and scheduled-out figures replace both dot loaders.
     */
    private void showAccountSummary(View virtualWalletView, CharSequence virtualWalletTitle, AccountSummary accountSummary) {
        TextView labelTextView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_label);
        TextView labelTextViewLine2 = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_label_line_2);
        TextView freeBalanceTextView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance);
        TextView scheduledOutBalanceTextView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance2);

        InlineLoadingIndicator freeBalanceLoadingView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance_dot_loading);
        InlineLoadingIndicator avaliableBalanceLoadingView = virtualWalletView.findViewById(R.id.accounts_summary_account_balance2_dot_loading);

        labelTextView.setText(virtualWalletTitle);
        labelTextView.setGravity(Gravity.BOTTOM);
        // The free-until date is formatted with the shared display format and placed into the
        // free-until string resource.
        org.e.a.k freeUntilDate = accountSummary.getFreeUntil();
        String freeUntil = getContext().getString(R.string.free_until, DateFormats.displayFormat().format(freeUntilDate));
        String messageText = getResources().getString(R.string.question_mark);
        CharSequence textViewSpannable = ViewUtils
            .appendTooltipIcon(freeUntil, messageText, toolTipSize, toolTipSize, toolTipFontSize, toolTipColor, new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    // The check stops a second tap from stacking another dialog while one is
                    // showing; after it is dismissed, the next tap builds a new one.
                    if (freeBalanceDialog == null || !freeBalanceDialog.isShowing()) {
                        freeBalanceDialog = new Dialog2.DialogBuilder(getContext()).setTitle(R.string.free_balance_title)
                            .setMessage(R.string.free_balance_alert_text)
                            .setMessageGravity(1)
                            .setPrimaryButton(R.string.close, (Dialog2.OnPrimaryClickListener) this::dismissFreeBalance)
                            .setOnLinkClickListener(this::onLinkClicked)
                            .setOnShowListener((Dialog2.OnShowListener) this::trackInfo)
                            .setCanceledOnTouchOutside(false).setCancelable(false).show();
                    }
                }

                // Inside the span, this is the ClickableSpan, so the method references in the
                // builder point at these helper methods, which hand off to the view's tracking
                // methods.
                private void trackInfo() {
                    trackFreeBalanceInfo();
                }

                // The tapped url is compared with two link string resources, and each match
                // records its own analytics event; any other url is not tracked here.
                private void onLinkClicked(WebView view, String url) {
                    if (url.equals(getContext().getResources().getString(R.string.vw_app_link))) {
                        trackVirtualWalletAppLink();
                    } else if (url.equals(getContext().getResources().getString(R.string.online_bank_link))) {
                        trackOnlineBankingLink();
                    }
                }

                private void dismissFreeBalance() {
                    freeBalanceDialog.dismiss();
                }
            });
        labelTextViewLine2.setText(textViewSpannable);
        // End padding of one tooltip font size and bottom padding of half of it, using integer
        // division, so 15 px gives 15 and 7.
        labelTextViewLine2.setPaddingRelative(0, 0, toolTipFontSize, toolTipFontSize / 2);
        // LinkMovementMethod is what lets the ClickableSpan in this text receive taps.
        labelTextViewLine2.setMovementMethod(LinkMovementMethod.getInstance());

        freeBalanceTextView.setText(CurrencyFormatter.format(accountSummary.getFreeBalance()));
        scheduledOutBalanceTextView.setText(CurrencyFormatter.format(accountSummary.getScheduledOut()));

        labelTextViewLine2.setVisibility(View.VISIBLE);
        freeBalanceTextView.setVisibility(View.VISIBLE);
        scheduledOutBalanceTextView.setVisibility(View.VISIBLE);

        freeBalanceLoadingView.setVisibility(View.GONE);
        avaliableBalanceLoadingView.setVisibility(View.GONE);
    }

    /**
     * Only attaches the tap listener; every value is captured now, so a later change to the info
     * map does not reach a card that already exists.
     */
    private void setupAccountCard(View accountCardView, String accountId, Account account, CharSequence accountTitle, String accountNickname,
        Integer resourceId,
        AccountInfo accountInfo) {
        accountCardView.setOnClickListener(
            v -> onAccountCardClicked(account, accountInfo, accountId, accountTitle, accountNickname, resourceId, v));
    }

    /**
     * Adds one card for the combined investments total. The card starts disabled with a spinner,
     * and either listener callback turns it back on and shows text. A tap opens an info dialog
     * once a total is cached, and otherwise starts the load again with the same listener.
     */
    private void showInvestmentsAccountView(ViewGroup accountsView) {
        TitleCardView investmentAccountCardView = (TitleCardView) LayoutInflater.from(getContext()).inflate(R.layout.accounts_summary_account,
            accountsView, false);
        TextView labelView = investmentAccountCardView.findViewById(R.id.accounts_summary_account_balance_label);
        TextView TotalBalanceView = investmentAccountCardView.findViewById(R.id.accounts_summary_account_balance);
        ProgressBar progressBar = investmentAccountCardView.findViewById(R.id.accounts_summary_account_balance_loading);

        investmentAccountCardView.getTitleView().setSingleLine();
        investmentAccountCardView.getTitleView().setText(R.string.investment_account_title);
        investmentAccountCardView.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        investmentAccountCardView.getTitleView().setTextColor(titleViewTextColor);

        labelView.setText(R.string.total_balance_of_accounts);
        TotalBalanceView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        TermsContract.SummaryView.BalanceListener balanceListener = new TermsContract.SummaryView.BalanceListener() {
            @Override
            public void onBalanceUnavailable() {
                TotalBalanceView.setText(R.string.balance_unavailable);
                TotalBalanceView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                investmentAccountCardView.getContentContainer().setEnabled(true);
            }

            @Override
            public void onBalanceLoaded(InvestmentAccountTotalBalance totalBalance) {
                // Caching the total here is what makes later taps open the info dialog instead of
                // reloading.
                investmentAccountTotalBalance = totalBalance;
                TotalBalanceView.setText(CurrencyFormatter.format(totalBalance.getTotalBalance()));
                TotalBalanceView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                investmentAccountCardView.getContentContainer().setEnabled(true);
            }
        };

        presenter.loadInvestmentBalance(balanceListener);

        // The tap listener below sits on the content container, the same view that starts disabled
        // here and that the callbacks enable.
        investmentAccountCardView.getContentContainer().setEnabled(false);
        investmentAccountCardView.getContentContainer().setOnClickListener(v -> onInvestmentAccountCardClicked(TotalBalanceView,
            progressBar, balanceListener, v));

        accountsView.addView(investmentAccountCardView);
    }

    /**
     * Adds one labeled balance line to the grouped card; the balance fallback matches
     * createAccountView, but with an unavailable message in place of a tappable prompt.
     */
    private void setupDigitalAdvisorView(ViewGroup saveAdvisorAccountView, Account account) {
        String accountId = account.getAccountId();

        String accountTypeDescription = getContext()
            .getString(R.string.accounts_summary_digital_advisor_balance_label, CurrencyFormatter.getDisplayName(account),
                getContext().getString(R.string.balance));

        CharSequence accountBalance;

        BigDecimal balance = account.getBalance();

        if (balance != null) {
            accountBalance = CurrencyFormatter.format(balance);
        } else {
            BalanceHolder holder = balanceHolders.get(accountId);
            accountBalance = holder != null && holder.balanceView != null ? holder.balanceView.getText()
                : getContext().getString(R.string.accounts_summary_digital_advisor_balance_unavailable);
        }

        View labeledBalanceView = LayoutInflater.from(getContext()).inflate(R.layout.accounts_summary_labeled_balance, saveAdvisorAccountView, false);
        setBalanceText(labeledBalanceView, balanceSmallSize, accountTypeDescription, accountBalance);

        // The ViewBinder calls give the new line the same top and bottom margin value before it is
        // added to the container.
        new ViewBinder<>(saveAdvisorAccountView, labeledBalanceView, getContext()).setTopMargin(digitalAdvisorTopBottomMargin)
            .setBottomMargin(digitalAdvisorTopBottomMargin);

        saveAdvisorAccountView.addView(labeledBalanceView);
    }

    /**
     * Does nothing for an empty set; otherwise one card lists the accounts in compareAccounts
     * order, and a tap anywhere on it opens the digital advisor screen.
     */
    private void showdigitalAdvisorAccountView(ViewGroup accountsView, Set<Account> digitalAdvisorAccounts) {
        if (digitalAdvisorAccounts.isEmpty()) {
            return;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        TitleCardView titleCardView = (TitleCardView) layoutInflater.inflate(R.layout.accounts_summary_digital_advisor_accounts, accountsView, false);

        titleCardView.getTitleView()
            .setText(KeyboardUtils.fromHtml(getContext().getString(R.string.accounts_summary_digital_advisor_account_title)));
        titleCardView.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        titleCardView.getTitleView().setTextColor(titleViewTextColor);
        titleCardView.getTitleView().setSingleLine();
        titleCardView.getTitleView().setMaxLines(1);

        ViewGroup container = titleCardView.findViewById(R.id.accounts_summary_digital_advisor_account_container);

        for (Account account : digitalAdvisorAccounts) {
            setupDigitalAdvisorView(container, account);
        }

        titleCardView.setOnClickListener(this::onDigitalAdvisorCardClicked);

        accountsView.addView(titleCardView);
    }

    /**
     * Declared to throw Exception so it fits the RxJava Consumer kept in a BalanceHolder;
     * BalanceHolder.update catches and logs anything thrown.
     */
    private void updateTooltipVisibility(LinearLayout accountCardView, TooltipTextView tooltipTextView, AccountInfo accountInfo) throws Exception {
        setTooltipVisibility((View) accountCardView, tooltipTextView, accountInfo);
    }

    /**
     * Program type "WEALTH_INSIGHT" picks one logo and message; any other type, null included,
     * picks the other pair, since the literal is the receiver of equals.
     */
    private void onInvestmentAccountCardClicked(TextView totalBalanceView, ProgressBar progressBar, TermsContract.SummaryView.BalanceListener listener, View v) {
        if (investmentAccountTotalBalance != null) {
            boolean isWealthInsight = "WEALTH_INSIGHT".equals(investmentAccountTotalBalance.getProgramType());
            investmentDialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.investment_account_dialog_title).setIconStyle(0)
                .setIcon(isWealthInsight ? R.drawable.wealth_insight_investment_logo : R.drawable.total_insight_investment_logo)
                .setIconWidth(R.dimen.width_height_100).setIconHeight(R.dimen.width_height_100)
                .setMessage(isWealthInsight ? R.string.wealth_investment_message : R.string.insight_investment_message).setCancelable(false)
                .setCanceledOnTouchOutside(false).setContentGravity(1)
                .setPrimaryButton(R.string.close, (Dialog2.OnPrimaryClickListener) this::dismissInvestmentDialog).show();
        } else {
            totalBalanceView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            presenter.loadInvestmentBalance(listener);
        }
    }

    private void openAccountHub(Account account, View virtualWalletView) {
        presenter.openAccountHub(account);
    }

    /**
     * Replaces the card's built-in title with the ellipsizing title view, collapses the header,
     * wires the tooltip tap to the info form of the funding popup and sets the tooltip's
     * visibility from the given info.
     */
    private void setupVirtualWalletTitle(Account account, View accountCardView, TitleCardView titleCardView,
        EllipsizeAccountTextView titleTextView, TooltipTextView tooltipTextView, AccountInfo accountInfo) {

        tooltipTextView.setToolTipTextViewFullViewClickListener(() -> onFundingTooltipClicked(account));
        titleTextView.setVisibility(View.VISIBLE);
        titleCardView.getTitleView().setVisibility(View.GONE);
        titleCardView.collapseHeader();
        setTooltipVisibility(accountCardView, tooltipTextView, accountInfo);
    }

    /**
     * With the funding feature on, a deposit account opens the funding popup instead of details.
     * Otherwise the attached grandfathered info's effective date, body and title go to details, or
     * three nulls when no info was attached; the local separator carries the effective date.
     */
    private void onAccountCardClicked(Account account, AccountInfo accountInfo, String accountId, CharSequence accountTitle, String accountNickname, Integer resourceId, View virtualWalletView) {
        String secondaryText;
        String separator;
        String copy;

        if (AppComponents.getInstance().isAccountFundingEnabled() && "DEPOSIT".equalsIgnoreCase(account.getAccountType())) {
            showAccountFunding(account);
        } else {
            if (accountInfo != null) {
                separator = accountInfo.getEffectiveDate();
                copy = accountInfo.getMessageBody();
                secondaryText = accountInfo.getMessageTitle();
            } else {
                separator = null;
                copy = null;
                secondaryText = null;
            }

            // The first argument is always the wallet title resource string, whatever the account
            // type.
            presenter.openAccountDetails(getContext().getString(R.string.virtual_wallet), accountId, account, accountTitle,
                accountNickname, resourceId, separator, copy, secondaryText);
        }
    }

    /**
     * Records the offer's click event, then shows the details bottom sheet with the decoded logo.
     */
    private void onRewardClicked(RewardOffer rewardOffer, Bitmap logoImage, View rewardCardView) {
        rewardsManager.track(rewardOffer.getClickEvent());
        showRewardDetails(rewardOffer, logoImage);
    }

    /**
     * Records the click event, then opens the offer screen with the credit amount and month texts,
     * the logo and the first-visit flag.
     */
    private void onRewardDetailClicked(RewardOffer rewardOffer, String rewardCreditAmount, String rewardCreditMonth,
        Bitmap logoImage, boolean isFirstVisit, View rewardCardView) {
        rewardsManager.track(rewardOffer.getClickEvent());
        presenter.openRewardOffer(rewardCreditAmount, rewardCreditMonth, rewardOffer, logoImage, isFirstVisit);
    }

    /**
     * Returns an approved step-up result to the calling activity and closes it.
     */
    private static void finishStepUp(MainActivity activity) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("STEP_UP_RESPONSE", "approved");

        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }

    private void onViewBalanceClicked(String accountId, View balanceView) {
        presenter.loadBalance(accountId);
    }

    /**
     * Same as finishStepUp, but passes the given response string back instead of the approved
     * value.
     */
    private static void finishStepUpWith(String stepUpResponse, MainActivity activity) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("STEP_UP_RESPONSE", stepUpResponse);

        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }

    private void onRewardsSeeAll(String minimumAvailBalanceResTxt, String savingInterestResTxt, String totalCheckingResTxt, View rewardSeeAllView) {
        presenter.openAllRewards(minimumAvailBalanceResTxt, savingInterestResTxt, totalCheckingResTxt);
    }

    /**
     * One popup instance is reused; a true isDebit calls show, and false calls showInfo, which is
     * the path from the wallet tooltip.
     */
    private void showAccountFundingPopup(boolean isDebit, Account account) {
        if (accountFundingPopup == null) {
            accountFundingPopup = new AccountFundingPopup();
        }

        if (isDebit) {
            accountFundingPopup.show(getContext(), account);
        } else {
            accountFundingPopup.showInfo(getContext(), account);
        }
    }

    /**
     * All three must hold: the row is the spend row, the wallet account itself (not the item) has
     * an account number, and the free-balance feature is on.
     */
    private boolean isVirtualWalletSpend(Account account, int id) {
        return (id == R.string.virtual_wallet_spend)
            && account.getAccountNumber() != null
            && AppComponents.getInstance().getFeatures().isFreeBalanceEnabled();
    }

    private void onQuickBalanceClicked(View accountCardView) {
        presenter.openQuickBalance();
    }

    /**
     * Builds on showAccountSummary, then paints the free balance in the danger color even when
     * isDangerDay is false; only a true flag adds the warning icon and the date range.
     */
    private void showDangerDaySummary(View virtualAccountSummaryView, CharSequence title, AccountSummary accountSummary) {
        showAccountSummary(virtualAccountSummaryView, title, accountSummary);

        final TextView freeBalanceTextView = virtualAccountSummaryView.findViewById(R.id.accounts_summary_account_balance);
        TextView labelTextViewLine2 = virtualAccountSummaryView.findViewById(R.id.accounts_summary_account_balance_label_line_2);
        View dangerDayDateContainer = virtualAccountSummaryView.findViewById(R.id.danger_day_date_container);
        final TextView dangerDayDateRangeTextView = virtualAccountSummaryView.findViewById(R.id.danger_day_date_range);

        freeBalanceTextView.setTextColor(dangerBalanceColor);

        if (accountSummary.isDangerDay()) {

            labelTextViewLine2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_danger_day_warning_red, 0, 0, 0);
            String dangerDayStartDate = DateFormats.displayFormat().format(accountSummary.getDangerDayStart());
            String dangerDayEndDate = DateFormats.displayFormat().format(accountSummary.getDangerDayEnd());
            // A single day shows only the start date; otherwise both dates go into the range
            // string resource.
            String dangerDayDateRange = accountSummary.isSingleDay() ? dangerDayStartDate : getContext()
                .getString(R.string.danger_day_date_range, dangerDayStartDate, dangerDayEndDate);

            dangerDayDateRangeTextView.setText(dangerDayDateRange);
            dangerDayDateContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onFundingTooltipClicked(Account account) {
        showAccountFundingPopup(false, account);
    }

    /**
     * Returns early while a dialog is showing, so the first message stays; a cancel is passed to
     * the presenter only when the dialog was opened as cancelable.
     */
    private void showLoadingDialog(String message, final boolean cancelable) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        progressDialog = new Dialog2.DialogBuilder(getContext())
            .setLoading().setMessageText(message).setCanceledOnTouchOutside(false).setCancelable(cancelable)
            .setOnCancelListener((Dialog2.OnCancelListener) () -> onLoadingCancelled(cancelable)).show();
    }

    private void onLoadingCancelled(boolean cancelable) {
        if (cancelable) {
            this.presenter.cancelLoading();
        }
    }

    private void onShopProductsClicked(View shopPncTileView) {
        this.presenter.openShopProducts();
    }

    /**
     * Skipped while the swipe spinner is running; the count only picks the plural form, and
     * showAccountsLoadingIndefinite passes Integer.MAX_VALUE to get the many form.
     */
    private void showAccountsLoading(int numberOfAccounts) {
        if (!isRefreshing()) {
            showLoadingDialog(getContext().getResources().getQuantityString(R.plurals.accounts_summary_loading, numberOfAccounts), false);
        }
    }

    private void onDigitalAdvisorCardClicked(View saveAdvisorCardView) {
        presenter.openDigitalAdvisor(getContext().getString(R.string.digital_advisor_account_title));
    }

    /**
     * An id counts as hidden when it is in either the hidden wallet set or the hidden account set
     * held by SessionManager.
     */
    private boolean isAccountHidden(String accountId) {
        return SessionManager.getInstance().getHiddenWalletIds().contains(accountId)
            || SessionManager.getInstance().getHiddenAccountIds().contains(accountId);
    }

    private void setNavigateToQuickBalanceClickListener(View accountCardView) {
        accountCardView.setOnClickListener(v -> onQuickBalanceClicked(v));
    }

    private void setNavigateToShopProductsClickListener(View shopPncTileView) {
        shopPncTileView.setOnClickListener(v -> onShopProductsClicked(v));
    }

    private void trackFreeBalanceInfo() {
        AnalyticsTracker.track(EventFactory.freeBalanceInfo(null));
    }

    private void trackVirtualWalletAppLink() {
        AnalyticsTracker.track(EventFactory.virtualWalletAppLink(null));
    }

    private void trackOnlineBankingLink() {
        AnalyticsTracker.track(EventFactory.onlineBankingLink(null));
    }

    private void cancelLogOut() {
        logOutDialog.dismiss();
    }

    /**
     * Static because it needs no view state; sign-off goes through the session handler with the
     * false flag.
     */
    private static void logOut() {
        Navigator.getInstance().getSessionHandler().signOff(false);
    }

    private void showRewardsPaybackInfo() {
        rewardsPaybackDialog = new Dialog2.DialogBuilder(getContext()).setTitle(R.string.rewards_payback_info_label)
                .setMessage(R.string.rewards_payback_info_dialog_message)
                .setPrimaryButton(R.string.ok, (Dialog2.OnPrimaryClickListener) this::dismissRewardsPayback).show();
    }

    private void dismissRewardsPayback() {
        rewardsPaybackDialog.dismiss();
    }

    @Override
    public void showLoadingMessage(int message) {
        // Messages shown this way are cancelable, and a cancel reaches presenter.cancelLoading.
        showLoadingDialog(getContext().getString(message), true);
    }

    @Override
    public void showAccountFunding(Account account) {
        showAccountFundingPopup(true, account);
    }

    @Override
    public void showRewardDetails(RewardOffer rewardOffer, Bitmap logoImage) {
        BottomSheetFactory
                .showRewardDetails(getContext(), rewardOffer.getTitle(), rewardOffer.getDescription(), rewardOffer.getTerms(), logoImage);
    }

    @Override
    public void showAccessCode(PncPayAccessCodeInfo pncPayAccessCodeInfo) {
        // Prepares the card's content, shows it, and keeps the info as the card's tag; a delete
        // confirmed later reads the transaction id back from that tag.
        PncpayErrorNavigator.prepareAccessCodeCard(getContext(), editAccessCardView);

        editAccessCardView.setContentVisible(true);
        editAccessCardView.setTag(pncPayAccessCodeInfo);
    }

    @Override
    public void showAndroidPayError(MainActivity activity, String stepUpResponse) {

        new Dialog2.DialogBuilder(getContext())
            .setTitle(R.string.android_pay_dialog_more_options_error_title)
            .setTitleGravity(1)
            .setMessage(R.string.android_pay_dialog_more_options_error)
            .setPrimaryButton(R.string.android_pay_dialog_accept,
                (Dialog2.OnPrimaryClickListener) () -> finishStepUpWith(stepUpResponse, activity))
            .setButtonOrientation(1)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .show();
        AnalyticsTracker.track(AndroidPayEvents.error(null));
    }

    @Override
    public void showMessage(String message) {
        ErrorDisplayUtils.show(message, this.accountsView);
    }

    /**
     * Adds one offer card to the container set by showRewardsPaybackSummary and records an
     * impression for it. The logo is decoded from imageUrl, and a null bitmap leaves the layout's
     * image. Active offers open the details sheet; new offers open the offer screen, passing the
     * balance and interest texts as the credit amount and month.
     */
    @Override
    public void addPaybackReward(String minimumAvailBalanceResTxt, String savingInterestResTxt,
        RewardOffer rewardOffer, String imageUrl, boolean isActiveOffer, boolean
        isFirstVisit) {
        RelativeLayout rewardCard = (RelativeLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.payback_reward_item, paybackRewardsContainer, false);
        ImageView rewardLogo = (ImageView) rewardCard.findViewById(R.id.offer_image);
        Bitmap imageBitmap = BitmapUtils.decode(imageUrl);
        if (imageBitmap != null) {
            rewardLogo.setImageBitmap(imageBitmap);
        }

        TextView rewardStatus = (TextView) rewardCard.findViewById(R.id.offer_status);
        if (isActiveOffer) {
            rewardStatus.setText(R.string.rewards_offer_active_status);
            rewardStatus.setTextColor(getResources().getColor(R.color.pnc_green_base));
            rewardLogo.setOnClickListener((v) -> {
                onRewardClicked(rewardOffer, imageBitmap, v);
            });
        } else {
            rewardStatus.setText(R.string.rewards_offer_new_status);
            rewardStatus.setTextColor(getResources().getColor(R.color.pnc_navy));
            rewardLogo.setOnClickListener((v) -> {
                onRewardDetailClicked(rewardOffer, minimumAvailBalanceResTxt, savingInterestResTxt,
                        imageBitmap, isFirstVisit, v);
            });
        }
        paybackRewardsContainer.addView(rewardCard);
        rewardsManager.track(rewardOffer.getImpressionEvent());
    }

    @Override
    public void showRewardsPaybackSummary(String minimumAvailBalanceResTxt,
        String savingInterestResTxt, String totalCheckingResTxt, boolean showSeeAll) {
        // The rewards area is cleared and a new summary added, and paybackRewardsContainer is
        // replaced, so offer cards added before this call go away with the old summary.
        rewardsContainer.removeAllViews();
        View rewardSummaryView = LayoutInflater.from(getContext())
                .inflate(R.layout.accounts_rewards_payback_summary, accountsView, false);
        TooltipTextView offerTitle = rewardSummaryView.findViewById(R.id.offer_pnc_title_tooltip_cap);
        offerTitle.setText(getContext().getString(R.string.accounts_rewards_payback_offer_title, minimumAvailBalanceResTxt));
        offerTitle.setDrawableRightClickListener(this::showRewardsPaybackInfo);
        if (showSeeAll) {
            RippleButton rewardsSeeAllButton = rewardSummaryView.findViewById(R.id.see_all_button);
            rewardsSeeAllButton.setVisibility(View.VISIBLE);
            rewardsSeeAllButton.setOnClickListener((v) -> {
                onRewardsSeeAll(minimumAvailBalanceResTxt, savingInterestResTxt, totalCheckingResTxt, v);
            });
        }
        paybackRewardsContainer = rewardSummaryView.findViewById(R.id.accounts_rewards_summary);
        paybackRewardsContainer.setVisibility(View.VISIBLE);
        rewardsContainer.addView(rewardSummaryView);
    }

    /**
     * Ids with no holder, or whose holder has no balance view such as a wallet spend holder, are
     * ignored. Once a figure is written, the balance is no longer tappable.
     */
    @Override
    public void updateBalance(String accountId, BigDecimal balance) {
        BalanceHolder holder = balanceHolders.get(accountId);

        if (holder != null && holder.balanceView != null) {
            holder.balanceView.setText(CurrencyFormatter.format(balance));
            holder.balanceView.setOnClickListener(null);
            holder.balanceView.setClickable(false);
        }
    }

    @Override
    public void setBalanceHolderLoading(String accountId, boolean value) {
        // Expects a holder for accountId; showAccounts creates one for each standard account card.
        balanceHolders.get(accountId).setLoading(value);
    }

    @Override
    public void initPncpayAccounts(List<Account> pncpayAccounts, PncpayAccountsLoader.ResultCallback responseHandler) {
        // The loader is given the presenter, the main-thread scheduler and the accounts, and the
        // reference is kept so cancelRequests can stop it.
        pncpayAccountsLoader = PncpayAccountsLoader.create(getContext(), this.presenter, AndroidSchedulers.mainThread(), pncpayAccounts, responseHandler);
        pncpayAccountsLoader.start();
    }

    /**
     * Rebuilds the list from nothing. Supported accounts become cards in input order, except
     * digital advisor accounts, which are gathered and added as one card after the loop, and
     * investments accounts, which can lead to one total card at the end. Holders go into a local
     * map and are swapped into the field only after every card exists.
     */
    @Override
    public void showAccounts(List<Account> accounts, Map<String, AccountInfo> accountsInfo) {
        accountsView.removeAllViews();

        Map<String, BalanceHolder> balanceHolders = new HashMap<>();

        // Digital advisor accounts
        Set<Account> digitalAdvisorAccounts = new TreeSet<>(AccountsSummaryView::compareAccounts);

        ArrayList<Observable<Boolean>> accountSummariesObservables = new ArrayList<>();

        boolean hasInsightsAccount = false;
        boolean insightsExist = false;

        for (Account account : accounts) {
            // Support is decided by product type, while the branches below switch on account type.
            if (!TermsContract.supportedAccountTypes.contains(account.getProductType())) {
                // skip unsupported account types
                continue;
            }

            String accountId = account.getAccountId();

            // Only phase three grandfathered info whose date is still ahead reaches the cards;
            // enrollment cards and wallet spend rows look up their own info below.
            AccountInfo accountInfo = findGrandfatheredAccount(accountsInfo, accountId);

            View accountView;
            // For wallets the id used for the hidden check becomes the spend item's id, so hiding
            // the spend account hides the whole wallet card.
            if ("VIRTUAL_WALLET".equals(account.getAccountType())) {
                accountId = account.getSpendItem().getAccountId();
                accountView = createVirtualWalletView(accountsView, account, accountInfo, accountsInfo,
                        balanceHolders, accountSummariesObservables);

            } else {
                if (accountId == null) {
                    // null account id isn't allowed
                    continue;
                }

                // Enrollment cards are built by EnrollmentPresenterImpl with the full info entry
                // rather than the grandfathered one, and receive the local holder map.
                if (account.isEnrollmentAccount()) {
                    AccountInfo internalAccountInfo = accountsInfo != null && accountsInfo.containsKey(accountId) ?
                            accountsInfo.get(accountId) : null;
                    accountView = new EnrollmentPresenterImpl().createAccountView(getContext(), account, accountsView,
                            presenter, this, balanceHolders, internalAccountInfo);
                } else if (TextUtils.equals("DIGITAL_ADVISOR", account.getAccountType())) {
                    // Hidden advisor accounts are dropped; visible ones are collected, and no card
                    // is added in the loop.
                    if (!isAccountHidden(accountId)) {
                        digitalAdvisorAccounts.add(account);
                    }
                    continue;
                } else if (!hasInsightsAccount && TextUtils.equals("INVESTMENTS", account.getAccountType())) {
                    if (isAccountHidden(accountId)) {
                        hasInsightsAccount = true;
                    }
                    insightsExist = true;
                    continue;
                } else {
                    accountView = createAccountView(accountsView, account, accountInfo);

                    TextView balanceView = accountView.findViewById(R.id.accounts_summary_account_balance);
                    View loadingView = accountView.findViewById(R.id.accounts_summary_account_balance_loading);

                    // Standard cards get a holder with both the balance and loading views, so
                    // updateBalance and setBalanceHolderLoading can act on them.
                    balanceHolders.put(accountId, new BalanceHolder(balanceView, loadingView, null));
                }
            }

            // Hidden cards are still added, but as GONE, so they take no space.
            if (isAccountHidden(accountId)) {
                accountView.setVisibility(View.GONE);
            }
            accountsView.addView(accountView);
        }

        // Subscription happens only after every wallet row has added its summary request.
        presenter.subscribeAccountSummaries(accountSummariesObservables);
        showdigitalAdvisorAccountView(accountsView, digitalAdvisorAccounts);
        // The total card appears only when an investments account was seen and hasInsightsAccount
        // was not set by a hidden one.
        if (!hasInsightsAccount && insightsExist) {
            showInvestmentsAccountView(accountsView);
        }

        this.balanceHolders = balanceHolders;
        // With no cards the scroll view stretches its content to fill the viewport; with cards it
        // wraps them.
        if (this.accountsView.getChildCount() != 0) {
            this.scrollView.setFillViewport(false);
        } else {
            this.scrollView.setFillViewport(true);
        }
    }

    @Override
    public void setDisclaimerVisible(boolean visible) {
        // Finds the disclaimer added by showHiddenDisclaimer; when it was never added, or
        // showAccounts cleared it, the call does nothing.
        AccountsHiddenDisclaimerView disclaimer = (AccountsHiddenDisclaimerView) this.accountsView
                .findViewById(R.id.accounts_hidden_disclaimer);
        if (disclaimer != null) {
            disclaimer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showErrorMessage(int message) {
        new Dialog2.DialogBuilder(getContext())
            .setTitle(R.string.accounts_summary_page_title)
            .setTitleGravity(1)
            .setMessage(message)
            .setPrimaryButton(R.string.ok, (Dialog2.OnPrimaryClickListener) this::refreshFeatureToggles)
            .setButtonOrientation(1)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .show();
    }

    @Override
    public void showAndroidPaySuccess(MainActivity activity, String str) {
        StringBuilder successMessage = new StringBuilder();

        // A non-empty str comes after the generic success line and a blank line; a null or empty
        // str is replaced by the generic message alone. Example: "Card added" gives the success
        // line, two newlines, then Card added.
        if (str != null && !str.equals("")) {
            successMessage.append(getContext().getString(R.string.android_pay_dialog_success));
            successMessage.append("\n");
            successMessage.append("\n");
        } else {
            str = getContext().getString(R.string.android_pay_dialog_success_generic);
        }

        successMessage.append(str);

        new Dialog2.DialogBuilder(getContext())
            .setMessageText(successMessage.toString())
            .setPrimaryButton(R.string.android_pay_dialog_accept, (Dialog2.OnPrimaryClickListener) () -> finishStepUp(activity))
            .setButtonOrientation(1)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .show();
        AnalyticsTracker.track(AndroidPayEvents.success(null));
    }

    @Override
    public void showFico(String ficoTile) {
        // A tile is appended on each call that yields a view, and ficoView always refers to the
        // latest.
        ficoView = createFicoView(accountsView, ficoTile);
        if (ficoView != null) {
            ficoContainer.addView(ficoView);
        }
    }

    @Override
    public void showMessageOk(int message) {
        new Dialog2.DialogBuilder(getContext())
            .setTitle(R.string.accounts_summary_page_title)
            .setTitleGravity(1)
            .setMessage(message)
            .setPrimaryButton(R.string.ok, (Dialog2.OnPrimaryClickListener) null)
            .setButtonOrientation(1)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .show();
    }

    @Override
    public void showServiceUnavailable(String stepUpResponse) {
        new Dialog2.DialogBuilder(getContext())
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setMessage(R.string.mbl_general_service_unavailable)
            .setPrimaryButton(R.string.close, (Dialog2.OnPrimaryClickListener) null)
            .setButtonOrientation(1)
            .show();
    }

    @Override
    public void hideLoading() {
        // Dismissed and cleared so the next showLoadingDialog is not blocked by a stale reference.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick(R.id.access_code_edit_icon)
    void deleteAccessCode() {
        // ButterKnife binds this click in initViews; the confirmation dialog leads to
        // onDeleteAccessCodeConfirmed.
        PncpayErrorNavigator.confirmDeleteAccessCode(getContext(), this::onDeleteAccessCodeConfirmed);
    }

    @Override
    public void showOffersLoading() {
        showLoadingDialog(getContext().getResources().getString(R.string.shop_pnc_offers_loading), true);
    }

    @Override
    public void onRefreshComplete() {
        // Besides dismissing the loading dialog, this stops the swipe spinner, so it ends both
        // kinds of progress.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        setRefreshing(false);
    }

    @Override
    public boolean isLoading() {
        // True while either the tracked dialog is showing or the swipe spinner is running.
        return ((progressDialog != null && progressDialog.isShowing()) || isRefreshing());
    }

    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public void showHiddenDisclaimer() {
        // The disclaimer is appended to the account list, so showAccounts' removeAllViews takes it
        // away again.
        AccountsHiddenDisclaimerView disclaimer = (AccountsHiddenDisclaimerView) LayoutInflater.from(getContext())
                .inflate(R.layout.accounts_hidden_disclaimer_view, this.accountsView, false);
        this.accountsView.addView(disclaimer);
    }

    @Override
    public void showShopPnc() {
        TitleCardView shopPncTileView = (TitleCardView) LayoutInflater.from(getContext()).inflate(R.layout.accounts_summary_shop_pnc, accountsView,
            false);
        // Hide the card title
        shopPncTileView.getTitleView().setVisibility(View.GONE);
        TextView shopPncTitle = shopPncTileView.findViewById(R.id.shop_pnc_title);
        shopPncTitle.setText(getContext().getString(R.string.account_summary_shop_pnc));
        setNavigateToShopProductsClickListener(shopPncTileView);
        accountsView.addView(shopPncTileView);
    }

    @Override
    public void showServiceUnavailableDialog() {
        new Dialog2.DialogBuilder(getContext())
            .setMessage(R.string.mbl_general_service_unavailable)
            .setPrimaryButton(R.string.ok, (Dialog2.OnPrimaryClickListener) null)
            .setButtonOrientation(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show();
    }

    @Override
    public boolean hasFico() {
        return ficoContainer.getChildCount() != 0;
    }

    @Override
    public void hideAccessCode() {
        // Collapses only a visible card, so calling again does not restart the animation.
        if (editAccessCardView.getVisibility() == VISIBLE) {
            AnimatorUtils.collapse(editAccessCardView).start();
        }
    }

    @Override
    public void showCancelServiceError() {
        // Uses an AppCompat dialog with the access code theme; unlike the other dialogs here, it
        // can be cancelled.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext(),
            R.style.PNCPAY_AccessCode_Theme_Dialog);
        builder.setMessage(getContext().getString(R.string.pncpay_cfa_cancel_service_error));
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.ok, null);
        builder.create().show();
    }

    @Override
    public void cancelRequests() {
        // Stops the funding popup and the account loader when they exist; the summary requests
        // started through the presenter are not touched here.
        if (accountFundingPopup != null) {
            accountFundingPopup.dismiss();
        }
        if (pncpayAccountsLoader != null) {
            pncpayAccountsLoader.cancel();
        }
    }

    @Override
    public void showAccountsLoadingIndefinite() {
        showAccountsLoading(Integer.MAX_VALUE);
    }

    @Override
    public void refreshBalances() {
        // Runs each holder's updater with fresh info from SessionManager; it does nothing when the
        // map is null, and holders built with a null updater skip it in update.
        Map<String, AccountInfo> accountsInfo = SessionManager.getInstance().getAccountInfoMap();
        if (accountsInfo == null) {
            return;
        }

        for (String accountId : balanceHolders.keySet()) {
            AccountInfo accountInfo = accountsInfo.get(accountId);
            BalanceHolder balanceHolder = balanceHolders.get(accountId);
            if (accountInfo != null && balanceHolder != null) {
                balanceHolder.update(accountInfo);
            }
        }
    }

    @Override
    public void showAccountsLoadingOne() {
        showAccountsLoading(1);
    }

    /**
     * Initialize the view.
     */
    protected void initViews() {
        // The layout is inflated into this view before binding so ButterKnife can find the ids;
        // subclasses that override this must keep that order before any bound field is used.
        LayoutInflater.from(getContext()).inflate(R.layout.accounts_summary, this);
        ButterKnife.bind(this);

        rewardsManager = new com.sytarix.mbl.functionality.ux.rewards.RewardsManager(getContext());
        setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void showProgress() {
        // Overwrites progressDialog without the showing check that showLoadingDialog does, and it
        // cannot be cancelled.
        progressDialog = new Dialog2.DialogBuilder(getContext()).setLoading().setMessage(R.string.android_pay_dialog_loading)
            .setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    public void removeFico() {
        // The tile is removed only when the stored status reads "OPTED_OUT", compared
        // case-insensitively.
        if (ficoView != null && "OPTED_OUT".equalsIgnoreCase(OptOutAnalytics.getFicoStatus())) {
            ficoContainer.removeView(ficoView);
        }
    }

    public ViewGroup getMainContainer() {
        return mainContainerView;
    }

    public void showLogOutDialog() {
        // Sign-off calls the static logOut; cancel dismisses the dialog held in logOutDialog.
        logOutDialog = new Dialog2.DialogBuilder(getContext()).setMessage(R.string.are_you_sure_you_want_to_log_out)
            .setPrimaryButton(R.string.sign_off, (Dialog2.OnPrimaryClickListener) AccountsSummaryView::logOut)
            .setSecondaryButton(R.string.cancel, (Dialog2.OnSecondaryClickListener) this::cancelLogOut)
            .setButtonOrientation(1).setCancelable(false).setCanceledOnTouchOutside(false)
            .show();
    }

    public void setActivity(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setPresenter(TermsContract.PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Links an account id's balance text and loading indicator with an optional callback run by
     * refreshBalances. Either view may be null, as in wallet spend holders; setLoading and
     * updateBalance check for that.
     */
    static class BalanceHolder {

        final TextView balanceView;
        final View loadingView;
        private final Consumer<AccountInfo> updater;

        public BalanceHolder(TextView balanceView, View loadingView,
            Consumer<AccountInfo> updater) {
            this.balanceView = balanceView;
            this.loadingView = loadingView;
            this.updater = updater;
        }

        protected void update(AccountInfo accountInfo) {
            // Both the updater and the info must be present; any exception from the callback is
            // logged and not rethrown, so one failing holder does not stop refreshBalances.
            if (this.updater != null && accountInfo != null) {
                try {
                    updater.accept(accountInfo);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        }

        /**
         * Loading hides the balance as INVISIBLE, so the row keeps its height, and shows the
         * loader; done shows the balance and removes the loader with GONE.
         */
        protected void setLoading(boolean value) {

            if (value) {
                if (balanceView != null) {
                    balanceView.setVisibility(View.INVISIBLE);
                }

                if (loadingView == null) {
                    return;
                }

                loadingView.setVisibility(View.VISIBLE);
            } else {
                if (balanceView != null) {
                    balanceView.setVisibility(View.VISIBLE);
                }

                if (loadingView == null) {
                    return;
                }

                loadingView.setVisibility(View.GONE);
            }
        }
    }
}
