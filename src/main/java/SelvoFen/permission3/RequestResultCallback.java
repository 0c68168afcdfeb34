package SelvoFen.permission3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.permission2.MultiPermissionCallback;
import SelvoFen.permission2.MultiplePermissionsResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A callback for the request
 *
 */
public final class RequestResultCallback extends Lambda implements Function2 {
    public final Permission[] $permissions;
    public final MultiPermissionCallback $callBack;

    public RequestResultCallback(Permission[] permissions, MultiPermissionCallback callBack) {
        super(2);
        this.$permissions = permissions;
        this.$callBack = callBack;
    }

    public final void onResult(@NotNull List<String> granted, @NotNull List<String> denied) {
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // True only when the number of granted names plus the entries without a name equals the
        // number of entries passed in. For example, three passed in and three granted gives true.
        int unnamedRequested = 0;
        for (Permission type : this.$permissions) {
            if (type.getPermissionName().length() == 0) {
                unnamedRequested++;
            }
        }
        boolean isAllGranted = this.$permissions.length == granted.size() + unnamedRequested;
        List grantedList = new ArrayList();

        Collection grantedTypes = new ArrayList();
        // Maps the granted names to Permission values by matching permission names.
        for (Permission type : Permission.values()) {
            if (granted.contains(type.getPermissionName())) {
                grantedTypes.add(type);
            }
        }
        if (!grantedTypes.isEmpty()) {
            grantedList.addAll(grantedTypes);
        }

        // Types without a permission name count as granted
        Collection unnamedTypes = new ArrayList();
        for (Permission type : Permission.values()) {
            if (type.getPermissionName().length() == 0) {
                unnamedTypes.add(type);
            }
        }
        if (!unnamedTypes.isEmpty()) {
            grantedList.addAll(unnamedTypes);
        }

        // Denied names are mapped the same way; a name with no matching type is dropped.
        ArrayList deniedList = new ArrayList();
        for (Permission type : Permission.values()) {
            if (denied.contains(type.getPermissionName())) {
                deniedList.add(type);
            }
        }
        // The result is delivered once per check, with both lists in Permission declaration
        // order.
        this.$callBack.onResult(new MultiplePermissionsResult(isAllGranted, grantedList, deniedList));
    }

    @Override
    public Object invoke(Object granted, Object denied) {
        // The casts assume the caller passes lists of names, as checkPermissions does.
        onResult((List) granted, (List) denied);
        return Unit.INSTANCE;
    }
}
