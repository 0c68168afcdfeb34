package SelvoFen.ucrcall;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.UcrRoute;
import SelvoFen.ucr2.UcrPhoneNumberPresenter;
import SelvoFen.ucr5.UcrPhoneList;
import SelvoFen.ucrhelp.UcrAccountContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;
import com.sytarix.mbl.help.ucr.ux.view.UcrAccountPageView;

/**
 * First page of the call-back flow, opened from the help center with the support phone numbers
 * (UcrPhoneList): the customer picks the account and the reason of the call; the presenter then
 * opens the wait-time page or offers the number to call. The later pages of the flow come back
 * here when the flow is left.
 */
public class CallStartPage extends BasePage {
    public UcrAccountPageView pageView;
    public UcrAccountContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        pageView = new UcrAccountPageView(getContext());
        pageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The presenter registers itself on the view.
        presenter = new UcrPhoneNumberPresenter(getContext(), pageView);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEnter) {
        super.onAnimationPrepared(pageData, isEnter);
        // The flow's pages read a UcrAccountModel flow model with the initiator to return to; a
        // flow started here returns to the help center.
        if (!(NavigationEngine.getInstance().getFlowModel() instanceof UcrAccountModel)) {
            UcrAccountModel model = new UcrAccountModel();
            model.setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(FlowInitiators.FlowOrigin.HELP_SELF, 11));
            NavigationEngine.getInstance().setFlowModel(model);
        }
        if (pageData instanceof UcrPhoneList) {
            presenter.showPhoneDetails(((UcrPhoneList) pageData).getPhoneDetails());
        }
        // Lists the customer's accounts from the accounts cache.
        presenter.onDestroy();
        AdobeAnalytics.trackState(UcrRoute.accountSelectionRoute(null));
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView.getView();
    }

    @Override
    public ViewGroup getPageView() {
        return pageView == null ? null : pageView.getView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.ucr_title);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        presenter.dispose();
    }
}
