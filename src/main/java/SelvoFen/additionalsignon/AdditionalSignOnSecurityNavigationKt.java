/*
 * Reports each navigation destination change to an analytics component as a custom event, and
 * supplies back stack helpers that build the event's attributes. The shared listener forwards to
 * onDestinationChanged, which records the previous destination's label, the new destination's
 * label or class name, and a text dump of the back stack from top to bottom. Events are sent only
 * once the listener is registered on a NavController.
 */
package SelvoFen.additionalsignon;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdditionalSignOnSecurityNavigationKt {

    /**
     * One shared instance, so calls that add and later remove the listener on a controller can
     * pass the same object.
     */
    @NotNull
    public static final NavController.OnDestinationChangedListener destinationChangedListener = (navController, navDestination, bundle) -> onDestinationChanged(navController, navDestination, bundle);

    @NotNull
    public static final NavController.OnDestinationChangedListener getDestinationChangedListener() {
        return destinationChangedListener;
    }

    public static final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // The builder collects the three attributes, then MapsKt.build turns it into the read-only
        // map that is passed with the event.
        Map attributes = MapsKt.createMapBuilder();
        attributes.put("from", getPreviousDestinationName(navController));
        CharSequence label = navDestination.getLabel();
        // A destination without a label falls back to the simple name of its class, so an
        // unlabeled nested Destination class reports "Destination".
        attributes.put("to", label == null ? navDestination.getClass().getSimpleName() : label);
        attributes.put("navStackMap", buildNavStackDescription(navController));
        Map eventAttributes = MapsKt.build(attributes);
        GlassboxComponent.Companion companion = GlassboxComponent.Companion;
        companion.getInstance().reportCustomEvent("ADDITIONAL_SIGN_ON_SECURITY_CURRENT_DESTINATION_CHANGED", eventAttributes);
    }

    // True when more than one back stack entry is not a navigation graph.
    public static final boolean hasMultipleDestinations(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Iterable backStack = navController.getBackStack();
        Collection arrayList = new ArrayList();
        Iterator it = backStack.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Graphs sit on the back stack as parents of their destinations and are left out so
            // that only screens are counted; for example, [graph, login, otp] keeps two entries
            // and returns true.
            if (!(((NavBackStackEntry) next).getDestination() instanceof NavGraph)) {
                arrayList.add(next);
            }
        }
        return arrayList.size() > 1;
    }

    @NotNull
    public static final String buildStackDescription(@NotNull List<NavBackStackEntry> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<NavBackStackEntry> iterable = list;
        // Each entry becomes a one-pair map from its position to a description line, and the list
        // is presized to the stack length.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            // Guards against the index wrapping negative after Int.MAX_VALUE entries, so the loop
            // throws instead of producing negative keys.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            NavBackStackEntry entry = (NavBackStackEntry) item;
            // A missing label is printed as "null" by the string concatenation.
            arrayList.add(MapsKt.mapOf(TuplesKt.to(Integer.valueOf(index), "Dest " + ((Object) entry.getDestination().getLabel()) + " | Is Graph? " + (entry.getDestination() instanceof NavGraph))));
            index = nextIndex;
        }
        // Each map prints as {index=text}, and entries are joined by a newline plus "| " with no
        // prefix or postfix; a limit of -1 means no truncation, so "..." is never used. For
        // example, two entries give "{0=Dest otp | Is Graph? false}" then "| {1=Dest root | Is
        // Graph? true}".
        return CollectionsKt.joinToString(arrayList, "\n| ", "", "", -1, "...", null);
    }

    @NotNull
    public static final String buildNavStackDescription(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // Reversed so that index 0 is the current top entry and the root graph comes last.
        return buildStackDescription(CollectionsKt.reversed(navController.getBackStack()));
    }

    @NotNull
    public static final String getPreviousDestinationName(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // The previous entry's label is preferred; when there is no previous entry or it has no
        // label, the current entry's label is used, so "from" can name the current destination
        // itself.
        NavBackStackEntry entry = navController.getPreviousBackStackEntry();
        if (entry != null) {
            NavDestination destination = entry.getDestination();
            if (destination != null) {
                CharSequence label = destination.getLabel();
                if (label != null) {
                    return label.toString();
                }
            }
        }
        NavBackStackEntry fallbackEntry = navController.getCurrentBackStackEntry();
        if (fallbackEntry != null) {
            NavDestination fallbackDestination = fallbackEntry.getDestination();
            if (fallbackDestination != null) {
                CharSequence fallbackLabel = fallbackDestination.getLabel();
                if (fallbackLabel != null) {
                    return fallbackLabel.toString();
                }
            }
        }
        // Reached when neither entry exists or neither has a label, for example on an empty back
        // stack.
        return "No Previous Destination";
    }
}
