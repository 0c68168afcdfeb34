/*
 * Drives the bill-pay landing page. On each entry it shows a loading dialog that can't be
 * cancelled, then loads the funding-account map and then the payment list on an IO thread, with
 * their success callbacks running on the main thread. Results go into the shared PaymentFlow held
 * as the Navigator's state, and the page builds from it the scheduled and recent payment cards,
 * the folder-grouped payee accordions and the e-bill reminder banner. Payee and reminder requests
 * start from those callbacks, and every subscription lives in one CompositeDisposable that is
 * cleared on leave. Service errors are routed by their mapped code to an inline error state, a
 * hover-view dialog or a general error dialog, while taps navigate to other pages through
 * Navigator transactions.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.CustomAnalyticsData;
import com.sytarix.analytics.actions.BillPayActionEvents;
import com.sytarix.analytics.pages.BillPayPageEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.data.session.FeatureToggle;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.registry.ErrorMessageLookup;
import com.sytarix.mbl.framework.rx.CompletableCallback;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.ActionTile;
import com.sytarix.mbl.framework.ux.components.AddPayeeDialog;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorHelper;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.NavigationController;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Pageable;
import com.sytarix.mbl.functionality.model.ControllerState;
import com.sytarix.mbl.functionality.model.CurrencyFormatter;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.error.ErrorDialogs;
import com.sytarix.mbl.functionality.model.error.ErrorMessage;
import com.sytarix.mbl.functionality.model.payment.BillAccount;
import com.sytarix.mbl.functionality.model.payment.PayeeKey;
import com.sytarix.mbl.functionality.model.payment.PaymentFlow;
import com.sytarix.mbl.functionality.model.payment.RecurrenceOption;
import com.sytarix.mbl.functionality.model.payment.reminder.Bill;
import com.sytarix.mbl.functionality.model.payment.reminder.BillReminderList;
import com.sytarix.mbl.functionality.model.session.SessionResponse;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.BillPayReminderPage;
import com.sytarix.mbl.functionality.ux.pay.menu.PayContextualActions;
import com.sytarix.mbl.functionality.ux.transfer.TransferFlowHelper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

/**
 * Besides the landing content, it acts as a Pageable: it hands its app bar, account selector and
 * collapsing view to the host and builds the enter and exit animators that expand or collapse
 * them.
 */
public class PayPageController extends BaseController implements Pageable {
    private static final String TAG = PayPageController.class.getSimpleName();

    /**
     * Root of the inflated landing layout. It is returned as both the root and the content view,
     * and is passed to ErrorDisplayUtils.announce along with every error message.
     */
    ViewGroup rootView;
    @BindView(R.id.select_a_payee_text)
    TextView selectAPayeeText;
    @BindView(R.id.bill_pay_pick_between_accounts)
    CardView selectorCardContainer;
    @BindView(R.id.selector)
    AccountSelectorView selector;
    @BindView(R.id.collapsing_cool_thing)
    View collapsingCoolThing;
    @BindView(R.id.payees_list)
    LinearLayout payeesListView;
    @BindView(R.id.bill_pay_scheduled_payments_view)
    TitleCardView scheduledPaymentsListView;
    @BindView(R.id.bill_pay_recent_payments_view)
    TitleCardView recentPaymentsListView;
    @BindView(R.id.extended_app_bar)
    View extendedAppBar;
    @BindView(R.id.ebill_count_reminder)
    ViewGroup eBillContainer;
    @BindView(R.id.ebill_text)
    TextView eBillText;
    @BindView(R.id.content_area)
    View mainContentArea;
    @BindView(R.id.bill_pay_manage_bill_pay)
    ActionTile manageBillPay;
    @BindView(R.id.page_content_container)
    View pageContentContainer;
    @BindView(R.id.bill_pay_page_contextual_menu)
    HorizontalMenuBar payContextualButtons;
    @BindView(R.id.error_text_view)
    TextView errorTextView;
    @BindDrawable(R.drawable.persistent_selector_background)
    Drawable persistentSelectorBackground;
    @BindColor(R.color.transparent)
    int transparentColor;
    @BindColor(R.color.pnc_dark_blue)
    int darkBlueColor;
    @BindDimen(R.dimen.margin14)
    int margin_14;
    @BindDimen(R.dimen.text_size_no_payments)
    int textSizeNoPayments;

    /**
     * Created on the first entry and kept across later entries, then reconfigured and
     * reinitialized on each onEnter. It also supplies the selection animators played before
     * navigating to payee search or to a new payment.
     */
    private ItemSelectorHelper itemSelector;

    /**
     * Code used for the inline error state when the account map comes back empty. Together with
     * reminderErrorCode it makes up handledErrorCodes.
     */
    @NonNull
    private final String payeeErrorCode = "mbl.billpay.0008";
    @NonNull
    private final String reminderErrorCode = "mbl.billpay.0027";
    /**
     * Holds only the most recent listener from setupHoverView; onLeave unregisters it from the
     * host's hover layout.
     */
    private SlidingHoverViewLayout.HoverViewListener hoverViewListener;
    /**
     * Set by showErrorState and cleared on each entry. While it is set, handlePaymentError returns
     * right after dismissing the loader, and the enter animator keeps the selector card hidden.
     */
    private boolean hasError;

    @BindString(R.string.total)
    String total;
    @BindString(R.string.to_a_payee)
    String toPayee;
    @BindString(R.string.no_recent_payments)
    String noRecentPaymentsText;
    @BindString(R.string.no_scheduled_payments)
    String noScheduledPaymentsText;
    @BindString(R.string.select_a_payee)
    String selectAPayee;
    @BindString(R.string.one_ebill_due)
    String billSingleDue;
    @BindString(R.string.multiple_bills_due)
    String billMultipleDue;
    @BindString(R.string.pnc_pay_menu)
    String TITLE;
    @BindString(R.string.pnc_pay_a_company)
    String payCompanyText;
    @BindString(R.string.add_payee_text)
    String addPayeeString;
    @BindString(R.string.untitled)
    String untitled;
    /**
     * Mapped code from the last handleLoadError call. It is reset to null whenever the account map
     * is requested, and onManageBillPayClicked branches on it.
     */
    private String errorCode;

