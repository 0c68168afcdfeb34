/*
 * Drives the transfer entry form. bindToActivity builds the form, a hidden-accounts disclaimer, an
 * IRA info tile and a review button into one page container, and form callbacks then keep the
 * review button, disclaimer and tile in step with the current selections. A contribution callback
 * from the form loads IRA contribution data for the selected target, cached per account in
 * contributions, and also loads payee names when session options are missing, behind a blocking
 * progress dialog. Tapping review runs validateAmount's checks in a fixed order and, if all pass,
 * hands the shared TransferFlowModel to the review page. Cancel and back collapse the form and
 * then either animate back to the originating flow page or restart the flow's initiator.
 */
package SelvoFen.transfer3;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.Interpolators;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accordion2.BasicAccordionItem;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.binding3.AccountsHiddenDisclaimerBinding;
import SelvoFen.binding3.IraInvDisclaimerTileBinding;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.customtabs.PhoneUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import SelvoFen.gs.AnimatedPage;
import SelvoFen.gs.ControlledPage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.FlowPageView;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.progress2.ReversedInterpolator;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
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

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContribution;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContributionLimit;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.ClipBoundsCompatFrameLayout;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.TransferReviewPageController;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page for entering a transfer between accounts.
 */
public class TransferPage extends ControlledPage implements AnimatedPage
{

    /**
     * Created in setupReviewButton. Its enabled state comes from isReadyToReview, and
     * updateSourceSelector and updateTargetSelector force it off when they reset a selection.
     */
    public RippleButton reviewButton;

    /**
     * Wraps the review button. It starts GONE and is made visible only in createCloseAnimator.
     */
    public ClipBoundsCompatFrameLayout buttonContainer;
    /**
     * Assigned once in bindToActivity. Most methods dereference it without a null check, so they
     * assume binding has already happened.
     */
    public TransferFormHelper.TransferFormViews viewHolder;
    /**
     * Holds at most the one progress dialog from showProgressDialog. dismissDialog sets it back to
     * null, so the next load can show a fresh dialog; the transfer-unavailable dialog is never
     * stored here.
     */
    public GenericDialog dialog;
    public AccountsHiddenDisclaimerBinding detailsBinding;
    public GlobalPage pageContainer;
    public LinearLayout optionsLayout;

    /**
     * Set by onEvent and consumed and cleared by onAnimationPrepared. A preference change made
     * while another page is on top therefore causes exactly one selector refresh when this page
     * comes back.
     */
    public boolean hideMoreUpdated;

    /**
     * Collects the balance subscriptions made by requestBalance. It is disposed on back press and
     * on flow change, and a disposed CompositeDisposable disposes anything added to it later
     * straight away.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * IRA contribution data keyed by target account id, filled by ContributionObserver.
     * loadContributions and proceedToReview read it so that an account already fetched on this
     * page needs no second API call.
     */
    public final Map<String, IraContribution> contributions = new HashMap<>();

    /**
     * Uses the amount label as the visible error marker for amount-related failures.
     */
    public void showDefaultError()
    {
        showErrorText(viewHolder.getAmountLabel());
    }

    public void showErrorText(@NonNull TextView textView)
    {
        // The view is expanded only when it is not already visible, so repeated failed validations
        // do not replay the expand animation. LinearLayout.VISIBLE is the constant inherited from
        // View.
        if (textView.getVisibility() != LinearLayout.VISIBLE)
        {
            AnimationUtil.expandView(textView);
        }
    }

    public final boolean hasFlowDestinations()
    {
        // True when any source account in the flow's account map counts as hidden according to
        // ModelViewUtil.
        return ModelViewUtil.containsHiddenDestination(getFlowModel().getAccountListMap().keySet());
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData)
    {
        // Routes the toolbar's left icon to the same cancel path that back uses.
        toolbar.getLeftIconView().setOnClickListener(getBackClickListener());
    }

    /**
     * Looks up the target list mapped to the selected source account and reports whether it
     * contains a hidden account. With no source selected, or a missing or empty list, it returns
     * false.
     */
    public final boolean hasDestinationBalance()
    {
        List<TransferDestination> destinations = new ArrayList<>();
        TransferDestination destination = getFlowModel().getDestination();

        if (destination != null)
        {
            destinations = getFlowModel().getAccountListMap().get(destination);
        }

        return destinations != null && !destinations.isEmpty() && ModelViewUtil.containsHiddenDestination(destinations);
    }

