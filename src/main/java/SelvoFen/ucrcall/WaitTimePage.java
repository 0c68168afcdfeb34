/*
 * Shows the estimated wait time for a callback and lets the user either request a callback or dial
 * directly. onCreateView builds the view from the account in the flow model and sets the right
 * toolbar action to refresh the page. It wires the callback button to open ConfirmNumberPage and
 * the call button to dial the number from the ucr_default_number resource. Back and the left
 * toolbar action both show a cancel dialog. Confirming it clears the flow model, removes this page
 * from the stack and navigates backward.
 */
package SelvoFen.ucrcall;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.UcrRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.ucr4.WaitTimeView;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

public class WaitTimePage extends BaseCallPage {
    public WaitTimeView callWaitView;

    public final void trackWaitScreen() {
        AdobeAnalytics.trackState(UcrRoute.waitTimeScreenRoute(null));
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isOnEnter) {
        super.onAnimationPrepared(pageData, isOnEnter);
        trackWaitScreen();
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        // Dereferences the view directly, so it requires onCreateView to have run.
        return callWaitView.getView();
    }

    @Override
    public Runnable getLeftAction() {
        // The left toolbar action shows the same cancel dialog as back.
        return this::showCancelDialog;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return callWaitView == null ? null : callWaitView.getView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.estimated_wait_time);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        callWaitView = new WaitTimeView(getActivity());
        callWaitView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(callWaitView);

        // The view is filled from the account; the wait time, in seconds, is shown only when the
        // account carries an estimated wait time.
        final UcrAccountModel account = getFlowModel();
        callWaitView.setAccountInfo(account);
        if (account.getEstimatedWaitTime() != null) {
            // The false flag here differs from CallRequestPage, which passes true for the same
            // call.
            callWaitView.showCallDetail(
                    account.getEstimatedWaitTime().getWaitTimeInSeconds(), false);
        }
        // The right toolbar action is assigned at creation time and refreshes the page.
        setRightAction(this::refreshPage);
        callWaitView.getCallBackBtn().setOnClickListener(this::onCallBackClicked);
        callWaitView.getCallPncBtn().setOnClickListener(this::onCallPncClicked);
    }

    @Override
    public boolean onBackPressed() {
        showCancelDialog();
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public final void openConfirmScreen() {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ConfirmNumberPage.class)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    private void showCancelDialog() {
        // The positive button runs onConfirmCancel; the negative button has no handler.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.return_to_prev_screen)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.ucr_wait_time_cancel_msg).setPositiveButton(
                        R.string.ucr_confirm,
                        WaitTimePage::onConfirmCancel)
                .setNegativeButton(R.string.ucr_cancel, null)
                .setButtonMode(1)
                .build();
    }

    private static void onConfirmCancel(GenericDialog genericDialog) {
        // The flow model is cleared and this page is removed before navigating, so the backward
        // step starts from a stack without this page.
        NavigationEngine.getInstance().clearFlowModel();
        NavigationEngine.getInstance().clearEntryOfClass(WaitTimePage.class);
        NavigationEngine.newAction().withEnterAnimationFlag(true).asBackward().navigate();
    }

    private void onCallBackClicked(View view) {
        openConfirmScreen();
    }

    private void onCallPncClicked(View view) {
        // The number comes from a string resource, not from the account model.
        PhoneUtils.dialNumber(getActivity(), getContext().getResources()
                .getString(R.string.ucr_default_number));
    }
}
