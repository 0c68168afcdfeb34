/*
 * Renders an onboarding checklist as two RecyclerView sections, one for account items and one for
 * settings items, from the page data given to showProgressIndicator. It routes row actions to
 * other screens through NavigationEngine. A row tap arrives at reportStatus, and a dismissal
 * arrives at reportMessage. A confirmed dismissal runs submitCheckListItem: it shows the progress
 * bar and builds a status request through the presenter. On success it hides the progress bar,
 * posts the category code on the default EventBus and tracks an analytics dismissal event.
 * setPresenter must run before showProgressIndicator or any click handler, because both use the
 * presenter without a null check.
 */
package SelvoFen.bottomsheet;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.OnboardingEvent;
import SelvoFen.biometric.BiometricSettingsFragment;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.billpayreview.OnboardingBillPayReviewFragment;
import SelvoFen.binding3.PncpayBbvaOnboardingChecklistBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.navigation.PageData;
import SelvoFen.onboarding.checklist.OnboardingChecklistAdapter;
import SelvoFen.onboarding.checklist.OnboardingChecklistAdapter2;
import SelvoFen.onboarding3.PncpayOnboardingCheckListContracts;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.checklist.OnboardingChecklistChildFragment;
import SelvoFen.checklist.OnboardingChecklistDoneFragment;
import SelvoFen.routes.OnboardingPage;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle14.ZelleUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListData;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.ux.frontdoorpopup.FrontDoorAddMobileNumberController;

import java.util.List;

public final class PncpayOnboardingView extends ConstraintLayout implements PncpayOnboardingCheckListContracts.CheckListView, CardEventListener {

    /**
     * Listener whose onConfirmed runs before the wallet section is opened; it can be replaced
     * through setCheckListView.
     */
    @NotNull
    public PncpayOnboardingCheckListContracts.ConfirmationListener checkListView;
    /**
     * Holds the layout binding; the layout is inflated into this view the first time
     * getViewBinding is called, not during construction.
     */
    @NotNull
    public final Lazy viewBinding;
    /**
     * Both adapters are created in showProgressIndicator; showRetry and showSuccess dereference
     * them, so they must not run before it.
     */
    public OnboardingChecklistAdapter pncpayOnBoardingAccountListAdapter;
    public OnboardingChecklistAdapter2 pncpayOnBoardingSettingsListAdapter;
    /**
     * Stays null until setPresenter is called.
     */
    public PncpayOnboardingCheckListContracts.CheckListPresenterContract presenter;
    /**
     * Null when the page data is not a checklist; the sections then receive null items.
     */
    @Nullable
    public PncpayOnboardingCheckListData checkListData;

    @JvmOverloads
    public PncpayOnboardingView(@NotNull Context context, @NotNull PncpayOnboardingCheckListContracts.ConfirmationListener checkListView) {
        this(context, checkListView, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkListView, "checkListView");
    }

    @JvmOverloads
    public PncpayOnboardingView(@NotNull Context context, @NotNull PncpayOnboardingCheckListContracts.ConfirmationListener checkListView, @Nullable AttributeSet attrs) {
        this(context, checkListView, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkListView, "checkListView");
    }

