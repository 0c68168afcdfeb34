package com.sytarix.mbl.functionality.ux.bootstrap.version;

import android.app.Activity;
import android.content.Intent;

import com.sytarix.mbl.android.module.models.app.model.version.AppVersionInfo;
import com.sytarix.mbl.functionality.ux.bootstrap.outofservice.OutOfServiceActivity;

/**
 * The start's version gate: whether the server lets this app version in, the warning screen for
 * a version it does not (MainActivity continues the start on its result), and the out-of-service
 * screen.
 */
public final class OutDatedVersionHelper {
    /** MainActivity's request code for the warning; RESULT_CONTINUE goes on with the start. */
    public static final int REQUEST_CODE = 1000;
    public static final int RESULT_CONTINUE = 1414;

    public static final String STATUS_ALLOW = "ALLOW";
    /** The version still works: the warning offers to continue. UNSUPPORTED and BLOCK close. */
    public static final String STATUS_WARN = "WARN";

    public static final String EXTRA_STATUS = "VERSION_STATUS";
    public static final String EXTRA_MESSAGE = "VERSION_STATUS_MESSAGE";

    public static boolean isVersionAllowed(AppVersionInfo appVersionInfo) {
        return STATUS_ALLOW.equalsIgnoreCase(appVersionInfo.appVersionStatus());
    }

    public static void launchOutdatedWarning(Activity activity, String status, String message) {
        Intent intent = new Intent(activity, OutDatedVersionWarningActivity.class)
                .putExtra(EXTRA_STATUS, status)
                .putExtra(EXTRA_MESSAGE, message);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Opens the out-of-service screen, which polls until the service is back; with legacy sign-in
     * blocked it does not poll. The maintenance file at url is not read yet (its model is missing),
     * so the screen shows its own texts.
     */
    public static void launchOutOfService(Activity activity, String url, boolean isLegacyAuthBlocked) {
        Intent intent = new Intent(activity, OutOfServiceActivity.class)
                .putExtra(OutOfServiceActivity.EXTRA_LEGACY_AUTH_BLOCKED, isLegacyAuthBlocked);
        activity.startActivityForResult(intent, OutOfServiceActivity.REQUEST_CODE);
    }
}
