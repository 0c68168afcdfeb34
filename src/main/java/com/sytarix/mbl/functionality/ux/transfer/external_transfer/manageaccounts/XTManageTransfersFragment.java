/*
 * Hosts the external-accounts screen as a navigation page. On view creation it builds the accounts
 * view and a presenter around that view, and wires the toolbar's left action to a reload request.
 * Each time the page animation is prepared, it tells the presenter the view is shown and then
 * hands it the current transfer flow model from the navigation engine. When the navigation flow
 * changes, the view's open dialogs and flows are dismissed.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;

public class XTManageTransfersFragment extends BasePage {
    public XTManageTransfersView accountsView;

    public ExternalAccountPresenter presenter;

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState ) {

        accountsView = new XTManageTransfersView( getContext() );
        presenter = new ExternalAccountPresenter( accountsView );

        // The left toolbar action asks the presenter to load again, through loadAccounts.
        setLeftAction( this::loadAccounts );
    }

    @Override
    public
    boolean shouldHideToolbar() {
        return false;
    }

    private
    void loadAccounts() {
        presenter.onLoadRequested();
    }

    @Override
    public
    ViewGroup getPageView() {
        return accountsView;
    }

    @Override
    public
    String getTitleText() {
        return getContext().getString( R.string.manage_external_accounts );
    }

    @Override
    public
    void onAnimationPrepared( @Nullable PageData pageData, boolean firstBuild ) {
        super.onAnimationPrepared( pageData, firstBuild );
        presenter.onViewShown();
        // Shown is reported before the flow model is delivered; getTransferFlowModel may install a
        // new model in the navigation engine on the way.
        presenter.onFlowModelReady( getTransferFlowModel() );
        if ( firstBuild ) {
            // Posting defers the scroll until queued layout has run, and only on the first build,
            // so later builds leave the scroll position alone.
            accountsView.post( this::scrollToTop );
        }
    }

    private
    void scrollToTop() {
        accountsView.fullScroll( XTManageTransfersView.FOCUS_UP );
    }

    @Override
    public
    void onFlowChanged( NavigationEngine.NavigationAction action ) {
        super.onFlowChanged( action );
        // Closes the dialogs and flows the view started, so they do not stay open after the flow
        // moves on.
        accountsView.cleanUp();
    }

    @Override
    public
    int getLayoutType() {
        return 2;
    }

    @Override
    @NonNull
    public
    ViewGroup getChildContainer() {
        // The scroll view serves as both the page view and the child container.
        return getPageView();
    }

    public
    TransferFlowModel getTransferFlowModel() {
        // Any flow model that is not a TransferFlowModel, including null, is replaced by a new one
        // holding an empty XTModel and stored back in the engine, so later calls return that same
        // instance.
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        if ( flowModel instanceof TransferFlowModel ) {
            return ( TransferFlowModel ) flowModel;
        } else {
            flowModel = new TransferFlowModel();
            ( ( TransferFlowModel ) flowModel ).setXtModel( new XTModel() );
            NavigationEngine.getInstance().setFlowModel( flowModel );
            return ( TransferFlowModel ) flowModel;
        }
    }

    @Override
    public
    int getToolbarType() {
        return 2;
    }
}
