/*
 * Adapts the Dexter multi-permission listener to a two-argument function. A rationale request is
 * answered by continuing the request. The final report is turned into two lists of permission
 * names, granted then denied, and handed to the stored function. Permission.Companion passes
 * either a SingleRequestCallback or a RequestResultCallback as that function.
 */
package SelvoFen.permission3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A callback for multiple permissions
 *
 */
public final class MultiplePermissionsCallback implements MultiplePermissionsListener {
    /**
     * Receives granted names first and denied names second, once per report.
     */
    public final Function2<List<String>, List<String>, Unit> callback;

    public MultiplePermissionsCallback(Function2<? super List<String>, ? super List<String>, Unit> callback) {
        // The unchecked cast lets the field take List<String> arguments, which a function declared
        // with super-bounded parameters accepts.
        this.callback = (Function2<List<String>, List<String>, Unit>) callback;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(@NotNull List<PermissionRequest> permissions, @NotNull PermissionToken token) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(token, "token");
        // Proceeds with the request straight away, showing no rationale to the user.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(@NotNull MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        Function2<List<String>, List<String>, Unit> resultCallback = this.callback;
        List<PermissionGrantedResponse> grantedResponses = report.getGrantedPermissionResponses();
        Intrinsics.checkNotNullExpressionValue(grantedResponses, "getGrantedPermissionResponses(...)");
        // collectionSizeOrDefault gives the list's size to presize the array; 10 would apply only
        // to an iterable that is not a collection.
        List<String> grantedPermissions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grantedResponses, 10));
        for (PermissionGrantedResponse response : grantedResponses) {
            grantedPermissions.add(response.getPermissionName());
        }

        List<PermissionDeniedResponse> deniedResponses = report.getDeniedPermissionResponses();
        Intrinsics.checkNotNullExpressionValue(deniedResponses, "getDeniedPermissionResponses(...)");
        List<String> deniedPermissions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deniedResponses, 10));
        for (PermissionDeniedResponse response : deniedResponses) {
            deniedPermissions.add(response.getPermissionName());
        }

        // Both lists keep the report's order, and either may be empty.
        resultCallback.invoke(grantedPermissions, deniedPermissions);
    }
}
