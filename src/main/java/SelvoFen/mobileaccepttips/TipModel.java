/*
 * Holds one preset tip choice: a raw percentage, its position among the choices and a user flag,
 * from which the constructor derives a scaled percentage, its display text and an index-value
 * pair. The companion turns a list of percentages into models by sorting them and numbering them
 * from zero. Each of those models is built through the IndexedValue constructor, so its flag comes
 * from isNotZero of the percentage. The copy methods rebuild through the primary constructor, so
 * the derived fields are recomputed rather than carried over.
 */
package SelvoFen.mobileaccepttips;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.Size;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class TipModel {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Unscaled percentage as given; equals, hashCode and toString use this value, not
     * scaledTipPercent.
     */
    @NotNull
    public final BigDecimal tipPercent;
    public final int tipIndex;
    public final boolean userDefined;
    /**
     * The TIP_PERCENT-scaled form of tipPercent; the constructor computes both the text and the
     * selection pair from it.
     */
    @NotNull
    public final BigDecimal scaledTipPercent;
    @NotNull
    public final String tipPercentText;
    /**
     * Pairs tipIndex with the scaled percent; TipsViewModel.selectTip collects these pairs for the
     * modify screen.
     */
    @NotNull
    public final IndexedValue<BigDecimal> tipSelection;

    /**
     * Derives the fields in order: the scaled value comes first, because both the text and the
     * selection pair are built from it.
     */
    public TipModel(@NotNull BigDecimal tipPercent, @Size(max = 2, min = 0) int tipIndex, boolean userDefined) {
        this.tipPercent = tipPercent;
        this.tipIndex = tipIndex;
        this.userDefined = userDefined;
        MobileAcceptBigDecimalFormat bigDecimalFormat = MobileAcceptBigDecimalFormat.TIP_PERCENT;
        this.scaledTipPercent = MobileAcceptApiKt.setMobileAcceptScale(tipPercent, bigDecimalFormat);
        // The text comes from the scaled value, so two raw percentages that scale to the same
        // value show the same text.
        this.tipPercentText = MobileAcceptApiKt.toMobileAcceptString(this.scaledTipPercent, bigDecimalFormat, true);
        this.tipSelection = new IndexedValue<>(this.tipIndex, this.scaledTipPercent);
    }

    // Bit 1 of the mask defaults the percent to zero, bit 4 derives userDefined from the percent
    public TipModel(BigDecimal bigDecimal, int tipIndex, boolean userDefined, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? BigDecimal.ZERO : bigDecimal, tipIndex, (mask & 4) != 0 ? MobileAcceptApiKt.isNotZero((mask & 1) != 0 ? BigDecimal.ZERO : bigDecimal) : userDefined);
    }

    public final BigDecimal getTipPercent() {
        return this.tipPercent;
    }

    public final int getTipIndex() {
        return this.tipIndex;
    }

    /**
     * Takes the index and value from the pair. Mask 4 makes the passed false be ignored, so
     * userDefined becomes isNotZero of the value.
     */
    public TipModel(IndexedValue<? extends BigDecimal> indexedValue) {
        this(indexedValue.getValue(), indexedValue.getIndex(), false, 4, null);
    }

    /**
     * Overload that createTipModels calls; it only forwards to the IndexedValue constructor.
     */
    public TipModel(IndexedValue indexedValue, DefaultConstructorMarker defaultConstructorMarker) {
        this(indexedValue);
    }

    public final boolean isUserDefined() {
        return this.userDefined;
    }

    @NotNull
    public final TipModel copy(@NotNull BigDecimal bigDecimal, @Size(max = 2, min = 0) int tipIndex, boolean userDefined) {
        Intrinsics.checkNotNullParameter(bigDecimal, "tipPercent");
        return new TipModel(bigDecimal, tipIndex, userDefined);
    }

    /** The tip choices for these percentages, as the tips requests and responses name it. */
    @NotNull
    public static List<TipModel> fromPercentages(@NotNull List<? extends BigDecimal> tipPercentages) {
        return Companion.createTipModels(tipPercentages);
    }

    /**
     * Each set mask bit keeps a current field: 1 keeps the percent, 2 the index and 4 the flag.
     * For example, mask 6 with a new percent keeps the old index and flag but rescales the new
     * percent.
     */
    public static TipModel copy$default(TipModel tipModel, BigDecimal bigDecimal, int tipIndex, boolean userDefined, int mask, Object obj) {
        if ((mask & 1) != 0) {
            bigDecimal = tipModel.tipPercent;
        }
        if ((mask & 2) != 0) {
            tipIndex = tipModel.tipIndex;
        }
        if ((mask & 4) != 0) {
            userDefined = tipModel.userDefined;
        }
        return tipModel.copy(bigDecimal, tipIndex, userDefined);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipModel)) {
            return false;
        }
        TipModel tipModel = (TipModel) obj;
        // BigDecimal.equals also compares scale, so models for 15 and 15.00 are unequal here even
        // when their scaled values and text match.
        return Intrinsics.areEqual(this.tipPercent, tipModel.tipPercent) && this.tipIndex == tipModel.tipIndex && this.userDefined == tipModel.userDefined;
    }

    /**
     * Returns the same value as getTipIndex.
     */
    public final int getIndex() {
        return this.tipIndex;
    }

    @NotNull
    public final BigDecimal getScaledTipPercent() {
        return this.scaledTipPercent;
    }

    @NotNull
    public final String getTipText() {
        return this.tipPercentText;
    }

    public final boolean isSelectedByUser() {
        return this.userDefined;
    }

    @NotNull
    public final IndexedValue<BigDecimal> getTipSelection() {
        return this.tipSelection;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, so equal models always hash alike.
        return (((this.tipPercent.hashCode() * 31) + this.tipIndex) * 31) + Boolean.hashCode(this.userDefined);
    }

    @Override
    @NotNull
    public String toString() {
        return "MobileAcceptTipModel(tipPercent=" + this.tipPercent + ", tipIndex=" + this.tipIndex + ", userDefined=" + this.userDefined + ")";
    }

    @SourceDebugExtension({"SMAP\nMobileAcceptTipModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptTipModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/tips/MobileAcceptTipModel$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,45:1\n1549#2:46\n1620#2,3:47\n*S KotlinDebug\n*F\n+ 1 MobileAcceptTipModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/tips/MobileAcceptTipModel$Companion\n*L\n43#1:46\n43#1:47,3\n*E\n"})
    public static final class Companion {
        public Companion() {
        }

        // Sorts the percentages and builds one model per position
        @NotNull
        public final List<TipModel> createTipModels(@NotNull List<? extends BigDecimal> tipPercentages) {
            Intrinsics.checkNotNullParameter(tipPercentages, "tipPercentages");
            // Sorting uses BigDecimal's numeric order, and withIndex numbers the sorted list from
            // zero. For example, [20, 15, 18] becomes 15 at 0, 18 at 1 and 20 at 2. Equal
            // percentages are both kept, on consecutive indices, and an empty input gives an empty
            // list.
            List builder = CollectionsKt.createListBuilder();
            builder.addAll(tipPercentages);
            Iterable<IndexedValue> withIndex = CollectionsKt.withIndex(CollectionsKt.sorted(CollectionsKt.build(builder)));
            ArrayList<TipModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withIndex, 10));
            for (IndexedValue indexedValue : withIndex) {
                // The marker constructor leads to the IndexedValue one, so each model's flag is
                // isNotZero of its percentage.
                arrayList.add(new TipModel(indexedValue, null));
            }
            return arrayList;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
