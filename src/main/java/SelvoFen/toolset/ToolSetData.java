/*
 * Holds one screen's feature items and a customizable item, with value semantics from equals,
 * hashCode, toString and copy. The constructor stores the given list reference as is. The feature
 * getters read list positions 0 to 3; only the first one throws on a short list. The visibility
 * helpers turn the list size or the item's selected flag into 0 or 8, the values Android uses for
 * VISIBLE and GONE. For a given size, some of those helpers show their parts together: with 2
 * items, both getTwoFeaturesVisibility and getUpToTwoFeaturesVisibility return 0, while with 3
 * items getMoreThanTwoFeaturesVisibility returns 0 but getFourthFeatureVisibility returns 8.
 */
package SelvoFen.toolset;

import androidx.annotation.IntRange;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.items.SelectableItem;

import java.util.List;

public final class ToolSetData {

    public static final int TWO_FEATURES = 2;
    public static final int FOUR_FEATURES = 4;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public final List<SelectableItem.SubtitleClickableItem> featuresList;
    @NotNull
    public final SelectableItem.SecondaryTextClickableItem customizable;

    public ToolSetData(@NotNull List<? extends SelectableItem.SubtitleClickableItem> featuresList, @NotNull SelectableItem.SecondaryTextClickableItem customizable) {
        Intrinsics.checkNotNullParameter(featuresList, "featuresList");
        Intrinsics.checkNotNullParameter(customizable, "customizable");
        this.featuresList = (List<SelectableItem.SubtitleClickableItem>) featuresList;
        this.customizable = customizable;
    }

    // Fields whose bit is set in mask are taken from the given instance instead of the arguments.
    public static ToolSetData copy$default(ToolSetData toolSetData, List list, SelectableItem.SecondaryTextClickableItem customizable, int mask, Object marker) {
        // For example, mask 1 keeps this featuresList and takes the new customizable, while mask 3
        // keeps both. The marker argument is not read.
        return toolSetData.copy((mask & 1) != 0 ? toolSetData.featuresList : list, (mask & 2) != 0 ? toolSetData.customizable : customizable);
    }

    @NotNull
    public final List<SelectableItem.SubtitleClickableItem> getFeaturesList() {
        return this.featuresList;
    }

    @NotNull
    public final SelectableItem.SecondaryTextClickableItem getCustomizable() {
        return this.customizable;
    }

    @NotNull
    public final ToolSetData copy(@NotNull List<? extends SelectableItem.SubtitleClickableItem> featuresList, @NotNull SelectableItem.SecondaryTextClickableItem customizable) {
        Intrinsics.checkNotNullParameter(featuresList, "featuresList");
        Intrinsics.checkNotNullParameter(customizable, "customizable");
        return new ToolSetData(featuresList, customizable);
    }

    @NotNull
    public final SelectableItem.SecondaryTextClickableItem getCustomizableSetting() {
        // Returns the same object as getCustomizable.
        return this.customizable;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToolSetData)) {
            return false;
        } else {
            ToolSetData that = (ToolSetData) other;
            // The list is compared by its equals, so lists holding equal items in the same order
            // match.
            if (!Intrinsics.areEqual(this.featuresList, that.featuresList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.customizable, that.customizable);
            }
        }
    }

    @NotNull
    public final List<SelectableItem.SubtitleClickableItem> getFeatures() {
        // Returns the same list as getFeaturesList.
        return this.featuresList;
    }

    @IntRange(
            from = 0L,
            to = 8L
    )
    public final int getCustomizableVisibility() {
        // The customizable part is shown only while its item is selected.
        return this.customizable.isSelected() ? 0 : 8;
    }

    @NotNull
    public final SelectableItem.SubtitleClickableItem getFirstFeature() {
        // Unlike the other feature getters, this one throws NoSuchElementException on an empty
        // list instead of returning null.
        return (SelectableItem.SubtitleClickableItem) CollectionsKt.first(this.featuresList);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike.
        return this.featuresList.hashCode() * 31 + this.customizable.hashCode();
    }

    @Nullable
    public final SelectableItem.SubtitleClickableItem getFourthFeature() {
        // Returns null when the list has fewer than 4 items.
        return (SelectableItem.SubtitleClickableItem) CollectionsKt.getOrNull(this.featuresList, 3);
    }

    @IntRange(
            from = 0L,
            to = 8L
    )
    public final int getFourthFeatureVisibility() {
        // Visible for 4 or more items.
        return this.featuresList.size() >= 4 ? 0 : 8;
    }

    @Nullable
    public final SelectableItem.SubtitleClickableItem getSecondFeature() {
        return (SelectableItem.SubtitleClickableItem) CollectionsKt.getOrNull(this.featuresList, 1);
    }

    @IntRange(
            from = 0L,
            to = 8L
    )
    public final int getTwoFeaturesVisibility() {
        // Visible only for exactly 2 items.
        return this.featuresList.size() == 2 ? 0 : 8;
    }

    @Nullable
    public final SelectableItem.SubtitleClickableItem getThirdFeature() {
        return (SelectableItem.SubtitleClickableItem) CollectionsKt.getOrNull(this.featuresList, 2);
    }

    @IntRange(
            from = 0L,
            to = 8L
    )
    public final int getUpToTwoFeaturesVisibility() {
        // Visible for 0, 1 or 2 items.
        return this.featuresList.size() <= 2 ? 0 : 8;
    }

    @IntRange(
            from = 0L,
            to = 8L
    )
    public final int getMoreThanTwoFeaturesVisibility() {
        // Visible for 3 or more items, which makes it the complement of
        // getUpToTwoFeaturesVisibility.
        return this.featuresList.size() > 2 ? 0 : 8;
    }

    @NotNull
    @Override
    public String toString() {
        List features = this.featuresList;
        SelectableItem.SecondaryTextClickableItem customizableItem = this.customizable;
        return "VWToolSetData(featuresList=" + features + ", customizable=" + customizableItem + ")";
    }


    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
