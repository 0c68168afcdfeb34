/*
 * Runs the deposit landing page. Each show loads deposit limits and the accounts that can receive
 * a deposit, checks whether the deposit terms were accepted, and sets up the account selector.
 * Loaded data lives in an AccountFlowData kept as the Navigator's flow state, so the edit page
 * opened by tapping an account reads the same selection and attributes. Service results come
 * through ObserverCallback subscriptions observed on the main thread, and failures go to
 * showError, which picks a message from the mapped error code. The unavailableShown flag allows at
 * most one unavailable or error dialog, and viewReady forces a full reload on the first show after
 * the view is built.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.config.app.FeatureFlags;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.reactive.ObserverCallback;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.services.balance.client.BalanceListener;
import com.sytarix.mbl.framework.services.balance.client.BalanceService;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorHelper;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorModel;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Pageable;
import com.sytarix.mbl.functionality.model.ControllerState;
import com.sytarix.mbl.functionality.model.CurrencyFormatter;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.accounts.Account;
import com.sytarix.mbl.functionality.model.deposit.AccountFlowData;
import com.sytarix.mbl.functionality.model.deposit.DepositAttributes;
import com.sytarix.mbl.functionality.model.deposit.DepositTarget;
import com.sytarix.mbl.functionality.model.deposit.ErrorDetail;
import com.sytarix.mbl.functionality.model.summary.balance.AccountSummary;
import com.sytarix.mbl.functionality.ux.account.AccountUtils;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.functionality.ux.deposit.actions.DepositContextualAction;
import com.sytarix.mbl.functionality.ux.deposit.transactions.DepositTransactionsController;
import com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.displaypreference.DisplayPreferenceController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Implements Pageable so the navigator can ask for its views, toolbar settings, title and flow
 * state through the overrides at the end.
 */
public class DepositsPageController extends BaseController implements Pageable {

    static final String TAG = DepositsPageController.class.getSimpleName();

    ViewGroup rootView;
    @BindView(R.id.main_content) View mainContentArea;

    @BindView(R.id.account_selection_button_container) CardView cardView;

    @BindView(R.id.account_selection_button) AccountSelectorView accountSelectorView;
    @BindView(R.id.collapsing_cool_thing) View collapsingCoolThing;

