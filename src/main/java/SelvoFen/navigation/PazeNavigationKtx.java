/*
 * Helpers over a NavController for inspecting navigation. hasMultipleDestinations counts back
 * stack entries that are neither graphs nor the root destination. describeBackStack reverses the
 * back stack and formatBackStack renders each entry with its index. logNavigationState joins these
 * with the graph and current destination labels into one Timber info message tagged "Paze".
 */
package SelvoFen.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import com.sytarix.mbl.android.module.paze.PazeResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nPazeNavigationKtx.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeNavigationKtx.kt\ncom/pnc/mbl/android/module/paze/internal/ui/shared/navigation/PazeNavigationKtxKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,75:1\n1559#2:76\n1590#2,4:77\n1774#2,4:81\n*S KotlinDebug\n*F\n+ 1 PazeNavigationKtx.kt\ncom/pnc/mbl/android/module/paze/internal/ui/shared/navigation/PazeNavigationKtxKt\n*L\n17#1:76\n17#1:77,4\n67#1:81,4\n*E\n"})
public final class PazeNavigationKtx {
    // Returns true only when more than one counted screen is on the back stack. Example: [graph,
    // root destination, A, B] counts A and B, giving 2, so true; [graph, A] counts 1, so false.
    public static final boolean hasMultipleDestinations(@NotNull final NavController $this$hasMultipleDestinations) {
        Intrinsics.checkNotNullParameter($this$hasMultipleDestinations, "<this>");
        final Iterable<NavBackStackEntry> iterable = $this$hasMultipleDestinations.getBackStack();
        // An empty back stack returns false directly, which is the same result a count of zero
        // would give.
        if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            return false;
        }
        // counts back stack entries that are neither graphs nor the excluded destination
        int count = 0;
        for (final NavBackStackEntry entry : iterable) {
            final NavDestination destination = entry.getDestination();
            // The NavGraph test comes first, so getId() is only read for non-graph destinations.
            if (destination instanceof NavGraph || destination.getId() == PazeResources.Id.rootDestination) {
                continue;
            }
            // A negative count means the int wrapped around past Integer.MAX_VALUE entries.
            if (++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        if (count > 1) {
            return true;
        }
        return false;
    }

    @NotNull
    public static final String formatBackStack(@NotNull final List<NavBackStackEntry> $this$formatBackStack) {
        Intrinsics.checkNotNullParameter($this$formatBackStack, "<this>");
        final Iterable entries = $this$formatBackStack;
        final Collection lines = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        final Iterator<Object> iterator = entries.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            final int position = index++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final NavBackStackEntry entry = (NavBackStackEntry)item;
            final Integer key = position;
            final CharSequence label = entry.getDestination().getLabel();
            final boolean isGraph = entry.getDestination() instanceof NavGraph;
            lines.add(MapsKt.mapOf(TuplesKt.to(key, "Dest " + label + " | Is Graph? " + isGraph)));
        }
        return CollectionsKt.joinToString((Iterable)lines, (CharSequence)"\n| ", "", "", -1, "...", null);
    }

    @NotNull
    public static final String describeBackStack(@NotNull final NavController $this$describeBackStack) {
        Intrinsics.checkNotNullParameter($this$describeBackStack, "<this>");
        // Reversed so index 0 is the most recently pushed entry.
        return formatBackStack(CollectionsKt.reversed($this$describeBackStack.getBackStack()));
    }

    public static final void logNavigationState(@NotNull final NavController $this$logNavigationState) {
        Intrinsics.checkNotNullParameter($this$logNavigationState, "<this>");
        final Timber.Tree tree = Timber.tag("Paze");
        final String className = Reflection.getOrCreateKotlinClass($this$logNavigationState.getClass()).getSimpleName();
        final CharSequence graphLabel = $this$logNavigationState.getGraph().getLabel();
        final NavDestination currentDestination = $this$logNavigationState.getCurrentDestination();
        CharSequence destinationLabel;
        // Uses "NO LABEL" when there is no current destination or its label is null.
        if (currentDestination == null || (destinationLabel = currentDestination.getLabel()) == null) {
            destinationLabel = "NO LABEL";
        }
        final boolean multipleDestinations = hasMultipleDestinations($this$logNavigationState);
        final String backStack = describeBackStack($this$logNavigationState);
        // trimMargin strips each line's indent through its "|" and drops the blank first and last
        // lines. The back stack text was joined with "\n| ", so its later entries are trimmed the
        // same way and line up under the first.
        tree.i(StringsKt.trimMargin("\n        |\n        | " + className + "\n        | Current Graph " + graphLabel + "\n        | Current Destination - " + destinationLabel + "\n        | Handles Back Event From Here? - " + multipleDestinations + "\n        |\n        | Backstack\n        | " + backStack + "\n        |\n        ", "|"));
    }
}
