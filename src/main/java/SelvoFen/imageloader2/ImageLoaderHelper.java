package SelvoFen.imageloader2;

import androidx.annotation.NonNull;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.content.Context;

import com.sytarix.mbl.android.module.models.ImageLoaderImageInfo;

/**
 * Use this class to build image requests from {@link ImageLoaderImageInfo}.
 * <p>
 * i.e.
 * ImageLoaderHelper.loadImage(imageLoaderImageInfo);
 */
public class ImageLoaderHelper {
    public static final String TAG = "a";

    public static boolean isInitialized = false;

    /**
     * Wraps the image's own callback so onComplete always runs after onSuccess or onError. Returns
     * null when the image has no callback.
     */
    public static Callback createCallback(@NonNull final ImageLoaderImageInfo image) {
        if (image.callback != null) {
            return new Callback() {
                @Override
                public void onSuccess() {
                    image.callback.onSuccess();
                    image.callback.onComplete();
                }

                @Override
                public void onError(Exception exception) {
                    // The exception goes only to the undeliverable-error logger, because
                    // image.callback.onError takes no argument.
                    Exception suppressError = exception;
                    UndeliverableErrorLogger.logUndeliverable(suppressError);
                    image.callback.onError();
                    image.callback.onComplete();
                }
            };
        } else {
            return null;
        }
    }

    /**
     * Synchronized so concurrent first calls install the Picasso singleton only once. The
     * application context is used so the singleton does not keep an activity alive. If a singleton
     * already exists, Picasso throws IllegalStateException and the flag stays false.
     */
    public static synchronized void initialize(Context context) {
        if (!isInitialized) {
            try {
                Picasso.setSingletonInstance(new Picasso.Builder(context.getApplicationContext()).build());
                isInitialized = true;
            } catch (IllegalStateException ise) {
                isInitialized = false;
            }
        }
    }

    /**
     * This method builds the image request from the image information.  This will not set contentDescription.
     *
     * @param image image related information.
     */
    public static void loadImage(@NonNull final ImageLoaderImageInfo image) {
        Picasso picasso = Picasso.get();
        RequestCreator requestCreator;

        // A null or empty url falls back to defaultRes.
        if (image.url != null && !image.url.equals("")) {
            requestCreator = picasso.load(image.url);
        } else {
            requestCreator = image.defaultRes != 0 ? picasso.load(image.defaultRes) : picasso.load((String) null);
        }

        if (image.xDimen > 0 && image.yDimen > 0) {
            requestCreator.resize(image.xDimen, image.yDimen);
            requestCreator.centerCrop();
        } else {
            requestCreator.fit();
        }

        // Resource ids of zero or less are treated as unset and skipped.
        if (image.placeHolderRes > 0) {
            requestCreator.placeholder(image.placeHolderRes);
        }
        if (image.defaultRes > 0) {
            requestCreator.error(image.defaultRes);
        }
        requestCreator.into(image.imageView, createCallback(image));
    }

    /**
     * This method builds the image request from the ImageLoaderImageInfo object.  This will set contentDescription to imageView.
     *
     * @param image image related information.
     */
    public static void loadImageWithDescription(@NonNull final ImageLoaderImageInfo image) {
        Picasso picasso = Picasso.get();
        RequestCreator requestCreator;

        // As in loadImage, a null or empty url falls back to defaultRes.
        if (image.url != null && !image.url.equals("")) {
            requestCreator = picasso.load(image.url);
        } else {
            requestCreator = image.defaultRes != 0 ? picasso.load(image.defaultRes) : picasso.load((String) null);
        }

        if (image.xDimen > 0 && image.yDimen > 0) {
            requestCreator.resize(image.xDimen, image.yDimen);
            requestCreator.centerCrop();
        }

        if (image.placeHolderRes > 0) {
            requestCreator.placeholder(image.placeHolderRes);
        }
        if (image.defaultRes > 0) {
            requestCreator.error(image.defaultRes);
        }

        // A null or empty description leaves the view's current description untouched. imageView
        // is also the target of the request.
        if (image.contentDescription != null && !image.contentDescription.isEmpty()) {
            image.imageView.setContentDescription(image.contentDescription);
        }
        requestCreator.into(image.imageView, createCallback(image));
    }
}
