/*
 * Maps app permissions to Android manifest names, chosen once from the device's API level and
 * telephony support; an empty name means there is nothing to ask for. isGranted checks one value
 * directly. request and Companion.requestPermissions both go through checkPermissions, which drops
 * empty names and asks Dexter for the rest through MultiplePermissionsCallback. The granted and
 * denied names then go to a SingleRequestCallback or RequestResultCallback that wraps the caller's
 * callback.
 */
package SelvoFen.permission3;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import SelvoFen.customtabs.PhoneUtils;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import SelvoFen.permission2.MultiPermissionCallback;
import SelvoFen.permission2.PermissionCallback;
import kotlin.text.StringsKt;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * App permissions with their manifest permission names.
 */
public enum Permission {
    /**
     * Empty when the device lacks telephony; otherwise READ_PHONE_NUMBERS from API 30 up and
     * READ_PHONE_STATE below. The choice is made once, when the enum is first loaded.
     */
    PHONE_STATE((!PhoneUtils.hasTelephony()) ? "" : Build.VERSION.SDK_INT >= 30 ? Manifest.permission.READ_PHONE_NUMBERS : Manifest.permission.READ_PHONE_STATE),
    // Only requested up to API 28
    WRITE_STORAGE(Build.VERSION.SDK_INT <= 28 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : ""),
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    CALL_PHONE(Manifest.permission.CALL_PHONE),

    /**
     * Empty below API 33, so on older devices this value is treated as granted.
     */
    POST_NOTIFICATIONS(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.POST_NOTIFICATIONS : "");

    @NotNull
    public static EnumEntries<Permission> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Never null, but may be empty, which isGranted and checkPermissions read as nothing to
     * request.
     */
    @NotNull
    private final String permissionName;

    /**
     * @param permissionName for the permission
     */
    Permission(@NotNull String permissionName) {
        this.permissionName = permissionName;
    }

    @NotNull
    public final String getPermissionName() {
        return this.permissionName;
    }

    /**
     * @param context for the permission
     * @return whether the permission is granted
     */
    public final boolean isGranted(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty name returns true without asking the system, e.g. WRITE_STORAGE on API 29 and
        // above.
        if (this.permissionName.length() == 0) {
            return true;
        }
        // Otherwise the result is true only when ContextCompat reports PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, this.permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @param activity for the permission
     * @param callBack for the permission
     */
    public final void request(@NotNull Activity activity, @NotNull PermissionCallback callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // Wraps this value in a one-element array so single and multiple requests share
        // checkPermissions; SingleRequestCallback turns the two name lists into one status.
        Companion.requestWithCallback(
                activity,
                new Permission[]{this},
                callBack
        );
    }

    /**
     * Static entry point for {@link Companion#requestPermissions}.
     */
    @JvmStatic
    public static final void request(@NotNull Activity activity, @NotNull Permission[] permissions, @NotNull MultiPermissionCallback callBack) {
        // Exposes the Companion method as a static Java call on the enum.
        Companion.requestPermissions(activity, permissions, callBack);
    }

    /**
     * Given a set of permissions, it handles them and returns a result callback
     */
    public static final class Companion {
        public Companion() {

        }

        private final void requestWithCallback(final Activity activity, final Permission[] permissions, final PermissionCallback callBack) {
            checkPermissions(
                    activity,
                    permissions,
                    new SingleRequestCallback(callBack)
            );
        }

        private final void checkPermissions(Activity activity,
                                            Permission[] permissions,
                                            Function2<? super List<String>, ? super List<String>, Unit> callback) {
            // Gathers names in array order, empty ones included.
            List permissionNames = new ArrayList<>(permissions.length);
            for (Permission permission : permissions) {
                permissionNames.add(permission.getPermissionName());
            }

            List validNames = new ArrayList<>();
            Iterator nameIterator = permissionNames.iterator();

            while (nameIterator.hasNext()) {
                Object element = nameIterator.next();
                String it = (String) element;
                // Keeps only non-blank names; e.g. LOCATION and POST_NOTIFICATIONS on API 32 give
                // ["android.permission.ACCESS_FINE_LOCATION"], because the second name is empty.
                if (it.length() > 0 && !StringsKt.isBlank(it)) {
                    validNames.add(element);
                }
            }

            // A null here marks the case where every name was empty, including an empty
            // permissions array.
            Collection requestedNames = !validNames.isEmpty() ? validNames : null;
            if (requestedNames != null) {
                // Dexter calls back later through MultiplePermissionsCallback, once the
                // permissions have been answered or were already decided.
                MultiplePermissionsListener permissionsListener = new MultiplePermissionsCallback(callback);
                Dexter.withActivity(activity)
                        .withPermissions(requestedNames)
                        .withListener(permissionsListener).check();
            } else {
                // With no names left, the callback runs synchronously with two empty lists, and a
                // SingleRequestCallback then reports GRANTED.
                callback.invoke(CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }

        }

        /**
         * @param activity for the permission
         * @param permissions for the permission
         * @param callBack for the permission
         */
        @JvmStatic
        public final void requestPermissions(@NotNull Activity activity, @NotNull Permission[] permissions, @NotNull MultiPermissionCallback callBack) {

            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            Intrinsics.checkNotNullParameter(callBack, "callBack");

            // RequestResultCallback keeps the original array so it can count entries with empty
            // names when deciding whether all were granted.
            checkPermissions(
                    activity,
                    permissions,
                    new RequestResultCallback(permissions, callBack)
            );
        }

    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
