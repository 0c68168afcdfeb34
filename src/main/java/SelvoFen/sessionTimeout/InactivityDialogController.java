/*
 * Reacts to the session countdown timer. At the warning point it shows a stay-logged-in dialog,
 * and at timeout it logs out, returns to sign-in or shows a signed-out dialog depending on session
 * and onboarding state. Timer callbacks hand their work to the UI thread through runnables. At
 * most one dialog is tracked in alertDialog, and each flow dismisses it before replacing it.
 * Logout both broadcasts a local force-logout intent and shows the session-end page for the given
 * reason.
 */
package SelvoFen.sessionTimeout;

import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.timer.CountdownTimer;
import SelvoFen.preferences4.OptInSettings;
import SelvoFen.preferences4.FtuTermsSettings;
import SelvoFen.navigation3.SessionEndReason;
import SelvoFen.auth.AuthSession;
import SelvoFen.Helpers.MainThreadRunner;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.Plugins.PluginRegistry;

import android.content.Intent;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.framework.ux.navigation.NavigationActivity;

public class InactivityDialogController implements CountdownTimer.TimerListener {
    @NonNull
    public final NavigationActivity activity;
    @Nullable
    public GenericDialog alertDialog;

    public InactivityDialogController(@NonNull NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWarning(@NonNull CountdownTimer timer) {
        Runnable task;
        // The warning applies to logged-in users and to the onboarding states with accepted terms
        // or opt-in; otherwise an empty task is posted.
        if (AuthSession.isLoggedIn() || FtuTermsSettings.isAccepted()
                || OptInSettings.isEnabled()) {
            task = timeoutWarningRunnable(timer);
        } else {
            task = noOpRunnable();
        }
        new MainThreadRunner().runOnMainThread(task);
    }

    @Override
    public void onTimeout(@NonNull CountdownTimer timer) {
        // The timer is stopped before any branch runs, even when no branch matches.
        timer.stop();

        // Branches are checked in this order and only the first match runs: logged in, then
        // accepted terms, then signing out, then opt-in. If none holds, nothing more happens.
        if (AuthSession.isLoggedIn()) {
            forceLogout(SessionEndReason.TIME_OUT);
        } else if (FtuTermsSettings.isAccepted()) {
            postDismissPopup();
        } else if (AuthSession.getSigningOut()) {
            postSignedOutDialog();
        } else if (OptInSettings.isEnabled()) {
            postDismissPopupAsync();
        }
    }

    public final void logoutAndNavigate(SessionEndReason endReason) {
        showDialog(d -> dismissDialogCallback(d), true, null, null);
        showInactivityMessage();
        // Shows the session-end page for the given reason after announcing the logout message.
        activity.showPage(endReason, false);
    }

    public final void onStayLoggedIn(CountdownTimer timer, GenericDialog d) {
        dismissDialog();
        timer.reset(true);
    }

    public final void showTimeoutWarning(CountdownTimer timer) {
        // Onboarding users get their own title and message; others get the standard one-minute
        // logout warning.
        final boolean isFtuOrOptIn = FtuTermsSettings.isAccepted() || OptInSettings.isEnabled();
        String title = isFtuOrOptIn ? getString(R.string.ftu_warning) : getString(R.string.warning);
        String content = isFtuOrOptIn ? getString(R.string.ftu_warning_msg) : getString(R.string.you_will_be_logged_out_in_one_minute_due_to_inactivity);
        dismissDialog();
        // The OK button dismisses the dialog and calls reset(true) on the timer.
        showDialog(d -> onStayLoggedIn(timer, d), true, title, content);
    }

    /**
     * Posts the dismiss-popup event on the default EventBus, then navigates to sign-in with
     * history cleared, releasing all plugins first as the pre-action.
     */
    public final void onDismissPopup() {
        dismissDialog();
        EventBus.getDefault().post("DISMISS_POPUP_EVENT");

        NavigationEngine.newAction()
                .builder()
                .setTarget(SignInFragment.class)
                .setPreAction(PluginRegistry::releaseAll)
                .setClearHistory(true)
                .navigate();
    }

    public final void onTimeoutDismissed(GenericDialog d) {
        dismissDialog();
        showInactivityMessage();
        activity.showPage(SessionEndReason.TIME_OUT, false);
    }

    public final void showSignedOutDialog() {
        showDialog(d -> onTimeoutDismissed(d), false, null, null);
    }

    /**
     * A null title or message falls back to the sign-out title and the
     * logged-out-due-to-inactivity text; the built dialog replaces the tracked one.
     */
    public final void showDialog(
            @Nullable GenericDialog.PositiveButtonListener positiveButtonClickListener,
            boolean isCancelable,
            @Nullable String title,
            @Nullable String message) {
        String inactivityDialogMessage = message;
        String inactivityDialogTitle = title;

        if (inactivityDialogTitle == null) {
            inactivityDialogTitle = getString(R.string.sign_out);
        }

        if (inactivityDialogMessage == null) {
            inactivityDialogMessage = getString(R.string.logged_out_due_to_inactivity);
        }

        GenericDialog.Builder builder = new GenericDialog.Builder(activity);
        alertDialog = builder
                .setTitle(inactivityDialogTitle)
                .setTitleLayoutType(1)
                .setMessage(inactivityDialogMessage)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, positiveButtonClickListener)
                .setCancelable(isCancelable)
                .setButtonMode(1)
                .build();
    }

