/*
 * Hosts the new-credentials step of password reset as a navigation page. onCreateView builds the
 * form view and a presenter, onAttach starts the presenter, and every page change rebuilds the
 * criteria; when the page becomes active it first shows the popup and hands the user ID to the
 * view. Back presses and the cancel action both go through the view's leave check.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindString;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;

public class PasswordResetCreateCredentialsController extends BaseController {

    /**
     * Current user ID given through setUserId; it reaches the view only when the page becomes
     * active, so it must be set before then.
     */
    private String userId;

    @BindString(R.string.reset_password_new_credentials_title)
    String title;
    private ChangeUserIdContract.ConfirmationView view;
    private ChangeUserIdContract.Presenter presenter;

    private void handleCancel() {
        view.confirmLeave(true);
    }

    /**
     * Returns true to consume the back press and routes it through the view's leave check instead.
     */
    @Override
    public boolean onBackPressed() {
        view.confirmLeave(true);
        return true;
    }

    @Override
    public boolean hasMenu() {
        return false;
    }


    @Override
    public int getHeaderStyle() {
        return 2;
    }

    @Override
    public int getFooterStyle() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        view = new PasswordResetCreateCredentialsView(getContext());
        presenter = new EnrollmentContract(view);
    }

    @Override
    public void onAttach(Navigator.NavigationListener navigationListener) {
        super.onAttach(navigationListener);
        presenter.start();
    }

    @Override
    public void onPageChanged(Page page, boolean becomingActive) {
        super.onPageChanged(page, becomingActive);
        if (becomingActive) {
            view.showPopup();
            view.setUserID(userId);
        }
        view.setupCriteria();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public ViewGroup getPageViewIfCreated() {
        // Returns null until onCreateView has built the view; getPageView below has no such guard.
        return view == null ? null : view.getPageView();
    }

    @Override
    public ViewGroup getPageView() {
        return view.getPageView();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.reset_password_new_credentials_title);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public Runnable getCancelAction() {
        return () -> handleCancel();
    }

}
