/*
 * Hosts the payee detail screen inside the navigation engine. onCreateView builds the view and its
 * presenter. onAnimationPrepared hands forward-navigation page data and the pay flow model to the
 * presenter. onFlowChanged cancels pending work and clears the view. The pay flow model lives in
 * the engine and is created on demand.
 */
package com.sytarix.mbl.functionality.ux.pay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.billpay10.PayeePayments;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public class PayeeDetailPage extends BasePage {

    public PayeeDetailView payeeDetailView;
    public PayeeDetailContract.PayeeDetailPresenter presenter;

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public ViewGroup getPageView() {
        return payeeDetailView;
    }

    @Override
    public void onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState ) {
        payeeDetailView = new PayeeDetailView( getContext() );
        // The view must exist first, because the presenter's constructor registers itself on it.
        presenter = new PayeeDetailPresenterImpl( payeeDetailView );
        // The toolbar's right action goes backward to the bill pay fragment with an enter
        // animation.
        setRightAction( PayeeDetailPage::navigateAway );
    }

    private static void navigateAway() {
        NavigationEngine.newAction().withToPageControllerClass( BillPayFragment.class )
                     .withEnterAnimationFlag( true )
                     .asBackward()
                     .navigate();
    }

    @Override
    public void onFlowChanged( NavigationAction action ) {
        super.onFlowChanged( action );
        Boolean flag = action.getForwardFlag();
        // The flag is a Boolean that may be null; the flow model is reset only when it is
        // explicitly false, so an unknown direction keeps the payment state.
        if( flag != null && !flag ) {
            getPayFlowModel().reset();
        }
        // Disposing first stops a pending delete callback from updating the view that is reset
        // next.
        presenter.dispose();
        payeeDetailView.resetView();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.pay_payee_details );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData data , boolean wasForward ) {
        super.onAnimationPrepared( data , wasForward );
        presenter.showDeleteConfirmation();
        if( wasForward ) {
            // Posting runs the scroll after the work already queued on the view's message queue.
            payeeDetailView.post( this::scrollToTop );
            // Forward page data is expected to be PayeePayments; any other type throws here.
            PayeePayments payment = ( PayeePayments ) data;
            presenter.showResult( payment );
            // The presenter needs the flow model before any delete or payment, since it
            // dereferences it there.
            presenter.setFlowModel( getPayFlowModel() );
        }
    }

    public final void scrollToTop() {
        payeeDetailView.fullScroll( View.FOCUS_UP );
    }

    public PayFlowModel getPayFlowModel() {
        FlowModel model = NavigationEngine.getInstance().getFlowModel();
        // A null or foreign flow model is replaced in the engine by a fresh PayFlowModel.
        if( model instanceof PayFlowModel ) {
            return ( PayFlowModel ) model;
        } else {
            PayFlowModel flowModel = new PayFlowModel();
            NavigationEngine.getInstance().setFlowModel( flowModel );
            return flowModel;
        }
    }
}
