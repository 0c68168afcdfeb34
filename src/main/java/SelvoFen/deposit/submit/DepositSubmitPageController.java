/*
 * Hosts the deposit-processing page: onCreateView builds a DepositSubmitView, hands it to a
 * DepositSubmitPresenterImpl together with a repository from
 * ApiServicesKt.createPaymentRepository, then gives that presenter back to the view. The view
 * doubles as the page's container and supplies the enter animation. onAnimationPrepared forwards a
 * DepositDetail from the page data to the presenter. Every other override returns a fixed answer
 * or reads depositView, so onCreateView has to run before those callbacks can do anything useful.
 */
package SelvoFen.deposit.submit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.depositcheck.DepositCheckContract.DepositCheckPresenter;
import SelvoFen.depositcheck.DepositCheckContract.DepositCheckView;
import SelvoFen.deposit8.DepositDetail;
import SelvoFen.depositflow.DepositSubmitPresenterImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.deposits.ApiServicesKt;
import SelvoFen.viewhelpers.LoadableView;

import android.animation.Animator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

@SourceDebugExtension({"SMAP\nDepositSubmitPageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DepositSubmitPageController.kt\ncom/pnc/mbl/functionality/ux/deposit/submit/ui/DepositSubmitPageController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,63:1\n1#2:64\n*E\n"})
public final class DepositSubmitPageController extends BasePage {

    // Null until onCreateView runs; the animation, page-view and detach callbacks each check for
    // null before using it.
    @Nullable
    public DepositCheckView depositView;

    // Assigned only in onCreateView; a read before that goes through
    // Intrinsics.throwUninitializedPropertyAccessException instead of yielding null.
    public DepositCheckPresenter presenter;

    @Override
    @Nullable
    public Animator createEnterAnimation(@NotNull Rect rect, boolean flag) {
        Intrinsics.checkNotNullParameter(rect, "windowRect");
        DepositCheckView depositCheckView = this.depositView;
        if (depositCheckView != null) {
            // The crop animator is built from the window rectangle; with no view yet, null is
            // returned instead.
            return depositCheckView.createCropAnimator(rect);
        }
        return null;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(@NotNull Toolbar toolbar, @Nullable PageData pageData) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.configureToolbar(toolbar, pageData);
        // The accessibility action runs on the title view only after the base class has configured
        // the toolbar.
        toolbar.getTitleTextView().performAccessibilityAction(64, null);
    }

    @Override
    public void onDetach() {
        DepositCheckView depositCheckView = this.depositView;
        if (depositCheckView != null) {
            depositCheckView.showProgress();
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean flag) {
        DepositDetail depositDetail = null;
        // Null page data or any other PageData type leaves depositDetail null, so the presenter is
        // not called.
        if (pageData instanceof DepositDetail) {
            depositDetail = (DepositDetail) pageData;
        }
        if (depositDetail != null) {
            DepositCheckPresenter depositCheckPresenter = this.presenter;
            if (depositCheckPresenter == null) {
                // This call throws, so the null assignment after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                depositCheckPresenter = null;
            }
            depositCheckPresenter.onImageSelected(depositDetail);
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        ViewGroup pageView = getPageView();
        // Throws NullPointerException when depositView is unset or is not a ViewGroup, since
        // getPageView then returns null.
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        DepositCheckView depositCheckView = this.depositView;
        // Only a DepositCheckView that is also a ViewGroup can serve as the page view.
        if (depositCheckView instanceof ViewGroup) {
            return (ViewGroup) depositCheckView;
        }
        return null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.processing_deposit);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Order matters: the view must exist before the presenter is built around it, and the
        // presenter must exist before setPresenter links it back to the view.
        DepositSubmitView depositSubmitView = new DepositSubmitView(getContext());
        this.depositView = depositSubmitView;
        Intrinsics.checkNotNull(depositSubmitView);
        this.presenter = new DepositSubmitPresenterImpl(depositSubmitView, ApiServicesKt.createPaymentRepository());
        // depositView is typed DepositCheckView, so this assignment compiles only because that
        // type is a LoadableView.
        LoadableView loadableView = this.depositView;
        Intrinsics.checkNotNull(loadableView);
        DepositCheckPresenter depositCheckPresenter = this.presenter;
        if (depositCheckPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            depositCheckPresenter = null;
        }
        loadableView.setPresenter(depositCheckPresenter);
    }
}
