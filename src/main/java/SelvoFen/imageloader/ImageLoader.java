package SelvoFen.imageloader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.widget.ImageView;

/**
 * The mutating methods return an ImageLoader so calls can be chained. CachedImageLoader returns
 * itself from each of them.
 */
public abstract class ImageLoader {


    @NotNull
    public static final Companion Companion = new Companion( null );

    /**
     * This stays null until setImageLoader or getOrCreate runs.
     */
    public static ImageLoader instance;

    public abstract @NotNull ImageLoader loadImage(@NotNull ImageView imageView, @NotNull String imageUrl, int placeholderResId, int errorResId);

    public abstract @NotNull ImageLoader clear();

    public abstract @NotNull ImageLoader evict(@NotNull Object key);

    public abstract int getCacheSize();

    public static final class Companion {

        public Companion() {
        }

        // Applies the default (true) for cacheEnabled when bit 2 of the mask is set.
        public static ImageLoader getOrCreate$default(Companion companion, Context context, boolean cacheEnabled, int mask, Object marker) {
            return companion.getOrCreate( context, (mask & 2) != 0 ? true : cacheEnabled );
        }

        public final @NotNull ImageLoader getOrCreate(@NotNull Context context, boolean cacheEnabled) {
            Intrinsics.checkNotNullParameter( context, "context" );
            // With no instance set, the first call builds a CachedImageLoader and stores it.
            // Once an instance is set, cacheEnabled is ignored.
            if (instance == null) {
                instance = new CachedImageLoader( context.getApplicationContext(), cacheEnabled );
            }
            return getImageLoader();
        }

        public final @NotNull ImageLoader getImageLoader() {
            ImageLoader imageLoader = instance;
            if (imageLoader != null) {
                return imageLoader;
            }
            // An unset instance never returns normally: if this call returns, throw null still
            // raises NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException( "imageLoader" );
            throw null;
        }

        public final void setImageLoader(@NotNull ImageLoader imageLoader) {
            Intrinsics.checkNotNullParameter( imageLoader, "<set-?>" );
            instance = imageLoader;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Both resource ids default to the same drawable when their mask bits are set.
    public static /* synthetic */ ImageLoader loadImage$default(ImageLoader imageLoader, ImageView imageView, String imageUrl, int placeholderResId, int errorResId, int mask, Object marker) {
        // A non-null marker is rejected, so defaults are applied only through this static path.
        if (marker != null) {
            throw new UnsupportedOperationException( "Super calls with default arguments not supported in this target, function: loadImage" );
        }
        return imageLoader.loadImage( imageView, imageUrl, (mask & 4) != 0 ? 17301579 : placeholderResId, (mask & 8) != 0 ? 17301579 : errorResId );
    }
}
