/*
 * Drives the transfer edit page. It builds a form section from the shared TransferModel held by
 * the Navigator, then stacks a hidden-accounts disclaimer, an IRA disclaimer tile and a review
 * button under it, and enables the review button only while the model passes isFlowDataValid. When
 * the section asks for a refresh, the target account's contribution limits and the transfer
 * calendar are fetched in parallel behind a loading dialog, and the limits are cached per target
 * id. Review runs validateAndContinue, which checks amount, balance, date and IRA rules before
 * opening the review page. Back and exit paths unregister from the EventBus, dispose pending
 * balance requests, and either animate back to the previous page or navigate to a resolved target
 * page.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.animation.ScaledInterpolator;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import com.sytarix.mbl.framework.util.AnimationConfig;
import SelvoFen.Animation.AnimatorUtils;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.wire4.ErrorLogger;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.services.balance.client.BalanceListener;
import com.sytarix.mbl.framework.services.balance.client.BalanceService;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import SelvoFen.billpay16.BillPayPresenter;
import com.sytarix.mbl.framework.ux.components.AccountNames.PayFlowEditSection;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.Dialog2.DialogBuilder;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccountItem;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorModel;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.AccordionSelectorItem;
import com.sytarix.mbl.framework.ux.layouts.ClipBoundsCompatFrameLayout;
import com.sytarix.mbl.framework.ux.navigation.AbstractPageController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.PageHost;
import com.sytarix.mbl.framework.ux.navigation.Pageable;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.model.ControllerState;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.model.IraTransfer;
import com.sytarix.mbl.functionality.model.IraTransfer.ContributionDetails;
import com.sytarix.mbl.functionality.model.account.balance.AccountSummary;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.transfer.ContributionLimit;
import com.sytarix.mbl.functionality.model.transfer.ContributionLimits;
import com.sytarix.mbl.functionality.model.transfer.TransferModel;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.ui.MainActivity;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The controller for transfer drill-in page.
 */

public class TransferFlowEditPageController extends AbstractPageController implements PageHost {
    final static String TAG = TransferFlowEditPageController.class.getSimpleName();
    @BindDimen(R.dimen.cardview_default_elevation)
    float cardviewDefaultElevation;
    protected GlobalPage page;
    protected PayFlowEditSection flowView;
    protected ClipBoundsCompatFrameLayout reviewButtonContainer;
    protected RippleButton reviewButton;

    @BindDimen(R.dimen.page_vertical_margin)
    int pageVerticalMargin;

    @BindDimen(R.dimen.page_horizontal_margin)
    int pageHorizontalMargin;

    @BindString(R.string.transfer_review_instruction_text)
    String transferDetailsText;

    @BindString(R.string.transfer)
    String pageTitle;

    @BindString(R.string.transfer_review_title)
    String transferReviewText;

    @BindString(R.string.transfer_information)
    String transferInformationText;

    @BindString(R.string.one_time_only)
    String oneTimeOnlyText;

    @BindString(R.string.required)
    String required;

    private AccountsHiddenDisclaimerView hiddenAccountsDisclaimer;
    private Dialog2 loadingDialog;
    private LinearLayout iraDisclaimerTile;
    /**
     * Set by onEvent when the hide-more preference changes. The next onPageShown resets it and
     * rebuilds the selectors, so the rebuild happens once per change and only while the page is
     * shown.
     */
    private boolean hideMorePreferenceUpdated;

    /**
     * Holds the balance subscriptions started by fetchBalance. It is disposed in onBackPressed and
     * onNavigationExit, which cancels any balance request still in flight.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Contribution limits keyed by target account id. fetchContributionConstraints fills it;
     * refreshData and validateAndContinue read it. A cached entry lets refreshData skip the limits
     * request, and a failed fetch stores nothing, so the next refresh tries again.
     */
    private Map<String, ContributionLimits> contributionConstraints = new HashMap<>();