    /**
     * Codes that handlePaymentError turns into the inline error state rather than a dialog. Both
     * constants are declared above, so they already hold their values when this list is built.
     */
    @NonNull
    private final List<String> handledErrorCodes =
            Arrays.asList(
                    payeeErrorCode,
                    reminderErrorCode
            );

    /**
     * Non-null only between createLoadingDialog and dismissLoadingDialog.
     */
    private Dialog2 loadingDialog;

    /**
     * Holds every request subscription this page makes. onLeave clears it so late results don't
     * touch views of a page that is no longer shown, and clear, unlike dispose, leaves it usable
     * for the next entry.
     */
    @NonNull
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public ControllerState getControllerState() {
        return getPaymentFlow();
    }

    /**
     * Binding has to follow inflation because the bound fields are looked up inside rootView. The
     * contextual menu is then filled from PayContextualActions, and showErrorState later searches
     * that menu for the add-payee button.
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =
                (ViewGroup) inflater.inflate(R.layout.pay_landing_page, container, false);
        ButterKnife.bind(this, rootView);
        payContextualButtons.setMenu(PayContextualActions.class);
    }

    /**
     * Clearing the disposables cancels any in-flight payee map, payment, payee or reminder
     * request, so its callbacks never run against this page after it is left. The hover listener
     * is removed so it stops reacting to hover views of other pages, and the banner is hidden so
     * the next entry can animate it in again.
     */
    @Override
    public void onLeave(Navigator.NavigationListener listener) {
        super.onLeave(listener);
        disposables.clear();
        if (hoverViewListener != null) {
            getHost().getHoverLayout().removeHoverViewListener(hoverViewListener);
        }
        hideEBillContainer();
    }

    /**
     * Back presses and outside taps can't dismiss the dialog, so it stays up until
     * dismissLoadingDialog runs from a success or error path.
     */
    private void createLoadingDialog() {
        loadingDialog = new Dialog2.DialogBuilder(getContext())
                .loading()
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .show();
    }

