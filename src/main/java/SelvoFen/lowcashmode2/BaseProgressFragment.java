/*
 * Base page that supplies a blocking progress dialog and hides it whenever the page is dismissed
 * or the navigation flow changes. Subclasses assign pageView and presenter; the dialog reference
 * is the only state the class manages itself.
 */
package SelvoFen.lowcashmode2;

import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.widgets.GenericDialog;

import android.view.ViewGroup;

/**
 * A fragment that implements the {@link ProgressView}.
 */
public abstract class BaseProgressFragment extends BasePage implements Page, ProgressView {

    public PageData presenter;
    public ViewGroup pageView;
    public GenericDialog progressDialog;

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onLegacyDismiss() {
        super.onLegacyDismiss();
        hideProgress();
    }

    @Override
    public void showProgress() {
        // Builds and shows a new non-cancelable dialog on each call, storing it so hideProgress
        // can dismiss it.
        progressDialog = new GenericDialog.Builder(getContext())
                .asProgress()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void hideProgress() {
        // Does nothing when no dialog has been shown yet or it is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public PageData getPresenter() {
        return presenter;
    }

    public void setPresenter(final PageData presenter) {
        this.presenter = presenter;

    }


    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction action) {
        hideProgress();
        // On backward navigation the engine's entry for this page class is cleared; forward
        // navigation leaves it in place.
        if (!action.getForwardFlag()) {
            NavigationEngine.getInstance().clearEntryOfClass(getClass());
        }
    }
}
