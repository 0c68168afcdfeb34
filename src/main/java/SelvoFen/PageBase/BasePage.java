/*
 * Shared page base holding the page's root view, one progress dialog and the flow data passed
 * between pages. Subclasses fill pageView; showDialog and dismissDialog3 bracket long work.
 * onError swaps the progress dialog for a blocking message. onFlowChanged closes the dialog on
 * every navigation and, on backward moves, drops this page class's entry from the navigation
 * engine.
 */
package SelvoFen.PageBase;

import javax.annotation.Nonnull;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;

import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.sytarix.ecommerce.mobile.R;

public abstract class BasePage extends SelvoFen.gs.BasePage implements Page, DialogHost {

    public ViewGroup pageView;

    /**
     * Most recent progress dialog; null until showDialog first runs.
     */
    public GenericDialog dialog;

    public PageData flowData;

    @Override
    public void showDialog() {

        dialog = new GenericDialog.Builder( getContext() )
                .asProgress()
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .show();
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public void dismissDialog3() {
        // Does nothing when no dialog was ever shown or it is already closed.
        if( dialog != null && dialog.isShowing() ) {
            dialog.dismiss();
        }
    }

    public PageData getFlowData() {
        return flowData;
    }

    public void setFlowData( PageData flowData ) {
        this.flowData = flowData;
    }

    public void onError( @Nonnull String errorMessage ) {
        dismissDialog3();
        new AlertDialog.Builder( getContext() ).setMessage( errorMessage ).setCancelable( false ).setPositiveButton( getContext().getString( R.string.vw_ok ), ( dialogInterface, i ) -> onOkClicked( dialogInterface, i ) ).show();
    }

    public static void onOkClicked( DialogInterface dialog, int which )
    {
        dialog.dismiss();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction transition) {
        super.onFlowChanged(transition);
        dismissDialog3();
        // A back transition clears the stored entry for this page's class; forward transitions
        // leave it in place.
        if( !transition.getForwardFlag() ) {
            NavigationEngine.getInstance().clearEntryOfClass( getClass() );
        }
    }
}
