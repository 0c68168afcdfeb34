/*
 * Shows one account's onboarding checklist as a page: a section header with completed and pending
 * counts above a RecyclerView of tasks, plus two containers shown only for business deposit
 * accounts. On enter, onAnimationPrepared passes the PageData to bindSectionData, which casts it
 * to PncpayOnboardingSectionData. bindSectionData then builds a fresh presenter and adapter, fills
 * the list, and picks the header text and analytics state from the account type and
 * classification. configureToolbar reads the same data separately to choose the toolbar title.
 * List items call back through reportStatus and reportMessage, which forward to the presenter with
 * the current sectionData's identifiers, while the presenter drives showLoading, hideLoading,
 * showServiceError and setHeaderCounts.
 */
package SelvoFen.checklist;

import SelvoFen.onboarding.checklist.PncpayOnboardingChecklistAdapter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import androidx.core.content.ContextCompat;
import SelvoFen.binding3.PncpayOnboardingChecklistChildBinding;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.analytics.OnboardingEvent;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.bottomsheet.CardEventListener;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.onboarding3.ChecklistContract;
import SelvoFen.onboarding3.PncpayOnboardingCheckListChildPagePresenter;
import SelvoFen.routes.OnboardingPage;
import SelvoFen.preferences4.AppSessionState;
import kotlin.text.StringsKt;
import SelvoFen.widgets.GenericDialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSectionData;

/**
 * Acts as a processing page and also as the view for the checklist presenter it creates, passing
 * itself to both that presenter and the list adapter.
 */
public final class OnboardingChecklistChildFragment extends ProcessingPage implements CardEventListener, ChecklistContract.View2 {
    /**
     * Set in onCreateView; the view methods check it for null, so calls that arrive before
     * inflation change nothing.
     */
    @Nullable
    public PncpayOnboardingChecklistChildBinding binding;
    /**
     * Assigned only in bindSectionData, yet reportStatus and the dialog's remove button
     * dereference it, so both need a bind to have happened first.
     */
    public ChecklistContract.ChecklistPresenter presenter;
    /**
     * Written by both configureToolbar and bindSectionData from the page data; it is null when the
     * page data is another type, and then every identifier sent to the presenter is null.
     */
    @Nullable
    public PncpayOnboardingSectionData sectionData;
    /**
     * Created in bindSectionData; onFlowChanged unregisters its event bus on a backward flow,
     * which relies on that bind having run.
     */
    public PncpayOnboardingChecklistAdapter childListAdapter;

