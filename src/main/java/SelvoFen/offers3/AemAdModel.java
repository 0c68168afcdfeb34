/*
 * An immutable value holding one offer's properties: ids, texts, an image URL, navigation values,
 * a version and two flags. Equality, hashing and toString cover all ten fields, so instances with
 * equal fields behave alike as map keys or in lists. Several getter pairs return the same field
 * under different names, and copy builds a fresh instance from its arguments. getMetadataFileNames
 * derives short names from the navigation type values and needs that list to be non-null.
 */
package SelvoFen.offers3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class AemAdModel {

    @NotNull
    public final String propId;

    @NotNull
    public final String title;

    @NotNull
    public final String subtitle;

    @NotNull
    public final String offerImageUrl;

    public final boolean optOutInd;

    /**
     * The only nullable field. The mask constructor substitutes an empty list, but the main
     * constructor stores null as given.
     */
    @Nullable
    public final List<String> metadataNavigationTypeValues;

    @NotNull
    public final String navigationLinkValue;

    @NotNull
    public final String largePodVersion;

    @NotNull
    public final String targetValue;

    public final boolean equalHousing;

    @NotNull
    public final String getPropId() {
        return this.propId;
    }

    public final boolean isOptOutInd() {
        return this.optOutInd;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final String getOfferImageUrl() {
        return this.offerImageUrl;
    }

    public AemAdModel(@NotNull final String propId, @NotNull final String title, @NotNull final String subtitle, @NotNull final String offerImageUrl, @Nullable final List<String> metadataNavigationTypeValues, @NotNull final String navigationLinkValue, @NotNull final String largePodVersion, @NotNull final String targetValue, final boolean equalHousing, final boolean optOutInd) {
        // Seven string arguments are checked for null; the list and the two booleans are not.
        Intrinsics.checkNotNullParameter(propId, "propId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(offerImageUrl, "offerImageUrl");
        Intrinsics.checkNotNullParameter(navigationLinkValue, "navigationLinkValue");
        Intrinsics.checkNotNullParameter(largePodVersion, "largePodVersion");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        this.propId = propId;
        this.title = title;
        this.subtitle = subtitle;
        this.offerImageUrl = offerImageUrl;
        this.metadataNavigationTypeValues = metadataNavigationTypeValues;
        this.navigationLinkValue = navigationLinkValue;
        this.largePodVersion = largePodVersion;
        this.targetValue = targetValue;
        this.equalHousing = equalHousing;
        this.optOutInd = optOutInd;
    }

    @Nullable
    public final List<String> getMetadataNavigationTypeValues() {
        return this.metadataNavigationTypeValues;
    }

    @NotNull
    public final String getNavigationLinkValue() {
        return this.navigationLinkValue;
    }

    @NotNull
    public final String getLargePodVersion() {
        return this.largePodVersion;
    }

    /**
     * component8 returns the eighth constructor argument, targetValue.
     */
    @NotNull
    public final String component8() {
        return this.targetValue;
    }

    public final boolean isEqualHousing() {
        return this.equalHousing;
    }

    @NotNull
    public final AemAdModel copy(@NotNull final String propId, @NotNull final String title, @NotNull final String subtitle, @NotNull final String offerImageUrl, @Nullable final List<String> metadataNavigationTypeValues, @NotNull final String navigationLinkValue, @NotNull final String largePodVersion, @NotNull final String targetValue, final boolean equalHousing, final boolean optOutInd) {
        // Builds a new instance purely from its arguments. No field of this instance is read, so
        // every value must be passed.
        Intrinsics.checkNotNullParameter(propId, "propId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(offerImageUrl, "offerImageUrl");
        Intrinsics.checkNotNullParameter(navigationLinkValue, "navigationLinkValue");
        Intrinsics.checkNotNullParameter(largePodVersion, "largePodVersion");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        return new AemAdModel(propId, title, subtitle, offerImageUrl, metadataNavigationTypeValues, navigationLinkValue, largePodVersion, targetValue, equalHousing, optOutInd);
    }

    public final boolean isEqualHousingValue() {
        return this.equalHousing;
    }

    @NotNull
    public final String getLargePodVersionValue() {
        return this.largePodVersion;
    }

    /**
     * Returns, for each navigation type value, the trimmed text after its last '/'.
     */
    @NotNull
    public final List<String> getMetadataFileNames() {
        final List<String> fileNames = (List<String>) new ArrayList();
        final List<String> metadataNavigationTypeValuesList = this.metadataNavigationTypeValues;
        // Throws NullPointerException when the list is null, while an empty list yields an empty
        // result.
        Intrinsics.checkNotNull((Object) metadataNavigationTypeValuesList);
        for (final String type : metadataNavigationTypeValuesList) {
            final List<String> list = fileNames;
            // Drops everything up to and including the last '/'. With no '/', lastIndexOf gives -1
            // and nothing is dropped. For example, "docs/offers/ file.pdf " loses its first 12
            // characters, leaving " file.pdf ".
            final String name = StringsKt.drop(type, type.lastIndexOf('/') + 1);
            final int length = type.length();
            // take with the original length keeps the whole remainder, and trim then removes the
            // outer whitespace, giving "file.pdf".
            list.add(StringsKt.trim(StringsKt.take(name, length)).toString());
        }
        return fileNames;
    }

    @Nullable
    public final List<String> getMetadataNavigationTypeValuesList() {
        return this.metadataNavigationTypeValues;
    }

    @NotNull
    public final String getNavigationLinkValueText() {
        return this.navigationLinkValue;
    }

    @NotNull
    public final String getOfferImageUrlValue() {
        return this.offerImageUrl;
    }

    public final boolean isOptOutIndFlag() {
        return this.optOutInd;
    }

    @NotNull
    public final String getPropIdValue() {
        return this.propId;
    }

    @NotNull
    public final String getSubtitleValue() {
        return this.subtitle;
    }

    @NotNull
    public final String getTargetValueText() {
        return this.targetValue;
    }

    @NotNull
    public final String getTitleValue() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AemAdModel)) {
            return false;
        }
        final AemAdModel aemAdModel = (AemAdModel) other;
        // Lists are compared with areEqual, which treats two nulls as equal; booleans are compared
        // directly.
        return Intrinsics.areEqual(this.propId, aemAdModel.propId) && Intrinsics.areEqual(this.title, aemAdModel.title) && Intrinsics.areEqual(this.subtitle, aemAdModel.subtitle) && Intrinsics.areEqual(this.offerImageUrl, aemAdModel.offerImageUrl) && Intrinsics.areEqual(this.metadataNavigationTypeValues, aemAdModel.metadataNavigationTypeValues) && Intrinsics.areEqual(this.navigationLinkValue, aemAdModel.navigationLinkValue) && Intrinsics.areEqual(this.largePodVersion, aemAdModel.largePodVersion) && Intrinsics.areEqual(this.targetValue, aemAdModel.targetValue) && this.equalHousing == aemAdModel.equalHousing && this.optOutInd == aemAdModel.optOutInd;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31 in constructor order. A null list
        // contributes 0, matching equals, where two null lists are equal.
        return ((((((((this.propId.hashCode() * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.offerImageUrl.hashCode()) * 31 + ((this.metadataNavigationTypeValues != null) ? this.metadataNavigationTypeValues.hashCode() : 0)) * 31 + this.navigationLinkValue.hashCode()) * 31 + this.largePodVersion.hashCode()) * 31 + this.targetValue.hashCode()) * 31 + Boolean.hashCode(this.equalHousing)) * 31 + Boolean.hashCode(this.optOutInd);
    }

    @NotNull
    @Override
    public String toString() {
        return "AemAdModel(propId=" + this.propId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", offerImageUrl=" + this.offerImageUrl + ", metadataNavigationTypeValues=" + this.metadataNavigationTypeValues + ", navigationLinkValue=" + this.navigationLinkValue + ", largePodVersion=" + this.largePodVersion + ", targetValue=" + this.targetValue + ", equalHousing=" + this.equalHousing + ", optOutInd=" + this.optOutInd + ")";
    }

    /**
     * Default-argument constructor. Mask bit 0x10, the fifth parameter, replaces the list with
     * CollectionsKt.emptyList(). Bit 0x100, the ninth, sets equalHousing to false. Bit 0x200, the tenth,
     * sets optOutInd to false.
     */
    public AemAdModel(final String propId, final String title, final String subtitle, final String offerImageUrl, final List metadataNavigationTypeValues, final String navigationLinkValue, final String largePodVersion, final String targetValue, final boolean equalHousing, final boolean optOutInd, final int mask, final DefaultConstructorMarker marker) {
        // With mask 0x10 set, the list is empty rather than null, so getMetadataFileNames then
        // returns an empty list instead of throwing.
        this(propId, title, subtitle, offerImageUrl, (mask & 0x10) != 0 ? CollectionsKt.emptyList() : metadataNavigationTypeValues, navigationLinkValue, largePodVersion, targetValue, (mask & 0x100) != 0 ? false : equalHousing, (mask & 0x200) != 0 ? false : optOutInd);
    }

}
