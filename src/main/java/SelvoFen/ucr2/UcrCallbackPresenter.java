/*
 * Drives the callback-detail view of the call flow. The constructor registers itself with the
 * view, wires the view's positive and negative buttons, and shows the mode of the account's
 * callback. The positive button only reports to the listener. The negative button opens a
 * confirmation dialog whose positive action calls requestCallback. That call fetches a state
 * through HelpCenterRepositoryImpl and, on the main thread, hides the call detail and tells the
 * listener to show success or loading.
 */
package SelvoFen.ucr2;

import SelvoFen.helpcenter2.HelpCenterRepositoryImpl;
import SelvoFen.ucr.UcrState;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.ucrhelp.CallDetailContract;
import SelvoFen.ucr3.UcrCallViewFactory;
import SelvoFen.api2.ApiClient;

import android.content.Context;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallback;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class UcrCallbackPresenter implements CallDetailContract.Presenter {
    public UcrAccountModel accountModel;
    /**
     * The listener is used without a null check by onPositiveClick and handleCallbackResponse, so
     * setListener must be called before the user can click or a response arrives.
     */
    public CallbackListener listener;
    /**
     * Holds the single in-flight request started by requestCallback; dispose cancels it and clears
     * the field.
     */
    public Disposable disposable;
    public CallDetailContract.View2 view;

    public interface CallbackListener {
        void onCallbackConfirmed();

        void showLoading();

        void showSuccess();
    }

    public UcrCallbackPresenter(Context context, CallDetailContract.View2 view, UcrAccountModel ucrAccountModel) {
        this.view = view;
        this.accountModel = ucrAccountModel;
        view.setPresenter(this);
        UcrCallViewFactory.Views viewHolder = view.getViewHolder();
        // Clicks are routed through the presenter, so the view only has to expose its buttons.
        viewHolder.getVerticalButtons().getPositiveBtn().setOnClickListener(clickedView -> onPositiveClick(clickedView));
        viewHolder.getVerticalButtons().getNegativeBtn().setOnClickListener(clickedView -> onNegativeClick(context, clickedView));
        // A callback message is set only when the account carries callback data; otherwise the
        // view keeps its default text.
        if (ucrAccountModel.getUcrCallback() != null) {
            view.setCallbackMessage(ucrAccountModel.getUcrCallback().getMode());
        }
    }

    @Override
    public void dispose() {
        // The field is copied to a local, then nulled after disposal, so a second call does
        // nothing.
        Disposable disposable2 = this.disposable;
        if (disposable2 != null) {
            disposable2.dispose();
            this.disposable = null;
        }
    }

    public final void requestCallback() {
        UcrCallback ucrCallback = this.accountModel.getUcrCallback();
        // No request is made, and no loading state is shown, unless the callback has a service id.
        if (ucrCallback != null && ucrCallback.getServiceId() != null) {
            this.view.showLoading();
            // Results are observed on the main thread, so handleCallbackResponse may touch views
            // directly.
            this.disposable = new HelpCenterRepositoryImpl(ApiClient.getInstance(), Feature.REQUEST_CALLBACK.isEnabled()).fetchUcrLocation(ucrCallback.getServiceId(), ucrCallback.getServiceName()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(ucrState -> handleCallbackResponse(ucrState)).subscribe();
        }
    }

    public final void handleCallbackResponse(UcrState ucrState) throws Throwable {
        this.view.hideCallDetail();
        // The call detail is hidden either way; the ready flag only decides which listener state
        // follows.
        if (ucrState.isReady()) {
            this.listener.showSuccess();
        } else {
            this.listener.showLoading();
        }
    }

    public final void onPositiveClick(View clickedView) {
        this.listener.onCallbackConfirmed();
    }

    public final void onCancelConfirmed(GenericDialog genericDialog) {
        requestCallback();
    }

    public final void onNegativeClick(Context context, View clickedView) {
        // The dialog's go-back button has a null handler, so it only dismisses the dialog; only
        // the positive action calls requestCallback.
        new GenericDialog.Builder(context).setTitleRes(R.string.ucr_data_lost_dialog_title).setTitleLayoutType(1).setMessageRes2(R.string.ucr_cancel_call_msg)
                .setPositiveButton(R.string.ucr_cancel_request_positive_action, genericDialog -> onCancelConfirmed(genericDialog))
                .setNegativeButton(R.string.ucr_cancel_request_go_back_action, null).setButtonMode(1).build();
    }

    public void setListener(CallbackListener callbackListener) {
        this.listener = callbackListener;
    }
}