    public final void showInactivityMessage() {
        String message = getString(R.string.logged_out_due_to_inactivity);
        // The message is announced for accessibility on the activity's content container.
        AccessibilityUtils.announceError(message, activity.getContentContainer());
    }

    public final void broadcastForceLogout() {
        Intent logoutIntent = new Intent("com.app.force.logout");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(logoutIntent);
    }

    /**
     * Calling this with no tracked dialog does nothing; otherwise the dialog is dismissed and the
     * reference cleared.
     */
    public final void dismissDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    public final void postDismissPopup() {
        activity.runOnUiThread(dismissPopupRunnable());
    }

    /**
     * The broadcast is sent on the calling thread, while the dialog and page change are posted to
     * the UI thread.
     */
    public final void forceLogout(SessionEndReason endReason) {
        dismissDialog();
        broadcastForceLogout();
        activity.runOnUiThread(logoutRunnable(endReason));
    }

    public final void postSignedOutDialog() {
        dismissDialog();
        activity.runOnUiThread(signedOutRunnable());
    }

    public final void postDismissPopupAsync() {
        activity.runOnUiThread(() -> onOptInTimeout());
    }

    public final Runnable logoutRunnable(SessionEndReason endReason) {
        return () -> logoutAndNavigate(endReason);
    }

    public final Runnable timeoutWarningRunnable(@NonNull CountdownTimer timer) {
        return () -> showTimeoutWarning(timer);
    }

    public final Runnable dismissPopupRunnable() {
        return () -> onDismissPopup();
    }

    public final Runnable signedOutRunnable() {
        return () -> showSignedOutDialog();
    }

    public final Runnable noOpRunnable() {
        return () -> noOp();
    }

    public static void noOp() {
        // no-op
    }

    public final String getString(int id) {
        return activity.getResources().getString(id);
    }

    /**
     * Performs the same steps as onDismissPopup; opt-in timeouts reach it through
     * postDismissPopupAsync.
     */
    public final void onOptInTimeout() {
        dismissDialog();
        EventBus.getDefault().post("DISMISS_POPUP_EVENT");

        NavigationEngine.newAction()
                .builder()
                .setTarget(SignInFragment.class)
                .setPreAction(PluginRegistry::releaseAll)
                .setClearHistory(true)
                .navigate();
    }

    public final void dismissDialogCallback(GenericDialog d) {
        dismissDialog();
    }

}
