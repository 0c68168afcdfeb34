package SelvoFen.accountdetail;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import SelvoFen.accountsummary.MobileAcceptAccountSummaryFactory;
import SelvoFen.accountsummary.MobileAcceptAccountSummaryHelper;
import SelvoFen.binding3.IncludedLayoutBinding;
import SelvoFen.digitalmessaging.DigitalMessagingSource;
import SelvoFen.digitalmessaging.DigitalMessagingTileBinder;
import SelvoFen.layoutbinding.WebCardBinding;
import SelvoFen.lowcashmode2.LcmDialogHelper;
import SelvoFen.offers3.AemAdModel;
import SelvoFen.sorting.AccountSorter;
import SelvoFen.todo2.TodoNotificationsView;
import SelvoFen.vwallet.tiles.TileWidgetHelper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListData;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;
import com.sytarix.mbl.functionality.model.rewards.payback.TopNewOffersMappedData;
import com.sytarix.mbl.ui.MainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The account summary shown after sign-in: a header, the list of account cards (one per account,
 * built by {@link AccountSummaryRenderer}), the offers and rewards sections, and the loading,
 * empty and error states. The presenter loads the accounts and hands them here.
 */
public class AccountSummaryView extends LinearLayout implements AccountSummaryContract.AccountSummaryView,
        LifecycleOwner {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final AccountSummaryRenderer renderer = new AccountSummaryRenderer();

    private final TextView headerView;
    private final TextView subtitleView;
    private final ProgressBar progressView;
    private final TextView messageView;
    private final TextView retryView;
    private final ViewGroup accountsContainer;
    private final ViewGroup allViewContainer;
    private final ViewGroup offersContainer;
    private final ViewGroup rewardsContainer;
    private final ViewGroup announcementContainer;
    private final ViewGroup digitalMessagingContainer;
    @Nullable
    private final SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    private final NestedScrollView scrollView;

    private AccountSummaryContract.AccountSummaryPresenter presenter;
    @Nullable
    private AppCompatActivity activity;
    @Nullable
    private TodoNotificationsView todoNotificationsView;
    @Nullable
    private AlertDialog dialog;
    private boolean interceptTouchEvent;
    private boolean loading;
    private boolean accountLocked;
    private int sortMode;
    private int iconRes;
    private final List<Account> shownAccounts = new ArrayList<>();
    @Nullable
    private Map<String, CustomAccountMessageData> messageData;

    public AccountSummaryView(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        headerView = addText(context);
        subtitleView = addText(context);
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView = addText(context);
        retryView = addText(context);
        retryView.setText(R.string.try_again);
        retryView.setOnClickListener(v -> {
            retryView.setVisibility(GONE);
            if (presenter != null) {
                presenter.refreshData();
            }
        });

        View content = LayoutInflater.from(context).inflate(R.layout.accounts_summary, this, false);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        accountsContainer = content.findViewById(R.id.accounts_summary_accounts);
        allViewContainer = content.findViewById(R.id.accounts_summary_all_view_container);
        offersContainer = content.findViewById(R.id.account_my_offer_container);
        rewardsContainer = content.findViewById(R.id.accounts_rewards_container);
        announcementContainer = content.findViewById(R.id.announcement_tile);
        digitalMessagingContainer = content.findViewById(R.id.digital_messaging_tile);
        swipeRefreshLayout = content.findViewById(R.id.accounts_summary_swipe_refresh);
        scrollView = content.findViewById(R.id.accounts_summary_scrollview);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> {
                if (presenter != null) {
                    presenter.refreshData();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    private TextView addText(Context context) {
        TextView textView = new TextView(context);
        textView.setVisibility(GONE);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissDialog();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onDetachedFromWindow();
    }

    // ---- what the page calls

    /** The container the page's child pages are placed in. */
    @NonNull
    public ViewGroup getAccountsContainer() {
        return allViewContainer != null ? allViewContainer : this;
    }

    public void setTodoNotificationsView(@Nullable TodoNotificationsView todoNotificationsView) {
        this.todoNotificationsView = todoNotificationsView;
        if (presenter != null) {
            presenter.setTodoNotificationsView(todoNotificationsView);
        }
    }

    /** Puts the page back in the state it has before anything was loaded. */
    public void resetViews() {
        dismissDialog();
        hideSpinner();
        messageView.setVisibility(GONE);
        retryView.setVisibility(GONE);
        setRefreshing(false);
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    public void dismissDialog2() {
        dismissDialog();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouchEvent || super.onInterceptTouchEvent(ev);
    }

    // ---- LoadableView

    @Override
    public void setPresenter(@NonNull AccountSummaryContract.AccountSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showSpinner();
        } else {
            hideSpinner();
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    // ---- the account list

    @Override
    public void showAccountList(@NonNull List<Account> accountList, @Nullable Map<String, CustomAccountMessageData> customAccountMessageDataMap) {
        shownAccounts.clear();
        shownAccounts.addAll(accountList);
        messageData = customAccountMessageDataMap;
        messageView.setVisibility(GONE);
        retryView.setVisibility(GONE);
        accountsContainer.setVisibility(VISIBLE);
        renderer.render(accountsContainer, accountList, customAccountMessageDataMap, presenter, this);
    }

    @Override
    public void showSortedAccounts(List<Account> filteredAccounts, AccountSorter.SortOption sortOption) {
        showAccountList(AccountSorter.sort(filteredAccounts, sortOption), messageData);
    }

    /** Message data that arrives after the list was built reaches the cards that wait for it. */
    public void showAccountMessages(@Nullable Map<String, CustomAccountMessageData> customAccountMessageDataMap) {
        messageData = customAccountMessageDataMap;
        renderer.onMessageData(customAccountMessageDataMap);
    }

    @NonNull
    public List<Account> getShownAccounts() {
        return shownAccounts;
    }

    /** The balance views of one account card, for the balances that load after the list. */
    @Nullable
    public AccountSummaryRenderer.BalanceViews getBalanceViews(@NonNull String accountId) {
        return renderer.getBalanceViews(accountId);
    }

    /** The wallet's balance on its card; without a balance (it could not be loaded), that it is unavailable. */
    @Override
    public void showWalletSummary(Account account, @Nullable VirtualWalletBalance virtualWalletBalance) {
        String accountId = account.getAccountIdentifier();
        AccountSummaryRenderer.BalanceViews views = accountId != null ? renderer.getBalanceViews(accountId) : null;
        if (views == null) {
            return;
        }
        if (virtualWalletBalance == null) {
            views.showBalance(getContext().getString(R.string.balance_unavailable));
        } else if (presenter != null) {
            views.showBalance(presenter.formatBalance(account, virtualWalletBalance));
        }
    }

    @Override
    public void showLcmBalance(LcmAccount lcmAccount, VirtualWalletBalance virtualWalletBalance) {
        String accountId = lcmAccount.getMdmContractIdentifier();
        for (Account account : shownAccounts) {
            if (accountId != null && accountId.equals(account.getAccountIdentifier())) {
                showWalletSummary(account, virtualWalletBalance);
            }
        }
    }

    @Override
    public void showLowCashAccount(LcmAccount lcmAccount) {
        String accountId = lcmAccount.getMdmContractIdentifier();
        AccountSummaryRenderer.BalanceViews views = accountId != null ? renderer.getBalanceViews(accountId) : null;
        if (views != null) {
            views.setLoading(true);
        }
    }

    @Override
    public void showAmount(@NonNull String accountName, @NonNull BigDecimal availableCash) {
        showSubtitle(accountName + " " + ModelViewUtil.formatBalanceCurrency(availableCash));
    }

    @Override
    public void showBalanceHidden() {
        for (Account account : shownAccounts) {
            String accountId = account.getAccountIdentifier();
            AccountSummaryRenderer.BalanceViews views = accountId != null ? renderer.getBalanceViews(accountId) : null;
            if (views != null) {
                views.showBalance(getContext().getString(R.string.balance_unavailable));
            }
        }
    }

    @Override
    public void showUnavailable() {
        showBalanceHidden();
    }

    @Override
    public void showNegativeBalanceWarning() {
        showMessage(getContext().getString(R.string.generic_error_message));
    }

    @Override
    public void showNoAccounts() {
        accountsContainer.removeAllViews();
        shownAccounts.clear();
        renderer.clear();
        showMessage(getContext().getString(R.string.no_accounts_text));
    }

    @Override
    public void showEmptyMessage() {
        showNoAccounts();
    }

    @Override
    public void setSortMode(@TileWidgetHelper.TileIndex int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public void onFundButtonClick(@NonNull Account account) {
        if (presenter != null) {
            presenter.showAccountDetails(account);
        }
    }

    // ---- loading and error states

    @Override
    public void showSpinner() {
        loading = true;
        progressView.setVisibility(VISIBLE);
    }

    @Override
    public void hideSpinner() {
        loading = false;
        progressView.setVisibility(GONE);
        setRefreshing(false);
    }

    @Override
    public void showProgress() {
        showSpinner();
    }

    @Override
    public void showPendingState() {
        showSpinner();
    }

    @Override
    public void hidePending() {
        hideSpinner();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    @Override
    public void setSwipeEnabled(boolean isEnabled) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(isEnabled);
        }
    }

    @Override
    public void showLoadError() {
        hideSpinner();
        showMessage(getContext().getString(R.string.generic_error_message));
        showRetry();
    }

    @Override
    public void showRetry() {
        retryView.setVisibility(VISIBLE);
    }

    @Override
    public void showFailure() {
        showDialog(null, getContext().getString(R.string.generic_error_message));
    }

    @Override
    public void showFundResult(boolean success, String accountName, String name) {
        if (!success) {
            showFailure();
            return;
        }
        showDialog(accountName, name);
    }

    @Override
    public void showBillPayError(String message) {
        showDialog(null, message);
    }

    @Override
    public void showLowCashModeError(@Nullable Integer titleRes, @Nullable Integer messageRes, @Nullable String message) {
        getDialogHelper().showErrorDialog(getContext(), titleRes, messageRes, message);
    }

    // ---- header texts

    @Override
    public void setTitleRes(@AnyRes int type) {
        headerView.setText(type);
        headerView.setVisibility(VISIBLE);
    }

    @Override
    public void showHeader(@NonNull String accountName) {
        headerView.setText(accountName);
        headerView.setVisibility(VISIBLE);
    }

    @Override
    public void showSubtitle(String message) {
        subtitleView.setText(message);
        subtitleView.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    @Override
    public void hideSubtitle() {
        subtitleView.setVisibility(GONE);
    }

    @Override
    public void setMessageRes(@AnyRes int accountType) {
        messageView.setText(accountType);
        messageView.setVisibility(VISIBLE);
    }

    @Override
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        headerView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    @Override
    public void showTextWithFlag(@NonNull String text, boolean hasBcTxtMsg) {
        showSubtitle(text);
        if (hasBcTxtMsg) {
            showNewBadge();
        }
    }

    @Override
    public void showNewBadge() {
        headerView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, android.R.drawable.star_on, 0);
    }

    @Override
    public void hideNewBadge() {
        headerView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    @Override
    public void setPaybackOfferTitle(String message) {
        showSectionText(rewardsContainer, message, true);
    }

    @Override
    public void showPayeeName(String payeeName) {
        showSubtitle(payeeName);
    }

    private void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    // ---- sections below the accounts

    @Override
    public void showOffers() {
        offersContainer.setVisibility(VISIBLE);
    }

    @Override
    public void hideOffers() {
        offersContainer.setVisibility(GONE);
    }

    @Override
    public void showOfferBanner() {
        showOffers();
    }

    @Override
    public void hideOfferBanner() {
        hideOffers();
    }

    @Override
    public void showNoOffers() {
        offersContainer.removeAllViews();
        hideOffers();
    }

    @Override
    public void showEquityOffers() {
        showOffers();
    }

    @Override
    public void showEquityPurchase() {
        showOffers();
    }

    @Override
    public void refreshOffers() {
        offersContainer.removeAllViews();
        if (presenter != null) {
            presenter.refreshData();
        }
    }

    @Override
    public void showPromoMessage(@Nullable String promotion, @NonNull String header) {
        offersContainer.removeAllViews();
        showSectionText(offersContainer, header, false);
        if (promotion != null) {
            showSectionText(offersContainer, promotion, false);
        }
        showOffers();
    }

    @Override
    public void showNavigationTarget(AemAdModel model) {
        offersContainer.removeAllViews();
        TextView title = showSectionText(offersContainer, model.getTitle(), false);
        showSectionText(offersContainer, model.getSubtitle(), false);
        title.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.launchOffer(getContext(), model);
            }
        });
        showOffers();
    }

    @Override
    public void showNewOffers(TopNewOffersMappedData topOffers, Map<String, String> productKeyNameMap) {
        rewardsContainer.removeAllViews();
        for (String productName : productKeyNameMap.values()) {
            showSectionText(rewardsContainer, productName, false);
        }
        rewardsContainer.setVisibility(VISIBLE);
    }

    @Override
    public void showRewardImage(@NonNull RewardOfferResponse firstRewardOfferIfPresent, @Nullable Bitmap rewardImageBytes) {
        if (rewardImageBytes == null) {
            return;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(rewardImageBytes);
        imageView.setContentDescription(firstRewardOfferIfPresent.merchantName());
        rewardsContainer.addView(imageView);
        rewardsContainer.setVisibility(VISIBLE);
    }

    @Override
    public void showRewardDetails(String brandName, String productName, @Nullable String shortInstructions, RewardOfferResponse brandId,
                                  String imageUrl, boolean requestOffersEnabled, boolean isOfferActivated) {
        StringBuilder text = new StringBuilder(brandName).append('\n').append(productName);
        if (shortInstructions != null) {
            text.append('\n').append(shortInstructions);
        }
        showDialog(brandName, text.toString());
    }

    @Override
    public void showBillPayments(List<BillPayPayment> billPaymentStatusPayments) {
        announcementContainer.removeAllViews();
        for (BillPayPayment payment : billPaymentStatusPayments) {
            showSectionText(announcementContainer, payment.confirmationNumber() + " "
                    + ModelViewUtil.formatBalanceCurrency(payment.amount()), false);
        }
        announcementContainer.setVisibility(billPaymentStatusPayments.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    public void hideBillPay() {
        announcementContainer.removeAllViews();
        announcementContainer.setVisibility(GONE);
    }

    @Override
    public void showAtmAccessCode(CardFreeAtmAccessCodeInfo cardFreeAtmAccessCodeInfo) {
        showDialog(cardFreeAtmAccessCodeInfo.accessCode(), cardFreeAtmAccessCodeInfo.expiration());
    }

    @Override
    public void showPncpayChecklist(PncpayOnboardingCheckListData data) {
        showChecklist();
    }

    @Override
    public void showChecklist() {
        announcementContainer.setVisibility(VISIBLE);
    }

    @Override
    public void clearAlerts() {
        announcementContainer.removeAllViews();
        announcementContainer.setVisibility(GONE);
    }

    @Override
    public void showGuidance() {
        showChecklist();
    }

    @Override
    public void showSummaryState(IncludedLayoutBinding binding) {
        View root = binding.getRoot();
        if (root.getParent() == null) {
            announcementContainer.addView(root);
        }
        announcementContainer.setVisibility(VISIBLE);
    }

    @Override
    public void showDetails() {
        offersContainer.setVisibility(VISIBLE);
        rewardsContainer.setVisibility(VISIBLE);
    }

    @Override
    public void openDetails() {
        showDetails();
    }

    @Override
    public void hideDetails() {
        dismissDialog();
        offersContainer.setVisibility(GONE);
        rewardsContainer.setVisibility(GONE);
    }

    @Override
    public void setVisibleState(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setInterceptTouchEvent(boolean enabled) {
        interceptTouchEvent = enabled;
    }

    @Override
    public boolean isAccountLocked() {
        return accountLocked;
    }

    // ---- dialogs

    private void showDialog(@Nullable String title, @Nullable String message) {
        dismissDialog();
        dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void showDualButtonDialog(int numberPadding, String contentDescription, String selectedRunner,
                                     View.OnClickListener listener, View.OnClickListener onClickListener) {
        dismissDialog();
        dialog = new AlertDialog.Builder(getContext())
                .setMessage(contentDescription)
                .setPositiveButton(selectedRunner, (d, which) -> listener.onClick(this))
                .setNegativeButton(R.string.cancel, (d, which) -> onClickListener.onClick(this))
                .show();
    }

    @Override
    public void showContactInfo(String accountName, String oobAddress, String custPhoneNumber, String custEmail) {
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{oobAddress, custPhoneNumber, custEmail}) {
            if (!TextUtils.isEmpty(line)) {
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        showDialog(accountName, text.toString());
    }

    @Override
    public void showTransferForm(String partnerName, String productName, String amount, String transferOutFromLabel,
                                 String accountNumber, String transferOutLabel, String T, String accountName) {
        showDialog(partnerName + " " + productName, transferOutFromLabel + " " + accountName + " " + accountNumber
                + "\n" + transferOutLabel + " " + amount);
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    // ---- activity

    @Override
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    @Nullable
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public void openActivityWithTitle(MainActivity activity, String accountNumber) {
        activity.setTitle(accountNumber);
    }

    @Override
    public void openMainActivity(MainActivity createMainActivity, String transferFrom) {
        setActivity(createMainActivity);
        showSubtitle(transferFrom);
    }

    // ---- low cash mode

    @Override
    public void showDashboardPrompt() {
        showChecklist();
    }

    @Override
    public void showTutorial(@NonNull Function0<Unit> onFinish) {
        getDialogHelper().showTutorial(getContext(), onFinish);
    }

    @NonNull
    @Override
    public LcmDialogHelper getDialogHelper() {
        return LcmDialogHelper.instance;
    }

    // ---- mobile accept and digital messaging

    @Override
    public boolean isEligible(@NonNull Account account) {
        return MobileAcceptAccountSummaryHelper.isAccountEligible(this, account);
    }

    @NonNull
    @Override
    public TitleCardView addSummaryCard(@NonNull Account account, @NonNull TitleCardView titleCardView) {
        return MobileAcceptAccountSummaryHelper.addSummaryCard(this, account, titleCardView);
    }

    @NonNull
    @Override
    public MobileAcceptAccountSummaryFactory getMobileAcceptAccountSummaryPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    public DigitalMessagingSource getDigitalMessagingAccountSummaryPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    public WebCardBinding buildTile(boolean show, @NonNull String baseUrl, @NonNull String htmlString, @NonNull String jsonValue,
                                    @NonNull WebCardBinding digitalMessagingTileBinding) {
        WebCardBinding binding = DigitalMessagingTileBinder.bindTile(this, show, baseUrl, htmlString, jsonValue, digitalMessagingTileBinding);
        if (binding.getRoot().getParent() == null) {
            digitalMessagingContainer.addView(binding.getRoot());
        }
        return binding;
    }

    private TextView showSectionText(ViewGroup section, String text, boolean replace) {
        if (replace) {
            section.removeAllViews();
        }
        TextView textView = new TextView(getContext());
        textView.setText(text);
        section.addView(textView);
        section.setVisibility(VISIBLE);
        return textView;
    }
}
