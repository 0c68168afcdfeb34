/*
 * Each nested class stores one kind of GIF source (byte buffer, byte array, file path, content
 * URI, asset, file descriptor, input stream, raw resource or asset file descriptor), and its c()
 * opens a GifInfoHandle from it. Nothing is opened in the constructors; opening happens only when
 * c() runs. Callers use b(), which calls c() and then passes the Dimensions width and height to
 * the handle's K, or a(), which does the same and wraps the handle in a new GifDrawable.
 */
package pl.droidsonroids.gif;

import androidx.annotation.DrawableRes;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.AnyRes;
import SelvoFen.gif.Dimensions;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class l {
    public abstract GifInfoHandle c() throws IOException;

    /**
     * The handle is opened through b before the GifDrawable is built, so an IOException from the
     * source surfaces before any drawable exists; oldDrawable, executor and the on-draw flag go
     * straight to the GifDrawable constructor.
     */
    public final GifDrawable a(GifDrawable oldDrawable, ScheduledThreadPoolExecutor executor, boolean isRenderingTriggeredOnDraw, Dimensions dimensions) throws IOException {
        return new GifDrawable(b(dimensions), oldDrawable, executor, isRenderingTriggeredOnDraw);
    }

    /**
     * dimensions must be non-null because its width and height fields are read directly; K is
     * called on the handle before it is returned, so every handle from b has had it applied.
     */
    public final GifInfoHandle b(@Nonnull final Dimensions dimensions) throws IOException {
        GifInfoHandle gifInfoHandle = c();
        gifInfoHandle.K(dimensions.width, dimensions.height);
        return gifInfoHandle;
    }

    public static final class e extends l {
        public final ByteBuffer a;

        public e(@Nonnull final ByteBuffer buffer) {
            a = buffer;
        }

        @Override
        public GifInfoHandle c() throws GifIOException {
            return new GifInfoHandle(a);
        }
    }

    public static final class d extends l {
        public final byte[] a;

        public d(@Nonnull final byte[] bytes) {
            a = bytes;
        }

        @Override
        public GifInfoHandle c() throws GifIOException {
            return new GifInfoHandle(a);
        }
    }

    public static final class g extends l {
        public final String a;

        public g(@Nonnull final File file) {
            // Only the path string is kept, so the File object itself is not retained; g(File) and
            // g(String) end up in the same state.
            a = file.getPath();
        }

        public g(@Nonnull final String path) {
            a = path;
        }

        @Override
        public GifInfoHandle c() throws GifIOException {
            return new GifInfoHandle(a);
        }
    }

    public static final class j extends l {
        public final Uri b;
        public final ContentResolver a;

        /**
         * The resolver is allowed to be null and is handed to GifInfoHandle.y unchanged together
         * with the URI.
         */
        public j(@Nullable final ContentResolver contentResolver, @Nonnull final Uri uri) {
            a = contentResolver;
            b = uri;
        }

        @Override
        public GifInfoHandle c() throws IOException {
            return GifInfoHandle.y(a, b);
        }
    }

    public static final class c extends l {
        public final AssetManager a;
        public final String b;

        public c(@Nonnull final AssetManager assets, @Nonnull final String assetName) {
            a = assets;
            b = assetName;
        }

        @Override
        public GifInfoHandle c() throws IOException {
            // AssetManager.openFd is called afresh on every c() call, so each handle gets its own
            // descriptor and a missing asset surfaces here as an IOException.
            return new GifInfoHandle(a.openFd(b));
        }
    }

    public static final class f extends l {
        public final FileDescriptor a;

        public f(@Nonnull final FileDescriptor fileDescriptor) {
            a = fileDescriptor;
        }

        @Override
        public GifInfoHandle c() throws IOException {
            return new GifInfoHandle(a);
        }
    }

    public static final class h extends l {
        public final InputStream a;

        public h(@Nonnull final InputStream stream) {
            a = stream;
        }

        @Override
        public GifInfoHandle c() throws IOException {
            return new GifInfoHandle(a);
        }
    }

    public static class i extends l {
        public final Resources a;
        public final int b;

        public i(@Nonnull final Resources resources, @DrawableRes @AnyRes final int resId) {
            a = resources;
            b = resId;
        }

        @Override
        public GifInfoHandle c() throws IOException {
            // openRawResourceFd opens a new descriptor for the resource id on each call, the same
            // way the asset class does with openFd.
            return new GifInfoHandle(a.openRawResourceFd(b));
        }
    }

    public static class b extends l {
        public final AssetFileDescriptor a;

        public b(@Nonnull final AssetFileDescriptor assetFileDescriptor) {
            a = assetFileDescriptor;
        }

        @Override
        public GifInfoHandle c() throws IOException {
            return new GifInfoHandle(a);
        }
    }
}
