/*
 * Lists fixed shop menu items, each pairing a display label with a number from 1 to 9, and maps a
 * label back to its number. The static block builds a label-to-item map once, when the enum class
 * initializes. Both findIndex and the static getIndex(String) read that map. Lookups are exact
 * string matches, so a label that differs in case or spacing yields 0.
 */
package SelvoFen.shop3;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmStatic;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

@SourceDebugExtension({"SMAP\nShopStaticProductItems.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShopStaticProductItems.kt\ncom/pnc/mbl/android/module/shop/ui/model/ShopStaticProductItems\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,20:1\n8541#2,2:21\n8801#2,4:23\n*S KotlinDebug\n*F\n+ 1 ShopStaticProductItems.kt\ncom/pnc/mbl/android/module/shop/ui/model/ShopStaticProductItems\n*L\n15#1:21,2\n15#1:23,4\n*E\n"})
public enum ShopStaticProductItems {
    FIND_THE_RIGHT_CREDIT_CARD("Find The Right Credit Card", 1),
    EXPLORE_AUTO_LOAN_OPTIONS("Explore Auto Loan Options", 2),
    BROWSE_PERSONAL_LOANS_AND_RATES("Browse Personal Loans and Rates", 3),
    START_THE_HOME_LENDING_PROCESS("Start The Home Lending Process", 4),
    OPEN_A_SAVINGS_ACCOUNT("Open A Savings Account", 5),
    DISCOVER_BUSINESS_PRODUCTS_AND_SERVICES("Discover Business Products And Services", 6),
    LEARN_ABOUT_INVESTMENT_PRODUCTS("Learn About Investment Products", 7),
    NOT_SURE_WHERE_TO_START("Not sure where to start?", 8),
    SCHEDULE_AN_APPOINTMENT("Schedule An Appointment", 9);
    
    @NotNull
    public static final Companion Companion;
    private static final EnumEntries<ShopStaticProductItems> entries;
    @NotNull
    private static final Map<String, ShopStaticProductItems> map;
    // Runs from 1 to 9 in declaration order, and no item uses 0, which findIndex returns for an
    // unknown label.
    private final int index;
    @NotNull
    private final String staticProducts;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);
        ShopStaticProductItems[] shopStaticProductItemsArr = values();
        // Sized for the nine items and at least 16, so with the default 0.75 load factor it holds
        // them below its resize threshold of 12.
        Map<String, ShopStaticProductItems> linkedHashMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(shopStaticProductItemsArr.length), 16));
        for (ShopStaticProductItems shopStaticProductItems : shopStaticProductItemsArr) {
            // A repeated label would overwrite the earlier item. Every label here is distinct, so
            // each maps to exactly one item.
            linkedHashMap.put(shopStaticProductItems.staticProducts, shopStaticProductItems);
        }
        map = linkedHashMap;
    }

    ShopStaticProductItems(String staticProducts, int index) {
        this.staticProducts = staticProducts;
        this.index = index;
    }

    @NotNull
    public static EnumEntries<ShopStaticProductItems> getEntries() {
        return entries;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final String getStaticProducts() {
        return this.staticProducts;
    }

    // Static overload of the instance getIndex(). It looks up by label through the companion
    // instead of reading this item's own index.
    @JvmStatic
    public static final int getIndex(@NotNull String value) {
        return Companion.findIndex(value);
    }

    public static final class Companion {
        public Companion() {
        }

        /** Returns the index of the item with the given label, or 0 when there is none. */
        @JvmStatic
        public final int findIndex(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // For example, "Open A Savings Account" gives OPEN_A_SAVINGS_ACCOUNT and returns 5,
            // while "open a savings account" finds no entry and returns 0.
            ShopStaticProductItems item = ShopStaticProductItems.map.get(value);
            return item != null ? item.getIndex() : 0;
        }

        /**
         * Called only by the static initializer, which passes null. It simply delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
