/*
 * A hub page for choosing payment recipients. It builds a SelectRecipientView and its presenter in
 * onCreateView, then feeds the presenter transaction data, error and eligibility each time the
 * page animation is prepared. Callers pass eligibility, error and group-edit data in through
 * setters. The eligibility reaches the presenter's constructor only if it is set before
 * onCreateView. Group data is replayed to any presenter created later. Back navigation may
 * redirect to a stored next screen when the opt-in flag is set, then clears both session flags
 * once navigation completes.
 */
package SelvoFen.zelle.recipient;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.zelle.groups.ZelleGroupRepository;
import SelvoFen.zelle.groups.ZelleGroupRepositoryImpl;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.zelle8.ZelleEligibility;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupReviewPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

public class ZelleSelectRecipientFragment extends BasePage {
    /**
     * Set only in onCreateView; every lifecycle method that calls it assumes that has run.
     */
    public ZelleRecipientContract.Presenter presenter;
    /**
     * Kept here and handed to the presenter on each animation preparation.
     */
    public Throwable error;
    public ZelleRecipientContract.View view;
    /**
     * Read by getToolbarType, passed to the presenter's constructor, and re-sent through
     * setPendingAction.
     */
    public ZelleEligibility transaction;
    /**
     * Kept after being forwarded, so onCreateView can pass the same group data to a newly created
     * presenter.
     */
    public CreateGroupReviewPageData pendingGroupData;
    public String pendingGroupName;

    /**
     * Clears the opt-in flag and the next-screen class, so later back navigation takes the plain
     * backward path.
     */
    private static void clearPendingFlags() {
        AppSessionState.getInstance().setZelleOptedIn(false);
        AppSessionState.getInstance().setNextScreenClass(null);
    }

    /**
     * Navigates back. When the opt-in flag is set and a next screen class is stored, it goes to
     * that class in hub module 7 instead and clears both flags after navigation completes.
     */
    public static void showExitDialog() {
        NavigationEngine.NavigationAction asBackward = NavigationEngine.newAction()
                .withEnterAnimationFlag(true)
                .asBackward();
        if (AppSessionState.getInstance().isZelleOptedIn()
                && AppSessionState.getInstance().getNextScreenClass() != null) {
            asBackward.withToPageControllerClass(
                    AppSessionState.getInstance().getNextScreenClass());
            asBackward.withHubModule(7);
            asBackward.setNavigationCompleteListener(
                    () -> clearPendingFlags());
        }
        asBackward.navigate();
    }

    /**
     * Same effect as clearPendingFlags; onBackPressed uses it as its navigation-complete callback.
     */
    public static void resetPendingFlags() {
        AppSessionState.getInstance().setZelleOptedIn(false);
        AppSessionState.getInstance().setNextScreenClass(null);
    }

