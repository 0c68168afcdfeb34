/*
 * Deep link action for low cash mode that also serves as the LcmView for an LcmCoordinator. On
 * execute, when the low cash mode feature flag is on and the session has a preferred name, it
 * marks Zelle as done in the session and starts fetching LCM accounts between two DialogManager
 * calls. A successful fetch clears the session's rewards-loaded flag. If the flag is off, or the
 * name is missing, it builds one of two unavailable dialogs instead. Some LcmView callbacks are
 * empty here and the rest defer to the interface defaults.
 */
package SelvoFen.navigation5;

import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import SelvoFen.widgets.DialogManager;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.deeplink.EmptyPayload;
import SelvoFen.deeplink.ScreenKey;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.lowcashmode2.LcmContract.LcmView;
import SelvoFen.lowcashmode2.LcmCoordinator;
import SelvoFen.lowcashmode2.LcmDialogHelper;
import SelvoFen.preferences4.AppSessionState;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.ui.MainActivity;

public class LowCashModeAction extends DeepLink<ScreenKey, EmptyPayload> implements LcmView
{
    public LowCashModeAction(@NonNull ScreenKey uriString)
    {
        super(uriString);
    }

    /**
     * Left empty, so calls to this LcmView callback on this action do nothing.
     */
    @Override
    public void dismissDialog()
    {
        //no-op
    }

    /**
     * Also empty; this action never shows a dashboard prompt.
     */
    @Override
    public void showDashboardPrompt()
    {
        //no-op
    }

    @Override
    public void showLowCashModeError(final Integer titleRes, final Integer messageRes, final String errorId)
    {
        LcmView.super.showLowCashModeError(titleRes, messageRes, errorId);
    }

    @Override
    public void execute(MainActivity activity)
    {

        // The feature flag is checked first, so with it off the session is never read.
        if (Feature.MBL_LOW_CASH_MODE.isEnabled())
        {
            // A null preferred name is handled as a service outage rather than a disabled feature.
            if (AppSessionState.getInstance().getPreferredName() != null)
            {
                DialogManager.showDialog(activity, true);
                // The Zelle flag is set before the fetch starts, whether or not the fetch later
                // succeeds.
                AppSessionState.getInstance().setZelleDone(true);
                confirmLowCashMode();
                DialogManager.showDialog(activity, false);
            }
            else
            {
                showServiceUnavailablePopup();
            }
        }
        else
        {
            showLowCashUnavailablePopup();
        }
    }
    @Override
    public LcmDialogHelper getDialogHelper()
    {
        return LcmView.super.getDialogHelper();
    }

    @Override
    public void showTutorial(final Function0 onTutorialCompleted)
    {
        LcmView.super.showTutorial(onTutorialCompleted);
    }

    /**
     * Passes this action as the coordinator's view; a false result leaves the session unchanged.
     */
    public final void confirmLowCashMode()
    {
        (new LcmCoordinator(this)).fetchLcmAccounts((Boolean fetched) -> {
            if (fetched)
            {
                disableLowCashMode();
            }
        });
    }

    public final void disableLowCashMode()
    {
        // Disabling here only resets the rewards-loaded flag in the session state.
        AppSessionState.getInstance().setRewardsLoaded(false);
    }


    public final void showServiceUnavailablePopup()
    {
        // Built on the activity held by NavigationEngine, not the one passed to execute; the
        // dialog cannot be cancelled or dismissed by touching outside, and its OK button has no
        // listener.
        new GenericDialog.Builder(NavigationEngine.getInstance().getActivity()).setTitleRes(com.sytarix.ecommerce.mobile.R.string.lcm_service_unavailable_title).setTitleLayoutType(1).setMessageRes(com.sytarix.ecommerce.mobile.R.string.mbl_general_service_unavailable).setPositiveButton(
                R.string.ok, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).build();

    }

    public final void showLowCashUnavailablePopup()
    {
        // Same dialog setup as the service-unavailable popup, using the low-cash-unavailable title
        // and message.
        new GenericDialog.Builder(NavigationEngine.getInstance().getActivity()).setTitleRes(com.sytarix.ecommerce.mobile.R.string.vw_lcm_popup_unavailable_title).setTitleLayoutType(1).setMessageRes(com.sytarix.ecommerce.mobile.R.string.vw_lcm_popup_unavailable_msg).setPositiveButton(
                R.string.ok, null).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).build();

    }

}
