/*
 * Adapts Dexter's multi-permission listener to a two-argument function that receives the names of
 * granted and denied permissions. Permission.Companion.checkAndRequest creates one for each
 * request and hands it to Dexter, which calls onPermissionsChecked once the user has answered. The
 * listener turns each response list into plain permission name strings and passes both lists to
 * the stored function. In the shown code that function is a RequestResultCallback or a
 * SingleCallbackHandler.
 */
package SelvoFen.permission2;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({ "SMAP\nPermission.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Permission.kt\ncom/pnc/mbl/android/module/util/permission/Permission$Companion$request$6$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,139:1\n1549#2:140\n1620#2,3:141\n1549#2:144\n1620#2,3:145\n*S KotlinDebug\n*F\n+ 1 Permission.kt\ncom/pnc/mbl/android/module/util/permission/Permission$Companion$request$6$1\n*L\n123#1:140\n123#1:141,3\n124#1:144\n124#1:145,3\n*E\n"})
public final class DexterMultiListener implements MultiplePermissionsListener {

    // Takes the granted names first and the denied names second; set once in the constructor.
    public final Function2<List<String>, List<String>, Unit> callback;

    public DexterMultiListener(Function2<? super List<String>, ? super List<String>, Unit> callback) {
        // The cast only narrows the wildcard type; the same function object is kept.
        this.callback = (Function2<List<String>, List<String>, Unit>) callback;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(@NotNull List<PermissionRequest> permissions, @NotNull PermissionToken token) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(token, "token");
        // Goes straight on to the system prompt without showing any rationale to the user.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(@NotNull MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        Function2 resultCallback = this.callback;

        Iterable<PermissionGrantedResponse> grantedResponses = report.getGrantedPermissionResponses();
        Intrinsics.checkNotNullExpressionValue(grantedResponses, "getGrantedPermissionResponses(...)");
        // collectionSizeOrDefault presizes the list to the response count when the source is a
        // Collection, and to 10 otherwise.
        Collection grantedNames = (new ArrayList(CollectionsKt.collectionSizeOrDefault(grantedResponses, 10)));

        for (PermissionGrantedResponse response : grantedResponses) {
            grantedNames.add(response.getPermissionName());
        }

        List grantedNameList = (List) grantedNames;
        // Denied names are collected the same way and keep the report's order.
        List deniedList = report.getDeniedPermissionResponses();
        Intrinsics.checkNotNullExpressionValue(deniedList, "getDeniedPermissionResponses(...)");
        Iterable deniedResponses = (Iterable) deniedList;
        Collection deniedNames = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(deniedResponses, 10)));
        Iterator iterator = deniedResponses.iterator();

        while (iterator.hasNext()) {
            PermissionDeniedResponse response = (PermissionDeniedResponse) iterator.next();
            deniedNames.add(response.getPermissionName());
        }

        // Invoked once per report, with the granted list first and the denied list second.
        resultCallback.invoke(grantedNameList, deniedNames);
    }
}
