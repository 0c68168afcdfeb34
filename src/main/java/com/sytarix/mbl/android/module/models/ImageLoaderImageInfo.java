/*
 * Carries one image-load request: the target ImageView, an optional url, placeholder and default
 * resource ids, target dimensions, a callback and a content description. Values are gathered on
 * the mutable Builder and copied into final fields by build(), so an instance does not change
 * after it is created.
 */
package com.sytarix.mbl.android.module.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.ImageView;

public class ImageLoaderImageInfo {
    public final Callback callback;
    public final int defaultRes;
    public final ImageView imageView;
    public final int placeHolderRes;
    public final int xDimen;
    public final int yDimen;
    public final String contentDescription;
    public final String url;

    /**
     * This class only stores the callback; none of these methods is called here.
     */
    public interface Callback {
        void onComplete();

        void onError();

        void onSuccess();
    }

    /**
     * Private, so code outside this class creates instances through Builder.build().
     */
    private ImageLoaderImageInfo(@NonNull ImageView imageView, @Nullable String url, int placeHolderRes, int defaultRes, Callback callback, int xDimen, int yDimen, String contentDescription) {
        this.imageView = imageView;
        this.url = url;
        this.placeHolderRes = placeHolderRes;
        this.defaultRes = defaultRes;
        this.callback = callback;
        this.xDimen = xDimen;
        this.yDimen = yDimen;
        this.contentDescription = contentDescription;
    }

    public static class Builder {
        private Callback callback;
        private String contentDescription;
        private int defaultRes;
        private ImageView imageView;
        private int placeHolderRes;
        private String url;
        private int xDimen;
        private int yDimen;

        public Builder setCallback(@NonNull Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setDefaultRes(int defaultRes) {
            this.defaultRes = defaultRes;
            return this;
        }

        public Builder setImageView(@NonNull ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setPlaceHolderRes(int placeHolderRes) {
            this.placeHolderRes = placeHolderRes;
            return this;
        }

        public Builder setUrl(@Nullable String url) {
            this.url = url;
            return this;
        }

        public Builder setXDimen(int xDimen) {
            this.xDimen = xDimen;
            return this;
        }

        public Builder setYDimen(int yDimen) {
            this.yDimen = yDimen;
            return this;
        }

        // Only the Visa checkout wallet gets a content description; any other value is ignored.
        public Builder setContentDescription(@Nullable String walletType) {
            // equalsIgnoreCase also accepts "visa_checkout" and returns false for null. When there
            // is no match, any earlier description is left as it was. On a match the text is read
            // through the image view's context, so setImageView must be called first.
            if ("VISA_CHECKOUT".equalsIgnoreCase(walletType)) {
                this.contentDescription = this.imageView.getContext().getString(R.string.pncpay_visa_src_icon_description_text);
            }
            return this;
        }

        public ImageLoaderImageInfo build() {
            // Values are passed without checks: a setter never called leaves 0 in an int field and
            // null in a reference field.
            return new ImageLoaderImageInfo(this.imageView, this.url, this.placeHolderRes, this.defaultRes, this.callback, this.xDimen, this.yDimen, this.contentDescription);
        }
    }
}
