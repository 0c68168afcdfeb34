/*
 * Loads images from URLs into ImageViews through a Picasso instance built around an LruCache that
 * this loader owns, so clear and getCacheSize act on the same memory cache Picasso fills. When
 * cacheEnabled is false, every request skips both reading and writing that memory cache. Each
 * method returns the loader itself so calls can be chained.
 */
package SelvoFen.imageloader;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Cache;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.widget.ImageView;

public final class CachedImageLoader extends ImageLoader {

    public final @NotNull
    Context context;
    public final boolean cacheEnabled;
    public @NotNull
    Cache cache;
    public @NotNull
    Picasso picasso;

    public CachedImageLoader(@NotNull Context context, boolean cacheEnabled) {
        super();
        Intrinsics.checkNotNullParameter( context, "context" );
        this.context = context;
        this.cacheEnabled = cacheEnabled;
        // The cache is created before Picasso so the builder receives this exact object; clearing
        // or sizing it would otherwise miss Picasso's entries.
        this.cache = new LruCache( getContext() );
        Picasso requestManager = new Picasso.Builder( getContext() ).memoryCache( this.cache ).build();
        Intrinsics.checkNotNullExpressionValue( requestManager, "Builder(context).memoryCache(cache).build()" );
        this.picasso = requestManager;
    }

    @Override
    public @NotNull ImageLoader loadImage(@NotNull ImageView imageView, @NotNull String imageUrl, int placeholderResId, int errorResId) {
        Intrinsics.checkNotNullParameter( imageView, "imageView" );
        Intrinsics.checkNotNullParameter( imageUrl, "imageUrl" );
        ((!this.cacheEnabled ? this.picasso.load( imageUrl ).memoryPolicy( MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE ) : this.picasso.load( imageUrl ))).placeholder( placeholderResId ).error( errorResId ).into( imageView );
        return this;
    }

    @NotNull
    @Override
    public ImageLoader clear() {
        this.cache.clear();
        return this;
    }

    @NotNull
    @Override
    public ImageLoader evict(@NotNull Object key) {
        Intrinsics.checkNotNullParameter( key, "key" );
        // The key must be the image URL as a String, or the cast fails; invalidate drops that
        // URL's cached entry so the next load fetches it again.
        this.picasso.invalidate((String) key);
        return this;
    }

    @Override
    public int getCacheSize() {
        // Picasso's LruCache reports its current size in bytes, not an entry count.
        return this.cache.size();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final boolean getCacheEnabled() {
        return this.cacheEnabled;
    }
}
