/*
 * Loads images into an ImageView through the Picasso singleton. initialize installs a Picasso
 * built from the application context. load builds a request from a URL, or from the error resource
 * when the URL is null or empty, then applies fit, placeholder, error image and content
 * description before starting it. createPicassoCallback turns an ImageCallback into Picasso's
 * Callback, so callers get onComplete after either outcome. The initialized flag is the only
 * shared state.
 */
package SelvoFen.image;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.content.Context;
import android.widget.ImageView;

/**
 * This class will serve as an abstraction around image loading.
 */
public final class ImageLoader {

    @NotNull
    public static final String TAG = "PicassoImageLoader";

    @NotNull
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * True only after setSingletonInstance succeeds. It stays false after the exception, so a
     * later initialize tries again.
     */
    public static boolean initialized = false;

    @JvmStatic
    public static Callback createPicassoCallback(final ImageCallback imageCallback) {
        // A null ImageCallback gives a null Callback, so the request runs with no listener.
        if (imageCallback != null) {
            return new Callback() {
                @Override
                public void onSuccess() {
                    imageCallback.onSuccess();
                    imageCallback.onComplete();
                }

                @Override
                public void onError(@NotNull final Exception e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // The error is logged before the caller hears of it.
                    UndeliverableErrorLogger.logUndeliverable(e);
                    imageCallback.onError();
                    imageCallback.onComplete();
                }
            };
        }

        return null;
    }

    /**
     * Sets up Picasso itself.
     *
     * @param context the context to be used to initialize Picasso.
     */
    @JvmStatic
    public static void initialize(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only proceed with initialization if we haven't already.
        if (!initialized) {
            try {
                final Picasso picasso = new Picasso.Builder(context.getApplicationContext()).build();
                // Picasso throws IllegalStateException here when a singleton already exists, for
                // example when Picasso.get() ran before initialize.
                Picasso.setSingletonInstance(picasso);
                initialized = true;
            } catch (final IllegalStateException e) {
                SelvoFen.zM.b.q(TAG).d("Picasso instance cannot be set again. Error: " + e);
                initialized = false;
            }
        }
    }

    @JvmStatic
    public static void load(@NotNull final ImageView imageView,
                            @Nullable final String url,
                            @Nullable final Integer placeholderId,
                            final int errorId,
                            @Nullable final ImageCallback imageCallback,
                            @Nullable final String contentDescription,
                            final boolean fit) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Uses the singleton set by initialize, or Picasso's default one if initialize never ran.
        final Picasso picasso = Picasso.get();
        final RequestCreator requestCreator;

        // With a null or empty url and a positive errorId, the error image is loaded directly and
        // is also set as the error fallback below.
        if (url == null || url.length() == 0) {
            requestCreator = picasso.load(errorId);
        } else {
            requestCreator = picasso.load(url);
        }

        if (fit) {
            requestCreator.fit();
        }

        // Null, 0 and negative ids skip the placeholder; only a positive id is passed on.
        if (placeholderId != null && placeholderId > 0) {
            requestCreator.placeholder(placeholderId);
        }

        if (errorId > 0) {
            requestCreator.error(errorId);
        }

        // A null or empty description leaves the view's current one unchanged.
        if (contentDescription != null && contentDescription.length() != 0) {
            imageView.setContentDescription(contentDescription);
        }

        requestCreator.into(imageView, createPicassoCallback(imageCallback));
    }

    // Bit 0x40 of the mask selects the default value (true) for fit.
    public static void load$default(ImageView imageView,
                                    String url,
                                    Integer placeholderId,
                                    int errorId,
                                    ImageCallback imageCallback,
                                    String contentDescription,
                                    boolean fit,
                                    int mask,
                                    Object unused) {
        load(imageView, url, placeholderId, errorId, imageCallback, contentDescription,
                (mask & 0x40) != 0 ? true : fit);
    }
}