    /**
     * Returns at once with the accordion when both the limits for the target and the session
     * calendar are known. Otherwise it shows loading and queues one Single per missing piece; for
     * example, with limits cached but no calendar, only checkApiExtended runs.
     */
    private void refreshData() {
        ContributionLimits contributionLimits = contributionConstraints.get(getFlowData().getTarget().getId());
        if (contributionLimits == null || SessionManager.getInstance().getTransferCalendar() == null) {
            showLoading();
        } else {
            showContributionAccordion(contributionLimits);
            return;
        }

        List<Observable<Object>> observables = new ArrayList<>();

        if (contributionLimits == null) {
            observables.add(Single.create(emitter -> fetchContributionConstraints(emitter)).toObservable());
        } else {
            showContributionAccordion(contributionLimits);
        }

        if (SessionManager.getInstance().getTransferCalendar() == null) {
            observables.add(Single.create(emitter -> checkApiExtended(emitter)).toObservable());
        }

        // Each queued Single ends with onSuccess(true or false), even when its request fails.
        // Because of that the merged stream completes, and refreshComplete can hide the loading
        // dialog.
        Observable.merge(observables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(() -> refreshComplete())
            .subscribe();
    }

    /**
     * Removes the limits from the transfer and empties the contribution selector, so no earlier
     * limits stay selectable. It then shows a dialog that can't be cancelled; its only button
     * clears navigation history through closeNavigation.
     */
    private void showTransferUnavailable() {
        flowView.getTransfer().setContributionLimits(null);
        flowView.getContributionSelector().clear();
        flowView.getContributionSelector().setItems(Collections.emptyList());

        new DialogBuilder(getActivityContext())
            .setTitle(R.string.transfer_unavailable)
            .setTitleStyle(1)
            .setMessage(R.string.transfer_unavailable_msg)
            .setPositiveButton(R.string.ok, () -> closeNavigation())
            .setButtonStyle(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build();
    }

    /**
     * Builds a new dialog only when none is showing, so repeated calls from refreshData don't
     * stack loading dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new DialogBuilder(getActivityContext()).setLoading()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
        }
    }

    /**
     * Drops the reference after dismissing, so the next showLoading builds a fresh dialog.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * True when CurrencyFormatter.isHidden reports a hidden account among the keys of the group
     * map.
     */
    private boolean hasHiddenAccounts() {
        return CurrencyFormatter.isHidden(getFlowData().getAccountsByGroup().keySet());
    }

    /**
     * Checks only the accounts grouped under the selected source. It returns false when no source
     * is selected, when the source has no entry, or when its list is empty.
     */
    private boolean hasHiddenSelectedAccounts() {
        List<? extends Account> accounts = new ArrayList<>();
        Account source = getFlowData().getSource();
        if (source != null) {
            accounts = getFlowData().getAccountsByGroup().get(source);
        }
        return accounts != null && !accounts.isEmpty() && CurrencyFormatter.isHidden((Iterable<Account>) accounts);
    }

    /**
     * Inflates without attaching to the page and then adds the view explicitly. Its visibility is
     * set later by onPageShown and by the section callback in createView.
     */
    private void addHiddenAccountsDisclaimer() {
        hiddenAccountsDisclaimer = (AccountsHiddenDisclaimerView) LayoutInflater.from(getActivityContext()).inflate(R.layout.accounts_hidden_disclaimer_view, page, false);
        page.addView(hiddenAccountsDisclaimer);
    }

    /**
     * Inflating with attachToRoot true returns the page itself, so the lookups search the whole
     * page. The tile starts hidden, and the section callback shows it when the target is an IRA.
     * The icon and the label both open the same IRA contribution bottom sheet.
     */
    private void addIraDisclaimerTile() {
        View disclaimerTileView = LayoutInflater.from(getActivityContext()).inflate(R.layout.ira_inv_disclaimer_tile, page, true);
        iraDisclaimerTile = disclaimerTileView.findViewById(R.id.ira_inv_disclaimer_tile);
        ImageView disclaimerIcon = disclaimerTileView.findViewById(R.id.deposits_faq_image_icon);
        TextView disclaimerLabel = disclaimerTileView.findViewById(R.id.deposits_faq_image_label);
        disclaimerIcon.setOnClickListener(view -> onDisclaimerIconClick(view));
        disclaimerLabel.setOnClickListener(view -> showBalanceTooltip(view));
        iraDisclaimerTile.setVisibility(View.GONE);
    }

    /**
     * Fill fields from current flow data.
     */
    private void populateSelectors() {
        //set from accounts
        List<AccountItem> items = AccountNames.buildItems(getFlowData().getAccountsByGroup().keySet(), null);
        flowView.getFromSelector().setNumberOfItemsToShow(items.size());
        flowView.getFromSelector().setItems(items);
        Account source = getFlowData().getSource();
        // When the source id is in the session's hidden ids, both selections are cleared and
        // marked required, and review is disabled, so the user has to pick again. When the from
        // list is empty, the source is still shown as the selected item, but review stays
        // disabled.
        if (source != null) {
            if (!items.isEmpty()) {
                if (SessionManager.getInstance().getHiddenAccountIds().contains(source.getId())) {
                    flowView.getFromSelector().clearSelection();
                    flowView.getFromSelector().getItemSelectorView().setHintText(required);
                    flowView.getToSelector().clearSelection();
                    flowView.getToSelector().getItemSelectorView().setHintText(required);
                    AccountNames.updateSection(getActivityContext(), flowView);
                    reviewButton.setEnabled(false);
                }
            } else {
                flowView.getFromSelector().setSelectedItem(AccountNames.createItem(source));
                AccountNames.updateSection(getActivityContext(), flowView);
                reviewButton.setEnabled(false);
            }
        }

        //set to accounts
        List<AccountItem> toAccountItems = AccountNames.buildItems(getFlowData().getAccountsByGroup().get(source), null);
        flowView.getToSelector().setNumberOfItemsToShow(toAccountItems.size());
        flowView.getToSelector().setItems(toAccountItems);
        Account target = getFlowData().getTarget();
        // A target that isn't hidden, with a non-empty list, returns early and keeps the current
        // selection and button state. A hidden target is cleared and marked required, and a target
        // with an empty list is shown as selected anyway. In both of those cases the section is
        // refreshed and review is disabled.
        if (target != null) {
            if (!toAccountItems.isEmpty()) {
                if (SessionManager.getInstance().getHiddenAccountIds().contains(target.getId())) {
                    flowView.getToSelector().clearSelection();
                    flowView.getToSelector().getItemSelectorView().setHintText(required);
                } else {
                    return;
                }
            } else {
                flowView.getToSelector().setSelectedItem(AccountNames.createItem(target));
            }
            AccountNames.updateSection(getActivityContext(), flowView);
            reviewButton.setEnabled(false);
        }
    }

    /**
     * Clears navigation history with no target page set. It is the OK action of the
     * transfer-unavailable dialog.
     */
    private static void closeNavigation() {
        Navigator.newRequest().clearHistory().navigate();
    }

    /**
     * Runs on the main thread once every queued fetch has emitted. It needs a non-null IRA
     * contribution in the flow data, because it reads its individual-type flag.
     */
    private void refreshComplete() throws Exception {
        updateDateLabel(getFlowData().getIraContribution().isIndividualType());
        hideLoading();
    }

    private void showBalanceTooltip(View view) {
        BottomSheetFactory.show(getActivityContext(), flowView.getTransfer().getIraContribution());
    }

    /**
     * Builds at most two accordion items: the current year when a current limit exists, and the
     * prior year when a prior limit exists and the prior year isn't closed. For example, with both
     * limits present and the prior year closed, the result is one item. Clearing before setItems
     * replaces any earlier items.
     */
    private void showContributionAccordion(ContributionLimits limits) {
        flowView.getTransfer().setContributionLimits(limits);

        List items = new ArrayList<>();

        if (limits.getCurrentYearLimit() != null) {
            String currentYearString = getActivityContext().getString(R.string.ira_current_year, DateFormats.getCurrentYear());
            ContributionDetails currentYearDetails = new ContributionDetails(limits.getCurrentYearLimit(), currentYearString, limits.getContributionInfo(), true);
            items.add(new AccordionSelectorItem(currentYearString, currentYearDetails));
        }

        if (limits.getPriorYearLimit() != null && !limits.isPriorYearClosed()) {
            String priorYearString = getActivityContext().getString(R.string.ira_prior_year, DateFormats.getPriorYear());
            ContributionDetails priorYearDetails = new ContributionDetails(limits.getPriorYearLimit(), priorYearString, limits.getContributionInfo(), false);
            items.add(new AccordionSelectorItem(priorYearString, priorYearDetails));
        }

        flowView.getContributionSelector().clear();
        flowView.getContributionSelector().setItems(items);
    }

    /**
     * On failure, sets the title to the account name plus the account's own stored balance in
     * bold. On success, sets a subtitle with the summary's as-of date and available balance, and
     * passes the current title text along.
     */
    private void loadBalanceInto(final Account account, final ItemSelectorModel model) {
        fetchBalance(account, new BalanceCallback() {
            @Override
            public void onFailure() {
                model.setTitle(KeyboardUtils.fromHtml(String.format("%s: <b>%s</b>",
                    AccountNames.nameOf(account.getId()), CurrencyFormatter.format(account.getBalance()))));
            }

            @Override
            public void onSuccess(AccountSummary summary) {
                model.setSubtitle(
                    KeyboardUtils.fromHtml(getActivityContext().getString(R.string.free_balance_text,
                        DateFormats.getFormatter().format(summary.getAsOfDate()),
                        CurrencyFormatter.format(summary.getAvailableBalance()))
                    ), model.getTitle().toString());
            }
        });
    }

    /**
     * The subscription goes into disposables, so back or exit cancels it. A failure is logged
     * before callback.onFailure runs.
     */
    private void fetchBalance(Account account, final BalanceCallback callback) {
        disposables.add(BalanceService.getBalance(account.getId(), new BalanceListener() {
            @Override
            public void onBalanceSuccess(AccountSummary summary) {
                callback.onSuccess(summary);
            }

            @Override
            public void onBalanceFailure(Throwable t) {
                ErrorLogger.logError(t);
                callback.onFailure();
            }


        }));
    }

    /**
     * Touches no page state and ignores the fetched list. It emits true on success and false on
     * error, which keeps the merged stream in refreshData able to complete. The empty subscribe
     * handlers keep the error from reaching the default handler.
     */
    private static void checkApiExtended(SingleEmitter emitter) throws Exception {
        ServiceLocator.getInstance().apiExtended().fetch()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(remoteAccounts -> emitTrueOnSuccess(emitter, remoteAccounts))
            .doOnError(throwable -> emitFalseOnError(emitter, throwable))
            .subscribe(remoteAccounts -> { }, throwable -> { });
    }

    /**
     * The throwable is dropped; only false is emitted.
     */
    private static void emitFalseOnError(SingleEmitter emitter, Throwable throwable) throws Exception {
        emitter.onSuccess(false);
    }

    private static void emitTrueOnSuccess(SingleEmitter emitter, List remoteAccounts) throws Exception {
        emitter.onSuccess(true);
    }

    /**
     * Chooses the starting date from isIndividualType and lets DateFormats.resolveDate adjust it
     * for a "FUTURE_ONETIME" transfer using the session's transfer calendar. The label shows
     * today, tomorrow or the formatted date. The resolved date is stored in the flow data, where
     * validateAndContinue checks it.
     */
    private void updateDateLabel(boolean isIndividualType) {
        org.e.a.k today = org.e.a.k.a();
        org.e.a.k nextDay = isIndividualType ? org.e.a.k.a().d(1L) : today;
        org.e.a.k date = DateFormats.resolveDate(nextDay, "FUTURE_ONETIME", SessionManager.getInstance().getTransferCalendar());
        if (DateFormats.isToday(date)) {
            flowView.getDateLabel().setLabelValue(R.string.today_txt);
        } else if (DateFormats.isTomorrow(date)) {
            flowView.getDateLabel().setLabelValue(R.string.tomorrow_txt);
        } else {
            flowView.getDateLabel().getValueView().setText(DateFormats.formatDate(date));
        }
        getFlowData().setDate(date);
    }

    /**
     * When a remaining amount is set, it takes precedence over the max amount. For example, with
     * remaining 500 and amount 600 the result is true. With no remaining amount, max 7000 and
     * amount 7000 the result is false, because only a strictly greater amount exceeds.
     */
    private boolean exceedsRemainingLimit(IraTransfer transfer) {
        ContributionLimit limit = transfer.getSelectedContribution().getContributionLimit();

        if (limit.getRemainingAmount() != null) {
            BigDecimal maxContribution = limit.getRemainingAmount();
            if (transfer.getAmount().compareTo(maxContribution) > 0) {
                return true;
            }
        } else if (transfer.getAmount().compareTo(limit.getMaxAmount()) > 0) {
            return true;
        }
        return false;
    }

    private void onDisclaimerIconClick(View view) {
        BottomSheetFactory.show(getActivityContext(), flowView.getTransfer().getIraContribution());
    }

    /**
     * Requests limits for the current target and observes on the main thread. On success it caches
     * them by target id, fills the accordion, refreshes the date label and emits true. On error it
     * shows the unavailable dialog and emits false without caching anything.
     */
    private void fetchContributionConstraints(SingleEmitter emitter) throws Exception {
        ServiceLocator.getInstance().api().getIraContributionConstraints(getFlowData().getTarget().getId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverCallback<ContributionLimits>() {
            @Override
            public void onError(Throwable t) {
                showTransferUnavailable();
                emitter.onSuccess(false);
            }

            @Override
            public void onSuccess(ContributionLimits result) {
                onConstraintsLoaded(result);
            }

            private void onConstraintsLoaded(ContributionLimits result) {
                contributionConstraints.put(getFlowData().getTarget().getId(), result);
                showContributionAccordion(result);
                updateDateLabel(getFlowData().getIraContribution().isIndividualType());
                emitter.onSuccess(true);
            }
        });
    }

    private void onReviewClick(View view) {
        validateAndContinue();
    }

    private void onBackClick(View view) {
        // Acts only when no navigation listener is pending and neither selector has a selection.
        // In that case it clears source and amount, installs a fresh listener and animates out; in
        // any other state the tap does nothing.
        if (Navigator.get().getPendingListener() == null) {
            if (!flowView.getFromSelector().hasSelection() && !flowView.getToSelector().hasSelection()) {
                //exit directly
                TransferModel flowData = (TransferModel) flowView.getTransfer();
                flowData.setSource(null);
                flowData.setAmount(null);
                Navigator.NavigationListener listener = new Navigator.NavigationListener();
                Navigator.get().setListener(listener);
                dismissWithAnimation();
            }
        }
    }

    /**
     * Validate data and proceed to next screen.
     */
    protected void validateAndContinue() {
        IraTransfer flowData = flowView.getTransfer();

        // Amounts below 1 fail first, for example 0.50. The next branch passes when the amount is
        // within the source balance (a null balance counts as zero) or the date isn't today. So
        // 200 from a balance of 150 dated today gives the invalid-amount error, while the same
        // amount dated later goes on to the IRA checks. The method expects amount, source and
        // target to be set, which isFlowDataValid requires before review is enabled.
        if (BigDecimal.ONE.compareTo(flowData.getAmount()) > 0) {
            AccountNames.showError(flowView, getActivityContext().getString(R.string.transfer_amount_less_than_one_error));
            showFormErrors();
        } else if (flowData.getAmount().compareTo(flowData.getSource().getBalance()
            == null ? BigDecimal.ZERO : flowData.getSource().getBalance()) <= 0 || !DateFormats.isToday(flowData.getDate())) {
            // IRA checks run in order: deadline, then over-age, then remaining limit. Only the
            // first failure is shown.
            if (flowData.getTarget().isIra() && DateFormats.isPastContributionDeadline(flowData.getDate())) {
                AccountNames.showDateError(flowView, getActivityContext().getString(R.string.ira_error_contribution_date_past_threshold));
                showLabel(flowView.getDateErrorView());
            } else if (flowData.getTarget().isIra() && flowData.getSelectedContribution().isOverAge()) {
                AccountNames.showAgeError(flowView, getActivityContext().getString(R.string.ira_error_over_age));
                showLabel(flowView.getAgeErrorView());
            } else if (flowData.getTarget().isIra() && exceedsRemainingLimit(flowData)) {
                AccountNames.showError(flowView, getActivityContext().getString(R.string.ira_error_more_than_remaining));
                showFormErrors();
            } else {
                //go to confirm page
                if (flowView.getEndDateView().getVisibility() == View.VISIBLE && getFlowData().getEndDate() == null) {
                    getFlowData().setEndDate(DateFormats.today());
                }

                // Copies the cached limits into the flow model for the review page. When no limits
                // are cached, the contribution details are cleared as well.
                ContributionLimits limits = contributionConstraints.get(getFlowData().getTarget().getId());
                getFlowData().setContributionLimits(limits);
                if (limits == null) {
                    getFlowData().setContributionDetails(null);
                }

                TransferReviewPageController controller = ControllerFactory.create(TransferReviewPageController.class);
                controller.setUp(transferDetailsText, transferReviewText, false, false);
                // clearStack replaces this page's stack with the review page.
                Navigator.newRequest().clearStack().setPage(controller).setAnimated(true).navigate();
            }
        } else {
            AccountNames.showError(flowView, getActivityContext().getString(R.string.invalid_amount_msg));
            showFormErrors();
        }
    }

    protected void showFormErrors() {
        showLabel(flowView.getAmountErrorView());
    }

    protected void updateReviewButtonState() {
        reviewButton.setEnabled(isFlowDataValid((TransferModel) flowView.getTransfer()));
    }

    public PayFlowEditSection getFlowView() {
        return flowView;
    }

    void dismissWithAnimation() {
        int[] points = new int[2];
        getFlowView().getView().getLocationOnScreen(points);
        // When the from selector isn't showing exactly one child, it collapses first and
        // finishPage runs at the end of the animation. Otherwise the page finishes immediately.
        if (flowView.getFromSelector().getDisplayChildCount() != 1) {
            Animator collapseAnim = flowView.getFromSelector().animateCollapse(false);
            collapseAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    finishPage();
                }
            });
            collapseAnim.start();
        } else {
            finishPage();
        }
    }

    void finishPage() {
        // Pairs with the registration in onPageShown, so a finished page stops receiving hide-more
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        final Pageable previousPage = getPreviousPage();
        KeyboardUtils.hideKeyboard(getContext());

        Navigator.NavigationListener request;
        // With a previous page, the review button, the flow view and the IRA tile (if visible)
        // fade together, and navigation back happens when the set ends. The previous page is
        // handed to the Navigator and cleared here.
        if (previousPage != null) {
            ValueAnimator fadeAnim = AnimatorUtils.createFadeAnimator(reviewButton);
            fadeAnim.setInterpolator(new ScaledInterpolator(AnimationConfig.interpolator));
            ValueAnimator currentAnimator = this.flowView.getAnimationHelper().getFadeAnimator(1);
            currentAnimator.setInterpolator(AnimationConfig.interpolator);
            ValueAnimator fadeInIraTile = null;
            if (iraDisclaimerTile != null && iraDisclaimerTile.getVisibility() == View.VISIBLE) {
                fadeInIraTile = AnimatorUtils.createFadeAnimator(iraDisclaimerTile);
                fadeInIraTile.setInterpolator(new ScaledInterpolator(AnimationConfig.interpolator));
            }
            AnimatorSet set = AnimatorUtils.playTogether(fadeAnim, currentAnimator, fadeInIraTile);
            set.start();
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    TransferFlowHelper.navigateBack(previousPage, TransferFlowEditPageController.this,
                        flowView.getFromSelector());
                }
            });
            Navigator.get().setPreviousPage(previousPage);
            setPreviousPage(null);
        } else {
            // Without a previous page, the listener is cleared and a request is built that clears
            // the back stack.
            Navigator.get().setListener(null);
            request = Navigator.newRequest().setClearBackStack(true).setAnimated(true);
            Class destination = TransferPageController.class;
            // When the current index isn't 4, the destination comes from the flow model, and a
            // TransferPageController destination targets index 4. The destination is stored back
            // in the model, and it is set as the request's target page only if the Navigator
            // already holds that page.
            if (Navigator.get().getCurrentIndex() != 4) {
                destination = getFlowData().getNavigation().getTargetPage();
                if (destination.equals(TransferPageController.class)) {
                    request.setTargetIndex(4);
                }
            }
            getFlowData().getNavigation().setTargetPage(destination);
            if (Navigator.get().containsPage(destination)) {
                request.setTargetPage(destination);
            }
            getFlowData().getNavigation().navigate(request, true, false);
        }
    }

    /**
     * @return non null flow model.
     */
    public TransferModel getFlowData() {
        // Creates the model lazily and stores it in the Navigator, so every page in the flow
        // shares one instance. It never returns null.
        TransferModel flowData = (TransferModel) Navigator.get().getFlowModel();
        if (flowData == null) {
            flowData = new TransferModel();
            Navigator.get().setFlowModel(flowData);
        }
        return flowData;
    }

    /**
     * @return true if we are in valid state, false otherwise.
     */
    public boolean isFlowDataValid(TransferModel flowData) {
        // For example, an amount of 0 fails the signum check. An IRA target also needs a selected
        // contribution, while any other target doesn't.
        Log.d(TAG, "isValid flowData = " + flowData);
        return flowData.getSource() != null && flowData.getTarget() != null && flowData.getAmount() != null && flowData.getAmount().signum() > 0 && flowData.getDate() != null
            && (!flowData.getTarget().isIra() || flowData.getSelectedContribution() != null);
    }

    @Override
    public boolean onBackPressed() {
        // Starts the dismiss animation, then disposes pending balance requests, and returns true.
        dismissWithAnimation();
        disposables.dispose();
        return true;
    }

    @Override
    public float getTopOffset(Context context) {
        // Status bar height plus the card vertical margin.
        return KeyboardUtils.getStatusBarHeight(context) + context.getResources().getDimension(R.dimen.cardview_vertical_margin);
    }

    protected void showLabel(TextView error) {
        // Animates only when the label isn't already visible, so repeated errors don't replay the
        // animation.
        if (error.getVisibility() != View.VISIBLE) {
            AnimatorUtils.showWithAnimation(error);
        }
    }

    @Override
    public void configureToolbar(Toolbar toolbar, Page page) {
        // Installs the same back listener that createView sets.
        toolbar.getLeftIconView().setOnClickListener(getBackClickListener());
    }

    @Override
    public void onNavigationExit(Navigator.NavigationListener listener) {
        // Disposes pending balance requests before the base class handles the exit.
        disposables.dispose();
        super.onNavigationExit(listener);
    }

    @Override
    public void onPageShown(Page page, boolean fromHidden) {
        // The guard prevents a second registration when the page is shown again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The date label is refreshed only for an IRA target that has a contribution, matching
        // what updateDateLabel needs.
        if (getFlowData().getTarget() != null && getFlowData().getTarget().isIra() && getFlowData().getIraContribution() != null) {
            updateDateLabel(getFlowData().getIraContribution().isIndividualType());
        }

        if (hideMorePreferenceUpdated) {
            hideMorePreferenceUpdated = false;
            populateSelectors();
        }

        // The disclaimer shows when any grouped account is hidden or any account under the
        // selected source is hidden.
        hiddenAccountsDisclaimer.setVisibility(hasHiddenAccounts() || hasHiddenSelectedAccounts() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void createView(final MainActivity activity) {
        attachActivity(activity);
        this.page = new GlobalPage(activity);
        // Binding must come before the bound fields are used, such as pageTitle in getPageTitle
        // and the margins in addReviewButton.
        ButterKnife.bind(this, page);
        Toolbar toolbar = Navigator.get().getCurrentPage().getToolbar();
        toolbar.setAutoResize(true);
        toolbar.setTitle(getPageTitle());
        // The section callback reads hiddenAccountsDisclaimer and iraDisclaimerTile, which exist
        // only after addHiddenAccountsDisclaimer and addIraDisclaimerTile run below. The last two
        // arguments hand the section the balance loader and the refresh trigger.
        this.flowView = AccountNames.createSection(activity, getFlowData(), new BillPayPresenter() {
            @Override
            public void run() {
                updateReviewButtonState();
                hiddenAccountsDisclaimer.setVisibility(TransferFlowEditPageController.this.hasHiddenSelectedAccounts() ? View.VISIBLE : View.GONE);
                if (flowView.getTransfer().getTarget() != null && flowView.getTransfer().getTarget().isIra()) {
                    iraDisclaimerTile.setVisibility(View.VISIBLE);
                } else {
                    iraDisclaimerTile.setVisibility(View.GONE);
                }
            }
        }, (account, model) -> loadBalanceInto(account, model), () -> refreshData());
        // Views are added in this order: form section, hidden-accounts disclaimer, IRA tile,
        // review button.
        page.addView(this.flowView.getView());
        addHiddenAccountsDisclaimer();
        addIraDisclaimerTile();
        addReviewButton();
        Navigator.get().getCurrentPage().getToolbar().getLeftIconView().setOnClickListener(getBackClickListener());
    }

    @Override
    public ViewGroup getContentContainer() {
        return page;
    }

    @Override
    public ViewGroup getPageContainer() {
        return page;
    }

    @Override
    public ValueAnimator getEnterAnimation() {
        // The container is hidden until this point; it is made visible before the button fades in
        // over 300 ms.
        reviewButtonContainer.setVisibility(View.VISIBLE);
        ValueAnimator fadeAnim = AnimatorUtils.createFadeAnimator(reviewButton);
        fadeAnim.setDuration(300);
        return fadeAnim;
    }

    @Override
    public ValueAnimator getExitAnimation() {
        return flowView.getAnimationHelper().getFadeAnimator(-1);
    }

    protected View.OnClickListener getBackClickListener() {
        return view -> onBackClick(view);
    }

    protected void addReviewButton() {
        // The button starts disabled and its container hidden until the enter animation runs.
        // Margins are set after addView because the container supplies the button's layout params.
        reviewButtonContainer = new ClipBoundsCompatFrameLayout(getActivityContext());
        reviewButton = new RippleButton(getActivityContext(), null, R.attr.buttonBlueRoundedStyle);
        reviewButton.setText(R.string.review_button);
        reviewButton.setEnabled(false);
        reviewButtonContainer.addView(reviewButton);
        reviewButtonContainer.setVisibility(View.GONE);
        page.addView(reviewButtonContainer);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) reviewButton.getLayoutParams();
        params.setMargins(pageHorizontalMargin, pageVerticalMargin, pageHorizontalMargin, pageVerticalMargin);
        reviewButton.setOnClickListener(view -> onReviewClick(view));
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    @Subscribe
    public void onEvent(String event) {
        // Only this exact event string sets the flag; any other string is ignored.
        if ("HIDEMORE_PREFERENCE_UPDATED".equals(event)) {
            hideMorePreferenceUpdated = true;
        }
    }

    @Override
    public ControllerState getNavigationState() {
        // The shared flow model serves as this page's navigation state.
        return getFlowData();
    }

    /**
     * Bridges BalanceListener results to the success and failure handling in loadBalanceInto.
     */
    interface BalanceCallback {
        void onSuccess(AccountSummary summary);

        void onFailure();
    }
}
