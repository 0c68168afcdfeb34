/*
 * Turns the granted and denied name lists from a permission check into one PermissionStatus for a
 * PermissionCallback.
 */
package SelvoFen.permission3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.permission2.PermissionCallback;
import SelvoFen.permission2.PermissionStatus;

import java.util.List;

/**
 * A callback for the request
 *
 */
public final class SingleRequestCallback extends Lambda implements Function2 {
    public final PermissionCallback $callBack;

    public SingleRequestCallback(PermissionCallback callBack) {
        super(2);
        this.$callBack = callBack;
    }

    public final void onResult(@NotNull List<String> granted, @NotNull List<String> denied) {
        Intrinsics.checkNotNullParameter(granted, "granted");
        Intrinsics.checkNotNullParameter(denied, "denied");
        // An empty denied list means GRANTED, which also covers the case where nothing was
        // requested and both lists are empty.
        if (denied.isEmpty()) {
            this.$callBack.onStatusResult(PermissionStatus.GRANTED);
        } else if (granted.isEmpty()) {
            this.$callBack.onStatusResult(PermissionStatus.DENIED);
        }

    }

    @Override
    public Object invoke(Object granted, Object denied) {
        // Kotlin call path; the casts assume both arguments are lists.
        onResult((List) granted, (List) denied);
        return Unit.INSTANCE;
    }
}
