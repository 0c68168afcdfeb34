/*
 * Names the runtime permissions the app can request and sends single or multi-permission requests
 * through Dexter. Each constant carries an Android permission string. An empty string marks a
 * permission that needs no request on the running device: isGranted and areAllGranted treat it as
 * granted, and checkAndRequest never asks for it. Both request paths end in
 * Companion.checkAndRequest, which drops empty names, asks Dexter for the rest and feeds the
 * granted and denied name lists to a wrapper. That wrapper turns them into a PermissionStatus or a
 * MultiplePermissionsResult.
 */
package SelvoFen.permission2;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public enum Permission {

    /**
     * SDK_INT is read once, when the enum is initialised: on API 28 and lower the storage write
     * permission is named, and on later levels the name is empty.
     */
    WRITE_STORAGE(Build.VERSION.SDK_INT <= 28 ? "android.permission.WRITE_EXTERNAL_STORAGE" : ""),
    LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    CALL_PHONE("android.permission.CALL_PHONE");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String permissionName;

    private Permission(String permissionName) {
        this.permissionName = permissionName;
    }

    @NotNull
    public final String getPermissionName() {
        return this.permissionName;
    }

    public final boolean isGranted(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty name returns true without asking the system; otherwise 0 is
        // PackageManager.PERMISSION_GRANTED.
        return (this.permissionName.length() == 0) || ContextCompat.checkSelfPermission(context, this.permissionName) == 0;
    }

    public final void request(@NotNull Activity activity, @NotNull PermissionCallback callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // Wraps this one constant in an array and follows the same filtering path as
        // multi-permission requests, so the callback gets one PermissionStatus.
        Companion.dispatchRequest(Companion, activity, new Permission[] { this }, callBack);
    }

    @JvmStatic
    public static void request(@NotNull Activity activity, @NotNull Permission[] permissions, @NotNull MultiPermissionCallback callBack) {
        // Static entry point that forwards to the companion; the result arrives later through
        // callBack, or at once when there is nothing to ask.
        Companion.request2(activity, permissions, callBack);
    }

    @NotNull
    public static EnumEntries<Permission> getEntries() {
        return entries;
    }

    @SourceDebugExtension({ "SMAP\nPermission.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Permission.kt\ncom/pnc/mbl/android/module/util/permission/Permission$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,139:1\n11065#2:140\n11400#2,3:141\n766#3:144\n857#3,2:145\n1#4:147\n*S KotlinDebug\n*F\n+ 1 Permission.kt\ncom/pnc/mbl/android/module/util/permission/Permission$Companion\n*L\n114#1:140\n114#1:141,3\n115#1:144\n115#1:145,2\n*E\n"})
    public static final class Companion {

        public Companion() {
        }

        // Used to create the static Companion field; the marker argument is ignored.
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public static final void dispatchRequest(Companion companion, Activity activity, Permission[] permissions, PermissionCallback callback) {
            companion.requestSingle(activity, permissions, callback);
        }

        // Builds the name list in array order, keeping any duplicates, then drops empty or
        // whitespace-only names before asking Dexter.
        public final void checkAndRequest(Activity activity, Permission[] permissions, Function2<? super List<String>, ? super List<String>, Unit> callback) {
            ArrayList permissionNameList = new ArrayList(permissions.length);
            for (Permission permission : permissions) {
                permissionNameList.add(permission.getPermissionName());
            }

            List allNames = permissionNameList;
            Collection nonBlankNames = (Collection) (new ArrayList());

            for (Object name : allNames) {
                String it = (String) name;
                if (((CharSequence) it).length() > 0 && !StringsKt.isBlank((CharSequence) it)) {
                    nonBlankNames.add(name);
                }
            }

            // Permissions with an empty name are not requested; with nothing left, report empty results.
            List nonEmpty = !nonBlankNames.isEmpty() ? (List) nonBlankNames : null;
            // Example: a single WRITE_STORAGE request on API 29 leaves no names, so the callback
            // gets two empty lists and SingleCallbackHandler reports GRANTED.
            if (nonEmpty != null) {
                // DexterMultiListener turns Dexter's report into the two name lists that callback
                // expects.
                Dexter.withActivity(activity).withPermissions((List) nonEmpty).withListener(new DexterMultiListener(callback)).check();
            } else {
                ((Function2) callback).invoke(CollectionsKt.emptyList(), CollectionsKt.emptyList());
            }
        }

        @JvmStatic
        public final void request2(@NotNull Activity activity, @NotNull Permission[] permissions, @NotNull MultiPermissionCallback callBack) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            // RequestResultCallback keeps the original array so it can count empty-name
            // permissions when working out allGranted.
            this.checkAndRequest(activity, permissions, (Function2) (new RequestResultCallback(permissions, callBack)));
        }

        public final void requestSingle(Activity activity, Permission[] permissions, PermissionCallback callback) {
            // SingleCallbackHandler reduces the two lists to one PermissionStatus.
            this.checkAndRequest(activity, permissions, (Function2) (new SingleCallbackHandler(callback)));
        }
    }

    /**
     * Declared after the constants and Companion, so values() is complete when this runs;
     * getEntries returns this list.
     */
    private static final EnumEntries<Permission> entries = EnumEntriesKt.enumEntries(values());
}
