/*
 * Reduces the granted and denied name lists of a single-permission request to one PermissionStatus
 * for a PermissionCallback.
 */
package SelvoFen.permission2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class SingleCallbackHandler extends Lambda implements Function2 {

    public final PermissionCallback callback;

    public SingleCallbackHandler(PermissionCallback callback) {
        super(2);
        this.callback = callback;
    }

    public final void onGrantResult(@NotNull List<String> granted, @NotNull List<String> denied) {
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // GRANTED whenever nothing was denied, including two empty lists when the permission had
        // an empty name and was never asked for.
        if (denied.isEmpty()) {
            this.callback.onStatusResult(PermissionStatus.GRANTED);
            return;
        } else if (!granted.isEmpty()) {
            return;
        }

        // Reached only when some name was denied and none was granted.
        this.callback.onStatusResult(PermissionStatus.DENIED);
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        onGrantResult((List) p1, (List) p2);
        return Unit.INSTANCE;
    }
}