    /**
     * Does nothing before inflation; the header shows only the title text, with its description
     * hidden.
     */
    public final void setSectionHeader(int titleStringId) {
        if (binding != null) {
            String headerText = getContext().getString(titleStringId);
            binding.childAccountSectionHeader.setHeaderText(headerText);
            binding.childAccountSectionHeader.setTypeFace(0);
            binding.childAccountSectionHeader.setDescriptionVisible(false);
        }
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Runs on each page entry and rebuilds the page from the data. The presenter is built first
     * because the adapter takes it in its constructor. Branch example: accountType "DDA" with
     * classification "BUSINESS" shows both extra containers and the small-business header. "DDA"
     * with "CONSUMER" or any other classification hides them and uses the virtual-wallet header.
     * Any other type, or null data, gives the credit-card header.
     */
    public final void bindSectionData(PageData input) {
        sectionData = (input instanceof PncpayOnboardingSectionData) ? (PncpayOnboardingSectionData) input : null;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.bbva_divider_horizontal);
        dividerItemDecoration.setDrawable(drawable);
        PncpayOnboardingCheckListChildPagePresenter childPagePresenter = new PncpayOnboardingCheckListChildPagePresenter(this);
        presenter = childPagePresenter;
        childListAdapter = new PncpayOnboardingChecklistAdapter(childPagePresenter, this);

        // Counts reach the header before the list is filled; with null data both counts are null.
        setHeaderCounts((sectionData != null) ? sectionData.getCompletedItemCount() : null, (sectionData != null) ? sectionData.getPendingItemCount() : null);

        if (binding != null && binding.childAccountList != null) {
            binding.childAccountList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (binding != null && binding.childAccountList != null) {
            binding.childAccountList.setAdapter(childListAdapter);
        }
        // The divider is added only when the list has none, so entering the page again does not
        // stack dividers, while the layout manager and adapter are simply replaced.
        if (binding != null && binding.childAccountList != null && binding.childAccountList.getItemDecorationCount() == 0) {
            binding.childAccountList.addItemDecoration(dividerItemDecoration);
        }
        childListAdapter.setData((sectionData != null) ? sectionData.getItemsValue() : null, (sectionData != null) ? sectionData.getAccountIdentifier() : null, (sectionData != null) ? sectionData.getAccountType() : null);

        // StringsKt.equals with ignoreCase false is an exact, case-sensitive match and yields
        // false when the data or the field is null.
        if (StringsKt.equals((sectionData != null) ? sectionData.getAccountType() : null, "DDA", false) && StringsKt.equals((sectionData != null) ? sectionData.getAccountClassification() : null, "BUSINESS", false)) {
            if (binding != null && binding.childAccountContainer != null) {
                binding.childAccountContainer.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.childAddiFeatureContainer != null) {
                binding.childAddiFeatureContainer.setVisibility(View.VISIBLE);
            }
            setSectionHeader(R.string.bbva_chklist_small_business_child_section_header);
            navigateToSmallBusiness();
        } else {
            if (binding != null && binding.childAccountContainer != null) {
                binding.childAccountContainer.setVisibility(View.GONE);
            }
            if (binding != null && binding.childAddiFeatureContainer != null) {
                binding.childAddiFeatureContainer.setVisibility(View.GONE);
            }
            if (StringsKt.equals((sectionData != null) ? sectionData.getAccountType() : null, "DDA", false)) {
                setSectionHeader(R.string.bbva_chklist_virtual_wallet_child_section_header);
                navigateToVirtualWallet();
            } else {
                setSectionHeader(R.string.bbva_chklist_credit_card_child_section_header);
                navigateToCreditCard();
            }
        }
    }

    /**
     * These three methods only record an analytics page state; none of them changes the page
     * shown.
     */
    public final void navigateToSmallBusiness() {
        OnboardingPage actionName = OnboardingPage.smallBusiness();
        AdobeAnalytics.trackState(actionName);
    }

    public final void navigateToCreditCard() {
        OnboardingPage actionName = OnboardingPage.creditCard();
        AdobeAnalytics.trackState(actionName);
    }

    public final void navigateToVirtualWallet() {
        OnboardingPage actionName = OnboardingPage.setUpVirtualWallet();
        AdobeAnalytics.trackState(actionName);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Nullable
    @Override
    public ViewGroup getPageView() {
        return (binding != null) ? binding.getRoot() : null;
    }

    @NonNull
    @Override
    public String getTitleText() {
        return getContext().getString(R.string.bbva_onboarding_checklist_page_name);
    }

    /**
     * Chooses the title without touching the list. "DDA" with "CONSUMER" gives the virtual-wallet
     * title, and "DDA" with "BUSINESS" the small-business title. "DDA" with any other
     * classification keeps the default from getTitleText. Any non-"DDA" type, including null,
     * gives the credit-card title, and null data keeps the default.
     */
    @Override
    public void configureToolbar(@Nullable Toolbar toolbar, @Nullable PageData pageData) {
        sectionData = (pageData instanceof PncpayOnboardingSectionData) ? (PncpayOnboardingSectionData) pageData : null;
        String accountClassification = (sectionData != null) ? sectionData.getAccountClassification() : null;
        String title = getTitleText();
        if (sectionData != null) {
            String accountType = sectionData.getAccountType();
            if (Intrinsics.areEqual("DDA", accountType)) {
                String classification = sectionData.getAccountClassification();
                if (Intrinsics.areEqual(classification, "CONSUMER")) {
                    title = getContext().getString(R.string.bbva_onboarding_checklist_page_name_vw);
                } else if (Intrinsics.areEqual(classification, "BUSINESS")) {
                    title = getContext().getString(R.string.bbva_onboarding_checklist_page_name_sb);
                }
            } else {
                title = getContext().getString(R.string.bbva_onboarding_checklist_page_name_cc);
            }
        }
        // With a null toolbar only the superclass call runs.
        if (toolbar != null) {
            toolbar.transitionTo(title, getLayoutType(), getToolbarType());
        }
        super.configureToolbar(toolbar, pageData);
    }

    @Override
    public void showLoading() {
        if (binding != null && binding.loading != null) {
            binding.loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (binding != null && binding.loading != null) {
            binding.loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showServiceError() {
        WalletUtils.showAlertDialog(getContext(), getContext().getString(R.string.vw_generic_service_error_text), false);
    }

    /**
     * Null counts are forwarded unchanged; how the header shows them is up to setCompletionCount.
     */
    @Override
    public void setHeaderCounts(@Nullable Integer completedCount, @Nullable Integer pendingCount) {
        if (binding != null && binding.childAccountSectionHeader != null) {
            binding.childAccountSectionHeader.setCompletionCount(completedCount, pendingCount);
        }
    }

    /**
     * Only records an analytics action: "FREE_BALANCE" and "PAY_DAY" map to launch events, and any
     * other value, null included, records nothing.
     */
    public final void navigateToFeature(String transferType) {
        OnboardingEvent event = null;
        if (Intrinsics.areEqual(transferType, "FREE_BALANCE")) {
            event = OnboardingEvent.freeBalanceLaunch();
        } else if (Intrinsics.areEqual(transferType, "PAY_DAY")) {
            event = OnboardingEvent.payDayLaunch();
        }
        if (event != null) {
            AdobeAnalytics.trackAction(event);
        }
    }

    /**
     * Sets the navigating-from-checklist flag before dispatching; onAnimationPrepared clears it
     * when the page exits. Each known transfer type calls one presenter method with the account
     * identifier and the legacy identifier, and unknown types call none. Tracking runs afterwards
     * on every call, even when remoteTransferType is null.
     */
    @Override
    public void reportStatus(int taskType, @Nullable String remoteTransferType) {
        PncpayOnboadringStatusKt.setNavigatingFromChecklistScreen(true);
        // A Java switch on a null String throws NullPointerException, so a null type skips
        // straight to the tracking call.
        if (remoteTransferType != null) {
            switch (remoteTransferType) {
                case "CREDIT_CARD_ACTIVATE" :
                    presenter.fetchPaymentCard((sectionData != null) ? sectionData.getAccountIdentifier() : null, (sectionData != null) ? sectionData.getLegacyAccountIdentifier() : null);
                    break;
                case "FREE_BALANCE" :
                    presenter.fetchVirtualWalletBalance((sectionData != null) ? sectionData.getAccountIdentifier() : null, (sectionData != null) ? sectionData.getLegacyAccountIdentifier() : null);
                    break;
                case "MOBILE_BUSINESS" :
                    presenter.checkAccountEligibility((sectionData != null) ? sectionData.getAccountIdentifier() : null, (sectionData != null) ? sectionData.getLegacyAccountIdentifier() : null);
                    break;
                case "PAY_DAY" :
                    presenter.openAccountDetail((sectionData != null) ? sectionData.getAccountIdentifier() : null, (sectionData != null) ? sectionData.getLegacyAccountIdentifier() : null);
                    break;
            }
        }
        navigateToFeature(remoteTransferType);
    }

    /**
     * Asks for confirmation before removing a task; the dialog cannot be cancelled by back or by
     * an outside touch, so only its two buttons close it.
     */
    @Override
    public void reportMessage(int taskType, @Nullable String taskId) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.bbva_task_dismiss_title)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.bbva_task_dismiss_message)
                .setPositiveButton(R.string.bbva_remove_btn, dialog -> {
                    int index1 = taskType;
                    String index2 = taskId;
                    dialog.dismiss();
                    // sectionData is read when the button is tapped, not when the dialog is built,
                    // so a bind in between changes which section goes to the presenter.
                    presenter.onCheckListItemSelected(index1, index2, sectionData);
                })
                .setNegativeButton(R.string.bbva_task_dismiss_back, dialog -> {
                    // Backing out resets the dismiss-clicked status flag before closing the
                    // dialog.
                    PncpayOnboadringStatusKt.setDismissClicked(false);
                    dialog.dismiss();
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .build();
    }

    /**
     * Entering with page data binds the page, entering with null data changes nothing, and leaving
     * clears the navigating-from-checklist flag that reportStatus set.
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEnter) {
        super.onAnimationPrepared(pageData, isEnter);
        if (isEnter && pageData != null) {
            bindSectionData(pageData);
        } else if (!isEnter){
            PncpayOnboadringStatusKt.setNavigatingFromChecklistScreen(false);
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Unlike getPageView this has no null check, so it needs onCreateView to have run.
        return binding.getRoot();
    }

    @Override
    public void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with attachToRoot false returns the new view without adding it to container.
        binding = PncpayOnboardingChecklistChildBinding.bind(inflater.inflate(R.layout.pncpay_bbva_onboarding_checklist_child, container, false));
    }

    @Override
    public void onFlowChanged(@NonNull NavigationEngine.NavigationAction navigationAction) {
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        super.onFlowChanged(navigationAction);
        // areEqual(FALSE, flag) holds only for an explicit false, so a null forward flag leaves
        // onboarding state and the adapter's event bus alone.
        if (Intrinsics.areEqual(Boolean.FALSE, navigationAction.getForwardFlag())) {
            AppSessionState.getInstance().setOnboardingInProgress(false);
            childListAdapter.unregisterEventBus();
        }
    }

}