    /**
     * The search is reset before the check, so contacts load into an empty search. A result of 0
     * means PERMISSION_GRANTED; anything else asks the presenter for the rationale.
     */
    private void requestContactsPermission() {
        this.presenter.resetSearch();
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_CONTACTS")
                == 0) {
            this.presenter.loadContacts();
        } else {
            this.presenter.showPermissionRationale(true);
        }
    }

    /**
     * The token-refreshing state is read once, at the moment the repository is created.
     */
    private ZelleGroupRepository createContactsRepository() {
        return new ZelleGroupRepositoryImpl(ApiClient.getInstance(),
                SessionStorageKt.getSessionStorage().isTokenRefreshing());
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * The presenter is disposed before the view's back handling is turned back on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.dispose();
        this.view.setBackEnabled(true);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isReturning) {
        // Any other page data, including null, leaves the page unchanged. Nothing runs either when
        // there is no current hub page.
        if (pageData instanceof ZelleTransactionData) {
            ZelleTransactionData zelleTransactionData = (ZelleTransactionData) pageData;
            // The QR flag is cleared on every preparation, so data arriving from a QR flow is
            // treated as an ordinary transaction here.
            zelleTransactionData.setQRZelleTransaction(false);
            if (NavigationEngine.getInstance().getCurrentHubPage() != null) {
                NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setTitle(
                        zelleTransactionData.isTransactionSplit() ? getContext().getString(
                                R.string.zelle_select_recipient_split_title)
                                : getContext().getString(R.string.zelle_select_recipient_title));
                // Error, transaction data and pending action are all set before reloadData and
                // onContinue, so both of those see the current values.
                this.presenter.setError(this.error);
                this.presenter.setTransactionData(zelleTransactionData);
                this.presenter.setPendingAction(this.transaction);
                this.view.resetChipsView();
                // The match ignores case, so "send" and "Send" also show the send label.
                if ("SEND".equalsIgnoreCase(
                        zelleTransactionData.getTransactionType())) {
                    this.view.showSendLabel();
                }
                if (isReturning) {
                    this.presenter.resetSearch();
                }
                this.presenter.reloadData();
                // Example: returning with isComingHereFromAfterCreateGroup true skips onContinue.
                // A first arrival that is neither send nor request, with tab 1 selected, also
                // skips it. A first arrival on tab 0 always continues.
                if (isReturning ? !zelleTransactionData.isComingHereFromAfterCreateGroup()
                        : zelleTransactionData.isTransactionSend()
                                || zelleTransactionData.isTransactionRequest()
                                || this.view.getSelectedTabPosition() == 0) {
                    this.presenter.onContinue();
                }
            }
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        // Unlike getPageView, this does not check for a null view, so it assumes onCreateView has
        // run.
        return this.view.getPageView();
    }

    @Override
    public Runnable getLeftAction() {
        return () -> showExitDialog();
    }

    @Override
    public int getToolbarType() {
        // The choice depends only on whether setTransaction has supplied an eligibility.
        return transaction == null ? 2 : 1;
    }

    @Override
    public ViewGroup getPageView() {
        ZelleRecipientContract.View view = this.view;
        if (view == null) {
            return null;
        }
        return view.getPageView();
    }

    @Override
    public String getTitleText() {
        // Always returns the plain title, even for split transactions, whose toolbar title
        // onAnimationPrepared sets separately.
        return getContext().getString(R.string.zelle_select_recipient_title);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void setDefaultStyle() {
        // Applying the default style starts the contacts permission check and then either loads
        // contacts or shows the rationale.
        requestContactsPermission();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SelectRecipientView selectRecipientView = new SelectRecipientView(getActivity());
        this.view = selectRecipientView;
        // The eligibility is passed as it stands now. A later setTransaction reaches the presenter
        // only through setPendingAction in onAnimationPrepared.
        this.presenter = new ZelleSelectRecipientPresenter(selectRecipientView,
                new DeviceContactsProvider(getContext()), new DexterContactsPermissionRequester(getActivity()),
                this.transaction, createContactsRepository(), SessionStorageKt.getSessionStorage());
        // Replays group data that setData stored before this presenter existed, or while an
        // earlier presenter was in use.
        if (this.pendingGroupData != null) {
            this.presenter.saveGroup(this.pendingGroupData, this.pendingGroupName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code triggers a reload; the result code and the returned intent are
        // not read.
        if (requestCode == 60502) {
            this.presenter.reloadData();
        }
    }

    @Override
    public boolean onBackPressed() {
        NavigationEngine.NavigationAction asBackward = NavigationEngine.newAction()
                .withEnterAnimationFlag(true)
                .asBackward();
        if (AppSessionState.getInstance().isZelleOptedIn()
                && AppSessionState.getInstance().getNextScreenClass() != null) {
            asBackward.withToPageControllerClass(
                    AppSessionState.getInstance().getNextScreenClass());
            asBackward.withHubModule(7);
            asBackward.setNavigationCompleteListener(
                    () -> resetPendingFlags());
        }
        asBackward.navigate();
        // Returning true tells the host the back press has been handled here.
        return true;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setTransaction(ZelleEligibility zelleEligibility) {
        this.transaction = zelleEligibility;
    }

    /**
     * The group being edited: its review data and its stored name reach the presenter, now or when
     * the page's view is next created.
     */
    public void setData(CreateGroupReviewPageData reviewPageData, String editGroupName) {
        this.pendingGroupData = reviewPageData;
        this.pendingGroupName = editGroupName;
        // Without a presenter, the values wait in the fields until onCreateView forwards them.
        if (this.presenter != null) {
            this.presenter.saveGroup(reviewPageData, editGroupName);
        }
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // The presenter is disposed first, and the view is then left in an empty state with back
        // disabled.
        this.presenter.dispose();
        this.view.setBackEnabled(false);
        this.view.showEmptyState();
        this.view.showNoRecipients();
    }
}
