/*
 * Shows the final onboarding page, reached once every task is done, with a single button. Whenever
 * the page's animation is prepared, on enter and on exit alike, the button is wired to this
 * fragment and the all-done analytics state is recorded. Tapping the button sets the opt-out
 * status flag and navigates backward to AccountsSummaryFragment. The back key only disposes
 * resources and reports the press as handled.
 */
package SelvoFen.checklist;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.ChecklistDoneBinding;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.OnboardingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;

public final class OnboardingChecklistDoneFragment extends ProcessingPage implements View.OnClickListener {
    @Nullable
    public ChecklistDoneBinding binding;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean enter) {
        super.onAnimationPrepared(pageData, enter);
        ChecklistDoneBinding checklistDoneBinding = this.binding;
        RippleButton rippleButton;
        if (checklistDoneBinding != null && (rippleButton = checklistDoneBinding.checklistDoneButton) != null) {
            rippleButton.setOnClickListener(this);
        }
        navigateToHome();
    }

    /**
     * checkNotNull throws if this runs before onCreateView has set binding, whereas getPageView
     * returns null in that case.
     */
    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        ChecklistDoneBinding checklistDoneBinding = this.binding;
        Intrinsics.checkNotNull(checklistDoneBinding);
        ConstraintLayout root = checklistDoneBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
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
    @Nullable
    public ViewGroup getPageView() {
        ChecklistDoneBinding checklistDoneBinding = this.binding;
        if (checklistDoneBinding != null) {
            return checklistDoneBinding.getRoot();
        }
        return null;
    }

    @Override
    @NonNull
    public String getTitleText() {
        String string = getContext().getString(R.string.bbva_task_complete_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = ChecklistDoneBinding.bind(inflater.inflate(R.layout.pncpay_bbva_onboarding_checklist_done, container, false));
    }

    @Override
    public boolean onBackPressed() {
        disposeAll();
        return true;
    }

    public final void navigateToHome() {
        OnboardingPage allDone = OnboardingPage.allDone();
        AdobeAnalytics.trackState(allDone);
    }

    @Override
    public void onClick(@Nullable View view) {
        PncpayOnboadringStatusKt.setOptOut(true);
        NavigationEngine.newAction().asBackward().withToPageControllerClass(AccountsSummaryFragment.class).navigate();
    }
}
