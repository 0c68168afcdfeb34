/*
 * Describes one image load: the target ImageView, the URL, placeholder and fallback resource ids,
 * two dimensions, a content description and a callback. Callers fill a Builder and call build,
 * which copies the builder's current values into the final fields. The constructor is
 * package-private, so code outside this package must use Builder. Builder fields that are never
 * set stay null or 0.
 */
package com.sytarix.mbl.pncpay.model;

import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;

public class PncpayImageInfo {
    public final ImageView imageView;
    public final String url;
    public final Callback callback;
    public final int placeHolderRes;
    /**
     * A builder that never sets placeHolderRes or defaultRes leaves them at 0, which is not a
     * valid Android resource id.
     */
    public final int defaultRes;
    public final int xDimen;
    public final int yDimen;
    public final String contentDescription;

    PncpayImageInfo(ImageView imageView, String url, int placeHolderRes, int defaultRes, Callback callback, int xDimen,
                    int yDimen, String contentDescription) {
        this.imageView = imageView;
        this.url = url;
        this.placeHolderRes = placeHolderRes;
        this.defaultRes = defaultRes;
        this.callback = callback;
        this.xDimen = xDimen;
        this.yDimen = yDimen;
        this.contentDescription = contentDescription;
    }

    /**
     * Three hooks for the outcome of a load. EmptyCallback implements all three as no-ops for
     * callers that need no reaction.
     */
    public interface Callback {
        void onComplete();

        void onError();

        void onSuccess();

        class EmptyCallback implements Callback {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess() {
            }
        }
    }

    public static class Builder {
        private ImageView imageView;
        private String url;
        private int placeHolderRes;
        private int defaultRes;
        private Callback callback;
        private int xDimen;
        private int yDimen;
        private String contentDescription;

        public Builder setImageView(final ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setUrl(final String url) {
            this.url = url;
            return this;
        }

        public Builder setPlaceHolderRes(final int placeHolderRes) {
            this.placeHolderRes = placeHolderRes;
            return this;
        }

        public Builder setDefaultRes(final int defaultRes) {
            this.defaultRes = defaultRes;
            return this;
        }

        public Builder setCallback(final Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setXDimen(final int xDimen) {
            this.xDimen = xDimen;
            return this;
        }

        public Builder setYDimen(final int yDimen) {
            this.yDimen = yDimen;
            return this;
        }

        /**
         * Reads the context of the stored imageView, so setImageView must be called first. Only a
         * cardType equal to PncpayWalletType.Type.VISA_CHECKOUT, ignoring case, sets a
         * description. Any other value, including null, leaves the previous description, or null,
         * in place.
         */
        public Builder setContentDescription(final String cardType) {
            if (PncpayWalletType.Type.VISA_CHECKOUT.equalsIgnoreCase(cardType)) {
                this.contentDescription = imageView.getContext().getString(R.string.pncpay_visa_src_icon_description_text);
            }
            return this;
        }

        /**
         * Each call makes a new PncpayImageInfo, so one builder can be changed and built again
         * without affecting earlier results.
         */
        public PncpayImageInfo build() {
            return new PncpayImageInfo(imageView, url, placeHolderRes, defaultRes, callback, xDimen, yDimen, contentDescription);
        }
    }
}
