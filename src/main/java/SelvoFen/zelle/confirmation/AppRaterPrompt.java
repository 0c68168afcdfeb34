/*
 * Shows a two-button rating dialog and opens the app's store listing when the user picks the rate
 * option. show builds the dialog; its positive-button callback runs onRateAppClicked, which calls
 * openStoreListing on the shared INSTANCE. The negative button has no listener, so it only closes
 * the dialog. The class holds no state, so its methods can be called in any order.
 */
package SelvoFen.zelle.confirmation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sytarix.ecommerce.mobile.R;

/**
 * Prompt asking the user to rate the app.
 *
 */

public final class AppRaterPrompt {
    @NotNull
    public static final AppRaterPrompt INSTANCE = new AppRaterPrompt();

    /**
     * Show the app rater prompt to the user
     * @param context Context for where the prompt needs to be shown
     */
    @JvmStatic
    public static final void show( @NotNull Context context) {

        Intrinsics.checkNotNullParameter( context, "context" );

        new GenericDialog.Builder(context)
                .setTitle(R.string.app_rater_title)
                .setTitleGravity(1)
                .setMessage(R.string.app_rater_text)
                .setNegativeButton(R.string.app_rater_no_thanks, null)
                .setPositiveButton(R.string.app_rater_rate_app, it -> AppRaterPrompt.onRateAppClicked(context, it) )
                .setButtonOrientation(1)
                .show();

    }

    public static final  void onRateAppClicked( Context context, GenericDialog it) {
        // The "$context" label is the name reported if the captured context turns out to be null.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(it, "it");
        INSTANCE.openStoreListing( context);
    }


    public final void openStoreListing( Context context) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The listing address is fixed; if no activity on the device handles this view intent,
        // startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        context.startActivity(intent);
    }


}