    public final void updateSelectedDate(boolean afterCutOffTime)
    {
        // The search starts from now, or from one day later when the cut-off has passed. Frequency
        // then moves it to the next business day for a one-time transfer, using the session
        // options.
        OffsetDateTime tomorrow = OffsetDateTime.now();
        if (afterCutOffTime)
        {
            tomorrow = OffsetDateTime.now().plusDays(1);
        }
        tomorrow = Frequency.getNextBusinessDayByFrequency(
                tomorrow,
                Frequency.ONE_TIME_ONLY,
                AppSessionState.getInstance().getOptions());

        // Example: the cut-off has passed and the resolved day is the next calendar day, so the
        // label reads tomorrow; a date further out shows the long formatted date instead.
        if (DateUtils2.isToday(tomorrow))
        {
            viewHolder.getTransferDateLabel().setLabelValue(R.string.today_txt);
        }
        else if (DateUtils2.isTomorrow(tomorrow))
        {
            viewHolder.getTransferDateLabel().setLabelValue(R.string.tomorrow_txt);
        }
        else
        {
            viewHolder.getTransferDateLabel().getValueView().setText(DateUtils2.formatLongDate(tomorrow));
        }
        // The computed date goes into the shared flow model so that validation and the review page
        // see the same value the label shows.
        getFlowModel().setSelectedDate(tomorrow);
    }

