/*
 * Drives the free balance modal. onModalPageDataChanged caches a ModalPageData and asks the view
 * to show the modal. Both balance callbacks go through updateOnboardingStatus, which reports the
 * FREE_BALANCE onboarding item as completed and prunes the matching pending account during PncPay
 * onboarding. handleBalanceUpdate then either opens the danger days page or posts checklist and
 * tile events and hides the modal. The cached pageData supplies the account identifier and flow
 * origin, so it should be set before balance callbacks; without it, nulls are used and
 * origin-based events are skipped.
 */
package SelvoFen.virtualwallet.bbva.freebalance;

import SelvoFen.accountdetail.DangerDayFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ActivityEvent;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.OnboardRoute;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingPendingAccounts;

import java.math.BigDecimal;
import java.util.List;

/**
 * FreeBalanceModalPresenter which implements the FreeBalanceModalContract.Presenter
 * View logic is handled by this presenter class
 */
@SourceDebugExtension("SMAP\nVWBBVAFreeBalanceModalPresenter.kt\nKotlin\n*S Kotlin\n*F\n"
        + "+ 1 VWBBVAFreeBalanceModalPresenter.kt\n"
        + "com/sytarix/mbl/vwallet/ui/bbva/VWBBVAFreeBalanceModalPresenter\n"
        + "+ 2 fake.kt\n"
        + "kotlin/jvm/internal/FakeKt\n"
        + "*L\n"
        + "1#1,156:1\n"
        + "1#2:157\n"
        + "*E\n")
public final class FreeBalanceModalPresenter implements FreeBalanceModalContract.Presenter {

    /**
     * The view being driven; replaceable through setView.
     */
    @NotNull
    public FreeBalanceModalContract.View2 view;

    /**
     * Null until onModalPageDataChanged receives a ModalPageData.
     */
    @Nullable
    public ModalPageData pageData;


