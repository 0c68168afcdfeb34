/*
 * Drives the overdraft protection detail page. The view hands in page data through showPageData,
 * which creates the OverdraftSolutionsService on first use. It then either shows the accounts
 * carried in that data or checks the cached enrollment and loads accounts for the matching
 * protection account id. loadDetails, which the view calls from its settings link, opens the
 * enrollment screen at once when a cached relationship exists, or refreshes enrollment first. Both
 * service error callbacks end in showError, and showPageData must run before loadDetails or
 * fetchAccounts because both require pageRequest.
 */
package SelvoFen.OverdraftDetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.api2.ErrorMapper;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.lowcashmode3.OverdraftProtectionDetailPageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.overdraft.OverdraftCache;
import SelvoFen.overdraftsolutions.OverdraftSolutionsService;
import SelvoFen.overdraftsolutions2.OverdraftSolutionsFragment;
import SelvoFen.transfer3.TransferLandingFragment;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftEnrollAccountsRelationship;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingMappedAccounts;

@SourceDebugExtension({"SMAP\nLCMOverdraftProtectionDetailPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LCMOverdraftProtectionDetailPresenter.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/dashboard/overdraftprotection/overdraftprotectiondetail/LCMOverdraftProtectionDetailPresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,103:1\n1#2:104\n*E\n"})
public final class OverdraftDetailPresenterImpl implements OverdraftDetailContract.OverdraftDetailPresenter {

    // Set once in the constructor; every result and error is pushed to it.
    @NotNull
    public final OverdraftDetailContract.OverdraftDetailView view;

    // Null until the first showPageData call; loadDetails and fetchAccounts throw through
    // checkNotNull if they run earlier.
    @Nullable
    public OverdraftSolutionsService pageRequest;


    public OverdraftDetailPresenterImpl(@NotNull OverdraftDetailContract.OverdraftDetailView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    // Success callback of loadProtectingAccounts. It first closes the loading dialog opened by
    // fetchAccounts, then passes the primary and secondary accounts on. A null result sends two
    // nulls, which the view renders by hiding both account blocks.
    public static final void onAccountsLoaded$lambda$1(OverdraftDetailPresenterImpl this$0, OverdraftProtectingMappedAccounts mappedAccounts) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.view.dismissLoading();

        // Show accounts
        this$0.view.showProtectingAccounts(
                mappedAccounts != null ? mappedAccounts.getPrimaryProtectingAccount() : null,
                mappedAccounts != null ? mappedAccounts.getSecondaryProtectingAccount() : null
        );
    }

    // Failures here are reported through showError.
    public static final void onAccountsError$lambda$2(OverdraftDetailPresenterImpl this$0, Throwable e) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showError(e);
    }

    // Refresh success callback; it takes no result and opens the enrollment screen.
    public static final void showCachedEnrollment$lambda$3(OverdraftDetailPresenterImpl this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openEnrollmentScreen();
    }
    // Refresh failure callback, routed to the same showError path as account loading.
    public static final void onRefreshError$lambda$0(OverdraftDetailPresenterImpl this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this$0.showError(throwable);
    }
    // Moves forward to TransferLandingFragment with hub module 4 and an enter animation; the view
    // calls it from the transfer tile.
    @Override
    public void navigateToSettings() {
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
        navigationAction.asForward();
        navigationAction.withToPageControllerClass(TransferLandingFragment.class);
        navigationAction.withHubModule(4);
        navigationAction.withEnterAnimationFlag(true);
        navigationAction.navigate();
    }

    @Override
    public void loadDetails() {
        view.showLoading();

        // Check cache
        if (OverdraftCache.Companion.getInstance().getRelationship() != null) {
            // A cached relationship skips the network: the enrollment screen opens at once and
            // dismisses the loading dialog shown above.
            openEnrollmentScreen();
        } else {
            OverdraftSolutionsService service = pageRequest;
            Intrinsics.checkNotNull(service);

            final OverdraftDetailPresenterImpl presenter = this;
            // On success the refresh leads to the same enrollment screen; on failure the error is
            // shown and no navigation happens.
            service.refreshEnrollAccounts(
                    () -> presenter.showCachedEnrollment$lambda$3(presenter),
                    (e) -> presenter.onRefreshError$lambda$0(presenter, e)
            );
        }
    }

    @Override
    public void showPageData(boolean fromCache, @NotNull OverdraftProtectionDetailPageData pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");

        // Created lazily and kept, so repeated showPageData calls reuse one service instance.
        if (pageRequest == null) {
            pageRequest = new OverdraftSolutionsService();
        }

        // When fromCache is true no request is made; when false the page goes through the cached
        // enrollment check and a service load.
        if (fromCache) {
            view.showProtectingAccounts(pageData.getPrimaryAccount(), pageData.getSecondaryAccount());
        } else {
            loadEnrolledAccount(pageData);
        }
    }

    // A null id returns before showLoading, so no dialog is opened. Otherwise the loading dialog
    // stays up until onAccountsLoaded or onAccountsError dismisses it.
    public final void fetchAccounts(String accountId) {
        if (accountId == null) {
            return;
        }

        view.showLoading();

        OverdraftSolutionsService service = pageRequest;
        Intrinsics.checkNotNull(service);

        final OverdraftDetailPresenterImpl presenter = this;
        service.loadProtectingAccounts(
                accountId,
               (mappedAccounts) -> presenter.onAccountsLoaded$lambda$1(presenter, mappedAccounts) ,
                (e) -> presenter.onAccountsError$lambda$2(presenter, e)
        );
    }

    // Dismissing first keeps the progress dialog from staying up behind the error dialog. The
    // throwable is then logged and mapped to a PncError in the default context, and that error's
    // message is shown. A null message makes checkNotNull throw.
    public final void showError(Throwable throwable) {
        view.dismissLoading();
        UndeliverableErrorLogger.log(throwable);
        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
        String message = error.getMessage();
        Intrinsics.checkNotNull(message);
        view.showError(message);
    }

    // Does nothing when no relationship is cached, leaving the page as it is. Otherwise it looks
    // for the protected account whose id matches the page data's protection account id, ignoring
    // case, so ab12 matches AB12.
    public final void loadEnrolledAccount(OverdraftProtectionDetailPageData pageData) {
        OverdraftEnrollAccountsRelationship relationship = OverdraftCache.Companion.getInstance().getRelationship();
        if (relationship != null) {

            OverdraftProtectionAccount enrolledAccount = null;
            for (OverdraftProtectionAccount account : relationship.getOdProtectedAccounts()) {
                if (StringsKt.equals(account.getAccountId(),pageData.getProtectionAccountId(),  true)) {
                    enrolledAccount = account;
                    break;
                }
            }

            // With no match, the page's account is not among the enrolled ones, so the user is
            // sent back instead of accounts being loaded.
            if (enrolledAccount == null) {
                NavigationEngine.newAction()
                        .asBackward()
                        .navigate();
                return;
            }

            // Only reached with a match; the id passed on is the page data's own, not the enrolled
            // account's.
            fetchAccounts(pageData.getProtectionAccountId());
        }
    }

    // Shared by the cached path of loadDetails and the refresh success callback; it dismisses the
    // loading dialog before moving forward to OverdraftSolutionsFragment.
    public final void openEnrollmentScreen() {
        view.dismissLoading();

        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withEnterAnimationFlag(true);
        action.withToPageControllerClass(OverdraftSolutionsFragment.class);
        action.navigate();
    }
}
