/*
 * Drives the create-payment screen from the page data passed to initialize. initialize records
 * whether the selected source account is on-us and may show an agreement prompt before rendering.
 * On submit, on-us payments go straight to the create-payment page. Any other payment first
 * fetches an off-us loan agreement through the repository, then either stores its text in the page
 * data and opens the agreement page, or shows the error. All navigation uses NavigationEngine
 * action builders, and loading state is raised before the fetch and cleared in both callbacks.
 */
package SelvoFen.aclspayment2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.acls.agreement.AclsPaymentAgreementFragment;
import SelvoFen.aclspayment5.AclsPaymentRepositoryImpl;
import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.acls6.AclsCreatePaymentFragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.acls.data.model.ACLSAccountType;
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSOffUsAgreementDto;

public final class CreatePaymentPresenter implements CreatePaymentContract.Presenter {

    @NotNull
    public final CreatePaymentContract.View view;

    @NotNull
    public final AclsPaymentRepositoryImpl aclsRepository;

    /**
     * Set only through initialize and false until then, so calling submit before initialize takes
     * the off-us branch.
     */
    public boolean onUsAccount;

    /**
     * Passed as page data to both forward navigations and given agreement text by
     * onOffUsAgreementLoaded, so initialize must run before submit to set it.
     */
    public ACLSCreatePaymentPageData aclsCreatePaymentPageData;

    public CreatePaymentPresenter(
            @NotNull CreatePaymentContract.View createPaymentView,
            @NotNull AclsPaymentRepositoryImpl aclsRepository
    ) {
        Intrinsics.checkNotNullParameter(createPaymentView, "view");
        Intrinsics.checkNotNullParameter(aclsRepository, "aclsRepository");
        this.view = createPaymentView;
        this.aclsRepository = aclsRepository;
    }

    // Flips the stored "page visited" flag and returns the new value.
    @Override
    public boolean toggleFeature() {
        boolean isVisited = AppPreferences.isAclsOneTimePaymentPageVisited();
        AppPreferences.setAclsOneTimePaymentPageVisited(!isVisited);
        return !isVisited;
    }

    @Override
    public boolean isOnUsAccount() {
        return onUsAccount;
    }

    public void setOnUsAccount(boolean onUsAccount) {
        this.onUsAccount = onUsAccount;
    }

    @Override
    public void goBack() {
        NavigationEngine.newAction()
            .asBackward()
            .navigate();
    }

    @Override
    public void initialize(@NotNull ACLSCreatePaymentPageData aclsCreatePaymentPageData) {
        Intrinsics.checkNotNullParameter(aclsCreatePaymentPageData, "aclsCreatePaymentPageData");
        this.aclsCreatePaymentPageData = aclsCreatePaymentPageData;

        // True only when a source account is selected and its type is ON_US_ACCOUNT; a missing
        // selection counts as off-us.
        setOnUsAccount(
            aclsCreatePaymentPageData.getFromAccountSelected() != null
                && aclsCreatePaymentPageData
                .getFromAccountSelected()
                .getAclsAccountType() == ACLSAccountType.ON_US_ACCOUNT
        );

        // The flag is read on every initialize, so the prompt appears whenever it is false,
        // including after toggleFeature has flipped it back to false.
        showAgreementPromptIfNeeded();
        view.showPageData(aclsCreatePaymentPageData);
    }

    @Override
    public void navigateToReview() {
        // Goes backward with AccountDetailFragment named as the target page, whereas goBack names
        // no target.
        NavigationEngine.newAction()
            .asBackward()
            .withToPageControllerClass(AccountDetailFragment.class)
            .navigate();
    }

    @Override
    public void showAlerts(@NotNull ACLSCreatePaymentPageData aclsCreatePaymentPageData) {
        Intrinsics.checkNotNullParameter(aclsCreatePaymentPageData, "aclsCreatePaymentPageData");

        // Both checks always run, so a payment that is both a duplicate and date-adjusted gets the
        // duplicate warning first and then the date notice.
        if (aclsCreatePaymentPageData.isDuplicatePayment()) {
            view.showDuplicatePaymentWarning(aclsCreatePaymentPageData);
        }

        if (aclsCreatePaymentPageData.isPaymentDateAdjusted()) {
            view.showDateAdjusted(aclsCreatePaymentPageData);
        }
    }

    @Override
    public void submit() {
        if (isOnUsAccount()) {
            NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(AclsCreatePaymentFragment.class)
                .withEnterAnimationFlag(true)
                .withPageData(aclsCreatePaymentPageData)
                .navigate();
        } else {
            // Loading is turned on here and turned off again in both the success and the failure
            // callback.
            view.setLoading(true);

            aclsRepository.fetchOffUsAgreement(this::onOffUsAgreementLoaded, this::onOffUsAgreementFailed);
        }
    }

    public final void showAgreementPromptIfNeeded() {
        if (!AppPreferences.isAclsOneTimePaymentPageVisited()) {
            view.showAgreementPrompt();
        }
    }

    private void onOffUsAgreementLoaded(@Nullable ACLSOffUsAgreementDto data) {
        view.setLoading(false);

        // A null DTO or a null loan agreement stores an empty string, so the agreement page always
        // gets non-null content.
        aclsCreatePaymentPageData.setOffUsAgreementContent(data != null && data.getLoanAgreement() != null ? data.getLoanAgreement() : "");

        navigateToConfirmation();
    }

    private void onOffUsAgreementFailed(PncError error) {
        view.setLoading(false);

        // A null error message reaches the view as an empty string.
        view.showError(error.getMessage() != null ? error.getMessage() : "");
    }

    public final void navigateToConfirmation() {
        NavigationEngine.newAction()
            .asForward()
            .withToPageControllerClass(AclsPaymentAgreementFragment.class)
            .withEnterAnimationFlag(true)
            .withPageData(aclsCreatePaymentPageData)
            .navigate();
    }
}