    /**
     * Steps run in a fixed order. Analytics and the loader come first, then the flow is reset and
     * its state cleared, then the loads start, and finally the tile, navigation bar and selector
     * are set up.
     */
    @Override
    public void onEnter(Page fromPage, boolean popping) {
        trackPage(fromPage);
        createLoadingDialog();

        // The flow is reset and its bills cleared before any load starts, so data from an earlier
        // visit is not rendered or kept while the new requests are pending.
        getPaymentFlow().reset();

        getPaymentFlow().setBills((List<Bill>) null);
        hasError = false;

        // Completable.concat subscribes to loadPayments only after loadPayeeMap completes, so the
        // account map is stored before payments are checked against it. If the first request
        // fails, the second never runs and handlePaymentError receives that first error.
        List<Completable> completables = new ArrayList<>();
        completables.add(loadPayeeMap().toCompletable());
        completables.add(loadPayments().toCompletable());

        disposables.add(Completable.concat(completables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        onDataLoaded();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handlePaymentError(throwable);
                    }
                }));

        // Runs on every entry, which replaces any tile click handler left over from an earlier
        // error state.
        configureManageBillPay();

        getHost().getNavigationBar().setVerticalButtonSelected(getTitle());

        // The helper is built only once, because the views it wraps come from the single inflation
        // in onCreateView.
        if (itemSelector == null) {
            itemSelector = new ItemSelectorHelper(
                    selector,
                    collapsingCoolThing,
                    payeesListView,
                    selectAPayee
            );
        }
        itemSelector.configure(null, null, selectAPayee, 1);
        itemSelector.initialize();
        AccountNames.reset();
    }

    /**
     * Returns the Navigator's current state when it is a PaymentFlow; otherwise it installs a
     * fresh PaymentFlow as the state, replacing whatever was there. Every read and write of
     * payees, payments, bills, the account map and the selections in this class goes through here,
     * so they all share the one navigator-held flow.
     */
    @NonNull
    public PaymentFlow getPaymentFlow() {
        ControllerState tempState = Navigator.getInstance()
                .getState();
        if (tempState instanceof PaymentFlow) {
            return (PaymentFlow) tempState;
        } else {
            PaymentFlow newState = new PaymentFlow();
            Navigator.getInstance()
                    .setState(newState);
            return newState;
        }
    }

    /**
     * Clears errorCode before requesting, so the manage tile reflects only this load. The returned
     * Single sends nothing until onEnter's concat subscribes, and both side-effect callbacks run
     * on the main thread because observeOn comes before them.
     */
    public Single<Map<PayeeKey, Account>> loadPayeeMap() {
        errorCode = null;
        return ServiceLocator.getInstance().apiExtended()
                .getPaymentAccounts()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::onPayeeMapLoaded)
                .doOnError(this::onPayeeMapError);
    }

    /**
     * A failure is logged and announced here by handlePayeeError, and the same error then
     * continues to handlePaymentError through the concat's observer.
     */
    public Single<List<RecurrenceOption>> loadPayments() {
        return ServiceLocator.getInstance().api()
                .getPayments()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::onPaymentsLoaded)
                .doOnError(this::handlePayeeError);
    }

    /**
     * Runs only after both loads succeed. Payments are checked against the account map before
     * their rows are built, so any invalid-funding flag is already set when the rows are rendered.
     */
    private void onDataLoaded() {
        resetPaymentSelection();
        populatePaymentLists();
        dismissLoadingDialog();
    }

    /**
     * Rebuilds the PayeeKey each scheduled payment would have in the account map: its funding
     * account id plus whether that id equals the default account's id. For example, a payment
     * funded by account A, where A is also the default, looks up key (A, true), and if the map
     * holds no such key the payment is marked invalid. Payments with no funding id are skipped,
     * and no payment is marked valid again here.
     */
    private void resetPaymentSelection() {
        for (RecurrenceOption payment : getPaymentFlow().getScheduledPayments()) {
            if (payment.getFundingAccountId() != null) {
                boolean isDefaultFundingAccount =
                        getPaymentFlow().getDefaultAccount() != null && getPaymentFlow().getDefaultAccount()
                                .getAccountId()
                                .equals(payment.getFundingAccountId());
                PayeeKey payeeKey = PayeeKey.of(payment.getFundingAccountId(), isDefaultFundingAccount);
                if (!getPaymentFlow().getAccountMap().containsKey(payeeKey)) {
                    payment.setFundingAccountValid(false);
                }
            }
        }
    }

    /**
     * Empties both cards and both flow lists before refilling them, so a repeated load never
     * duplicates rows or entries.
     */
    private void onPaymentsLoaded(List<RecurrenceOption> payments) {
        scheduledPaymentsListView.getContentContainer()
                .removeAllViews();
        recentPaymentsListView.getContentContainer()
                .removeAllViews();

        getPaymentFlow().getScheduledPayments().clear();
        getPaymentFlow().getRecentPayments().clear();

        for (RecurrenceOption option : payments) {
            List<RecurrenceOption> list;
            // Scheduled or recurring items go to the scheduled list and processed ones to the
            // recent list. An item that is none of these is dropped from both.
            if (option.isScheduled() || option.isRecurring()) {
                list = getPaymentFlow().getScheduledPayments();
            } else if (option.isProcessed()) {
                list = getPaymentFlow().getRecentPayments();
            } else {
                continue;
            }

            list.add(option);
        }

        // Payees are requested from here only when there are scheduled payments and the flow holds
        // no payee list yet.
        if (!getPaymentFlow().getScheduledPayments()
                .isEmpty()) {
            if (getPaymentFlow().getPayees() == null) {
                loadPayees();
            }
        }

        // Recent payments end up newest first and scheduled ones soonest first, because one
        // comparator reverses date order and the other keeps it. The cards later show the first
        // three of each sorted list.
        Collections.sort(
                getPaymentFlow().getRecentPayments(),
                (option1, option2) -> compareRecentPayments(option1, option2)
        );
        Collections.sort(
                getPaymentFlow().getScheduledPayments(),
                (option1, option2) -> comparePayments(option1, option2)
        );
    }

    private static int compareRecentPayments(RecurrenceOption optionA, RecurrenceOption optionB) {
        return optionB.getDate()
                .compareTo(optionA.getDate());
    }

    private static int comparePayments(RecurrenceOption optionA, RecurrenceOption optionB) {
        return optionA.getDate()
                .compareTo(optionB.getDate());
    }

    /**
     * Each card shows at most three rows. For example, with five scheduled payments the subtitle
     * total covers all five, rows are built for the first three of the sorted list, and a see-all
     * button for the scheduled history is appended. With one to three payments all of them are
     * shown without a button, and with none only the empty-list message appears.
     */
    private void populatePaymentLists() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        if (getPaymentFlow().getScheduledPayments()
                .size() > 3) {
            updateScheduledTotal(getPaymentFlow().getScheduledPayments());
            addScheduledPayments(getPaymentFlow().getScheduledPayments()
                    .subList(
                            0,
                            3
                    ), params);

            View seeAllButton = LayoutInflater.from(getContext())
                    .inflate(
                            R.layout.global_see_all_button,
                            scheduledPaymentsListView,
                            false
                    );
            scheduledPaymentsListView.addView(seeAllButton);
            bindSeeAllButton(seeAllButton, false);
        } else if (!getPaymentFlow().getScheduledPayments()
                .isEmpty()) {
            updateScheduledTotal(getPaymentFlow().getScheduledPayments());
            addScheduledPayments(getPaymentFlow().getScheduledPayments(), params);
        } else {
            TextView textView = ViewFactory.createEmptyMessage(
                    getContext(),
                    noScheduledPaymentsText,
                    textSizeNoPayments,
                    Colors.emptyText
            );

            scheduledPaymentsListView.addView(
                    textView,
                    params
            );
        }

        // Recent payments follow the same three-row rule, but their card shows no total.
        if (getPaymentFlow().getRecentPayments()
                .size() > 3) {
            addRecentPayments(
                    getPaymentFlow().getRecentPayments()
                            .subList(
                                    0,
                                    3
                            ), params
            );

            View seeAllButton = LayoutInflater.from(getContext())
                    .inflate(
                            R.layout.global_see_all_button,
                            recentPaymentsListView,
                            false
                    );
            recentPaymentsListView.addView(seeAllButton);
            bindSeeAllButton(seeAllButton, true);
        } else if (!getPaymentFlow().getRecentPayments()
                .isEmpty()) {
            addRecentPayments(getPaymentFlow().getRecentPayments(), params);
        } else {
            TextView textView = ViewFactory.createEmptyMessage(
                    getContext(),
                    noRecentPaymentsText,
                    textSizeNoPayments,
                    Colors.emptyText
            );

            recentPaymentsListView.addView(
                    textView,
                    params
            );
        }
    }

    /**
     * Each row is followed by a divider and gets a click listener that stores the payment in the
     * flow and opens its detail page.
     */
    private void addRecentPayments(List<RecurrenceOption> payments, LinearLayout.LayoutParams params) {
        for (RecurrenceOption option : payments) {
            View recentPayment = ViewFactory.createPaymentRow(
                    recentPaymentsListView,
                    option
            );
            recentPayment.setLayoutParams(params);
            recentPaymentsListView.addView(recentPayment);
            recentPaymentsListView.addView(ViewFactory.createDivider(getContext()));
            bindPaymentClick(
                    recentPayment,
                    option
            );
        }
    }

    /**
     * Recurring payments use the regular payment row, while one-off scheduled payments use the
     * scheduled row layout.
     */
    private void addScheduledPayments(List<RecurrenceOption> payments, LinearLayout.LayoutParams params) {
        for (RecurrenceOption payment : payments) {
            View scheduledPayment;
            if (payment.isRecurring()) {
                scheduledPayment = ViewFactory.createPaymentRow(
                        scheduledPaymentsListView,
                        payment);
            } else {
                scheduledPayment =
                        ViewFactory.createScheduledPaymentRow(
                                scheduledPaymentsListView,
                                payment);
            }
            scheduledPayment.setLayoutParams(params);
            scheduledPaymentsListView.addView(scheduledPayment);
            scheduledPaymentsListView.addView(ViewFactory.createDivider(getContext()));
            bindPaymentClick(
                    scheduledPayment,
                    payment
            );
        }
    }

    /**
     * Sums the amounts in BigDecimal so no binary rounding creeps in, then formats the sum in the
     * US currency format. For example, amounts 12.50 and 30 sum to 42.50, and the subtitle becomes
     * the total string followed by $42.50. Every payment in the list counts, including those
     * beyond the three shown rows.
     */
    private void updateScheduledTotal(List<RecurrenceOption> payments) {
        BigDecimal totalValue = new BigDecimal(0);
        for (RecurrenceOption payment : payments) {
            totalValue = totalValue.add(payment.getAmount());
        }

        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
        String numberText = formatter.format(totalValue);

        scheduledPaymentsListView.setSubTitle(total + numberText);
    }

    private void bindPaymentClick(View view, RecurrenceOption option) {
        view.setOnClickListener(view1 -> onPaymentClicked(
                option,
                view1
        ));
    }

    private void onPaymentClicked(RecurrenceOption option, View view) {
        openPaymentDetail(option);
    }

    /**
     * The payment is stored in the shared flow first, so it is already there when the new detail
     * controller is pushed in its own router transaction.
     */
    void openPaymentDetail(RecurrenceOption option) {
        selectPayment(option);

        PaymentDetailPageController paymentDetail =
                ControllerFactory.create(PaymentDetailPageController.class);

        Navigator.router()
                .newTransaction()
                .push(paymentDetail)
                .commit();
    }

    private void selectPayment(RecurrenceOption option) {
        getPaymentFlow().setSelectedPayment(option);
    }

    /**
     * Expands the app bar and animates the collapsing view in, both at once. The selector card is
     * shown only when no error state is active, and the content area switches to the persistent
     * selector background only once the animation has ended.
     */
    @Override
    public Animator createEnterAnimator(Rect selectedRect, boolean popping) {
        if (!hasError) {
            selectorCardContainer.setVisibility(View.VISIBLE);
        }

        AnimatorSet animatorSet = AnimatorUtils.together(new Animator[]{
                AnimatorUtils.expand(extendedAppBar),
                AnimatorUtils.animateIn(collapsingCoolThing, 1)
        });
        animatorSet.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setLandingBackground(false);
                    }
                }
        );
        return animatorSet;

    }

    /**
     * The landing background is restored before the collapse starts, which is the reverse of the
     * enter order.
     */
    @Override
    public Animator createExitAnimator(boolean morphingColumn, boolean popping) {
        setLandingBackground(true);

        return AnimatorUtils.together(new Animator[]{
                AnimatorUtils.collapse(extendedAppBar),
                AnimatorUtils.animateOut(collapsingCoolThing, 1)
        });
    }

    /**
     * true gives the content area a transparent color, and false applies the persistent selector
     * drawable.
     */
    @Override
    public void setLandingBackground(boolean isLandingPage) {
        if (isLandingPage) {
            mainContentArea.setBackgroundColor(transparentColor);
        } else {
            ViewUtils.setBackground(
                    mainContentArea,
                    persistentSelectorBackground
            );
        }
    }

    @Override
    public int getNavigationIconType() {
        return 0;
    }

    @Override
    public int getNavigationLevel() {
        return 2;
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public View getSelectorContainer() {
        return selectorCardContainer;
    }

    @Override
    public View getAppBarView() {
        return extendedAppBar;
    }

    @Override
    public AccountSelectorView getAccountSelector() {
        return selector;
    }

    @Override
    public View getCollapsingView() {
        return collapsingCoolThing;
    }

    /**
     * If the session has not initialized bill pay, FeatureToggle.initialize runs first, and payee
     * search opens only from its success callback. Otherwise the page navigates to payee search
     * right away.
     */
    private void openAddPayee(boolean openSearching) {
        if (!SessionManager.getInstance()
                .isBillPayInitialized()) {
            FeatureToggle.initialize(new ObserverCallback<SessionResponse>() {
                @Override
                public void onSuccess(SessionResponse response) {
                    super.onSuccess(response);
                    openSearchPayee(openSearching);
                }
            });
        } else {
            openSearchPayee(openSearching);
        }
    }

    /**
     * Results arrive on the main thread and go to onPayeesLoaded or handleLoadError. The
     * subscription is tracked so that leaving the page cancels it.
     */
    public void loadPayees() {
        disposables.add(ServiceLocator.getInstance().api()
                .getPayees()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<BillAccount>>() {
                    @Override
                    public void onSuccess(List<BillAccount> payees) {
                        onPayeesLoaded(payees);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleLoadError(e);
                    }
                }));
    }

    /**
     * The payees are stored before anything else because the reminder filter looks payees up in
     * the flow. An empty list offers the add-payee dialog at most once per session, by the session
     * flag, while a non-empty list starts the reminder request. The payee groups are rendered in
     * either case.
     */
    private void onPayeesLoaded(List<BillAccount> payees) {
        getPaymentFlow().setPayees(payees);

        if (payees.isEmpty()) {
            if (!SessionManager.getInstance()
                    .isAddPayeeDialogShown()) {
                showAddPayeeDialog();
            }
        } else {
            subscribeToReminders();
        }

        populatePayees(payees);
    }

    /**
     * Dismisses the loader and records the mapped code in errorCode for the manage tile. Code
     * mbl.billpay.0003 is handled as an empty payee list: no groups are rendered and the add-payee
     * dialog is offered once per session. Code mbl.billpay.0006 is announced and shown through the
     * hover-view dialog, and any other code is announced and shown in a general error dialog.
     */
    private void handleLoadError(Throwable t) {
        dismissLoadingDialog();
        ErrorLogger.log(t);
        ServiceError serviceError = ErrorMapper.map(
                getContext(),
                t);
        errorCode = serviceError.getCode();
        if ("mbl.billpay.0003".equals(serviceError.getCode())) {
            populatePayees(Collections.emptyList());
            getPaymentFlow().setPayees(Collections.emptyList());
            if (!SessionManager.getInstance()
                    .isAddPayeeDialogShown()) {
                showAddPayeeDialog();
            }
        } else if ("mbl.billpay.0006".equals(serviceError.getCode())) {
            ErrorDisplayUtils.announce(
                    serviceError.getMessage(),
                    rootView
            );
            setupHoverView(serviceError.getMessage());
        } else {
            ErrorDisplayUtils.announce(
                    serviceError.getMessage(),
                    rootView
            );
            ErrorDialogs.show(
                    getHost(),
                    serviceError,
                    R.string.general_error,
                    null
            );
        }
    }

    /**
     * Registers a listener on the host's hover layout that shows the error dialog again whenever a
     * hover view closes, then shows the dialog once right away. The dialog's only button closes
     * the hover layout. The listener is kept in hoverViewListener so onLeave can remove it.
     */
    private void setupHoverView(String errorText) {
        hoverViewListener = new SlidingHoverViewLayout.HoverViewListener() {
            @Override
            public void onHoverViewClosed(View v, boolean fromTap) {
                super.onHoverViewClosed(
                        v,
                        fromTap
                );
                showErrorDialog(errorText);
            }
        };
        getHost().getHoverLayout()
                .addHoverViewListener(hoverViewListener);
        showErrorDialog(errorText);
    }

    /**
     * The dialog can't be cancelled and has a single OK button, whose action is popToPayPage.
     */
    private void showErrorDialog(String errorText) {
        new Dialog2.DialogBuilder(getContext())
                .message(errorText)
                .positiveButton(
                        R.string.ok,
                        (Dialog2.DialogButtonListener) this::popToPayPage
                )
                .buttonLayout(1)
                .cancelOnTouchOutside(false)
                .cancelable(false)
                .show();
    }

    private void popToPayPage() {
        getHost().getHoverLayout()
                .close();
    }

    /**
     * When openSearching is true, payee search is pushed, replacing this page, only if the
     * selection animator can run, and only once that animator ends. When it is false, payee search
     * is pushed immediately.
     */
    private void openSearchPayee(boolean openSearching) {
        if (openSearching) {
            AnimatorSet animatorSet = itemSelector.createSelectionAnimator();
            if (AnimatorUtils.canRun(animatorSet)) {
                animatorSet.start();
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Navigator.router()
                                .newTransaction()
                                .pushPage(SearchPayeePageController.class)
                                .replace(true)
                                .commit();
                    }
                });
            }
        } else {
            Navigator.router()
                    .newTransaction()
                    .pushPage(SearchPayeePageController.class)
                    .replace(true)
                    .commit();
        }
    }

    /**
     * Wired as the add-payee dialog's action, so search opens without the selector animation.
     */
    private void onAddPayeeClicked(View view) {
        openAddPayee(false);
    }

    /**
     * Rebuilds the payee area from scratch. The given list is sorted in place by folder name and
     * then grouped by folder id into a LinkedHashMap, so groups keep the order in which their
     * folder first appears in the sorted list. Each group becomes one accordion inside a vertical
     * container with dividers between groups. For example, payees in folders named B, A and A,
     * plus one with no folder name, give group A, then B, then the unnamed group labelled with the
     * untitled string.
     */
    void populatePayees(List<BillAccount> payees) {
        payeesListView.removeAllViews();

        // Sort payees by folder name
        Collections.sort(
                payees,
                (o1, o2) -> comparePayees(
                        o1,
                        o2
                )
        );

        // Group payees with same folderId
        LinkedHashMap<Integer, List<BillAccount>> payeeMap = new LinkedHashMap<>();
        for (BillAccount payee : payees) {
            List<BillAccount> group;
            // Putting the group back on every pass is harmless for an existing key, because
            // LinkedHashMap keeps a key's original insertion position when it is put again.
            if (!payeeMap.containsKey(payee.getFolderId())) {
                group = new ArrayList<>();
            } else {
                group = payeeMap.get(payee.getFolderId());
            }

            group.add(payee);
            payeeMap.put(
                    payee.getFolderId(),
                    group
            );
        }

        // iterate over grouped payees and create view
        Drawable dividerDrawable = getContext().getDrawable(R.drawable.divider_horizontal_light);
        LinearLayout mainPayeeHubLinearLayout = new LinearLayout(getContext());
        mainPayeeHubLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mainPayeeHubLinearLayout.setDividerDrawable(dividerDrawable);
        mainPayeeHubLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mainPayeeHubLinearLayout.setDividerPadding(margin_14);

        // Each group's label comes from its first payee, falling back to the untitled string when
        // that name is null. The label is upper-cased for display but stored unchanged as the
        // view's tag.
        for (Integer key : payeeMap.keySet()) {
            List<BillAccount> payeesInGroup = payeeMap.get(key);
            String folderName;
            if (payeeMap.get(key)
                    .get(0)
                    .getFolderName() != null) {
                folderName = payeeMap.get(key)
                        .get(0)
                        .getFolderName();
            } else {
                folderName = untitled;
            }

            // create accordion view
            final PayeeHubAccordianView accordianView = new PayeeHubAccordianView(getContext());
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
            // Each accordion gets side and bottom margins of margin14 and no top margin.
            layoutParams.setMargins(
                    margin_14,
                    0,
                    margin_14,
                    margin_14
            );

            addPayeeRows(
                    accordianView,
                    payeesInGroup
            );
            accordianView.setTag(folderName);
            accordianView.setLabelText(folderName.toUpperCase()); // folder name of first item in list should be same for all others
            // The header and the chevron both toggle the same accordion.
            accordianView.getParentView()
                    .setOnClickListener(view -> onAccordionHeaderClicked(
                            accordianView,
                            view
                    ));
            accordianView.getChevron()
                    .setOnClickListener(view -> onAccordionChevronClicked(
                            accordianView,
                            view
                    ));


            // add accordian view to our groupedpayeehub
            mainPayeeHubLinearLayout.addView(
                    accordianView,
                    layoutParams
            );
        }

        // The add-payee button always comes after the groups, even when the payee list is empty.
        payeesListView.addView(mainPayeeHubLinearLayout);
        addAddPayeeButton();
    }

    /**
     * Orders payees by folder name, placing null names after all named ones; two nulls compare
     * equal. For example, "Bills" against null gives -1 and null against "Bills" gives 1. Named
     * folders use String.compareTo, so letter case affects the order.
     */
    private static int comparePayees(BillAccount payeeAccount, BillAccount otherPayeeAccount) {
        String payee1Name = payeeAccount.getFolderName();
        String payee2Name = otherPayeeAccount.getFolderName();

        if (payee1Name == null) {
            return payee2Name == null ? 0 : 1;
        }

        if (payee2Name == null) {
            return -1;
        }

        return payee1Name.compareTo(payee2Name);
    }

    private void onAccordionHeaderClicked(PayeeHubAccordianView view, View view1) {
        toggleAccordion(view);
    }

    private void onAccordionChevronClicked(PayeeHubAccordianView view, View view1) {
        toggleAccordion(view);
    }

    /**
     * A display count of 1 is treated as collapsed: the count is set to -1, the chevron turned to
     * 0 and an expand event tracked. Any other count is set back to 1, with the chevron at 180 and
     * a collapse event tracked.
     */
    private void toggleAccordion(PayeeHubAccordianView payeeHubAccordianView) {
        // check collapse/open state and modify accordingly
        int childCount = payeeHubAccordianView.getDisplayChildCount();
        if (childCount == 1) {
            payeeHubAccordianView.setDisplayChildCount(
                    -1,
                    true
            );
            payeeHubAccordianView.animateChevron(0); // 0deg
            trackPayeeSelection(true);
        } else {
            payeeHubAccordianView.setDisplayChildCount(
                    1,
                    true
            );
            payeeHubAccordianView.animateChevron(180f); // 180deg
            trackPayeeSelection(false);
        }
    }

    private void trackPayeeSelection(boolean isExpand) {
        AnalyticsTracker.track(
                isExpand
                        ? BillPayActionEvents.payeeGroupExpanded(null)
                        : BillPayActionEvents.payeeGroupCollapsed(null)
        );
    }

    private void addPayeeRows(PayeeHubAccordianView payeeHubAccordianView, List<BillAccount> payees) {
        for (final BillAccount payee : payees) {
            addPayeeRow(
                    payeeHubAccordianView,
                    payee
            );
        }
    }


    /**
     * Each row shows the payee's nickname and the value from CurrencyFormatter, is followed by its
     * own divider view, and starts payee selection when tapped.
     */
    private void addPayeeRow(final PayeeHubAccordianView payeeHubAccordianView, final BillAccount payee) {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View root = ViewFactory.createPayeeRow(
                layoutInflater,
                payeeHubAccordianView,
                payee.getNickname(),
                CurrencyFormatter.format(payee)
        );
        payeeHubAccordianView.addView(root);
        // build dividers to have margins
        payeeHubAccordianView.addView(ViewFactory.createDivider(getContext()));
        root.setOnClickListener(view -> onPayeeClicked(
                payee,
                view
        ));
    }

    /**
     * The button is inflated with payeesListView as its parent only to get matching layout params;
     * it is attached by the explicit addView. Tapping it opens payee search after the selector
     * animation.
     */
    private void addAddPayeeButton() {
        View addPayeeButton = LayoutInflater.from(getContext())
                .inflate(
                        R.layout.global_add_payee_button,
                        payeesListView,
                        false
                );
        addPayeeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddPayee(true);
            }
        });
        payeesListView.addView(addPayeeButton);
    }

    /**
     * The payee is stored before any animation runs. The transition starts only when the animator
     * can run and no navigation listener is set yet; it then installs a new listener as a lock, so
     * taps made while it is set start no second transition. When the selection animation ends, the
     * picker animates on toward the new-payment page.
     */
    private void onPayeeClicked(BillAccount payee, View view) {
        getPaymentFlow().setSelectedPayee(payee);

        AnimatorSet animatorSet = itemSelector.createSelectionAnimator();

        if (AnimatorUtils.canRun(animatorSet) && Navigator.getInstance()
                .getNavigationListener() == null) {
            Navigator.NavigationListener payMenuNavLock = new Navigator.NavigationListener();
            Navigator.getInstance()
                    .setNavigationListener(payMenuNavLock);

            itemSelector.playSelection(
                    animatorSet,
                    toPayee
            );

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animateToPayeeSelection();
                }
            });
        }
    }

    /**
     * Sets the page background and the app bar color, then runs the selector's state animator
     * built with argument 2. When that animator ends, a NewPaymentPage controller is created and
     * presented from this page through TransferFlowHelper, and the new-payment event is tracked.
     */
    public void animateToPayeeSelection() {
        mainContentArea.setBackgroundColor(Colors.pageBackground);

        extendedAppBar.setBackgroundColor(darkBlueColor);

        ValueAnimator pickerAnimator =
                selector.createStateAnimator(2);

        pickerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                NavigationController paySelectionPage =
                        ControllerFactory.create(NewPaymentPage.class);

                TransferFlowHelper.present(
                        (Pageable) PayPageController.this,
                        paySelectionPage
                );
                trackPaymentDetailViewed();
            }
        });

        pickerAnimator.start();
    }

    /**
     * Marks the dialog as shown in the session right after showing it, which is the flag the
     * once-per-session checks elsewhere read. It then empties the payee area, leaving only the
     * add-payee button.
     */
    private void showAddPayeeDialog() {
        AddPayeeDialog dialog = new AddPayeeDialog(
                getContext(),
                R.style.Max_Width_Theme_Dialog,
                view -> onAddPayeeClicked((View) view),
                null
        );
        dialog.setMessage(getContext().getString(R.string.no_payee_msg));
        dialog.setButtonText(R.string.add_payee);

        dialog.show();
        SessionManager.getInstance()
                .setAddPayeeDialogShown(true);

        payeesListView.removeAllViews();
        addAddPayeeButton();
    }

    /**
     * On success the bills are stored in the flow, filtered down to those whose payee is known,
     * and the banner is shown when the list is non-empty. A failure is only logged, so the page
     * still works without reminders.
     */
    private void subscribeToReminders() {
        disposables.add(ServiceLocator.getInstance().api()
                .getBillPayReminders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BillReminderList>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull BillReminderList billReminders) {
                        getPaymentFlow().setBills(billReminders.getBills());
                        updatePaymentReminders(billReminders.getBills());

                        if (!billReminders.getBills()
                                .isEmpty()) {
                            showEBillReminder(billReminders.getBills()
                                    .size());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                        ErrorLogger.log(throwable);
                    }
                }));
    }

    /**
     * Removes in place, through the iterator, every bill whose payee id findPayee can't resolve
     * among the flow's payees, then stores the list again. For example, three bills where one
     * names an unknown payee leave two. A null list is left alone.
     */
    private void updatePaymentReminders(List<Bill> bills) {
        if (bills != null) {
            ListIterator<Bill> iterator = bills.listIterator();
            while (iterator.hasNext()) {
                if (getPaymentFlow().findPayee(iterator.next()
                        .getPayeeInfo()
                        .getPayeeId()) == null) {
                    iterator.remove();
                }
            }

            getPaymentFlow().setBills(bills);
        }
    }

    /**
     * If the banner is hidden, it animates in over 180 ms and becomes visible, with its text set,
     * when the animation starts; if it is already visible, only the text changes. A count of 1
     * uses the single-bill string and any other count the multiple-bills string, each formatted
     * with the count, so 3 fills the multiple-bills string with 3.
     */
    private void showEBillReminder(int reminderCount) {
        if (eBillContainer.getVisibility() != View.VISIBLE) {
            Animator eBillAnimator = AnimatorUtils.animateIn(
                    eBillContainer,
                    3
            );
            eBillAnimator.setDuration(180);
            eBillAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    eBillContainer.setVisibility(View.VISIBLE);
                    String text =
                            (reminderCount == 1) ? billSingleDue : billMultipleDue;
                    eBillText.setText(String.format(
                            text,
                            reminderCount
                    ));
                }
            });
            eBillAnimator.start();
        } else {
            String text = (reminderCount == 1) ? billSingleDue : billMultipleDue;
            eBillText.setText(String.format(
                    text,
                    reminderCount
            ));
        }

        // Binding again on each call is harmless; a tap on the banner pushes the bill-pay
        // reminders page.
        eBillContainer.setOnClickListener(PayPageController::openBillPayReminders);
    }

    private static void openBillPayReminders(View view) {
        Navigator.router()
                .newTransaction()
                .pushPage(BillPayReminderPage.class)
                .commit();
    }

    /**
     * Called on leave so the banner is hidden again, which is the state showEBillReminder checks
     * before deciding to animate it in.
     */
    private void hideEBillContainer() {
        if (eBillContainer.getVisibility() == View.VISIBLE) {
            eBillContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the error and announces its mapped message without dismissing the loader or changing
     * what the page shows.
     */
    private void handlePayeeError(Throwable t) {
        ErrorLogger.log(t);
        ErrorDisplayUtils.announce(
                ErrorMapper.map(
                        getContext(),
                        t
                ).getMessage(),
                rootView
        );
    }

    /**
     * Receives the first error of onEnter's concat. The loader is dismissed before the hasError
     * check, so it never stays up even when the error state is already shown and the method
     * returns early. Code mbl.billpay.0006 goes to the hover-view dialog, codes in
     * handledErrorCodes to the inline error state and any other code to a general error dialog;
     * whenever the method does not return early, the message is also announced.
     */
    private void handlePaymentError(Throwable t) {
        dismissLoadingDialog();
        if (hasError) {
            return;
        }
        ErrorLogger.log(t);
        ServiceError serviceError = ErrorMapper.map(
                getContext(),
                t
        );

        if ("mbl.billpay.0006".equals(serviceError.getCode())) {
            setupHoverView(serviceError.getMessage());
        } else if (handledErrorCodes.contains(serviceError.getCode())) {
            showErrorState(serviceError);
        } else {
            ErrorDialogs.show(
                    getHost(),
                    serviceError,
                    R.string.general_error,
                    null
            );
        }

        ErrorDisplayUtils.announce(
                serviceError.getMessage(),
                rootView
        );
    }

    /**
     * Only dismisses the loader. The error itself still propagates to the concat observer, which
     * is why loadPayments never runs after this failure.
     */
    private void onPayeeMapError(Throwable throwable) throws Exception {
        dismissLoadingDialog();
    }

    /**
     * An empty map shows the inline error state with the message looked up for mbl.billpay.0008,
     * or with an empty message when the lookup finds none, and payees are not loaded. In both
     * cases the map is stored in the flow before onDataLoaded reads it.
     */
    private void onPayeeMapLoaded(Map<PayeeKey, Account> payeeMap) {
        if (payeeMap.isEmpty()) {
            ErrorMessage errMessage = ErrorMessageLookup.find("mbl.billpay.0008");
            showErrorState(
                    ServiceError.of(
                            payeeErrorCode,
                            errMessage == null ? "" : getContext().getString(errMessage.getMessageRes())
                    )
            );
        } else {
            loadPayees();
        }
        getPaymentFlow().setAccountMap(payeeMap);

        // Chooses the selected account: the only entry when the map has a single key, otherwise
        // the first key flagged as default in iteration order. For example, one key is selected
        // even if it is not the default, while three keys with none flagged default select
        // nothing.
        for (PayeeKey key : payeeMap.keySet()) {
            if (payeeMap.keySet()
                    .size() == 1 || key.isDefault()) {
                getPaymentFlow().setSelectedAccount(payeeMap.get(key));
                break;
            }
        }
    }

    /**
     * Hides the selector, the payee prompt and the e-bill banner, shows the message inline and
     * replaces both payment cards with their empty messages. It also rebinds the add-payee menu
     * button, when the menu has one, and the manage tile so that both show this error in a dialog.
     * The tile's normal handler is restored on the next entry.
     */
    private void showErrorState(ServiceError serviceError) {
        hasError = true;
        selectorCardContainer.setVisibility(View.GONE);
        selectAPayeeText.setVisibility(View.GONE);
        eBillContainer.setVisibility(View.GONE);
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(serviceError.getMessage());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        scheduledPaymentsListView.removeAllViews();
        TextView textView = ViewFactory.createEmptyMessage(
                getContext(),
                noScheduledPaymentsText,
                textSizeNoPayments,
                Colors.emptyText
        );

        scheduledPaymentsListView.addView(
                textView,
                params
        );

        recentPaymentsListView.removeAllViews();
        TextView textViewRecent = ViewFactory.createEmptyMessage(
                getContext(),
                noRecentPaymentsText,
                textSizeNoPayments,
                Colors.emptyText
        );

        recentPaymentsListView.addView(
                textViewRecent,
                params
        );

        Button addPayeeButton = payContextualButtons.findButton(addPayeeString);
        if (addPayeeButton != null) {
            addPayeeButton.setOnClickListener(view -> onErrorButtonClicked(
                    serviceError,
                    view
            ));
        }
        manageBillPay.setTileClickListener(() -> showServiceError(serviceError));
    }

    private void configureManageBillPay() {
        manageBillPay.setSubTitleMaxLines(2);
        manageBillPay.setSubTitleEllipsize(TextUtils.TruncateAt.END);
        manageBillPay.setTileClickListener(this::onManageBillPayClicked);
    }

    /**
     * When an error code is recorded, mbl.billpay.0003 opens the add-payee dialog and any other
     * code leads to the unavailable dialog. With no recorded code, the payee review page opens if
     * the flow holds at least one payee, and the unavailable dialog appears if the payee list is
     * null or empty.
     */
    private void onManageBillPayClicked() {
        boolean payeesNotEmpty = false;
        if (errorCode != null) {
            if ("mbl.billpay.0003".equals(errorCode)) {
                showAddPayeeDialog();
                return;
            }
        } else {
            List<BillAccount> payees = getPaymentFlow().getPayees();
            payeesNotEmpty = payees != null && payees.size() > 0;
        }

        openBillPayUnavailable(payeesNotEmpty);
    }

    private void showServiceError(ServiceError serviceError) {
        ErrorDialogs.show(
                getHost(),
                serviceError,
                null,
                null
        );
    }

    private void onErrorButtonClicked(ServiceError serviceError, View view) {
        ErrorDialogs.show(
                getHost(),
                serviceError,
                null,
                null
        );
    }

    /**
     * Opens a new history controller set to show recent or scheduled payments according to the
     * flag, with no payee filter. It then tracks the matching history event: recent payments for
     * true, scheduled payments for false.
     */
    private void bindSeeAllButton(View seeAllButton, boolean showingRecent) {
        seeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayHistoryPageController historyPage = ControllerFactory.create(PayHistoryPageController.class);
                historyPage.setShowingRecent(showingRecent);
                historyPage.setPayeeFilter((String) null);
                Navigator.router()
                        .newTransaction()
                        .push(historyPage)
                        .commit();
                if (showingRecent) {
                    trackPaymentsViewed();
                } else {
                    trackPayeesViewed();
                }
            }
        });
    }

    private void trackPaymentsViewed() {
        AnalyticsTracker.track(BillPayPageEvents.recentPaymentsHistory(null));
    }

    private void trackPayeesViewed() {
        AnalyticsTracker.track(BillPayPageEvents.scheduledPaymentsHistory(null));
    }

    private void trackPaymentDetailViewed() {
        AnalyticsTracker.track(BillPayPageEvents.newPayment(null));
    }

    /**
     * true replaces this page with the payee review page. false shows an informational dialog that
     * can't be cancelled and whose OK button is given no listener.
     */
    private void openBillPayUnavailable(boolean openPayeeReview) {
        if (openPayeeReview) {
            Navigator.router()
                    .newTransaction()
                    .pushPage(PayeeReviewPage.class)
                    .replace(true)
                    .commit();
        } else {
            new Dialog2.DialogBuilder(getContext())
                    .title(R.string.bill_pay_unavailable_title)
                    .titleStyle(1)
                    .message(R.string.bill_pay_unavailable_message)
                    .positiveButton(
                            R.string.ok,
                            (Dialog2.DialogButtonListener) null
                    )
                    .buttonLayout(1)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .show();
        }
    }

    /**
     * Uses the analytics data carried by the source page when that page is a NavigationSource, and
     * a freshly created CustomAnalyticsData otherwise.
     */
    private void trackPage(Page page) {
        AnalyticsTracker.track(BillPayPageEvents.payLanding(
                (page instanceof NavigationSource)
                        ? ((NavigationSource) page).getAnalyticsData()
                        : CustomAnalyticsData.create()));

    }

    /**
     * Nulling the field makes later calls do nothing, since onDataLoaded and several error paths
     * may each call this during a single load.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
