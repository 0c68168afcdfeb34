/*
 * Chain node for a pending step up payment. When step up is enabled and a non-empty response is
 * stored, it resets the presenter and shows a two-button dialog that cannot be cancelled.
 * Accepting finishes the flow context and attaches the main activity to the presenter. Declining
 * returns a failure result to the activity's caller, signs out and closes the activity. Neither
 * button calls passOn.
 */
package SelvoFen.frontdoor;

import SelvoFen.accountdetail.AccountSummaryContract;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.FrontDoorOtherWallets;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.storage3.StepUpState;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.ui.MainActivity;

/**
 * Front door route that shows the step up payment dialog when a step up response is pending.
 */
public class PaymentStepUpRoute extends ChainNode {
    public final Context context;
    public final AccountSummaryContract.AccountSummaryPresenter presenter;

    public PaymentStepUpRoute(@NonNull AccountSummaryContract.AccountSummaryPresenter presenter,
                              @NonNull Context context,
                              @Nullable ChainNode parent) {
        super( parent );
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void handle( FlowContext flowContext) {
        presenter.resetState();
        // The activity is read once, when the dialog is built, and both button lambdas capture
        // that same instance.
        final MainActivity activity = NavigationEngine.getInstance().getActivity();
        new GenericDialog.Builder( context ).setMessageRes2( R.string.android_pay_dialog_message )
                .setPositiveButton(R.string.android_pay_dialog_positive, dialog -> {
                    onPositiveClicked( flowContext, activity, dialog );
                })
                .setNegativeButton(R.string.android_pay_dialog_negative, dialog -> {
                    onNegativeClicked( activity, dialog );
                })
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();

        AdobeAnalytics.trackAction( FrontDoorOtherWallets.prompt( null ) );
    }

    @Override
    public void complete() {
        //We do nothing here.
    }

    @Override
    public boolean canHandle() {
        return StepUpState.isStepUpEnabled() &&
                StepUpState.getStepUpResponse() != null &&
                !StepUpState.getStepUpResponse().equals("");
    }

    public final void onPositiveClicked( FlowContext visitor, MainActivity activity, GenericDialog callback ) {
        visitor.finish();
        presenter.attachActivity(activity);
        AdobeAnalytics.trackAction( FrontDoorOtherWallets.activate( null ) );
    }

    public final void onNegativeClicked( MainActivity activity, GenericDialog callback ) {
        Intent intent = new Intent();
        // setResult is called before activity.finish because a result has to be set before the
        // activity finishes for the caller to receive it.
        intent.putExtra( "STEP_UP_RESPONSE", "failure" );
        activity.setResult( Activity.RESULT_OK, intent );
        SessionManager.signOut( context, false );
        activity.finish();
    }
}
