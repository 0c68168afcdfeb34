/*
 * Hosts the bill pay screen as a page in the navigation flow and hands most page queries to a
 * landing view and a presenter. onCreateView builds the view, creates the presenter from that
 * view, a service handler and the animation flag, and binds the presenter back to the view. The
 * containers, header, footer and animators come straight from the view. Account and navigation
 * decisions go to the presenter, and the pay flow model is shared through the NavigationEngine
 * singleton.
 */
package SelvoFen.billpay16;

import SelvoFen.billpay21.BillPayServiceHandler;
import SelvoFen.callbacks2.ActionDispatcher;
import SelvoFen.callbacks2.UpdateListener;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowPageView;
import SelvoFen.gs.NavigationEngine;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;

import android.animation.Animator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public final class BillPayFragment extends BasePage implements FlowPageView, UpdateListener {

    /**
     * Stays null until onCreateView runs, and several overrides below dereference it without a
     * check, so they assume the view has been created.
     */
    @Nullable
    public BillPayContract.BillPayView view;
    public BillPayContract.BillPayPresenter presenter;
    /**
     * Read only in onCreateView, where it is passed to the presenter's constructor, so it must be
     * set before the view is created to take effect.
     */
    public boolean useAnimation;

    @Override
    public @Nullable Animator createEnterAnimation(@NotNull Rect windowRect, boolean animate) {
        return this.view.createEnterAnimator();
    }

    @Override
    public int getLayoutType() {
        // The layout type depends only on whether the presenter reports an account.
        return presenter.hasAccount() ? 3 : 0;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        if (view != null) {
            view.setColorForAnimation(visible);
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean forward) {
        // Account selection runs first so that the hasAccount check below sees its outcome, and
        // the summary is shown only when an account is present afterwards.
        presenter.selectAccount(pageData, getFlowModel());

        if (presenter.hasAccount()) {
            if (view != null) {
                view.showSummary();
            }
        }
    }

    @Override
    public @NotNull ViewGroup getChildContainer() {
        return this.view.getContentContainer();
    }

    @Override
    public @NotNull AccountSelectorView getAccountSelector() {
        return this.view.getAccountSelector();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public @Nullable ViewGroup getPageView() {
        return view != null ? view.getContentContainer() : null;
    }

    @Override
    public void onUpdate() {
        ActionDispatcher.dispatch(this);
    }

    @NotNull
    @Override
    public String getTitleText() {
        return getContext().getString(R.string.bill_pay);
    }

    @Override
    public @NotNull View getContentView2() {
        return this.view.getHeaderView();
    }

    @NotNull
    @Override
    public PayFlowModel getFlowModel() {
        // Reuses the engine's model when it is a PayFlowModel. A null or other model fails the
        // instanceof test and is replaced by a new one registered with the engine, so later calls
        // return that same instance.
        final FlowModel model = NavigationEngine.getInstance().getFlowModel();

        if (model instanceof PayFlowModel) {
            return (PayFlowModel) model;
        }

        PayFlowModel flowModel = new PayFlowModel();
        NavigationEngine.getInstance().setFlowModel(flowModel);
        return flowModel;
    }

    public void setUseAnimation(boolean useAnimation2){
        this.useAnimation = useAnimation2;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle bundle) {
        view = new BillPayLandingView(getContext());
        presenter = new BillPayPresenter(view, new BillPayServiceHandler(), useAnimation);
        view.setPresenter(presenter);
        // Runs after setPresenter, so the presenter is already bound to the view when navigation
        // back is handled.
        onNavigateBack();
    }

    @Override
    public @NotNull View getHeaderView() {
        return view.getMainView();
    }

    @Override
    public @Nullable Animator createExitAnimation(boolean animate, boolean animateChildren) {
        return this.view.createExitAnimator();
    }

    @Override
    public void onFlowChanged(@NotNull NavigationEngine.NavigationAction navigationAction) {
        // The page is cleared before the presenter handles navigation, so the presenter starts
        // from an empty page.
        view.clearPage();
        presenter.handleNavigation();
    }

    @Override
    public @NotNull View getFooterView() {
        return view.getPayeeCard();
    }
}
