/*
 * Click actions for the migration screen. One opens a URL, read from string resources, in a custom
 * browser tab. The other asks the navigation engine's current main activity to end the session as
 * a sign-out.
 */
package SelvoFen.migration;

import org.jetbrains.annotations.NotNull;
import SelvoFen.customtabs.CustomBrowserTabs;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import SelvoFen.navigation3.SessionEndReason;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.ui.MainActivity;

public final class MigrationActions extends ViewModel {
    public final void openFindBranch(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.migration_find_branch_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CustomBrowserTabs.openUrl(context, string);
    }

    public final void signOut() {
        MainActivity activity = NavigationEngine.getInstance().getActivity();
        // When the navigation engine has no activity, sign-out is skipped without any error.
        if (activity != null) {
            activity.showPage(SessionEndReason.SIGN_OUT, false);
        }
    }
}
