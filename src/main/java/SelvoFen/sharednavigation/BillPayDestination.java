/*
 * Lists the bill-pay navigation targets. Each ties a destination id to the navigation graph
 * resource it opens and to that graph's start destination id. The three ints are fixed for each
 * constant and read only through getters; getEntries returns a list built once from values().
 */
package SelvoFen.sharednavigation;

import androidx.annotation.IdRes;
import androidx.annotation.NavigationRes;
import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.sytarix.mbl.android.module.billpay.BillPayResources;

public enum BillPayDestination {
    PAGE(BillPayResources.Ids.page, BillPayResources.Integers.pageGraph, BillPayResources.Ids.pageStart),
    RECENT_PAGE(BillPayResources.Ids.recentPage, BillPayResources.Integers.recentPageGraph, BillPayResources.Ids.recentPageStart);

    private static final EnumEntries<BillPayDestination> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int graph;
    private final int startDestination;

    BillPayDestination(@IdRes int id, @NavigationRes int graph, @IdRes int startDestination) {
        this.id = id;
        this.graph = graph;
        this.startDestination = startDestination;
    }

    @NonNull
    public static EnumEntries<BillPayDestination> getEntries() {
        return $ENTRIES;
    }

    /**
     * This is a navigation resource id, while getId and getStartDestination return destination
     * ids.
     */
    public final int getGraph() {
        return graph;
    }

    public final int getId() {
        return id;
    }

    public final int getStartDestination() {
        return startDestination;
    }
}
