/*
 * Holds a process-wide pending flag and transaction id in static fields, which PwrLoadingFragment
 * reads and then clears before it fetches. It also provides the shared exit that the rewards
 * screens use to leave the flow.
 */
package SelvoFen.pncpayRewards;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;

import com.sytarix.mbl.authentication.ux.base.SignInFragment;

public class PwrFlowState {

    public static boolean pending = false;
    /**
     * While pending is true, this id is used in place of the flow data's transaction id, and
     * reset() clears it after one read.
     */
    public static String pendingId = null;

    public static void reset() {
        pending = false;
        pendingId = null;
    }

    public static String getPendingId() {
        return pendingId;
    }

    /**
     * When the previous page is SignInFragment, navigation is rebuilt with AccountsSummaryFragment
     * as the root and history cleared; from any other page it goes back one step.
     */
    public static void returnToHome(Context context) {
        (SignInFragment.class.equals(NavigationEngine.getInstance().getPreviousPageControllerClass())
                ? NavigationEngine.newAction()
                        .target(AccountsSummaryFragment.class)
                        .mode(1)
                        .clearHistory(true)
                        .reset()
                        .asRoot()
                : NavigationEngine.newAction()
                        .back())
                .start();
    }

    public static boolean isPending() {
        return pending;
    }

    public static void setPending(boolean isPending) {
        PwrFlowState.pending = isPending;
    }

    public static void setPendingId(String pendingId) {
        PwrFlowState.pendingId = pendingId;
    }
}