    @BindView(R.id.deposit_extended_app_bar) View extendedAppBar;
    @BindView(R.id.deposits_faq) View depositFaq;
    @BindView(R.id.accounts_hidden_disclaimer) AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;
    private ItemSelectorHelper accountSelectorHelper;
    /**
     * One static US-locale currency formatter shared by formatAmount. NumberFormat is not
     * synchronized; the callers here reach it from main-thread callbacks.
     */
    private static final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);

    @BindView(R.id.recent_deposit_transactions_container) TitleCardView transactionsContainerView;
    @BindView(R.id.recent_deposit_transactions_container_view_more) Button transactionsViewMoreView;
    @BindView(R.id.deposit_to_accounts_list_view) LinearLayout depositAccountsListView;
    @BindView(R.id.recent_deposit_transactions) LinearLayout transactionsView;
    @BindView(R.id.deposits_contextual_actions) HorizontalMenuBar depositContextualButtons;

    @BindString(R.string.to) String toDeposit;
    @BindString(R.string.deposit_error_not_authorized) String deposit_error_not_authorized;
    @BindString(R.string.deposit_error_not_eligible) String deposit_error_not_eligible;
    @BindString(R.string.deposit_error_unable_to_deposit_now) String error_sorry_unable_to_deposit;
    @BindString(R.string.deposit_unavailable_message) String depositUnavailableMessage;
    @BindString(R.string.available_balance) String availableBalanceText;
    @BindString(R.string.deposit_accounts) String depositAccountsText;

    @BindString(R.string.today)   String today;
    @BindString(R.string.this_month)   String thisMonth;
    @BindColor(R.color.pnc_darker_text) int cardViewTextColor;
    @BindColor(R.color.transparent) int transparentColor;
    @BindDrawable(R.drawable.persistent_selector_background) Drawable persistentSelectorBackground;
    @BindView(R.id.deposit_scroll_view) NestedScrollView scrollView;

    @BindString(R.string.deposit)     String TITLE;
    @BindString(R.string.no_recent_mobile_deposits_available)     String noTransactionsText;
    @BindString(R.string.not_available_at_this_time)     String transactionsErrorText;
    /**
     * Set once any unavailable or error dialog is shown, and never cleared in this class. Later
     * failures in the same controller's life therefore add no second dialog.
     */
    boolean unavailableShown = false;

    @BindView(R.id.loading_indicator) InlineLoadingIndicator inlineLoadingIndicator;
    @BindView(R.id.learn_about_pnc_mobile_deposit_tooltip) TooltipTextView learnAboutPncMobileDepositToolTip;
    @BindView(R.id.deposit_to_accounts_area) ViewGroup depositsToAccountsArea;
    @BindView(R.id.deposit_limits) TitleCardView depositLimitsCard;
    @BindString(R.string.deposit_to) String depositTo;

    @BindColor(R.color.persistent_selector_background_dark) int darkBlueColor;

    private DepositTarget depositTarget;
    private Disposable termsSubscription;
    private DepositAttributes depositAttributes;
    /**
     * Holds the progress dialog from showLoadingDialog. dismissDialog sets it back to null, so
     * dismissing twice is harmless.
     */
    private Dialog2 dialog;

    /**
     * Collects the balance-fetch subscriptions so that onDestroy can cancel them all together and
     * their row callbacks stop.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True from onCreateView until the end of the next onShow. That one show reloads limits,
     * accounts and the terms check for the fresh view.
     */
    private boolean viewReady = false;

    /**
     * Shows a progress dialog that can't be cancelled or closed by touch. It stays until
     * dismissDialog runs, from the accounts success path, the unavailable branch or showError.
     */
    private void showLoadingDialog() {
        dialog = new Dialog2.DialogBuilder(getContext())
                .progress()
                .cancelable(false)
                .dismissOnTouchOutside(false)
                .show();

    }

    /**
     * Fills the account list. When deposits are flagged unavailable it only ends the loading
     * state; otherwise it fetches the deposit accounts and builds one clickable row plus a divider
     * per visible account.
     */
    private void loadAccounts() {
        // Cleared first so that a reload on a later show doesn't append duplicate rows.
        depositAccountsListView.removeAllViews();
        // This flag is also set by a failed terms check in onShow, which turns later loads into
        // this branch.
        if (FeatureFlags.isDepositUnavailable()) {
            Navigator.getInstance().hideLoading(DepositsPageController.class);
            dismissDialog();
            // The OK button pops the host back stack through closeErrorAlert.
            if (!unavailableShown) {
                unavailableShown = true;
                new Dialog2.DialogBuilder(getContext())
                        .title(R.string.deposit_unavailable_title)
                        .titleStyle(1)
                        .message(depositUnavailableMessage)
                        .positiveButton(R.string.ok, () -> closeErrorAlert())
                        .buttonStyle(1)
                        .cancelable(false)
                        .dismissOnTouchOutside(false)
                        .show();
            }
        } else {
            ServiceLocator.getInstance().apiExtended().getDepositAccounts()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObserverCallback<List<Account>>() {
                        // A tap collapses the account selector. Only if AnimatorUtils.isReady
                        // accepts the returned animation is the account stored as selected and the
                        // edit flow opened; otherwise the tap does nothing.
                        private void onAccountClicked(Account account, View view) {
                            AnimatorSet animatorSet = DepositsPageController.this.accountSelectorHelper.collapse();
                            if (AnimatorUtils.isReady(animatorSet)) {
                                DepositsPageController.this.getDepositState().setSelectedAccount(account);
                                DepositsPageController.this.accountSelectorHelper.onSelected(animatorSet, DepositsPageController.this.toDeposit);
                                DepositsPageController.this.openDepositFlowEdit();
                            }
                        }

                        @Override
                        public void onSuccess(List<Account> accounts) {
                            DepositsPageController.this.dismissDialog();
                            // Saved before any row is built, hidden ones included, so the edit
                            // page and later shows read the full list.
                            DepositsPageController.this.getDepositState().setAccounts(accounts);

                            for (Account account : accounts) {
                                // Accounts whose ids are in the session's hidden set get no row.
                                // The disclaimer below then tells the user some accounts are not
                                // shown.
                                if (SessionManager.getInstance().getHiddenAccountIds().contains(account.getId())) {
                                    continue;
                                }

                                View accountView;
                                // Account types with a free balance get a row with a loader, and
                                // fetch their balance asynchronously; other types get a plain row
                                // at once.
                                if (AccountUtils.hasFreeBalance(account.getType())) {
                                    accountView = ViewFactory.freeBalanceAccountRow(LayoutInflater.from(DepositsPageController.this.getContext()), depositAccountsListView, account);
                                    TextView tv = (TextView) accountView.findViewById(R.id.value);
                                    View rowView = accountView;
                                    DepositsPageController.this.loadBalance(account, new BalanceCallback() {
                                        @Override
                                        public void onSuccess2(AccountSummary summary) {
                                            View loader = rowView.findViewById(R.id.free_balance_loader);
                                            TextView val = (TextView) rowView.findViewById(R.id.free_balance_value);
                                            // Formats the free_balance_text string with the
                                            // summary's as-of date (short date format) and its
                                            // free balance.
                                            val.setText(KeyboardUtils.fromHtml(DepositsPageController.this.getContext().getString(R.string.free_balance_text, DateFormats.shortDate().format(summary.getAsOfDate()), CurrencyFormatter.format(summary.getFreeBalance()))));
                                            tv.setText(tv.getText().toString());
                                            // Plays the fade animators on the loader and the value
                                            // together, so the loader gives way to the balance
                                            // text.
                                            AnimatorUtils.playTogether(new Animator[]{AnimatorUtils.fadeAnimator(loader, true),
                                                            AnimatorUtils.fadeAnimator(val, false)})
                                                    .start();
                                        }

                                        @Override
                                        public void onFailure() {
                                            View loader = rowView.findViewById(R.id.free_balance_loader);
                                            // If the fetch fails, the row shows the account's
                                            // display name and its own balance in bold instead,
                                            // and the loader is faded.
                                            tv.setText(KeyboardUtils.fromHtml(String.format("%s: <b>%s</b>", AccountNames.displayName(account.getId()), CurrencyFormatter.format(account.getBalance()))));
                                            AnimatorUtils.fade(loader, true);
                                        }
                                    });
                                } else {
                                    accountView = ViewFactory.accountRow(LayoutInflater.from(DepositsPageController.this.getContext()), depositAccountsListView, account);
                                }
                                depositAccountsListView.addView(accountView);
                                // A divider follows every row, the last one included.
                                depositAccountsListView.addView(ViewFactory.divider(getContext()));
                                accountView.setOnClickListener(clicked -> onAccountClicked(account, clicked));
                            }
                            // Visibility comes from CurrencyFormatter.containsHidden over the full
                            // list, not from the session's hidden ids used in the loop.
                            accountsHiddenDisclaimerView.setVisibility(CurrencyFormatter.containsHidden(accounts) ? View.VISIBLE : View.GONE);

                            if (DepositsPageController.this.getDepositState().getSelectedAccount() != null) {
                                Account selAccount = DepositsPageController.this.getDepositState().getSelectedAccount();
                                if (AccountUtils.hasFreeBalance(selAccount.getType())) {
                                    ItemSelectorModel<Account> selectorModel = new ItemSelectorModel<>(null,
                                            DepositsPageController.this.getDepositState().getSelectorTitle(),
                                            DepositsPageController.this.getDepositState().getSelectorSubtitle(),
                                            null, 0);
                                    // After the fetch, the selected account's free-balance text
                                    // becomes the model's first subtitle and the old subtitle
                                    // stays second. On failure the subtitle becomes the name and
                                    // balance.
                                    DepositsPageController.this.loadBalance(selAccount, new BalanceCallback() {
                                        @Override
                                        public void onSuccess2(AccountSummary summary) {
                                            selectorModel.setSubtitles(KeyboardUtils.fromHtml(DepositsPageController.this.getContext().getString(R.string.free_balance_text, DateFormats.shortDate().format(summary.getAsOfDate()), CurrencyFormatter.format(summary.getFreeBalance()))), selectorModel.getSubtitle().toString());
                                        }

                                        @Override
                                        public void onFailure() {
                                            selectorModel.setSubtitle(KeyboardUtils.fromHtml(String.format("%s: <b>%s</b>", AccountNames.displayName(selAccount.getId()), CurrencyFormatter.format(selAccount.getBalance()))));
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Any failure of the accounts request goes to showError, which also
                            // closes the progress dialog.
                            DepositsPageController.this.showError(throwable);
                        }
                    });
        }
    }

    /**
     * Removes the existing limit rows before reloading. Otherwise each show would add another pair
     * to the card.
     */
    private void resetDepositLimits() {
        depositLimitsCard.removeAllViews();
        loadDepositLimits();
    }

    /**
     * Same unavailable gate as loadAccounts, but it doesn't dismiss the progress dialog, and its
     * OK button uses closeLimitsAlert.
     */
    private void loadDepositLimits() {
        if (FeatureFlags.isDepositUnavailable()) {
            Navigator.getInstance().hideLoading(DepositsPageController.class);
            if (!unavailableShown) {
                unavailableShown = true;
                new Dialog2.DialogBuilder(getContext())
                        .title(R.string.deposit_unavailable_title)
                        .titleStyle(1)
                        .message(depositUnavailableMessage)
                        .positiveButton(R.string.ok, () -> closeLimitsAlert())
                        .buttonStyle(1)
                        .cancelable(false)
                        .dismissOnTouchOutside(false)
                        .show();
            }
        } else {
            ServiceLocator.getInstance().api().depositAttributes()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObserverCallback<DepositAttributes>() {
                        @Override
                        public void onSuccess(DepositAttributes depositAttr) {
                            depositAttributes = depositAttr;
                            // The attributes go into the flow state before showDepositLimits runs,
                            // because that method reads the limits from getDepositState() and not
                            // from the field.
                            DepositsPageController.this.getDepositState().setDepositAttributes(depositAttributes);
                            depositAttributes.validate();

                            showDepositLimits();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            DepositsPageController.this.showError(throwable);
                        }
                    });
        }
    }

    /**
     * Logs the deposit-help analytics event. It is called both from the help tooltip and from the
     * FAQ link.
     */
    private void sendAnalytics() {
        AnalyticsTracker.track(AnalyticsEvents.depositHelp(null));
    }

    private void openAccountPreferences() {
        Navigator.navigation().request()
                .animate(true)
                .to(DisplayPreferenceController.class)
                .go();
    }

    /**
     * The three close methods each pop the host's back stack when the dialog's OK button is
     * pressed.
     */
    private void closeUnavailableAlert() {
        getHost().getBackStack().pop();
    }

    private void closeLimitsAlert() {
        getHost().getBackStack().pop();
    }

    private void closeErrorAlert() {
        getHost().getBackStack().pop();
    }

    private void showDepositHelp() {
        sendAnalytics();
        showDepositServicesDialog(getContext(), true);
    }

    /**
     * A null amount is treated as zero. With the US-locale formatter, null gives "$0.00" and 1500
     * gives "$1,500.00".
     */
    public static String formatAmount(BigDecimal amount) {
        if (null == amount) {
            amount = new BigDecimal("0");
        }
        return currencyFormat.format(amount);
    }

    /**
     * Flips the persisted help-dismissed flag and swaps the icon to match. If the flag was set, it
     * is cleared and a grey circle is shown; otherwise it is set and a blue check is shown.
     */
    private static void toggleCheckImage(Context context, View view) {
        ImageView checkAndNoCheck = (ImageView) view;
        if (FeatureFlags.isDepositHelpDismissed()) {
            checkAndNoCheck.setImageDrawable(DrawableUtils.tint(context, R.drawable.circle, ContextCompat.getColor(context, R.color.pnc_grey_light)));
            FeatureFlags.setDepositHelpDismissed(false);
        } else {
            FeatureFlags.setDepositHelpDismissed(true);
            checkAndNoCheck.setImageDrawable(DrawableUtils.tint(context, R.drawable.submit_edit_text_ic_check, ContextCompat.getColor(context, R.color.pnc_blue_base)));
        }
    }

    /**
     * Opens the deposit-services bottom sheet with the current dismissed flag. The sheet's click
     * handler toggles that flag, which decides whether handleTermsAccepted opens the sheet again
     * by itself.
     */
    private void showDepositServicesDialog(Context context, boolean first) {
            BottomSheetFactory.show(context,
                    R.string.deposit_services,
                    R.string.faq_deposit_checks,
                    R.string.deposit_check_sub_title,
                    first,
                    FeatureFlags.isDepositHelpDismissed(),
                    null,
                    (View v) -> {
                        toggleCheckImage(context, v);
                    });
    }

    /**
     * Sets refreshNeeded before leaving for display preferences. When this page is shown again,
     * onShow reloads the account list so it reflects the changed hidden accounts.
     */
    private void onAccountsHiddenClicked(View v) {
        getDepositState().setRefreshNeeded(true);
        openAccountPreferences();
    }

    /**
     * Records a page view. The source comes from the page if it is a NavigationSource, otherwise
     * from the analytics default.
     */
    private void trackRoute(Page page) {
        AnalyticsTracker.track(AnalyticsEvents.pageView(page instanceof NavigationSource
                ? ((NavigationSource) page).getSource()
                : AnalyticsDefaults.defaultSource()));
    }

    /**
     * A two-way result for one balance fetch. Exactly one method is called per fetch, depending on
     * how BalanceService reports.
     */
    interface BalanceCallback {
        void onFailure();
        void onSuccess2(AccountSummary summary);
    }

    /**
     * The fetch's Disposable goes into disposables, so destroying the controller cancels pending
     * fetches. A failure is logged before the callback's onFailure runs.
     */
    private void loadBalance(Account account, BalanceCallback bc) {
        disposables.add(BalanceService.fetch(account.getId(), new BalanceListener() {
            @Override
            public void onBalanceFailure(Throwable t) {
                ErrorLogger.log(t);
                bc.onFailure();
            }

            @Override
            public void onBalanceSuccess(AccountSummary summary) {
                bc.onSuccess2(summary);
            }
        }));
    }

    /**
     * Opens the transactions page with depositTarget as payload. It does nothing while
     * depositTarget is null.
     */
    private void onViewMoreClicked(View view) {
        if (depositTarget != null) {
            Navigator.navigation().request()
                    .with(depositTarget)
                    .controller(ControllerFactory.create(DepositTransactionsController.class))
                    .go();
        }
    }

    private void onFaqClicked(View view) {
        sendAnalytics();
        showDepositServicesDialog(getContext(), true);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Returns the shared flow state. If it is missing or of another type, a new AccountFlowData
     * replaces it in the Navigator, so this never returns null. Data left by an earlier flow is
     * dropped at that point.
     */
    public AccountFlowData getDepositState() {
        ControllerState r = Navigator.getInstance().getFlowState();
        if (null == r || !(r instanceof AccountFlowData)) {
            r = new AccountFlowData();
            Navigator.getInstance().setFlowState(r);
        }
        return (AccountFlowData) r;
    }

    /**
     * Builds the today and monthly rows from the stored daily and monthly limits, with sidebars
     * hidden. They are inserted at positions 0 and 1 so they sit above the card's other children.
     */
    void showDepositLimits() {
        View todayLabel = ViewFactory.limitRow(LayoutInflater.from(getContext()), today, formatAmount(getDepositState().getDepositAttributes().getDailyLimit()), depositLimitsCard);
        ((SidebarLinearLayout) todayLabel).getSidebar().setVisible(false);
        View monthLabel = ViewFactory.limitRow(LayoutInflater.from(getContext()), thisMonth, formatAmount(getDepositState().getDepositAttributes().getMonthlyLimit()), depositLimitsCard);
        ((SidebarLinearLayout) monthLabel).getSidebar().setVisible(false);
        todayLabel.setBackgroundColor(Colors.BACKGROUND);
        monthLabel.setBackgroundColor(Colors.BACKGROUND);
        depositLimitsCard.addView(todayLabel, 0);
        depositLimitsCard.addView(monthLabel, 1);
        depositLimitsCard.setVisibility(View.VISIBLE);
        depositLimitsCard.getTitleView().setTextColor(Color.BLACK);
        depositLimitsCard.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Opens the deposit edit page. It relies on the selected account already being in the flow
     * state.
     */
    public void openDepositFlowEdit() {
        Navigator.navigation().request()
                .to(DepositsFlowEditPageController.class)
                .animate(true)
                .go();
    }

    @Override
    public boolean hasCustomToolbar() {
        return false;
    }

    @Override
    public int getToolbarLeftIconType() {
        return 0;
    }

    @Override
    public int getToolbarRightIconType() {
        return 2;
    }

    /**
     * Inflates and binds the page, wires the click handlers, and hides the transactions title and
     * view-more button until used. Setting viewReady makes the next onShow do a full load.
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater
                .inflate(R.layout.deposits_main, container, false);

        ButterKnife.bind(this, rootView);
        ViewFactory.divider(getContext()).setVisibility(View.GONE);

        depositFaq.setOnClickListener(this::onFaqClicked);

        transactionsContainerView.getTitleView().setVisibility(View.GONE);
        transactionsViewMoreView.setVisibility(View.GONE);

        transactionsContainerView.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        transactionsContainerView.getTitleView().setTextColor(cardViewTextColor);

        transactionsViewMoreView.setOnClickListener(this::onViewMoreClicked);
        depositContextualButtons.setMenuItems(DepositContextualAction.class);

        learnAboutPncMobileDepositToolTip.setDrawableRightClickListener(this::showDepositHelp);
        viewReady = true;

        accountsHiddenDisclaimerView.setOnClickListener(this::onAccountsHiddenClicked);
    }

    /**
     * Cancels the pending balance fetches and the terms request, if one was started.
     */
    @Override
    public void onDestroy(Navigator.NavigationListener listener) {
        super.onDestroy(listener);
        disposables.dispose();

        if (termsSubscription != null)
            termsSubscription.dispose();
    }

    /**
     * Each show sends analytics and sets the title, then reloads as needed: limits while they are
     * missing or the view is new, and accounts when missing, on a new view, or when refreshNeeded
     * is set. It then checks terms, sets up the selector, and clears viewReady.
     */
    @Override
    public void onShow(Page page, boolean firstShow) {
        trackRoute(page);

        Navigator.getInstance().getMainActivity().getToolbar().setTitle(TITLE);

        // getDepositState never returns null, so this is true when the limits are missing or the
        // view was just created.
        if ((getDepositState() == null || getDepositState().getDepositAttributes() == null) || viewReady) {
            resetDepositLimits();
        }

        if ((getDepositState() == null || getDepositState().getAccounts() == null) || viewReady || getDepositState().isRefreshNeeded()) {
            // The refresh flag is cleared and the default account reset before the reload, so one
            // refresh request causes one reload.
            getDepositState().setRefreshNeeded(false);
            getDepositState().setDefaultAccount(null);

            // The progress dialog must open before loadAccounts, whose success, unavailable or
            // error paths close it.
            showLoadingDialog();
            loadAccounts();
        }

        // The terms service is asked only on a new view or first show, and only while the session
        // doesn't record them as accepted. In every other case the terms count as accepted, and
        // the help sheet may open again.
        if ((viewReady || firstShow) && !SessionManager.getInstance().isDepositTermsAccepted()) {
            termsSubscription = ServiceLocator.getInstance().api().depositTermsAccepted()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ObserverCallback<Pair<String, Boolean>>() {
                        @Override
                        public void onSuccess(Pair<String, Boolean> value) {
                            Log.d(TAG, "DepositsPageController.onSuccess response = " + value.second);

                            handleTermsAccepted(value.second);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A failed terms check marks deposits unavailable, so later account
                            // and limit loads take their unavailable branch. Loads already started
                            // on this show are not affected.
                            FeatureFlags.setDepositUnavailable(true);
                            DepositsPageController.this.showError(t);

                            if (!unavailableShown) {
                                unavailableShown = true;
                            }
                        }
                    });
        } else {
            handleTermsAccepted(true);
        }

        // The helper is made once per controller but set up and refreshed on every show.
        if (accountSelectorHelper == null) {
            accountSelectorHelper = new ItemSelectorHelper(
                    accountSelectorView,
                    collapsingCoolThing,
                    depositsToAccountsArea,
                    depositTo
            );
        }
        accountSelectorHelper.setup(null, null, depositTo, 1);
        accountSelectorHelper.refresh();

        viewReady = false;
    }

    /**
     * Logs the failure, closes the progress dialog and loading state, and maps the throwable to a
     * ServiceError. It passes that error's message to ErrorDisplayUtils.announce, then builds an
     * unavailable dialog whose message depends on the error code.
     */
    void showError(Throwable t) {
        ErrorLogger.log(t);
        dismissDialog();
        Navigator.getInstance().hideLoading(DepositsPageController.class);
        accountSelectorView.setBackgroundColor(Colors.BACKGROUND);
        String message = depositUnavailableMessage;

        ServiceError error = ErrorMapper.map(t);
        ErrorDisplayUtils.announce(error.getMessage(), rootView);
        ErrorDetail errorDetail = new ErrorDetail();
        errorDetail.setCode(error.getCode());
        Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(getContext());

        // Each branch sets the same title; only the message differs. For example,
        // "mbl.remotedeposit.3002" gives the not-authorized text, and "mbl.remotedeposit.3019"
        // gives the unable-to-deposit text.
        if (null != errorDetail.getCode()) {
            switch (errorDetail.getCode()) {
                case "mbl.remotedeposit.0006":
                case "mbl.remotedeposit.3018":
                case "mbl.remotedeposit.3023":
                    builder.title(R.string.deposit_unavailable_title)
                        .titleStyle(1);
                    message = deposit_error_not_eligible;
                    break;
                case "mbl.remotedeposit.3002":
                    builder.title(R.string.deposit_unavailable_title)
                        .titleStyle(1);
                    message = deposit_error_not_authorized;
                    break;
                case "mbl.remotedeposit.3019":
                case "mbl.remotedeposit.3020":
                case "mbl.remotedeposit.3021":
                case "mbl.remotedeposit.3024":
                case "mbl.remotedeposit.3025":
                    builder.title(R.string.deposit_unavailable_title)
                        .titleStyle(1);
                    message = error_sorry_unable_to_deposit;
                    break;
                case "mbl.remotedeposit.0000":
                case "mbl.remotedeposit.0001":
                case "mbl.remotedeposit.0002":
                case "mbl.remotedeposit.0003":
                case "mbl.remotedeposit.0004":
                case "mbl.remotedeposit.0005":
                case "mbl.remotedeposit.0007":
                case "mbl.remotedeposit.0008":
                case "mbl.remotedeposit.3000":
                case "mbl.remotedeposit.3001":
                // The listed codes and any code not named above all get the general unavailable
                // message.
                default:
                    builder.title(R.string.deposit_unavailable_title)
                        .titleStyle(1);
                    message = depositUnavailableMessage;
                    break;
            }
        } else {
            unavailableShown = true;
            builder.title(R.string.deposit_unavailable_title)
                    .titleStyle(1);
            message = depositUnavailableMessage;
        }
        builder.message(message);

        // The dialog is shown only if no unavailable dialog appeared before. Its OK button pops
        // the back stack.
        if (!unavailableShown) {
            builder.positiveButton(R.string.ok, () -> closeUnavailableAlert())
                    .buttonStyle(1)
                    .cancelable(false)
                    .dismissOnTouchOutside(false)
                    .show();
            unavailableShown = true;
        }

    }

    /**
     * Gives the main content the persistent-selector background and makes the extended app bar
     * transparent.
     */
    @Override
    public void applyPageStyle(boolean reset) {
        ViewUtils.setBackground(mainContentArea, persistentSelectorBackground);
        extendedAppBar.setBackgroundColor(transparentColor);
    }

    /**
     * Terms not accepted leads to the terms page. Accepted terms open the help sheet, with its
     * analytics event, unless the user has dismissed it.
     */
    void handleTermsAccepted(boolean termsAccepted) {
        if (!termsAccepted) {
            Navigator.navigation().request()
                    .to(DepositsTsAndCsPageController.class)
                    .animate(true)
                    .go();
        } else if (!FeatureFlags.isDepositHelpDismissed()) {
            sendAnalytics();
            showDepositServicesDialog(getContext(), true);
        }
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getPrimaryView() {
        return rootView;
    }

    @Override
    public View getCardView() {
        return cardView;
    }

    @Override
    public View getExtendedAppBar() {
        return extendedAppBar;
    }

    @Override
    public AccountSelectorView getAccountSelectorView() {
        return accountSelectorView;
    }

    @Override
    public View getCollapsingView() {
        return collapsingCoolThing;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    /**
     * Returns the same AccountFlowData that getDepositState uses, and creates it if absent.
     */
    @Override
    public ControllerState getFlowState() {
        return getDepositState();
    }
}
