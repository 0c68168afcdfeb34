/*
 * Converts the granted and denied permission names from a multi-permission request into a
 * MultiplePermissionsResult and hands it to a MultiPermissionCallback. request2 creates one with
 * the requested array. checkAndRequest then invokes it with two name lists: either the lists from
 * DexterMultiListener or two empty lists when there was nothing to ask. Names are mapped back to
 * Permission constants by scanning every constant, so the result lists follow enum order, not
 * request order.
 */
package SelvoFen.permission2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension({ "SMAP\nPermission.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Permission.kt\ncom/pnc/mbl/android/module/util/permission/Permission$Companion$request$1\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,139:1\n3792#2:140\n4307#2,2:141\n3792#2:144\n4307#2,2:145\n3792#2:147\n4307#2,2:148\n1#3:143\n*S KotlinDebug\n*F\n+ 1 Permission.kt\ncom/pnc/mbl/android/module/util/permission/Permission$Companion$request$1\n*L\n87#1:140\n87#1:141,2\n92#1:144\n92#1:145,2\n96#1:147\n96#1:148,2\n*E\n"})
public final class RequestResultCallback extends Lambda implements Function2 {

    public final MultiPermissionCallback callBack;
    // Used only to count the requested empty-name permissions for allGranted; the result lists are
    // built from Permission.values() instead.
    public final Permission[] permissions;

    public RequestResultCallback(Permission[] permissions, MultiPermissionCallback callBack) {
        super(2);
        this.permissions = permissions;
        this.callBack = callBack;
    }

    public final void onPermissionsResult(@NotNull List<String> grantedList, @NotNull List<String> deniedPermission) {
        Intrinsics.checkNotNullParameter(grantedList, "granted");
        Intrinsics.checkNotNullParameter(deniedPermission, "denied");
        // Compares the requested count with the granted count plus the requested permissions
        // with an empty name. Example: [LOCATION, CALL_PHONE], both granted, gives 2 == 2, which is true.
        int emptyNameRequested = 0;
        for (Permission it : this.permissions) {
            if (it.getPermissionName().length() == 0) {
                emptyNameRequested++;
            }
        }
        // Example: on API 29, [WRITE_STORAGE, LOCATION] with LOCATION denied gives 2 == 0 + 1,
        // which is false.
        boolean grantedAll = this.permissions.length == grantedList.size() + emptyNameRequested;
        ArrayList results = new ArrayList();
        Collection grantedPermissions = (Collection) (new ArrayList());

        // Lookup is by name across all constants, so the granted part of the result keeps enum
        // order.
        for (Permission it : Permission.values()) {
            if (grantedList.contains(it.getPermissionName())) {
                grantedPermissions.add(it);
            }
        }

        // Null stands for empty here only to skip an addAll of nothing; the results are the same
        // either way.
        Collection grantedResult = !grantedPermissions.isEmpty() ? grantedPermissions : null;
        if (grantedResult != null) {
            results.addAll(grantedResult);
        }

        // Permissions with an empty name need no request and count as granted.
        Collection emptyNamePermission = (Collection) (new ArrayList());

        for (Permission it : Permission.values()) {
            if (it.getPermissionName().length() == 0) {
                emptyNamePermission.add(it);
            }
        }

        emptyNamePermission = !emptyNamePermission.isEmpty() ? emptyNamePermission : null;
        if (emptyNamePermission != null) {
            results.addAll(emptyNamePermission);
        }

        List deniedResult = new ArrayList();

        // Denied constants are found the same way, in enum order.
        for (Permission it : Permission.values()) {
            if (deniedPermission.contains(it.getPermissionName())) {
                deniedResult.add(it);
            }
        }

        MultiplePermissionsResult result = new MultiplePermissionsResult(grantedAll, results, deniedResult);
        this.callBack.onResult(result);
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        onPermissionsResult((List) p1, (List) p2);
        // Bridges the untyped Function2 call from DexterMultiListener or checkAndRequest to the
        // typed method.
        return Unit.INSTANCE;
    }
}
