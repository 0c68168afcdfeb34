/*
 * Base for vwallet page controllers. It owns an optional progress dialog and dismisses it when the
 * page navigates, pauses or shows an error. It also offers an error dialog that can only be closed
 * with its single OK button. The OK label comes from the generated view binding, not from a view
 * lookup.
 */
package com.sytarix.mbl.vwallet.ui.base;

import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;

import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;

public abstract class VWBasePageController extends BaseController implements NavigationListener, LoadingListener {
    protected ViewGroup contentView;
    protected Dialog2 progressDialog;
    private Page navigationHandler;
    @BindString(com.sytarix.ecommerce.mobile.R.string.vw_ok) String ok;

    @Override
    public void createProgressDialog() {
        // Builds the dialog without showing it; it ignores both back presses and outside touches,
        // so the user cannot close it.
        progressDialog = new Dialog2.DialogBuilder(getContext())
                .withDefaults()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was created or it is already hidden, so callers may call it
        // at any time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showErrorDialog(String message) {
        // Hides any loading dialog first so it does not cover the error; the error dialog cannot
        // be cancelled, so its OK button is the only way to close it.
        hideLoading();
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(ok, VWBasePageController::dismissDialog)
                .show();
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
    
    public Page getNavigationHandler() {
        return navigationHandler;
    }


    @Override
    public void onNavigate(Navigator.NavigationEvent navigationEvent) {
        super.onNavigate(navigationEvent);
        hideLoading();
        // A page not marked to be retained removes its own class from the navigator after the base
        // handling and the loading cleanup.
        if (!navigationEvent.retainPage) {
            Navigator.getInstance().pop(this.getClass());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public ViewGroup getContentView() {
        return contentView;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }
}
