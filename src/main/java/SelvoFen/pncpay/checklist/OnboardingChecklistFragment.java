/*
 * Hosts the onboarding checklist page. onCreateView builds a PncpayOnboardingView and an
 * OnboardingPresenter that refer to each other, and the fragment keeps both. Animation progress is
 * forwarded to the presenter. Container lookups are delegated to the view. Leaving the page by the
 * toolbar icon or the back key first calls showSuccess on the view. Confirmation starts
 * enrollment, and the flow model is read from the shared NavigationEngine, which gets a new
 * PayFlowModel if it has none.
 */
package SelvoFen.pncpay.checklist;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.bottomsheet.PncpayOnboardingView;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay12.PncpayEnrollment;
import SelvoFen.gs.NavigationEngine;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.onboarding3.PncpayOnboardingCheckListContracts;
import SelvoFen.onboarding3.OnboardingPresenter;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public final class OnboardingChecklistFragment extends ProcessingPage implements PncpayOnboardingCheckListContracts.ConfirmationListener {
    /**
     * Assigned only in onCreateView; reading it earlier makes the Kotlin intrinsic throw an
     * uninitialized-property exception.
     */
    public PncpayOnboardingCheckListContracts.CheckListPresenterContract presenter;
    @Nullable
    public PncpayOnboardingCheckListContracts.CheckListView view;

    // Handles a click on the toolbar's left icon.
    public static final void onBackClicked(OnboardingChecklistFragment onboardingChecklistFragment, View view) {
        Intrinsics.checkNotNullParameter(onboardingChecklistFragment, "this$0");
        // The view is null before onCreateView, so showSuccess is skipped then, but the back
        // navigation still starts.
        PncpayOnboardingCheckListContracts.CheckListView checkListView = onboardingChecklistFragment.view;
        if (checkListView != null) {
            checkListView.showSuccess();
        }
        NavigationEngine.newAction().back().start();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(@Nullable Toolbar toolbar, @Nullable PageData pageData) {
        View leftIconView;
        if (!(toolbar == null || (leftIconView = toolbar.getLeftIconView()) == null)) {
            // The lambda captures this fragment so the static handler can reach its view.
            leftIconView.setOnClickListener(clickedView -> onBackClicked(this, clickedView));
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        PncpayOnboardingCheckListContracts.CheckListPresenterContract checkListPresenterContract = this.presenter;
        // The intrinsic call throws, so onProgressChanged is only reached with a presenter set by
        // onCreateView.
        if (checkListPresenterContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            checkListPresenterContract = null;
        }
        checkListPresenterContract.onProgressChanged(z, pageData);
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        ViewGroup viewGroup;
        PncpayOnboardingCheckListContracts.CheckListView checkListView = this.view;
        if (checkListView != null) {
            viewGroup = checkListView.getPageView();
        } else {
            viewGroup = null;
        }
        // Unlike getPageView, this throws if called before onCreateView has created the view,
        // because the result must be non-null.
        Intrinsics.checkNotNull(viewGroup);
        return viewGroup;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        // Returns null before the view exists, rather than throwing.
        PncpayOnboardingCheckListContracts.CheckListView checkListView = this.view;
        if (checkListView != null) {
            return checkListView.getPageView();
        }
        return null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.bbva_onboarding_checklist_page_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context requireContext = getContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "getContext(...)");
        // The order matters: the view is built first, with this fragment as its confirmation
        // listener. The presenter is then created with that view and the flow model, and only then
        // is the presenter set back on the view.
        PncpayOnboardingView onboardingChecklistView = new PncpayOnboardingView(requireContext, this);
        this.view = onboardingChecklistView;
        Intrinsics.checkNotNull(onboardingChecklistView);
        this.presenter = new OnboardingPresenter(onboardingChecklistView, getFlowModel());
        LoadableView loadableView = this.view;
        Intrinsics.checkNotNull(loadableView);
        PncpayOnboardingCheckListContracts.CheckListPresenterContract checkListPresenterContract = this.presenter;
        if (checkListPresenterContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            checkListPresenterContract = null;
        }
        loadableView.setPresenter(checkListPresenterContract);
    }

    @Override
    public boolean onBackPressed() {
        PncpayOnboardingCheckListContracts.CheckListView checkListView = this.view;
        if (checkListView != null) {
            // This mirrors the toolbar handler, so both exits call showSuccess before the base
            // class handles the back press.
            checkListView.showSuccess();
        }
        return super.onBackPressed();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Called by the view through ConfirmationListener when the user confirms; the third argument
     * to enrollWithRationale is passed as null.
     */
    @Override
    public void onConfirmed() {
        // Enrollment gets the host activity, a new PaymentDialogs instance and this fragment.
        PncpayEnrollment.enrollWithRationale(getActivity(), new PaymentDialogs(), null, this);
    }

    @Override
    @NotNull
    public PayFlowModel getFlowModel() {
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        // The first call stores a new PayFlowModel on the singleton, so later calls and other
        // pages share the same instance.
        if (flowModel == null) {
            flowModel = new PayFlowModel();
            NavigationEngine.getInstance().setFlowModel(flowModel);
        }
        // If a different FlowModel subtype is already stored, this cast throws ClassCastException.
        return (PayFlowModel) flowModel;
    }
}
