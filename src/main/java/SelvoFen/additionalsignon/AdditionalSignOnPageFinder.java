/*
 * Looks up the fragment that sits in the additional sign-on security page container of an
 * activity's support fragment manager, and returns it only when it is of the expected page
 * fragment type.
 */
package SelvoFen.additionalsignon;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.uk.ResourceIds;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.android.module.additionalsignonsecurity.ui.page.AdditionalSignonSecurityPageFragment;

public final class AdditionalSignOnPageFinder {
    @Nullable
    public static final AdditionalSignonSecurityPageFragment findAdditionalSignOnPage(@NotNull FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.additionalSignonSecurityPage);
        // The lookup returns null when nothing is attached to that view id, and instanceof is
        // false for null, so an empty container and a fragment of another class both yield null.
        if (fragment instanceof AdditionalSignonSecurityPageFragment) {
            return (AdditionalSignonSecurityPageFragment) fragment;
        }
        return null;
    }
}
