/*
 * Builds the icon, label and click listener for the enroll entry. The listener reads the
 * modernized-flow feature flag at click time, not when the item is built, so each tap follows the
 * flag's current value.
 */
package SelvoFen.navigation3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.appcompat.content.res.AppCompatResources;
import SelvoFen.enroll.FtuLauncher;
import SelvoFen.ftu.FtuVerifyIdentityFragment;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.routes.EnrollmentRoute;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

/**
 * Sub-navigation entry that starts enrollment, through either the modernized launcher or the older
 * FtuVerifyIdentityFragment screen.
 */
public final class EnrollNavItem extends SubNavItem {
    @Override
    @Nullable
    public Drawable getIcon(@NotNull Context context) {
        // Throws right away if a null context is passed, before any drawable lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        return AppCompatResources.getDrawable(context, R.drawable.ic_profile);
    }

    @Override
    @NotNull
    public View.OnClickListener getClickListener() {
        return view -> {
            if (Feature.MBL_MODERNIZED_FTU.isEnabled()) {
                // getContext() may return null, so checkNotNull throws here rather than creating
                // the launcher without a context.
                var ctx = getContext();
                Intrinsics.checkNotNull(ctx);
                // The analytics state is recorded before the launch call, with no extra route
                // argument.
                AdobeAnalytics.trackState(EnrollmentRoute.modernizedFlow(null));
                var ftuLauncher = FtuLauncher.create(ctx);
                // Passes the encoded session id from PinpointSessionState and the fixed value 100
                // to the launcher.
                ftuLauncher.launchFtu(PinpointSessionState.INSTANCE.getEncodedSessionId(), 100);
            } else {
                // When the flag is off, this navigates to FtuVerifyIdentityFragment with animation enabled.
                NavigationEngine.newAction()
                    .getPreviousPageControllerClass()
                    .withPage(FtuVerifyIdentityFragment.class).withAnimation(true)
                    .go();
            }
        };
    }

    @Override
    @NotNull
    public CharSequence getLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the enroll string from the given context; the check after it throws if getString
        // returns null.
        String string = context.getString(R.string.enroll);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

}
