/*
 * Provides the default bodies behind LcmContract.LcmView, resolving a Context from the view and
 * handing it to the dialog helper. Only Android Views and LowCashModeTile instances yield a
 * Context; other views get no error dialog, and get the tutorial only through the activity
 * fallback when the Zelle flag is set. getDialogHelper always returns the shared LcmDialogHelper,
 * and the other two methods reach it through the view so an override is honoured.
 */
package SelvoFen.lowcashmode2;

import SelvoFen.preferences4.AppSessionState;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.lowcashmode5.LowCashModeTile;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;

import com.sytarix.mbl.ui.MainActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Default implementations of {@link LcmContract.LcmView} methods.
 */
public final class LcmViewsKt {
    /**
     * Shows an LCM error dialog using the context of the given view
     */
    public static void showLowCashModeError(final LcmContract.LcmView viewParam, @StringRes final Integer titleRes,
                                            @StringRes final Integer messageRes, final String message) {
        final LcmDialogHelper dialogHelper;
        final Context context;
        final LcmContract.LcmView view = viewParam;

        // The helper is taken from the view's getDialogHelper, so a view that overrides it
        // supplies its own helper.
        if (view instanceof View) {
            dialogHelper = view.getDialogHelper();
            context = ((View) view).getContext();
        } else if (view instanceof LowCashModeTile) {
            dialogHelper = view.getDialogHelper();
            context = ((LowCashModeTile) view).getContext();
        } else {
            // Any other view type returns quietly and no dialog appears.
            return;
        }

        dialogHelper.showErrorDialog(context, titleRes, messageRes, message);
    }

    public static void showTutorial(final LcmContract.LcmView viewParam, @NotNull final Function0<Unit> onFinish) {
        final LcmDialogHelper dialogHelper;
        final Context context;
        final LcmContract.LcmView view = viewParam;

        if (view instanceof View) {
            dialogHelper = view.getDialogHelper();
            context = ((View) view).getContext();
        } else if (view instanceof LowCashModeTile) {
            dialogHelper = view.getDialogHelper();
            context = ((LowCashModeTile) view).getContext();
        } else {
            // Views without their own Context fall back to the navigation engine's activity, and
            // only when the Zelle flag is set; otherwise nothing is shown and onFinish is never
            // passed on.
            if (AppSessionState.getInstance().isZelleDone()) {
                final LcmDialogHelper fallbackHelper = view.getDialogHelper();
                final MainActivity activity = NavigationEngine.getInstance().getActivity();
                // Throws NullPointerException if the navigation engine has no activity.
                Objects.requireNonNull(activity);
                fallbackHelper.showTutorial(activity, onFinish); // MainActivity is a Context subclass
            }
            return;
        }

        dialogHelper.showTutorial(context, onFinish);
    }

    @NotNull
    public static LcmDialogHelper getDialogHelper(final LcmContract.LcmView viewParam) {
        final LcmDialogHelper dialogHelper;
        // The view argument is not consulted; every view receives the same singleton.
        dialogHelper = LcmDialogHelper.instance;
        return dialogHelper;
    }
}
