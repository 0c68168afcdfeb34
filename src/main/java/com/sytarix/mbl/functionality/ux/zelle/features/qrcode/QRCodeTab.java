/*
 * Describes which QR tabs a screen shows: only the scan tab, only the my-code tab, or both with
 * one chosen by showFirst. From the concrete subclass, the base class derives the tab titles, view
 * tags, starting index, and tab indicator visibility; ShowBothTab is the only case with two
 * entries. TabPosition fixes the indexes at scan 0 and my code 1, and getTitles order,
 * tabForPosition and getTabPosition all rely on that mapping. Any other subclass makes these
 * methods throw NoWhenBranchMatchedException.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.qrcode;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.qrscan.ZelleEnrollment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import java.util.List;

public abstract class QRCodeTab {

    /**
     * Single my-code tab that holds the enrollment list plus an optional chosen enrollment, which
     * may be null.
     */
    public static final class MyCodeTab extends QRCodeTab {
        @Nullable
        public final ZelleEnrollment selectedEnrollment;

        @NotNull
        public final List<ZelleEnrollment> enrollments;

        public MyCodeTab(@NotNull List<ZelleEnrollment> list, @Nullable ZelleEnrollment zelleEnrollment) {
            super(null);
            Intrinsics.checkNotNullParameter(list, "enrollments");
            this.enrollments = list;
            this.selectedEnrollment = zelleEnrollment;
        }

        @Nullable
        public final ZelleEnrollment getEnrollment() {
            return this.selectedEnrollment;
        }

        @NotNull
        public final List<ZelleEnrollment> getEnrollments() {
            return this.enrollments;
        }

        /**
         * Mask bit 2 set means the caller left out the enrollment, so null is stored and the
         * passed value is ignored. Example: mask 2 gives a null selectedEnrollment; mask 0 keeps
         * the argument.
         */
        public MyCodeTab(List list, ZelleEnrollment zelleEnrollment, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(list, (i & 2) != 0 ? null : zelleEnrollment);
        }
    }

    /**
     * Single scan tab that carries non-null transaction data.
     */
    public static final class ScanTab extends QRCodeTab {

        @NotNull
        public final ZelleTransactionData transactionData;

        public ScanTab(@NotNull ZelleTransactionData zelleTransactionData) {
            super(null);
            Intrinsics.checkNotNullParameter(zelleTransactionData, "transactionData");
            this.transactionData = zelleTransactionData;
        }

        @NotNull
        public final ZelleTransactionData getTransactionData() {
            return this.transactionData;
        }
    }

    /**
     * Both tabs at once. It holds complete MyCodeTab and ScanTab values so each page keeps its own
     * data, and showFirst supplies the index that getTabPosition returns.
     */
    public static final class ShowBothTab extends QRCodeTab {

        @NotNull
        public final MyCodeTab myCode;

        @NotNull
        public final TabPosition showFirst;

        @NotNull
        public final ScanTab scan;

        public ShowBothTab(@NotNull ScanTab scanTab, @NotNull MyCodeTab myCodeTab, @NotNull TabPosition tabPosition) {
            super(null);
            Intrinsics.checkNotNullParameter(scanTab, "scan");
            Intrinsics.checkNotNullParameter(myCodeTab, "myCode");
            Intrinsics.checkNotNullParameter(tabPosition, "showFirst");
            this.scan = scanTab;
            this.myCode = myCodeTab;
            this.showFirst = tabPosition;
        }

        @NotNull
        public final MyCodeTab getMyCode() {
            return this.myCode;
        }

        @NotNull
        public final ScanTab getScan() {
            return this.scan;
        }

        @NotNull
        public final TabPosition getShowFirst() {
            return this.showFirst;
        }
    }

    /**
     * Fixed index and view tag for each tab in the two-tab layout.
     */
    public enum TabPosition {
        SCAN_CODE,
        MY_CODE;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<TabPosition> getEntries() {
            return $ENTRIES;
        }

        @IdRes
        public final int tag() {
            // Every value other than SCAN_CODE maps to the my-code tag.
            return this == SCAN_CODE ? R.id.tag_zelle_qr_tabs_scan_code : R.id.tag_zelle_qr_tabs_my_code;
        }

        public final int getPosition() {
            // These indexes match the title order in getTabTitles for ShowBothTab, where scan
            // comes first.
            return this == SCAN_CODE ? 0 : 1;
        }
    }

    public QRCodeTab() {
    }

    /**
     * Returns View visibility constants by value: 0 (VISIBLE) only for ShowBothTab, and 8 (GONE)
     * for single tabs.
     */
    public final int getIndicatorVisibility() {
        return !(this instanceof ShowBothTab) ? 8 : 0;
    }

    @StringRes
    @NotNull
    public final List<Integer> getTabTitles() {
        // Titles are string resource ids in display order; the two-tab list is scan then my code,
        // matching the TabPosition indexes.
        if (this instanceof ScanTab) {
            return CollectionsKt.listOf(Integer.valueOf(R.string.zelle_scan_tab));
        }
        if (this instanceof MyCodeTab) {
            return CollectionsKt.listOf(Integer.valueOf(R.string.zelle_my_code_tab));
        }
        if (this instanceof ShowBothTab) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.zelle_scan_tab), Integer.valueOf(R.string.zelle_my_code_tab)});
        }
        throw new NoWhenBranchMatchedException();
    }

    @IdRes
    public final int getTabTag(int i) {
        // The index is used only for ShowBothTab; a single tab returns its own tag for any index.
        if (this instanceof ScanTab) {
            return R.id.tag_zelle_qr_tabs_scan_code;
        }
        if (this instanceof MyCodeTab) {
            return R.id.tag_zelle_qr_tabs_my_code;
        }
        if (this instanceof ShowBothTab) {
            return tabForPosition(i).tag();
        }
        throw new NoWhenBranchMatchedException();
    }

    public final int getTabPosition() {
        // Single tabs always start at index 0. ShowBothTab starts at showFirst's index, so MY_CODE
        // gives 1.
        if ((this instanceof MyCodeTab) || (this instanceof ScanTab)) {
            return 0;
        }
        if (this instanceof ShowBothTab) {
            return ((ShowBothTab) this).getShowFirst().getPosition();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Subclasses call this with null; it only runs the no-argument constructor.
     */
    public QRCodeTab(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Maps a page index to a tab. For ShowBothTab only index 0 means scan; every other value maps
     * to MY_CODE, including out-of-range ones such as 5 or -1.
     */
    @NotNull
    public final TabPosition tabForPosition(int i) {
        if (this instanceof MyCodeTab) {
            return TabPosition.MY_CODE;
        }
        if (this instanceof ScanTab) {
            return TabPosition.SCAN_CODE;
        }
        if (this instanceof ShowBothTab) {
            return i == TabPosition.SCAN_CODE.getPosition() ? TabPosition.SCAN_CODE : TabPosition.MY_CODE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
