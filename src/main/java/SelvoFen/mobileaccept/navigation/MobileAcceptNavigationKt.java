/*
 * Navigation helpers for a NavController. They read boolean flags declared as argument defaults on
 * the current destination, count the non-graph back stack entries, and turn the back stack and
 * graph into text for logging. Destination changes go through one shared listener instance, which
 * logs a from/to/back-stack event through GlassboxComponent, while logBackQueue writes a fuller
 * dump to Timber. The text helpers build on each other: getBackStackDescription reverses the stack
 * and formats it with formatBackStackEntries, and buildBackQueueDump combines that text with
 * nodesOf and describeGraphDestinations.
 */
package SelvoFen.mobileaccept.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.collection.SparseArrayCompat;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import timber.log.Timber;

import android.content.Context;
import android.os.Bundle;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

@SourceDebugExtension({"SMAP\nMobileAcceptNavigationKtx.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptNavigationKtx.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/navigation/MobileAcceptNavigationKtxKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 SparseArray.kt\nandroidx/collection/SparseArrayKt\n+ 4 TimberExtensions.kt\ncom/pnc/mbl/android/lib/timber/TimberExtensionsKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,127:1\n1559#2:128\n1590#2,4:129\n819#2:138\n847#2,2:139\n62#3,4:133\n19#4:137\n1#5:141\n*S KotlinDebug\n*F\n+ 1 MobileAcceptNavigationKtx.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/navigation/MobileAcceptNavigationKtxKt\n*L\n26#1:128\n26#1:129,4\n96#1:138\n96#1:139,2\n47#1:133,4\n60#1:137\n*E\n"})
public final class MobileAcceptNavigationKt {
    /**
     * True when the current destination declares the argument named by the given string resource
     * with a default value of {@code true}. The resource is resolved through the given context (the
     * host fragment's or activity's: the controller keeps its own context package-private).
     */
    public static final boolean isPrimaryFlagSet(@NotNull NavController navController, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            Map<String, NavArgument> arguments = currentDestination.getArguments();
            if (arguments != null) {
                // The argument name comes from a string resource, so renaming that resource changes
                // which argument is checked.
                NavArgument argument = arguments.get(context.getString(ResourceIds.string.primary_flag_argument));
                if (argument != null) {
                    // Only the declared default counts, not a value passed in at navigation time,
                    // and it must equal Boolean.TRUE, so a missing default or a non-Boolean value
                    // such as the string "true" gives false.
                    return Intrinsics.areEqual(argument.getDefaultValue(), Boolean.TRUE);
                }
            }
        }
        // A missing current destination, argument map or named argument each lead here.
        return false;
    }

    // Same check as isPrimaryFlagSet, but for the argument named by the secondary_flag_argument
    // string resource; the result is false without a current destination, without that argument,
    // or with a default other than Boolean.TRUE.
    public static final boolean isSecondaryFlagSet(@NotNull NavController navController, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            Map<String, NavArgument> arguments = currentDestination.getArguments();
            if (arguments != null) {
                NavArgument argument = arguments.get(context.getString(ResourceIds.string.secondary_flag_argument));
                if (argument != null) {
                    return Intrinsics.areEqual(argument.getDefaultValue(), Boolean.TRUE);
                }
            }
        }
        return false;
    }

    // A single shared instance, so the object passed to addOnDestinationChangedListener is the
    // same one that can later be passed to removeOnDestinationChangedListener; each callback
    // delegates to logDestinationChanged.
    @NotNull
    public static final NavController.OnDestinationChangedListener destinationChangedListener = (navController, destination, bundle) -> logDestinationChanged(navController, destination, bundle);

    @NotNull
    public static final NavController.OnDestinationChangedListener getDestinationChangedListener() {
        return destinationChangedListener;
    }

    // Builds a three-attribute event named MOBILE_ACCEPT_CURRENT_DESTINATION_CHANGED: "from" comes
    // from getPreviousDestinationLabel, "to" is the new destination's label, and "navStackMap" is
    // the reversed back stack text; the built map keeps this insertion order.
    public static final void logDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Map map = MapsKt.createMapBuilder();
        map.put("from", getPreviousDestinationLabel(controller));
        CharSequence label = destination.getLabel();
        // A destination without a label is reported by the simple name of its class instead, so
        // "to" is never null.
        if (label == null) {
            label = destination.getClass().getSimpleName();
        }
        map.put("to", label);
        map.put("navStackMap", getBackStackDescription(controller));
        Map eventAttributes = MapsKt.build(map);
        GlassboxComponent.Companion.getInstance().logEvent("MOBILE_ACCEPT_CURRENT_DESTINATION_CHANGED", eventAttributes);
    }

    // Counts the back stack entries whose destination is not a NavGraph, so graph entries are
    // ignored, and answers true only for two or more. E.g. [root graph, home, details] keeps home
    // and details, size 2, true; [root graph, home] keeps 1, false.
    public static final boolean hasMultipleVisibleDestinations(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Iterable<NavBackStackEntry> value = navController.getBackStack();
        Collection arrayList = new ArrayList();
        for (Object element : value) {
            if (!(((NavBackStackEntry) element).getDestination() instanceof NavGraph)) {
                arrayList.add(element);
            }
        }
        return arrayList.size() > 1;
    }

    // The graph's destinations by id (NavGraph iterates its nodes).
    public static final SparseArrayCompat<NavDestination> nodesOf(NavGraph graph) {
        SparseArrayCompat<NavDestination> nodes = new SparseArrayCompat<>();
        // Only direct children are visited, so a nested graph is a single node here and its own
        // destinations are not added; a repeated id overwrites the earlier entry.
        for (NavDestination node : graph) {
            nodes.put(node.getId(), node);
        }
        return nodes;
    }

    // For each node in array order (ascending id), appends a blank line, a "| Label ..." line and
    // a "| " line with the node's toString; an empty array gives an empty string. The leading bars
    // are later stripped by trimMargin in buildBackQueueDump.
    public static final String describeGraphDestinations(SparseArrayCompat<NavDestination> nodes) {
        StringBuilder sb = new StringBuilder();
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            nodes.keyAt(i);
            NavDestination node = nodes.valueAt(i);
            sb.append("\n");
            sb.append("\n| Label " + node.getLabel());
            sb.append("\n| " + node);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    // Maps each entry to a one-entry map from its position to "Dest <label> | Is Graph? <bool>"
    // and joins their text forms with "\n| ". The limit of -1 means no limit, so the "..." marker
    // never appears. E.g. [home, unlabelled root graph] gives "{0=Dest Home | Is Graph? false}\n|
    // {1=Dest null | Is Graph? true}".
    @NotNull
    public static final String formatBackStackEntries(@NotNull List<NavBackStackEntry> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<NavBackStackEntry> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // Throws rather than produce negative positions if the running index wraps past
            // Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            NavBackStackEntry entry = (NavBackStackEntry) obj;
            arrayList.add(MapsKt.mapOf(TuplesKt.to(Integer.valueOf(i), "Dest " + entry.getDestination().getLabel() + " | Is Graph? " + (entry.getDestination() instanceof NavGraph))));
            i = i2;
        }
        return CollectionsKt.joinToString(arrayList, "\n| ", "", "", -1, "...", null);
    }

    @NotNull
    public static final String getBackStackDescription(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // Reversed so position 0 is the top of the stack, the current entry, and the bottom entry
        // comes last.
        return formatBackStackEntries(CollectionsKt.reversed(navController.getBackStack()));
    }

    @NotNull
    public static final String getPreviousDestinationLabel(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // Falls back in order: the previous entry's label, then the current entry's label, then a
        // fixed text. An entry without a label moves on to the next choice, so a stack whose only
        // entry is labelled reports that entry's own label.
        NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
        if (previousEntry != null) {
            NavDestination previousDestination = previousEntry.getDestination();
            if (previousDestination != null) {
                CharSequence previousLabel = previousDestination.getLabel();
                if (previousLabel != null) {
                    String string = previousLabel.toString();
                    if (string != null) {
                        return string;
                    }
                }
            }
        }
        NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
        if (currentEntry != null) {
            NavDestination currentDestination = currentEntry.getDestination();
            if (currentDestination != null) {
                CharSequence currentLabel = currentDestination.getLabel();
                if (currentLabel != null) {
                    return currentLabel.toString();
                }
            }
        }
        return "No Previous Destination";
    }

    public static final void logBackQueue(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // The Supplier is called straight away, so the whole dump is built before Timber.log runs;
        // priority 4 is Android's Log.INFO, and the tag is MobileAccept.
        Supplier<String> supplier = () -> buildBackQueueDump(navController);
        Timber.tag("MobileAccept")
                .log(4, supplier.get());
    }

    // The controller must have a graph set, since getGraph() throws IllegalStateException
    // otherwise.
    public static final String buildBackQueueDump(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "$this_printBackQueue");
        String className = Reflection.getOrCreateKotlinClass(navController.getClass()).getSimpleName();
        CharSequence graphLabel = navController.getGraph().getLabel();
        NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
        NavDestination currentDestination;
        CharSequence currentLabel;
        // Any missing link (no current entry, destination or label) gives "NO LABEL"; the
        // assignments inside the condition carry a found label through to the text below.
        if (currentEntry == null || (currentDestination = currentEntry.getDestination()) == null || (currentLabel = currentDestination.getLabel()) == null) {
            currentLabel = "NO LABEL";
        }
        String graphDestinations = describeGraphDestinations(nodesOf(navController.getGraph()));
        String backStackDescription = getBackStackDescription(navController);
        // trimMargin with "|" drops the blank first and last lines and removes, on each line,
        // leading whitespace up to and including the bar. The "| " lines from
        // describeGraphDestinations and the back stack text lose their bar as well, so "\n| Label
        // Home" ends up as " Label Home".
        return StringsKt.trimMargin("\n        |\n        | " + className + "\n        | Current Graph - " + ((Object) graphLabel) + "\n        | Current Destination - " + ((Object) currentLabel) + "\n        | Graph Destinations - " + graphDestinations + "\n        |\n        | Backstack\n        | " + backStackDescription + "\n        |\n        ", "|");
    }
}
