/*
 * Hosts the phone verification step as a navigation page. onCreateView creates the view and a
 * presenter, and the presenter's constructor hands itself back to the view. Both fields must
 * therefore exist before the other callbacks run. When the page animation is ready, the page
 * builds the text message dialog, records an analytics state and passes the incoming page data to
 * the presenter according to its type. The toolbar's right action and flow changes are routed back
 * to the presenter and the view.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

public class PhoneVerificationController extends BasePage {
    public XTPhoneNumberVerificationView phoneVerificationView;
    public PhoneVerificationPresenter presenter;

    private void onNavigateRequested() {
        this.presenter.navigateToTransferHome();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // The dialog and the analytics state happen for any page data. Data of neither enrollment
        // type leaves the phone list unfilled and both presenter models null.
        this.phoneVerificationView.showTextMessageDialog();
        this.presenter.sendEnrollmentEvent();
        if (pageData instanceof XtEnrollmentModel) {
            this.presenter.onEnrollmentLoaded((XtEnrollmentModel) pageData);
        } else if (pageData instanceof OuterExternalTransferEnrollmentDetailInfoModel) {
            this.presenter.onOuterEnrollmentLoaded((OuterExternalTransferEnrollmentDetailInfoModel) pageData);
        }
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public Runnable getRightAction() {
        // The toolbar's right action leads to navigateToTransferHome, which picks the destination
        // from the loaded enrollment.
        return () -> onNavigateRequested();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        XTPhoneNumberVerificationView xTPhoneNumberVerificationView = new XTPhoneNumberVerificationView(getContext());
        this.phoneVerificationView = xTPhoneNumberVerificationView;
        this.presenter = new PhoneVerificationPresenter(xTPhoneNumberVerificationView);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // The dialog is dismissed on every flow change; dismissDialog ignores a dialog that was
        // never built.
        this.phoneVerificationView.dismissDialog();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return this.phoneVerificationView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.external_transfer);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
