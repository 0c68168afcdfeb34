/*
 * Answers whether a NavController's back stack holds more than one screen. hasMultipleItems counts
 * back stack entries whose destination is not a NavGraph, so graph containers don't add to the
 * count.
 */
package SelvoFen.sharednavigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;

@SourceDebugExtension({"SMAP\nBillPayNavigationKtx.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BillPayNavigationKtx.kt\ncom/pnc/mbl/android/module/ui/shared/navigation/BillPayNavigationKtxKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,27:1\n1774#2,4:28\n*S KotlinDebug\n*F\n+ 1 BillPayNavigationKtx.kt\ncom/pnc/mbl/android/module/ui/shared/navigation/BillPayNavigationKtxKt\n*L\n20#1:28,4\n*E\n"})
public final class BillPayNavigationKt {
    public static final boolean hasMultipleItems(@NonNull NavController navController) {
        int i;
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Iterable iterable = navController.getBackStack();
        // An empty back stack skips the loop and leaves the count at 0, so the result is false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            i = 0;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                NavDestination destination = ((NavBackStackEntry) it.next()).getDestination();
                if (!(destination instanceof NavGraph)) {
                    destination.getId();
                    // If the count ever wraps past the int maximum it turns negative, and the
                    // overflow helper throws instead of returning a wrong answer.
                    if ((i = i + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        } else {
            i = 0;
        }
        // For example, a stack of [graph, A, B] counts 2 and returns true, while [graph, A] counts
        // 1 and returns false.
        return i > 1;
    }
}
