/*
 * Dialog-based view for account actions that shows plain alerts, an alert offering the offers
 * shop, and non-cancellable progress dialogs. One field holds the latest progress or confirm
 * dialog so dismissDialog can close it. Choosing the offers button either opens the shop at once
 * when ad requests are paused, or shows a loading dialog, loads offers, then dismisses it and
 * opens the shop.
 */
package SelvoFen.transfer5;

import SelvoFen.ads.AdRequestManager;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.offers2.OffersUtil;
import SelvoFen.accountactions.AccountActions;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController;

import java.util.Arrays;

public class AlertDialogView implements AccountActions.ActionView {

    public final Context context;
    /**
     * Holds the last confirm, progress or loading dialog; plain alerts are not stored, so
     * dismissDialog cannot close them.
     */
    public GenericDialog dialog;

    public AlertDialogView( Context context ) {
        this.context = context;
    }

    @Override
    public void showAlert( String message ) {
        new GenericDialog.Builder( getContext() ).setMessage( message )
            .setPositiveButton( R.string.ok, null )
            .setButtonMode( 1 )
            .show();
    }

    @Override
    public void showConfirmAlert( String message ) {
        // Stored in the field, so a later showDialog call sees it while it is still on screen.
        dialog = new GenericDialog.Builder( getContext() ).setMessage( message )
            .setPositiveButton( com.sytarix.ecommerce.mobile.R.string.my_offers_products,
                dialog -> onOffersRetry( dialog ) )
            .setNegativeButton( R.string.ok, null )
            .setButtonMode( 1 )
            .show();
    }

    @Override
    public void showDialog() {
        // A new progress dialog is made only when the stored dialog is absent or hidden; if the
        // confirm alert is still showing, none is created.
        if ( dialog == null || !dialog.isShowing() ) {
            dialog = new GenericDialog.Builder( getContext() ).asProgress()
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .show();
        }
    }

    @Override
    public void dismissDialog() {
        if ( dialog != null ) {
            dialog.dismiss();
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    public final void onOffersRetry( GenericDialog dialog ) {
        // Paused ad requests skip loading and go straight to the shop.
        if ( AdRequestManager.getInstance().isPaused() ) {
            openShop();
        }
        else {
            showLoadingMessage( getContext().getString( com.sytarix.ecommerce.mobile.R.string.shop_pnc_offers_loading ) );
            // resetDialogs runs as the completion callback of the offers load.
            OffersUtil.loadOffers( "MyOffers", this::resetDialogs );
        }
    }

    public final void resetDialogs() {
        // Closes the loading dialog stored by showLoadingMessage before navigating.
        dismissDialog();
        openShop();
    }

    public final void openShop() {
        // Forward navigation into hub module 0 that also pops TransferLandingFragment from the
        // stack.
        NavigationEngine.newAction()
            .asForward()
            .withHubModule( 0 )
            .withEnterAnimationFlag( true )
            .withToPageControllerClass( ShopPNCPageController.class )
            .setPopPageControllerClasses( Arrays.asList( TransferLandingFragment.class ) )
            .navigate();
    }

    public final void showLoadingMessage( String message ) {
        // Replaces the stored dialog, so dismissDialog now targets this loading dialog.
        dialog = new GenericDialog.Builder( getContext() ).setMessage( message )
            .asProgress()
            .setCanceledOnTouchOutside( false )
            .setCancelable( false )
            .show();
    }
}
