/*
 * Chain node that runs while Pncpay onboarding is pending. It dismisses all the presenter's
 * dialogs and calls passOn only when onboarding is also reported incomplete. Otherwise the chain
 * stops at this node.
 */
package SelvoFen.frontdoor;

import SelvoFen.accountdetail.AccountSummaryContract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.preferences4.AppSessionState;

/**
 * Front door route that dismisses the account summary presenter's dialogs and passes on once
 *  the Pncpay onboarding is incomplete.
 */
public final class PresenterRoute extends ChainNode {

    @NotNull
    public final AccountSummaryContract.AccountSummaryPresenter presenter;

    public PresenterRoute(@NotNull AccountSummaryContract.AccountSummaryPresenter presenter, @Nullable ChainNode parent) {
        super(parent);
        this.presenter = presenter;
    }

    @Override
    public void handle(@Nullable FlowContext visitor) {
        // The dialogs are dismissed before the incomplete check, so they close even when the chain
        // stops here.
        getPresenter().dismissAll();
        if( AppSessionState.getInstance().isPncpayOnboardingIncomplete() ) {
            passOn( visitor );
        }
    }

    @Override
    public void complete() {
        //We don't do anything here.
    }

    @Override
    public boolean canHandle() {
        // canHandle has a side effect: every check marks the spotlight as viewed, whether or not
        // the route then handles anything.
        boolean flag = AppSessionState.getInstance().isPncpayOnboardingPending();
        AppSessionState.getInstance().setSpotlightViewed( true );
        return flag;
    }

    @NotNull
    public final AccountSummaryContract.AccountSummaryPresenter getPresenter() {
        return this.presenter;
    }

}
