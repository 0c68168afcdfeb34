/*
 * Immutable holder for three optional image-related strings. equals, hashCode and toString each
 * walk the fields in the same order (imageInfo, mediaType, logoImage) and treat null as a valid
 * value.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

abstract class $AutoValue_OfferImage extends OfferImage {

    private final String imageInfo;
    private final String mediaType;
    private final String logoImage;

    public $AutoValue_OfferImage(
            @Nullable String imageInfo,
            @Nullable String mediaType,
            @Nullable String logoImage) {
        // Unlike the required-field holders, nothing is null-checked here, so any of the three may
        // be absent.
        this.imageInfo = imageInfo;
        this.mediaType = mediaType;
        this.logoImage = logoImage;
    }

    @Nullable
    @Override
    public String imageInfo() {
        return imageInfo;
    }

    @Nullable
    @Override
    public String mediaType() {
        return mediaType;
    }

    @Nullable
    @Override
    public String logoImage() {
        return logoImage;
    }

    @Override
    public String toString() {
        // Null fields print as "null", so an absent value and the literal text "null" look the
        // same in this output.
        return "OfferImage{"
                + "imageInfo=" + imageInfo + ", "
                + "mediaType=" + mediaType + ", "
                + "logoImage=" + logoImage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OfferImage) {
            OfferImage that = (OfferImage) o;
            // Each field matches when both sides are null or both are equal strings. A null on
            // only one side makes the whole result false.
            return ((this.imageInfo == null) ? (that.imageInfo() == null) : this.imageInfo.equals(that.imageInfo()))
                    && ((this.mediaType == null) ? (that.mediaType() == null) : this.mediaType.equals(that.mediaType()))
                    && ((this.logoImage == null) ? (that.logoImage() == null) : this.logoImage.equals(that.logoImage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Field hashes are folded in fixed order by multiplying by 1000003 and then XORing, and
        // null adds 0. With all three fields null, the result is 1000003 multiplied by itself
        // three times, wrapped to int.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (imageInfo == null) ? 0 : this.imageInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (mediaType == null) ? 0 : this.mediaType.hashCode();
        h$ *= 1000003;
        h$ ^= (logoImage == null) ? 0 : this.logoImage.hashCode();
        return h$;
    }

}