    @JvmOverloads
    public PncpayOnboardingView(@NotNull Context context, @NotNull PncpayOnboardingCheckListContracts.ConfirmationListener checkListView, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, checkListView, attrs, defStyleAttr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkListView, "checkListView");
    }

    /**
     * All shorter constructors end here. The null checks come after delegation because Java
     * requires this(...) or super(...) first.
     */
    @JvmOverloads
    public PncpayOnboardingView(@NotNull Context context, @NotNull PncpayOnboardingCheckListContracts.ConfirmationListener checkListView, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.checkListView = checkListView;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(checkListView, "checkListView");
        this.viewBinding = LazyKt.lazy(new ViewBindingInitializer(context, this));
    }

    /**
     * Each set bit in the mask picks a default: 4 gives null attrs, 8 gives defStyleAttr 0, and 16
     * gives defStyleRes 0. For example, mask 28 (4+8+16) keeps only context and listener.
     */
    public /* synthetic */ PncpayOnboardingView(Context context, PncpayOnboardingCheckListContracts.ConfirmationListener confirmationListener, AttributeSet attributeSet, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, confirmationListener, (i3 & 4) != 0 ? null : attributeSet, (i3 & 8) != 0 ? 0 : i, (i3 & 16) != 0 ? 0 : i2);
    }

    private final PncpayBbvaOnboardingChecklistBinding getViewBinding() {
        return (PncpayBbvaOnboardingChecklistBinding) this.viewBinding.getValue();
    }

    /**
     * Each call rebuilds both adapters from the page data and wires the buttons. It then records a
     * page view, so it also serves as this view's setup entry point.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void showProgressIndicator(@NotNull PageData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any page data of another type leaves checkListData null rather than failing the cast.
        checkListData = it instanceof PncpayOnboardingCheckListData ? (PncpayOnboardingCheckListData) it : null;
        // Orientation 1 is DividerItemDecoration.VERTICAL, and one divider instance decorates both
        // lists.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1);
        divider.setDrawable(this.getContext().getDrawable(com.sytarix.ecommerce.mobile.R.drawable.bbva_divider_horizontal));
        pncpayOnBoardingAccountListAdapter = new OnboardingChecklistAdapter(presenter, this);
        pncpayOnBoardingSettingsListAdapter = new OnboardingChecklistAdapter2(presenter, this);
        getViewBinding().checklistContainer.scrollTo(0, 0);

        // The presenter receives the (possibly null) data before either list is filled.
        presenter.onSectionSelected(checkListData);

        getViewBinding().accountList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().accountList.setAdapter(pncpayOnBoardingAccountListAdapter);
        getViewBinding().accountList.addItemDecoration(divider);
        // Only a non-null, empty list swaps in the error panel. With 0 account items
        // showEmptyAccounts runs, while null data or a null list falls through to
        // setSections(null).
        if (checkListData != null && checkListData.getAccountItems() != null && checkListData.getAccountItems().size() == 0) {
            showEmptyAccounts();
        } else {
            pncpayOnBoardingAccountListAdapter.setSections(checkListData != null ? checkListData.getAccountItems() : null);
        }
        getViewBinding().settingsList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().settingsList.setAdapter(pncpayOnBoardingSettingsListAdapter);
        getViewBinding().settingsList.addItemDecoration(divider);
        if (checkListData != null && checkListData.getSettingsItems() != null && checkListData.getSettingsItems().size() == 0) {
            showEmptySettings();
        } else {
            // Mask 6 leaves the second and third parameters at their defaults
            OnboardingChecklistAdapter2.setItemsWithDefaults(pncpayOnBoardingSettingsListAdapter,
                    checkListData != null ? checkListData.getSettingsItems() : null, null, null, 6, null);
        }

        // Opt-out opens a confirmation dialog, and the help button notifies the presenter and
        // tracks a help action.
        getViewBinding().optOut.setOnClickListener(v -> onOptOutClicked(this, v));
        getViewBinding().needHelp.helpButton.setOnClickListener(v -> onLaunchOnboardingClicked(this, v));

        trackPageViewed();
    }

    public final void trackPageViewed() {
        AdobeAnalytics.trackState(OnboardingPage.checklist());
    }

    public final void trackPageExit() {
        AdobeAnalytics.trackState(OnboardingPage.checklistErrorScreen());
    }

    /**
     * Routes a tapped row by its identifier. Cases that break fall through to navigateToSection
     * after the switch, which only tracks analytics; "DDA" and "CCA" match no analytics case
     * there. Cases that return call navigateToSection themselves. A null identifier goes straight
     * to navigateToSection, which then does nothing.
     */
    @Override
    public void reportStatus(int index, @Nullable String identifier) {
        if (identifier != null) {
            NavigationEngine.NavigationAction navigationAction;
            switch (identifier) {
                case "WALLETS_PNC_PAY":
                    // The wallet section sets the shared from-checklist flag, then confirms
                    // through the listener instead of navigating.
                    PncpayOnboadringStatusKt.setNavigatingFromChecklistScreen(true);
                    openCheckListView();
                    navigateToSection(identifier, index);
                    return;
                case "DDA":
                case "CCA":
                    // index selects the account item handed to the child screen as page data, so
                    // it must be a valid position in the account list; a null list passes null
                    // page data.
                    navigationAction = NavigationEngine.newAction().asForward().withPageData(
                            checkListData == null || checkListData.getAccountItems() == null ? null : checkListData.getAccountItems().get(index));
                    navigationAction.withToPageControllerClass(OnboardingChecklistChildFragment.class).navigate();
                    break;
                case "SECURITY_BIOMETRICS":
                    PncpayOnboadringStatusKt.setNavigatingFromChecklistScreen(true);
                    navigationAction = NavigationEngine.newAction().asForward();
                    navigationAction.withToPageControllerClass(BiometricSettingsFragment.class).navigate();
                    break;
                case "ZELLE":
                    ZelleUtils.setActive(true);
                    navigationAction = NavigationEngine.newAction().asForward().withToPageControllerClass(ZelleLandingFragment.class);
                    navigationAction.withHubModule(7).navigate();
                    break;
                case "VERIFY_MOBILE_NUMBER":
                    PncpayOnboadringStatusKt.setNavigatingFromChecklistScreen(true);
                    navigationAction = NavigationEngine.newAction().asForward().withToPageControllerClass(FrontDoorAddMobileNumberController.class);
                    navigationAction.navigate();
                    break;
                case "BILL_PAY_SETUP":
                    PncpayOnboadringStatusKt.setSelectedItemCode("BILL_PAY_SETUP");
                    // The bill pay screen is taken as a shared instance from PluginRegistry and
                    // cast; animation is switched on for it before navigating.
                    BillPayFragment billPayFragment1 = (BillPayFragment) PluginRegistry.getPlugin(BillPayFragment.class);
                    billPayFragment1.setUseAnimation(true);
                    navigationAction = NavigationEngine.newAction().asForward().withToPageController(billPayFragment1);
                    navigationAction.withHubModule(5).navigate();
                    break;
                case "BILL_PAY_REVIEW":
                    // Stores the selected item code, then leaves navigation to the presenter's
                    // onBackPressed.
                    PncpayOnboadringStatusKt.setSelectedItemCode("BILL_PAY_REVIEW");
                    presenter.onBackPressed();
                    navigateToSection(identifier, index);
                    return;
                default:
                    navigateToSection(identifier, index);
                    return;
            }
        }
        navigateToSection(identifier, index);
    }

    public final void openCheckListView() {
        checkListView.onConfirmed();
    }

    /**
     * Despite its name, this only records an analytics launch action for known identifiers.
     * Unknown or null identifiers do nothing.
     */
    public final void navigateToSection(String identifier, int item) {
        if (identifier != null) {
            switch (identifier) {
                case "WALLETS_PNC_PAY":
                    AdobeAnalytics.trackAction(OnboardingEvent.pncPayLaunch());
                    break;
                case "SECURITY_BIOMETRICS":
                    AdobeAnalytics.trackAction(OnboardingEvent.biometricsLaunch());
                    break;
                case "VERIFY_MOBILE_NUMBER":
                    AdobeAnalytics.trackAction(OnboardingEvent.addMobileNumberLaunch());
                    break;
                case "ZELLE":
                    AdobeAnalytics.trackAction(OnboardingEvent.zelleLaunch());
                    break;
                case "BILL_PAY_SETUP":
                    AdobeAnalytics.trackAction(OnboardingEvent.setUpBillPayLaunch());
                    break;
                case "BILL_PAY_REVIEW":
                    AdobeAnalytics.trackAction(OnboardingEvent.reviewBillPayLaunch());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only records a help-launch analytics action.
     */
    public final void navigateToHome() {
        AdobeAnalytics.trackAction(OnboardingEvent.needHelpLaunch());
    }

    /**
     * The dialog cannot be cancelled or closed by an outside touch, so a choice is required.
     * Remove passes index and identifier on to submitCheckListItem; Back clears the dismiss flag
     * and closes.
     */
    @Override
    public void reportMessage(int index, @Nullable String identifier) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.bbva_task_dismiss_title)
                .setTitleLayoutType(1)
                .setMessageRes(com.sytarix.ecommerce.mobile.R.string.bbva_task_dismiss_message)
                .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.bbva_remove_btn, d -> onRemoveConfirmed(this, index, identifier, d))
                .setNegativeButton(com.sytarix.ecommerce.mobile.R.string.bbva_task_dismiss_back, d -> onDismissTaskBack(d))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    /**
     * "CCA" and "DDA" build the request from the account item's items and account identifier. Any
     * other code, null included, uses the settings item at the same index with an empty
     * identifier. For example, ("DDA", 2) sends account item 2's items and identifier, while
     * ("ZELLE", 2) sends settings item 2 with "".
     */
    public final void submitCheckListItem(final int item, String categoryCode) {
        // Shows the progress bar before the request; both callbacks hide it again.
        showEmptyState();

        OnboardingItemStatusUpdateRequest update = !"CCA".equals(categoryCode) && !"DDA".equals(categoryCode)
                ? presenter.generateUpdateStatusRequest(checkListData != null && checkListData.getSettingsItems() != null ? checkListData.getSettingsItems().get(item) : null, "")
                : presenter.generateUpdateStatusRequest(
                        checkListData != null && checkListData.getAccountItems() != null && checkListData.getAccountItems().get(item) != null
                                ? checkListData.getAccountItems().get(item).getItems() : null,
                        checkListData != null && checkListData.getAccountItems() != null && checkListData.getAccountItems().get(item) != null
                                ? checkListData.getAccountItems().get(item).getAccountIdentifier() : null);

        // Success hides progress, posts the code and tracks the dismissal; failure hides progress
        // and shows the error dialog.
        presenter.updateTaskCompletionStatus(update, response -> onTaskUpdateSuccess(this, categoryCode, item, response),
                throwable -> onTaskUpdateError(this, throwable));
    }

    /**
     * Only tracks a dismissal event. "DDA" with classification "CONSUMER" gives the virtual wallet
     * event, and "DDA" with any other or null classification gives the business tools event. "CCA"
     * gives the credit card event, and any other code returns untracked.
     */
    public final void openAccountFlow(String categoryCode, final int item) {
        String accountClassification = checkListData != null && checkListData.getAccountItems() != null
                && checkListData.getAccountItems().get(item) != null
                ? checkListData.getAccountItems().get(item).getAccountClassification() : null;
        OnboardingEvent event;
        if ("DDA".equals(categoryCode)) {
            event = "CONSUMER".equals(accountClassification) ? OnboardingEvent.virtualWalletDismissalEvent()
                    : OnboardingEvent.businessToolsDismissalEvent();
        } else if ("CCA".equals(categoryCode)) {
            event = OnboardingEvent.creditCardDismissalEvent();
        } else {
            return;
        }
        AdobeAnalytics.trackAction(event);
    }

    /**
     * The dialog cannot be cancelled; Remove calls presenter.onPageLoaded and closes, and Go back
     * only closes.
     */
    public final void showOptOutDialog() {
        new GenericDialog.Builder(getContext())
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.bbva_optout_title)
                .setMessageRes(com.sytarix.ecommerce.mobile.R.string.bbva_optout_description)
                .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.bbva_remove, d -> onOptOutConfirmed(this, d))
                .setNegativeButton(com.sytarix.ecommerce.mobile.R.string.bbva_optout_go_back, d -> dismissOptOutDialog(d))
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    /**
     * Replaces the checklist with the service-unavailable panel and records the error-screen
     * state. Each binding view is null-checked first.
     */
    @Override
    public void showLoading() {
        if (getViewBinding().serviceNotAvailable != null) {
            getViewBinding().serviceNotAvailable.setVisibility(View.VISIBLE);
        }
        if (getViewBinding().checklistContainer != null) {
            getViewBinding().checklistContainer.setVisibility(View.GONE);
        }
        trackPageExit();
    }

    /**
     * Marks the user as opted out in the shared status, then navigates one step back.
     */
    @Override
    public void showContent() {
        PncpayOnboadringStatusKt.setOptOut(true);
        NavigationEngine.newAction().asBackward().navigate();
    }

    /**
     * Modal single-button error dialog; OK only dismisses it.
     */
    @Override
    public void showError() {
        new GenericDialog.Builder(getContext())
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.pncpay_app_service_unavailable)
                .setTitleLayoutType(1)
                .setMessageRes(com.sytarix.ecommerce.mobile.R.string.pncpay_app_fail_message)
                .setPositiveButton(R.string.ok, d -> dismissDialog(d))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    @NotNull
    public final PncpayOnboardingCheckListContracts.ConfirmationListener getCheckListView() {
        return checkListView;
    }

    public final void setCheckListView(@NotNull PncpayOnboardingCheckListContracts.ConfirmationListener checkListView) {
        Intrinsics.checkNotNullParameter(checkListView, "<set-?>");
        this.checkListView = checkListView;
    }

    @NotNull
    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    /**
     * Refreshes only the account adapter; the settings list is left as is.
     */
    @Override
    public void showRetry() {
        pncpayOnBoardingAccountListAdapter.notifyDataSetChanged();
    }

    /**
     * Unregisters both adapters from their event bus only while the service-unavailable panel is
     * GONE, which means showLoading has not replaced the checklist.
     */
    @Override
    public void showSuccess() {
        if (getViewBinding().serviceNotAvailable != null && getViewBinding().serviceNotAvailable.getVisibility() == View.GONE) {
            pncpayOnBoardingSettingsListAdapter.unregisterBus();
            pncpayOnBoardingAccountListAdapter.unregisterEventBus();
        }
    }

    /**
     * Paired with hideProgress: it shows the progress bar, and hideProgress hides it.
     */
    @Override
    public void showEmptyState() {
        getViewBinding().progress.setVisibility(VISIBLE);
    }

    public final void showEmptyAccounts() {
        getViewBinding().accountList.setVisibility(View.GONE);
        getViewBinding().accountSectionError.setVisibility(View.VISIBLE);
    }

    public final void showEmptySettings() {
        getViewBinding().settingsList.setVisibility(View.GONE);
        getViewBinding().settingsSectionError.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the payments in a new PayFlowModel set on the NavigationEngine singleton before
     * navigating, so the review screen finds them there; null is passed through unchanged.
     */
    @Override
    public void showBillPayments(@Nullable List<? extends BillPayPayment> payments) {
        PayFlowModel model = new PayFlowModel();
        model.setBillPayments((List) payments);
        NavigationEngine.getInstance().setFlowModel(model);
        NavigationEngine.newAction().withToPageControllerClass(OnboardingBillPayReviewFragment.class).asForward().navigate();
    }

    /**
     * Navigates forward to the done screen and clears the back stack.
     */
    @Override
    public void hideKeyboard() {
        NavigationEngine.newAction().asForward().withToPageControllerClass(OnboardingChecklistDoneFragment.class).clearBackStack().navigate();
    }

    @Override
    public void hideProgress() {
        getViewBinding().progress.setVisibility(GONE);
    }

    @Override
    public void setPresenter(@NotNull PncpayOnboardingCheckListContracts.CheckListPresenterContract presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public String getString(int resId, Object... args) {
        return ViewHelper.getString(this, resId, args);
    }

    /**
     * Hides the progress bar first, then posts the category code String on the default EventBus,
     * then tracks the dismissal analytics.
     */
    public static final void onTaskUpdateSuccess(final PncpayOnboardingView this$0, final String categoryCode, final int item, final ResponseDto response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        EventBus.getDefault().post(categoryCode);
        this$0.openAccountFlow(categoryCode, item);
    }

    public static final void onTaskUpdateError(final PncpayOnboardingView this$0, final Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideProgress();
        this$0.showError();
    }

    public static final void dismissDialog(final GenericDialog d) {
        Intrinsics.checkNotNullParameter(d, "d");
        d.dismiss();
    }

    public static final void onRemoveConfirmed(final PncpayOnboardingView this$0, final int item, final String categoryCode, final GenericDialog d) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(d, "d");
        this$0.submitCheckListItem(item, categoryCode);
    }

    /**
     * Resets the shared dismiss flag to false before closing the dialog.
     */
    public static final void onDismissTaskBack(final GenericDialog d) {
        Intrinsics.checkNotNullParameter(d, "d");
        PncpayOnboadringStatusKt.setDismissClicked(false);
        d.dismiss();
    }

    public static final void onOptOutClicked(final PncpayOnboardingView this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showOptOutDialog();
    }

    /**
     * Notifies the presenter through onViewAttached, then records the help-launch action.
     */
    public static final void onLaunchOnboardingClicked(final PncpayOnboardingView this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.presenter.onViewAttached();
        this$0.navigateToHome();
    }

    /**
     * Opt-out is handed to the presenter through onPageLoaded before the dialog closes.
     */
    public static final void onOptOutConfirmed(final PncpayOnboardingView this$0, final GenericDialog d) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(d, "d");
        this$0.presenter.onPageLoaded();
        d.dismiss();
    }

    public static final void dismissOptOutDialog(final GenericDialog d) {
        Intrinsics.checkNotNullParameter(d, "d");
        d.dismiss();
    }
}
