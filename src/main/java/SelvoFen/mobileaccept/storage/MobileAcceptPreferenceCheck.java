/*
 * Answers a preference lookup by key; the service argument is never read, and the only work done
 * is the null check on the key.
 */
package SelvoFen.mobileaccept.storage;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiStorage;

public final class MobileAcceptPreferenceCheck {
    // Always reports the preference as not enabled.
    public static boolean isPreferenceEnabled(MobileAcceptApiStorage.Service service ,@NotNull MobileAcceptApiStorage.Key preferenceKey){
        // A null key throws here, before any answer is returned.
        Intrinsics.checkNotNullParameter(preferenceKey, "preferenceKey");
        return false;
    }
}