    /**
     * Collapses the source selector before leaving, so the exit animation starts from a single
     * visible row.
     */
    public void collapseThenExit()
    {
        final int[] reviewButtonYPosition = new int[2];
        getViewHolder().getRootCard().getLocationOnScreen(reviewButtonYPosition);


        // Only a selector that is not showing exactly one row needs collapsing. exitTransfer runs
        // from the end listener so navigation waits for the collapse to finish.
        if (viewHolder.getFromAccountSelector().getDisplayChildCount() != 1.0f)
        {
            Animator animation = viewHolder.getFromAccountSelector().animateExpansion(false);
            animation.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    exitTransfer();
                }
            });

            animation.start();
        }
        else
        {
            exitTransfer();
        }
    }

    /**
     * Runs the checks in a fixed order. The first failure shows its message and stops; only when
     * every check passes does proceedToReview run.
     */
    public void validateAmount()
    {
        BaseTransferModel model = viewHolder.getTransferModel();

        // The zero amount is rejected before any balance or IRA check runs.
        if (BigDecimal.ZERO.equals(model.getAmount()))
        {
            TransferFormHelper.showFromError(viewHolder,
                                             getContext().getString(
                                                     R.string.transfer_amount_less_than_one_error));
            showDefaultError();
            return;
        }

        // getDestination is the selected source account here. A null balance is treated as zero,
        // so any positive amount dated today fails the next check.
        BigDecimal balance = model.getDestination().balance();
        balance = (balance == null) ? BigDecimal.ZERO : balance;

        // The balance is enforced only for transfers dated today. Example: amount 150 against
        // balance 100 dated today shows invalid_amount_msg, while the same transfer dated tomorrow
        // moves on to the IRA checks.
        if (model.getAmount().compareTo(balance) > 0 && DateUtils2.isToday(model.getSelectedDate()))
        {
            TransferFormHelper.showFromError(viewHolder,
                                             getContext().getString(
                                                     R.string.invalid_amount_msg));

            showDefaultError();
        }
        else if (model.getToAccount().isEligibleIRAAccount() && DateUtils2.isDecember31(
                model.getSelectedDate()))
        {
            TransferFormHelper.showToError(viewHolder, getContext().getString(
                    R.string.ira_error_contribution_date_past_threshold));

            showErrorText(viewHolder.getDateErrorView());
        }
        else if (model.getToAccount().isEligibleIRAAccount() &&
                (model.getIraContribution().hasOverAgeContribution()))
        {
            TransferFormHelper.showDateError(viewHolder, getContext().getString(
                    R.string.ira_error_over_age));

            showErrorText(viewHolder.getIraContributionHintView());
        }
        else if (model.getToAccount().isEligibleIRAAccount() &&
                exceedsIraLimit(model))
        {
            TransferFormHelper.showFromError(viewHolder, getContext().getString(
                    R.string.ira_error_more_than_remaining));

            showDefaultError();
        }
        else
        {
            proceedToReview(model);
        }
    }

    /**
     * Subscribes to the balance cache for the account id and forwards the result to the callback.
     * Failures are logged first. Because the subscription is kept in disposables, disposing them
     * stops any further callbacks.
     */
    public final void requestBalance(
            final TransferDestination destination,
            final BalanceCallback callback)
    {
        disposables.add(VirtualWalletBalanceCache.subscribeBalance(
                destination.id(),
                new VirtualWalletBalanceObserver()
                {
                    @Override
                    public void onBalanceSuccess(VirtualWalletBalance balance)
                    {
                        callback.onBalanceLoaded(balance);
                    }

                    @Override
                    public void onBalanceFailure(Throwable ex)
                    {
                        UndeliverableErrorLogger.logUndeliverable(ex);
                        callback.onBalanceError();
                    }
                }));
    }

    @Override
    public TransferFlowModel getFlowModel()
    {
        // Every call reads the model from NavigationEngine, creating and registering one on first
        // use. Pages in the flow therefore share one model, and callers should not keep their own
        // copy.
        TransferFlowModel transferPageFlowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();

        if (transferPageFlowModel == null)
        {
            transferPageFlowModel = new TransferFlowModel();
            NavigationEngine.getInstance().setFlowModel(transferPageFlowModel);
        }

        return transferPageFlowModel;
    }

    public final String getStringRes(int id)
    {
        return getContext().getString(id);
    }

    @Override
    public void bindToActivity(MainActivity activity)
    {
        // The order matters here: the form is built first, then the disclaimer, the options tile
        // and the review button are added to the same container in that child order.
        attachActivity(activity);
        pageContainer = new GlobalPage(activity);

        Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        toolbar.setTitleEnabled(true);
        toolbar.transitionTo(getTitleText(), getLayoutType(), getToolbarType());

        // The refresh callback reads detailsBinding, optionsLayout and reviewButton, which are
        // assigned only by the three setup calls further down in this method.
        viewHolder = TransferFormHelper.buildPlainTransferForm(
                activity,
                getFlowModel(),
                new TransferFormHelper.RefreshCallback()
                {
                    @Override
                    public void run()
                    {
                        updateReviewButtonState();
                        // Only the selected source's target list is checked here, whereas
                        // onAnimationPrepared also counts hidden source accounts.
                        detailsBinding.hiddenAccountsDisclaimer.setVisibility(hasDestinationBalance() ? View.VISIBLE : View.GONE);

                        // The IRA info tile is shown only while the selected target is an eligible
                        // IRA account.
                        if (viewHolder.getTransferModel().getToAccount() != null &&
                                viewHolder.getTransferModel().getToAccount().isEligibleIRAAccount())
                        {
                            optionsLayout.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            optionsLayout.setVisibility(View.GONE);
                        }
                    }
                },
                this::showDestinationBalance,
                this::loadContributions
        );

        pageContainer.addView(viewHolder.getRootCard());
        inflateDetailsView();
        setupOptionsView();
        setupReviewButton();

        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIconView().setOnClickListener(getBackClickListener());
    }

    /**
     * Uses the cached contribution immediately when both it and the session options are present.
     * Otherwise it shows a blocking progress dialog and starts whichever of the two loads is
     * missing.
     */
    private void loadContributions()
    {
        IraContribution cachedContribution = contributions.get(getFlowModel().getToAccount().id());

        if (cachedContribution != null && AppSessionState.getInstance().getOptions() != null)
        {
            applyContribution(cachedContribution);
        }
        else
        {
            //show loading view while fetching the contribution
            showProgressDialog();
            List<Observable<Boolean>> observables = new ArrayList<>();

            // A cached contribution is applied right away even on this slower path, so only the
            // session options still have to be loaded.
            if (cachedContribution == null)
            {
                Single<Boolean> single = Single.create(this::fetchContribution);
                observables.add(single.toObservable());
            }
            else
            {
                applyContribution(cachedContribution);
            }

            // Missing session options trigger fetchBalances, which loads payee names before
            // onContributionsLoaded recomputes the date.
            if (AppSessionState.getInstance().getOptions() == null)
            {
                var singleBalance = Single.create(TransferPage::fetchBalances);
                observables.add(singleBalance.toObservable());
            }

            // Both sources always report success, with true or false, and never an error, so the
            // merge completes and onContributionsLoaded dismisses the dialog. subscribeOn moves
            // the request-starting code to the io scheduler, and results arrive on the main
            // thread.
            Observable.merge(observables)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .doOnComplete(this::onContributionsLoaded)
                      .subscribe();
        }
    }

    /**
     * Its signature fits Single.create. The emitter is completed later by ContributionObserver, on
     * the main thread, rather than here.
     */
    public final void fetchContribution(SingleEmitter<Boolean> singleEmitter) throws Throwable
    {
        //fetch contribution data from API
        ApiClient.getInstance()
                 .api(MassMarketApi.class)
                 .getIraContributions(getFlowModel().getToAccount().id())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ContributionObserver(singleEmitter));
    }

    /**
     * Recomputes the start date from the loaded constraint's cut-off flag when a constraint is
     * set, then closes the progress dialog opened by loadContributions.
     */
    public final void onContributionsLoaded() throws Throwable
    {
        if (getFlowModel().getIraContributionConstraint() != null)
        {
            updateSelectedDate(getFlowModel().getIraContributionConstraint().pastCutOffTime());
        }

        dismissDialog();
    }

    private void inflateDetailsView()
    {
        // Inflated with attachToRoot false and then added explicitly, so it lands directly after
        // the form card.
        detailsBinding = AccountsHiddenDisclaimerBinding.inflate(
                LayoutInflater.from(getContext()), pageContainer, false);

        pageContainer.addView(detailsBinding.getRoot());
    }

    /**
     * Passed to the form as a method reference. The result is written into the given dropdown row
     * by BalanceCallbackImpl.
     */
    public final void showDestinationBalance(
            final TransferDestination destination,
            final FreeBalanceDropdownRow freeBalanceRow)
    {
        requestBalance(destination, new BalanceCallbackImpl(freeBalanceRow, destination));
    }


    /**
     * The payee list is ignored; only the fact of success is signalled.
     */
    public static void emitBalanceSuccess(SingleEmitter<Boolean> singleEmitter, List<String> s) throws Throwable
    {
        singleEmitter.onSuccess(true);
    }

    /**
     * The failure becomes a success value of false, so the merged stream in loadContributions
     * still completes instead of ending with an error.
     */
    public static void emitBalanceFailure(SingleEmitter<Boolean> singleEmitter, Throwable e) throws Throwable
    {
        singleEmitter.onSuccess(false);
    }

    /**
     * Calls loadPayeeNames with two null arguments and reports the outcome through the emitter.
     * Results are observed on the main thread.
     */
    public static void fetchBalances(SingleEmitter<Boolean> singleEmitter) throws Throwable
    {
        ApiClient.getInstance()
                 .apiExtended()
                 .loadPayeeNames(null, null)
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(s -> emitBalanceSuccess(singleEmitter, s), e -> emitBalanceFailure(singleEmitter, e));
    }

    /**
     * The dialog argument is unused; the signature only has to match the positive-button listener.
     */
    public static void navigateBack(GenericDialog genericDialog)
    {
        NavigationEngine.newAction().asBackward().navigate();
    }

    private void dismissDialog()
    {
        // Clearing the field after dismiss lets showProgressDialog build a new dialog next time.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void showProgressDialog()
    {
        // A dialog that is already showing is reused, so overlapping loads never stack two
        // spinners.
        if (dialog == null || !dialog.isShowing())
        {
            // It cannot be cancelled by touch or by back, so the form stays blocked until
            // dismissDialog runs.
            dialog = new GenericDialog.Builder(getContext()).asProgress()
                                                            .setCanceledOnTouchOutside(false)
                                                            .setCancelable(false)
                                                            .setDismissListener(viewHolder.getAccessibilityListener())
                                                            .show();
        }
    }

    /**
     * Drops any IRA constraint and empties the contribution selector before the dialog opens. The
     * dialog's only way out is OK, which navigates back.
     */
    private void showTransferUnavailable()
    {
        viewHolder.getTransferModel().setIraContributionConstraint(null);
        viewHolder.getIraContributionSelector().clearSelection();
        viewHolder.getIraContributionSelector().populateItems(Collections.emptyList(), 0);

        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.transfer_unavailable)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.transfer_unavailable_msg)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, TransferPage::navigateBack)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Stores the constraint on the form's model and builds up to two selector items. The
     * current-year item is passed true as its last argument and the prior-year item false.
     */
    private void applyContribution(IraContribution contribution)
    {
        viewHolder.getTransferModel().setIraContributionConstraint(contribution);
        List<BasicAccordionItem<BaseTransferModel.IraContributionModel>> contributionList = new ArrayList<>();

        if (contribution.currentYear() != null)
        {
            String currentYear = getContext().getString(
                    R.string.ira_current_year, DateUtils2.currentYear());

            BaseTransferModel.IraContributionModel elements = new BaseTransferModel.IraContributionModel(
                    contribution.currentYear(),
                    currentYear,
                    contribution.overAgeContribution(),
                    true);

            contributionList.add(new BasicAccordionItem<>(currentYear, elements));
        }

        // The prior year is offered only while its filing deadline has not passed. Example: with
        // both years present but pastFilingDeadline true, the selector holds just the current-year
        // entry.
        if (contribution.priorYear() != null && !contribution.pastFilingDeadline())
        {
            String priorYear = getContext().getString(
                    R.string.ira_prior_year, DateUtils2.getLastYearString());

            BaseTransferModel.IraContributionModel elements = new BaseTransferModel.IraContributionModel(
                    contribution.priorYear(),
                    priorYear,
                    contribution.overAgeContribution(),
                    false);

            contributionList.add(new BasicAccordionItem<>(priorYear, elements));
        }

        // The selection is cleared before the new items are set, so nothing chosen in the previous
        // list carries over.
        viewHolder.getIraContributionSelector().clearSelection();
        viewHolder.getIraContributionSelector().setItems(contributionList);
    }

    /**
     * Falls back to the annual limit when no remaining amount is given. Example: amount 3000 with
     * remaining 2500 exceeds the limit; with remaining null and an annual limit of 7000 it does
     * not.
     */
    public final boolean exceedsIraLimit(@NonNull BaseTransferModel model)
    {
        final IraContributionLimit limit = model.getIraContribution().getIraContributionLimit();
        final BigDecimal remainingLimit;
        if (limit.remaining() != null)
        {
            remainingLimit = limit.remaining();
        }
        else
        {
            remainingLimit = limit.annualLimit();
        }

        return model.getAmount().compareTo(remainingLimit) > 0;
    }

    /**
     * Requires a source, a target, a positive amount and a date, plus a selected contribution when
     * the target is an eligible IRA. Example: amount 0 or a null amount keeps the review button
     * disabled.
     */
    public boolean isReadyToReview(@NonNull TransferFlowModel model)
    {
        return model.getDestination() != null &&
                model.getToAccount() != null &&
                model.getAmount() != null &&
                model.getAmount().signum() > 0 &&
                model.getSelectedDate() != null &&
                !(model.getToAccount().isEligibleIRAAccount() && model.getIraContribution() == null);
    }

    /**
     * Ignored while another navigation action is pending or while either selector is animating, so
     * a second tap cannot start a second exit.
     */
    public final void onCancelClicked(View view)
    {
        if (NavigationEngine.getInstance().getPendingAction() == null)
        {
            if (viewHolder.getFromAccountSelector().isAnimating() ||
                    viewHolder.getToAccountSelector().isAnimating())
            {
                return;
            }
            BaseTransferModel model = (TransferFlowModel) viewHolder.getTransferModel();

            // Clearing the target and amount on the shared model keeps them from reappearing if
            // the flow is entered again.
            model.setToAccount(null);
            model.setAmount(null);

            NavigationEngine.NavigationAction action = new NavigationEngine.NavigationAction();
            // This placeholder action makes the guard above reject further taps until the
            // navigation completes.
            NavigationEngine.getInstance().setPendingActionValue(action);

            collapseThenExit();
        }
    }

    public final void onReviewClicked(View view)
    {
        // Review always runs the full validation; an enabled button alone does not mean the input
        // is valid.
        validateAmount();
    }

    public final void onDetailsClicked(View view)
    {
        // Nothing happens until contribution data has been applied.
        if (viewHolder.getTransferModel().getIraContributionConstraint() != null)
        {
            BottomSheetDialogs.showIraContributionSummary(getContext(),
                                                          viewHolder.getTransferModel().getIraContributionConstraint());
        }
    }

    public final void onInfoClicked(View view)
    {
        // Same as onDetailsClicked; the tile's icon and label lead to one summary sheet.
        if (viewHolder.getTransferModel().getIraContributionConstraint() != null)
        {
            BottomSheetDialogs.showIraContributionSummary(getContext(),
                                                          viewHolder.getTransferModel().getIraContributionConstraint());
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isReturning)
    {
        // EventBus throws when an object is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

        // Recomputes the start date on every return, since the cut-off may have passed while
        // another page was on top.
        if (getFlowModel().getToAccount() != null &&
                getFlowModel().getToAccount().isEligibleIRAAccount() &&
                getFlowModel().getIraContributionConstraint() != null)
        {
            updateSelectedDate(getFlowModel().getIraContributionConstraint().pastCutOffTime());
        }

        if (hideMoreUpdated)
        {
            hideMoreUpdated = false;
            refreshSelectors();
        }

        // Unlike the form callback, this also shows the disclaimer when any source account is
        // hidden.
        detailsBinding.hiddenAccountsDisclaimer.setVisibility(
                hasFlowDestinations() || hasDestinationBalance() ? View.VISIBLE : View.GONE);
    }

    /**
     * Leaves the transfer page, animating back to the originating page when there is one.
     */
    public void exitTransfer()
    {
        // Stops receiving events once leaving; onFlowChanged also unregisters on backward
        // navigation.
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }

        final FlowPageView fromPage = getFlowPage();

        PhoneUtils.hideKeyboard(getActivity());

        // When a flow page started this one, the form animates away and control returns to that
        // page. Otherwise the flow initiator navigates forward to its target.
        if (fromPage != null)
        {
            //we came to this view from another flow page, so animate accordingly
            //setup animations
            ValueAnimator rippleButtonAnimation = AnimationUtil.createViewAnimator(reviewButton);
            // The reversed interpolator runs the button animation in the opposite direction from
            // createCloseAnimator.
            rippleButtonAnimation.setInterpolator(new ReversedInterpolator(Interpolators.easeInOutCubic));

            // Uses the opposite sign from createOpenAnimator.
            ValueAnimator contentAnimation = viewHolder.getFormContainer().createExpandAnimator(1);
            contentAnimation.setInterpolator(Interpolators.easeInOutCubic);

            ValueAnimator optionsAnimation = null;
            if (optionsLayout != null && optionsLayout.getVisibility() == View.VISIBLE)
            {
                optionsAnimation = AnimationUtil.createViewAnimator(optionsLayout);
                // Only a visible options tile gets an animator; otherwise the value stays null.
                optionsAnimation.setInterpolator(new ReversedInterpolator(Interpolators.easeInOutCubic));
            }

            //combine the animations into one set
            AnimatorSet animatorSet = AnimationUtil.playTogetherIgnoringNull(
                    rippleButtonAnimation, contentAnimation, optionsAnimation);
            animatorSet.start();

            //add listener to the animator to navigate back to the from page once the animation is complete
            animatorSet.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // The actual navigation back waits until the combined animation ends.
                    TransferFlowAnimationUtil.navigateBack(fromPage, TransferPage.this, viewHolder.getFromAccountSelector());
                }
            });

            // The root page and flow page are updated at once, before the animation finishes.
            NavigationEngine.getInstance().setRootPage(fromPage);
            setFlowPage(null);
        }
        else
        {
            if (AppSessionState.getInstance().isOnboarding())
            {
                // During onboarding the initiator is replaced with one that has a back button
                // before navigation starts.
                getFlowModel().setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(
                        FlowInitiators.FlowOrigin.DANGER_DAY,
                        4));
            }

            //otherwise go back to the entry point of the flow
            NavigationEngine.getInstance().setPendingActionValue(null);

            NavigationEngine.NavigationAction forward = NavigationEngine.newAction()
                    .setAllowConcurrent(true)
                    .withEnterAnimationFlag(true);

            // The landing fragment stays the target when the hub module is already 4. Otherwise
            // the initiator's controller is used, and if that is also the landing fragment, the
            // action switches to hub module 4.
            Class pageControllerClassToNavigateTo = TransferLandingFragment.class;

            if (NavigationEngine.getInstance().ensureHubModule() != 4)
            {
                pageControllerClassToNavigateTo = getFlowModel().getFlowInitiator().getController();

                if (pageControllerClassToNavigateTo.equals(TransferLandingFragment.class))
                {
                    forward.withHubModule(4);
                }
            }

            // If the target page controller is already in the back stack, clear the stack back to it
            getFlowModel().getFlowInitiator().setTargetController(pageControllerClassToNavigateTo);
            // A target already in the back stack is reached by clearing the stack down to it
            // rather than pushing a second copy.
            if (NavigationEngine.getInstance().hasPageInStack(pageControllerClassToNavigateTo))
            {
                forward.setClearStackWithDataToExclusivePageControllerClass(pageControllerClassToNavigateTo);
            }

            // Navigate to the flow initiator
            getFlowModel().getFlowInitiator().startNavigation(forward, true, false);

        }
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action)
    {
        // Disposal is final, so any subscription requestBalance adds after this point is disposed
        // at once.
        disposables.dispose();
        super.onFlowChanged(action);

        // A forward move, such as to the review page, keeps the registration, so a hide preference
        // change made there still sets hideMoreUpdated for the return.
        if (!action.getForwardFlag() && EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer()
    {
        return pageContainer;
    }

    @Override
    public ViewGroup getPageView()
    {
        return pageContainer;
    }

    @Override
    public String getTitleText()
    {
        return getStringRes(R.string.transfer);
    }

    @Override
    public TransferFormHelper.TransferFormViews getViewHolder()
    {
        return viewHolder;
    }

    /**
     * Rebuilds the source list from every key in the account map, then corrects the source and
     * target selections against the refreshed lists.
     */
    public final void refreshSelectors()
    {
        List<BaseSelectorItem> destinations = TransferFormHelper.buildSortedDestinationItemsAll(
                getFlowModel().getAccountListMap().keySet(), null);

        //update the source set
        viewHolder.getFromAccountSelector().setNumberOfItemsToShow(destinations.size());
        viewHolder.getFromAccountSelector().setItems(destinations);

        TransferDestination fromAccount = getFlowModel().getDestination();

        updateSourceSelector(destinations, fromAccount);
        updateTargetSelector(fromAccount);
    }

    @NonNull
    public View.OnClickListener getBackClickListener()
    {
        // Cancel and the toolbar's left icon share this listener.
        return this::onCancelClicked;
    }

    @Override
    public float getAnimationDuration(Context context)
    {
        // Adds the toolbar height including the status bar to the card's vertical margin
        // dimension.
        return ViewUtil.getToolbarHeightWithStatusBar(getToolbar()) + context.getResources().getDimension(
                R.dimen.cardview_vertical_margin);
    }

    @Override
    public boolean onBackPressed()
    {
        // Collapse starts before disposal, and returning true tells the caller that back was
        // handled here.
        collapseThenExit();
        disposables.dispose();
        return true;
    }

    public void setupReviewButton()
    {
        // The button lives in its own container so createCloseAnimator can reveal the container
        // and animate only the button.
        buttonContainer = new ClipBoundsCompatFrameLayout(getContext());
        reviewButton = ViewFactory.createRippleButton(
                getContext(),
                R.attr.buttonBlueRoundedStyle, getStringRes(R.string.review_button), false);

        buttonContainer.addView(reviewButton);
        buttonContainer.setVisibility(View.GONE);

        pageContainer.addView(buttonContainer);

        // The cast works because the container's FrameLayout params extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams reviewButtonLayoutParams = (ViewGroup.MarginLayoutParams) reviewButton.getLayoutParams();

        //set up the margins for the lp
        int topBottomMargin = getContext().getResources().getDimensionPixelSize(
                R.dimen.padding_margin_16);
        int leftRightMargin = getContext().getResources().getDimensionPixelSize(
                R.dimen.padding_margin_36);

        //apply the margins
        reviewButtonLayoutParams.setMargins(leftRightMargin,
                                            topBottomMargin,
                                            leftRightMargin,
                                            topBottomMargin);

        //set ripple button click Listener
        reviewButton.setOnClickListener(this::onReviewClicked);
    }

    public final void setupOptionsView()
    {
        // Inflated with attachToRoot true, so it joins the container right after the disclaimer.
        IraInvDisclaimerTileBinding binding = IraInvDisclaimerTileBinding.inflate(
                LayoutInflater.from(getContext()), pageContainer, true);

        optionsLayout = binding.container;
        View faqImage = binding.depositsFaqImageIcon;
        View faqLabel = binding.depositsFaqImageLabel;

        faqImage.setOnClickListener(this::onInfoClicked);
        faqLabel.setOnClickListener(this::onDetailsClicked);

        // Kept hidden until the form callback sees an eligible IRA target.
        optionsLayout.setVisibility(View.GONE);
    }

    public void updateReviewButtonState()
    {
        // The model is cast to TransferFlowModel because isReadyToReview takes that type.
        reviewButton.setEnabled(isReadyToReview((TransferFlowModel) viewHolder.getTransferModel()));
    }

    /**
     * Does nothing without a source account. Otherwise it shows a placeholder item when the list
     * is empty, or blanks a source that is hidden everywhere; in both cases the recurrence fields
     * are reset and review is disabled.
     */
    public final void updateSourceSelector(List<BaseSelectorItem> destinations, TransferDestination fromAccount)
    {
        if (fromAccount != null)
        {
            if (destinations.isEmpty())
            {
                BaseSelectorItem hiddenItem = TransferFormHelper.buildHiddenAccountItem(fromAccount);
                viewHolder.getFromAccountSelector().setSelectedItem(hiddenItem);
            }
            else if (AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(fromAccount.id()))
            {
                String required = getStringRes(R.string.required);

                viewHolder.getFromAccountSelector().clearSelection();
                viewHolder.getFromAccountSelector().getItemSelectorView().setHintText(required);

                // A pre-selected target is kept; any other target is cleared with the source,
                // since the target list depends on the source.
                if (!getFlowModel().isToAccountPreSelected())
                {
                    viewHolder.getToAccountSelector().clearSelection();
                    viewHolder.getToAccountSelector().getItemSelectorView().setHintText(required);
                }
            }
            else
            {
                // A visible source keeps its selection, and the reset below is skipped.
                return;
            }
            TransferFormHelper.resetRecurrenceFields(getContext(), viewHolder);
            reviewButton.setEnabled(false);
        }

    }

    /**
     * Skipped entirely when the target was pre-selected. Otherwise the target list is rebuilt from
     * the accounts mapped to the given source, using the same empty and hidden-everywhere rules as
     * updateSourceSelector.
     */
    public final void updateTargetSelector(TransferDestination fromAccount)
    {
        if (!getFlowModel().isToAccountPreSelected())
        {
            List<TransferDestination> onTopOfFiltered = getFlowModel()
                    .getAccountListMap()
                    .get(fromAccount);

            List<BaseSelectorItem> destinations = TransferFormHelper.buildSortedDestinationItemsAll(
                    onTopOfFiltered, null);

            //update the target set
            viewHolder.getToAccountSelector().setNumberOfItemsToShow(destinations.size());
            viewHolder.getToAccountSelector().setItems(destinations);

            TransferDestination toAccount = getFlowModel().getToAccount();

            if (toAccount != null)
            {
                if (destinations.isEmpty())
                {
                    BaseSelectorItem hiddenItem = TransferFormHelper.buildHiddenAccountItem(toAccount);
                    viewHolder.getToAccountSelector().setSelectedItem(hiddenItem);
                }
                else if (AccountsCacheProvider.getAccountsCache()
                                              .getHiddenEveryWhere()
                                              .contains(toAccount.id()))
                {
                    viewHolder.getToAccountSelector().clearSelection();
                    viewHolder.getToAccountSelector().getItemSelectorView().setHintText(getStringRes(R.string.required));
                }
                else
                {
                    // A target that is still visible keeps its selection and its recurrence
                    // fields.
                    return;
                }
                TransferFormHelper.resetRecurrenceFields(getContext(), viewHolder);
                reviewButton.setEnabled(false);
            }
        }
    }

    /**
     * Fills defaults, saves the cached contribution for the target, picks the review text and
     * navigates forward to the review controller.
     */
    public final void proceedToReview(BaseTransferModel model)
    {
        //default to a far-future end date
        if (viewHolder.getEndDateLabel().getVisibility() == View.VISIBLE && getFlowModel().getEndDate() == null)
        {
            getFlowModel().setEndDate(DateUtils2.getFarFutureDate());
        }

        // Only a contribution cached for the current target counts. With none cached, the selected
        // contribution is cleared as well so no stale choice reaches review.
        IraContribution constraint = contributions.get(getFlowModel().getToAccount().id());

        //save selected contribution
        getFlowModel().setIraContributionConstraint(constraint);

        //reset iraSelectedContribution field
        if (constraint == null)
        {
            getFlowModel().setIraContribution(null);
        }

        TransferReviewPageController reviewPageController =
                PluginRegistry.getPlugin(TransferReviewPageController.class);

        // One-time transfers dated today get the review instruction text. Example: a one-time
        // transfer dated tomorrow, or any recurring transfer, gets the edit instruction instead.
        reviewPageController.setBodyAndTitle(getStringRes(model.getFrequency()
                                                               .isOneTime() && DateUtils2.isToday(model.getSelectedDate())
                                                               ? R.string.transfer_review_instruction_text
                                                               : R.string.xt_new_transfer_edit_instruction),
                                             getStringRes(R.string.transfer_review_title));

        //go to the review page
        NavigationEngine.newAction()
                .asForward()
                .withToPageController(reviewPageController)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    /**
     * Receives every String event posted to this EventBus; only the hide-more key is acted on, and
     * the refresh waits for onAnimationPrepared.
     */
    @Subscribe
    public void onEvent(String updatedKey)
    {
        if ("HIDEMORE_PREFERENCE_UPDATED".equals(updatedKey))
        {
            this.hideMoreUpdated = true;
        }
    }

    @Override
    public ValueAnimator createOpenAnimator()
    {
        // Uses the opposite sign from the animator exitTransfer builds.
        return viewHolder.getFormContainer().createExpandAnimator(-1);
    }

    @Override
    public ValueAnimator createCloseAnimator()
    {
        // The container is made visible before animating the button, which stays hidden until
        // then.
        buttonContainer.setVisibility(View.VISIBLE);
        ValueAnimator animator = AnimationUtil.createViewAnimator(reviewButton);
        animator.setDuration(300);
        return animator;
    }

    /**
     * Receives the outcome of requestBalance; exactly one of the two methods is called per balance
     * result.
     */
    public interface BalanceCallback
    {

        void onBalanceError();
        void onBalanceLoaded(final VirtualWalletBalance balance);
    }

    /**
     * Writes the loaded balance, or a fallback, into one dropdown row for one account.
     */
    private class BalanceCallbackImpl implements BalanceCallback
    {
        private final FreeBalanceDropdownRow freeBalanceRow;
        private final TransferDestination destination;

        BalanceCallbackImpl(
                FreeBalanceDropdownRow freeBalanceRow,
                final TransferDestination destination)
        {
            this.freeBalanceRow = freeBalanceRow;
            this.destination = destination;
        }

        @Override
        public void onBalanceError()
        {
            // On failure the row shows the account's balance label and its stored balance in bold
            // instead of the free balance.
            freeBalanceRow.showPlaceholder(TextFormatter.fromHtml(
                    String.format("%s: <b>%s</b>",
                                  TransferFormHelper.getBalanceLabel(
                                          destination.id()),
                                  ModelViewUtil.formatBalanceCurrency(
                                          destination.balance()))));
        }

        @Override
        public void onBalanceLoaded(VirtualWalletBalance balance)
        {
            // Formats the free balance and its date with the month-day formatter, and passes the
            // row's current subtitle along.
            freeBalanceRow.setFreeBalanceText(TextFormatter.fromHtml(
                    getContext().getString(R.string.free_balance_text,
                                           DateUtils2.getMonthDayFormatter()
                                                     .format(balance.toFreeBalanceDate()),
                                           ModelViewUtil.formatBalanceCurrency(
                                                   balance.freeBalance()))),
                                              freeBalanceRow.getSubtitle().toString());
        }
    }

    /**
     * Completes the emitter from loadContributions with true or false, so the merged load always
     * finishes.
     */
    private class ContributionObserver extends LoggingSingleObserver<IraContribution>
    {
        private final SingleEmitter<Boolean> emitter;

        ContributionObserver(SingleEmitter<Boolean> e)
        {
            emitter = e;
        }

        @Override
        public void onSuccess(IraContribution iraContribution)
        {
            // The result is cached under the target account id read from the flow model when the
            // result arrives.
            contributions.put(getFlowModel().getToAccount().id(), iraContribution);
            applyContribution(iraContribution);
            // The date is recomputed only when applyContribution left a constraint in place.
            if (viewHolder.getTransferModel().getIraContributionConstraint() != null)
            {
                updateSelectedDate(getFlowModel().getIraContributionConstraint().pastCutOffTime());
            }

            emitter.onSuccess(true);
        }

        @Override
        public void onError(Throwable e)
        {
            // The failure is turned into the unavailable dialog, and the emitter gets false rather
            // than an error.
            showTransferUnavailable();
            emitter.onSuccess(false);
        }
    }
}
