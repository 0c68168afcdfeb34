package SelvoFen.ucrcall;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.UcrRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;
import com.sytarix.mbl.help.ucr.ux.view.UcrCallCancelledView;

/**
 * Shown once a requested call is cancelled (UcrUtils.startCallFlow with CALL_CANCELLED, or the
 * call request page after its cancel succeeded). Its one button leads back to the page the call
 * flow was started from.
 */
public class CallCancelEvent extends BaseCallPage {
    public UcrCallCancelledView cancelledView;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        cancelledView = new UcrCallCancelledView(getContext());
        cancelledView.getBackToHelpCenter().setOnClickListener(this::onBackToStartClicked);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        toolbar.setTitle(getTitleText());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEnter) {
        super.onAnimationPrepared(pageData, isEnter);
        AdobeAnalytics.trackState(UcrRoute.callCancelledRoute(null));
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return cancelledView;
    }

    @Override
    public ViewGroup getPageView() {
        return cancelledView == null ? null : cancelledView.getView();
    }

    @Override
    public String getTitleText() {
        return cancelledView.getTitle();
    }

    @Override
    public boolean onBackPressed() {
        // The call flow is over: back leaves it the same way the button does.
        onBackToStartClicked(null);
        return true;
    }

    /** Clears this page and returns to the page that started the call flow. */
    public final void onBackToStartClicked(@Nullable View view) {
        NavigationEngine.getInstance().clearEntryOfClass(CallCancelEvent.class);
        FlowInitiator initiator = ((UcrAccountModel) NavigationEngine.getInstance().getFlowModel()).getFlowInitiator();
        initiator.navigateToPage(NavigationEngine.newAction().withEnterAnimationFlag(true), false, false);
    }
}