    public FreeBalanceModalPresenter(@NotNull FreeBalanceModalContract.View2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onModalPageDataChanged(@Nullable PageData pageData) {
        // Null and other PageData types are ignored: the previous pageData is kept and nothing is
        // shown.
        if (pageData instanceof ModalPageData) {
            ModalPageData modalPageData = (ModalPageData) pageData;
            this.pageData = modalPageData;
            FreeBalanceModalContract.View2 view = this.view;
            BigDecimal availableBalance = modalPageData.getAvailableBalance();
            // These checks throw if a getter returned null. FreeBalanceModalPageData already
            // rejects nulls in its constructor.
            Intrinsics.checkExpressionValueIsNotNull(availableBalance, "availableBalance(...)");
            VirtualWalletBalance virtualWalletBalance = modalPageData.getVirtualWalletBalance();
            Intrinsics.checkExpressionValueIsNotNull(virtualWalletBalance, "virtualWalletBalance(...)");
            CharSequence accountTitle = modalPageData.getAccountTitle();
            Intrinsics.checkExpressionValueIsNotNull(accountTitle, "accountTitle(...)");
            FlowInitiators.FlowOrigin flowInitiator = modalPageData.getFlowInitiator();
            Intrinsics.checkExpressionValueIsNotNull(flowInitiator, "flowInitiator(...)");
            // The account identifier is kept in pageData but not passed to the view.
            view.showFreeBalanceModal(availableBalance,
                    virtualWalletBalance,
                    accountTitle, flowInitiator,
                    modalPageData.getAccountDetailPageData());
        }
    }

    @Override
    public void onBalanceLoaded(@NotNull VirtualWalletBalance virtualWalletBalance) {
        Intrinsics.checkNotNullParameter(virtualWalletBalance, "virtualWalletBalance");
        updateOnboardingStatus(virtualWalletBalance, hasZeroFreeBalance(virtualWalletBalance));
    }

    @Override
    public void onBalanceRefreshed(@NotNull VirtualWalletBalance virtualWalletBalance) {
        Intrinsics.checkNotNullParameter(virtualWalletBalance, "virtualWalletBalance");
        // A refresh always passes false, so it never opens danger days and always takes the hide
        // path.
        updateOnboardingStatus(virtualWalletBalance, false);
    }

    @Override
    public boolean hasZeroFreeBalance(@NotNull final VirtualWalletBalance virtualWalletBalance) {
        Intrinsics.checkNotNullParameter(virtualWalletBalance, "virtualWalletBalance");
        Boolean hasDangerDays = virtualWalletBalance.hasDangerDays();
        Intrinsics.checkExpressionValueIsNotNull(hasDangerDays, "hasDangerDays(...)");
        boolean hasDangerDayOfMonth = hasDangerDays.booleanValue();
        // Short-circuits, so freeBalance is read only when there are danger days. compareTo
        // ignores scale, so a free balance of 0.00 counts as zero.
        return hasDangerDayOfMonth &&
                BigDecimal.ZERO.compareTo(virtualWalletBalance.freeBalance()) == 0;
    }

    @Override
    public void onBalanceShowRequested(@NotNull VirtualWalletBalance virtualWalletBalance) {
        Intrinsics.checkNotNullParameter(virtualWalletBalance, "virtualWalletBalance");
        // Outside onboarding, only a features event is tracked. Inside onboarding, both branches
        // only record an analytics state; no navigation happens here.
        if (!AppSessionState.getInstance().isPncpayOnboarding()) {
            AdobeAnalytics.trackAction(ActivityEvent.vwFeaturesEvent(null));
        } else {
            if (hasZeroFreeBalance(virtualWalletBalance)) {
                navigateToSuccessScreen();
            } else {
                navigateToErrorScreen();
            }
        }
    }

    public final void updateOnboardingStatus(
            VirtualWalletBalance virtualWalletBalance,
            boolean hasZeroFreeBalance
    ) {
        if (AppSessionState.getInstance().isPncpayOnboarding()) {
            // One item, "FREE_BALANCE" with "COMPLETED", tagged with the cached account
            // identifier, which may be null.
            List itemList = CollectionsKt.listOf(
                    new OnboardingItemInfo(
                            "FREE_BALANCE", "COMPLETED", pageData != null ? pageData.getAccountIdentifier() : null
                    )
            );
            OnboardingItemStatusUpdateRequest onboardingItemStatusUpdateRequest = new OnboardingItemStatusUpdateRequest(itemList);
            OnboardingRepository.INSTANCE.updateOnboardingItemStatus(onboardingItemStatusUpdateRequest, null, null);
            // A pending account is removed only when an identifier is known.
            if (pageData != null && pageData.getAccountIdentifier() != null) {
                removePendingAccount(pageData.getAccountIdentifier());
            }
        }
        // Runs whether or not onboarding is active.
        handleBalanceUpdate(virtualWalletBalance, hasZeroFreeBalance);
    }

    public final void removePendingAccount(String accountIdentifier) {
        List<PncpayOnboardingPendingAccounts> pendingAccounts = AppSessionState.getInstance().getPncpayPendingAccounts();
        if (pendingAccounts != null) {
            // Edits the session's list in place and removes every entry whose identifier equals
            // the given one, comparing through PendingAccountIdMatcher.
            pendingAccounts.removeIf(new PredicateAdapter(new PendingAccountIdMatcher(accountIdentifier)));
        }
    }


    public final void handleBalanceUpdate(VirtualWalletBalance virtualWalletBalance, boolean hasZeroFreeBalance) {
        // A zero free balance moves to danger days and leaves the modal in place. Otherwise,
        // events are posted and the modal is hidden.
        if (hasZeroFreeBalance) {
            navigateToDangerDays(virtualWalletBalance);
        } else {
            markChecklistComplete();
            hideFreeBalanceTile();
            this.view.hideModal();
        }
    }

    public final void navigateToSuccessScreen() {
        AdobeAnalytics.trackState(
                OnboardRoute.learnAboutFreeSpendDangerDay()
        );
    }

    public final void navigateToErrorScreen() {
        AdobeAnalytics.trackState(
                OnboardRoute.learnAboutFreeSpend()
        );
    }

    public final void markChecklistComplete() {
        // With no pageData the origin is null, which never matches, so no event is posted.
        if ((pageData != null ? pageData.getFlowInitiator() : null) == FlowInitiators.FlowOrigin.CHECKLIST_SETUP_ACCOUNTS) {
            EventBus.getDefault().post("FREE_BALANCE");
        }
    }

    public final void hideFreeBalanceTile() {
        // Posts the tile event only during onboarding and only when the modal was opened from the
        // account summary.
        if (AppSessionState.getInstance().isPncpayOnboarding() && (pageData != null ? pageData.getFlowInitiator() : null) == FlowInitiators.FlowOrigin.ACCOUNT_SUMMARY) {
            EventBus.getDefault().post("HIDE_FREE_BALANCE_TILE");
        }
    }

    public final void navigateToDangerDays(VirtualWalletBalance virtualWalletBalance) {
        // When pageData is missing, every field derived from it is passed as null; only the
        // balance argument is always present.
        DangerDayPageData dangerDayPageData = DangerDayPageData.create(
                virtualWalletBalance,
                pageData != null ? pageData.getAvailableBalance() : null,
                pageData != null ? pageData.getAccountTitle() : null,
                pageData != null ? pageData.getFlowInitiator() : null,
                pageData != null ? pageData.getAccountDetailPageData() : null

        );
        NavigationEngine.newAction().asForward()
                .withPageData(dangerDayPageData)
                .withToPageControllerClass(DangerDayFragment.class)
                .fromModal()
                .navigate();
    }

    @NotNull
    public final FreeBalanceModalContract.View2 getView() {
        return this.view;
    }

    public final void setView(@NotNull FreeBalanceModalContract.View2 view2) {
        // Rejects null with Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(view2, "<set-?>");
        this.view = view2;
    }

    /**
     * Bridge that PredicateAdapter uses to run a Function1 as a predicate. The result is cast to
     * Boolean and unboxed, so a null result throws.
     */
    public static final boolean invokePredicate(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        final boolean booleanValue = ((Boolean) function1.invoke(obj)).booleanValue();
        return booleanValue;
    }
}
