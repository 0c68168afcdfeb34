/*
 * Hosts the bill-pay page. onCreateView builds the payee view and a presenter backed by
 * BillPayServiceHandler. onAnimationPrepared then hands the presenter the shared pay flow model
 * and, only when the page appears without animation, loads payees. The flow model lives on the
 * NavigationEngine singleton, so it outlasts this page, and a flow change disposes the presenter's
 * pending request.
 */
package SelvoFen.billpay10;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.billpay21.BillPayServiceHandler;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public class BillPayFragment extends BasePage {

    public BillPayPresenter presenter;
    public BillPayPayeeView view;

    @Override
    public ViewGroup getPageView() {
        return view;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimated) {
        super.onAnimationPrepared(pageData, isAnimated);

        // Only records the analytics page state; it reads no presenter state, so it can run before
        // the flow model is set.
        presenter.openPayeeSearch();
        presenter.setFlowModel(getOrCreateFlowModel());
        // setFlowModel has already shown any payees cached on the model; an explicit load happens
        // here only for the non-animated case.
        if (!isAnimated) {
            presenter.loadPayees();
        }

        // Posting runs the scroll on a later pass of the UI thread's queue rather than inside this
        // callback.
        view.post(this::scrollToTop);
        view.showContent();
    }

    private void scrollToTop() {
        view.fullScroll(View.FOCUS_UP);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pay_manage_billpay).toUpperCase();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Reuses the engine's flow model when it is already a PayFlowModel; otherwise, including when
     * it is null, a new empty one replaces it on the engine so later pages see the same instance.
     */
    public PayFlowModel getOrCreateFlowModel() {
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();

        if (flowModel instanceof PayFlowModel) {
            return (PayFlowModel) flowModel;
        } else {
            flowModel = new PayFlowModel();
            NavigationEngine.getInstance().setFlowModel(flowModel);
            return (PayFlowModel) flowModel;
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new BillPayPayeeView(getContext());
        presenter = new BillPayPresenter(view, new BillPayServiceHandler());
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        // Cancels only the preferred-account save held in the presenter's disposable; payee
        // fetches run through the repository's callbacks and are not covered.
        presenter.dispose();
    }
}
