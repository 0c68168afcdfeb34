package SelvoFen.ucrcall;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.routes.UcrRoute;
import SelvoFen.ucr2.UcrCallbackPresenter;
import SelvoFen.ucr3.UcrUtils;
import SelvoFen.ucr4.UcrCallDetailsView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallback;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;
import com.sytarix.mbl.android.module.helpcenter.util.UcrCallResultState;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

/**
 * Details of one upcoming call the bank will make (a UcrCallRemainderModel from the help center or
 * the upcoming-calls list): the account, reason, number and expected time, with the option to
 * cancel the call.
 */
public class CallBankScreen extends BaseCallPage {
    public UcrCallDetailsView pageView;
    public UcrCallbackPresenter presenter;
    public UcrAccountModel accountModel;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The call's details are kept on the flow's account model, which the cancel reads; a page
        // opened outside a call flow starts one that returns to the help center.
        if (!(NavigationEngine.getInstance().getFlowModel() instanceof UcrAccountModel)) {
            UcrAccountModel model = new UcrAccountModel();
            model.setFlowInitiator(FlowInitiators.createInitiatorWithBackButton(FlowInitiators.FlowOrigin.HELP_SELF, 11));
            NavigationEngine.getInstance().setFlowModel(model);
        }
        accountModel = getFlowModel();
        pageView = new UcrCallDetailsView(getActivity(), UcrCallDetailsView.MODE_ALTERNATE);
        pageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(pageView);
        presenter = new UcrCallbackPresenter(getContext(), pageView, accountModel);
        presenter.setListener(new UcrCallbackPresenter.CallbackListener() {
            @Override
            public void showLoading() {
                // The cancel was not taken: the result page offers to call instead.
                UcrUtils.startCallFlow(UcrCallResultState.CANCEL_FAILED, accountModel.getCallPncPhoneNumber());
            }

            @Override
            public void showSuccess() {
                NavigationEngine.getInstance().clearEntryOfClass(CallBankScreen.class);
                NavigationEngine.newAction()
                        .asForward()
                        .withToPageController(PluginRegistry.getPlugin(CallCancelEvent.class))
                        .withEnterAnimationFlag(true).navigate();
            }

            @Override
            public void onCallbackConfirmed() {
                restartFlow();
            }
        });
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEnter) {
        super.onAnimationPrepared(pageData, isEnter);
        if (pageData instanceof UcrCallRemainderModel) {
            UcrCallRemainderModel call = (UcrCallRemainderModel) pageData;
            accountModel.setAccountDisplayName(call.getMaskedAccountNumber());
            accountModel.setReason(call.getCallReason());
            accountModel.setPhoneNumber(call.getPhoneNumber());
            accountModel.setUcrCallback(new UcrCallback(call.getServiceName(), null, call.getServiceId()));
            pageView.setAccountInfo(accountModel);
            pageView.setCallDetailTimeView(UcrUtils.formatCallTime(call.getTimeStamp()));
            pageView.showCallDetail(call.getWaitTimeInSeconds(), true);
        }
        AdobeAnalytics.trackState(UcrRoute.callDetailsRoute(null));
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView.getPageView();
    }

    @Override
    public ViewGroup getPageView() {
        return pageView == null ? null : pageView.getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.ucr_upcoming_calls);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        presenter.dispose();
    }
}
