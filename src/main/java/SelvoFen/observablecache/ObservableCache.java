/*
 * Holds a current key and the item loaded for it, and publishes both through two LiveData streams.
 * Callers subscribe with plain functions, which are wrapped first in a forwarding function object
 * and then in ObserverWrapper. setKey stores the key at once on the calling thread and runs the
 * optional loader there. It then publishes the key and the loaded value on the main thread,
 * posting to it when called from another thread. setValue publishes an item directly and leaves
 * the key alone; without a loader, setKey changes only the key stream.
 */
package SelvoFen.observablecache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.Looper;

public final class ObservableCache<E extends Cacheable> {

    @Nullable
    public String key;

    @Nullable
    public final CacheLoader<E> loader;

    @NotNull
    public final MutableLiveData<String> keyLiveData;

    @NotNull
    public final MutableLiveData<E> valueLiveData;

    public ObservableCache() {
        // Mask bit 1 selects the default, so the loader passed on is null.
        this(null, 1, null);
    }

    public final boolean hasValue() {
        // A null item counts as no value; after setKey from a background thread this can still
        // report the previous item until the posted publish runs.
        return this.valueLiveData.getValue() != null;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    public final void observeValueForever(@NotNull Function1<? super E, Unit> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.valueLiveData.observeForever(new ObserverWrapper(new ItemObserver(observer)));
    }

    public final void observeValue(@NotNull Function1<? super E, Unit> observer, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.valueLiveData.observe(lifecycleOwner, new ObserverWrapper(new LifecycleItemObserver(observer)));
    }

    public final void observeKeyWithLifecycle(@NotNull Function1<? super String, Unit> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.keyLiveData.observeForever(new ObserverWrapper(new StringObserver(observer)));
    }

    public final void observeValueWithLifecycle(@NotNull Function1<? super String, Unit> observer, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.keyLiveData.observe(lifecycleOwner, new ObserverWrapper(new LifecycleStringObserver(observer)));
    }

    public final void setValue(@Nullable E value) {
        // MutableLiveData.setValue must run on the main thread; unlike setKey, this method does
        // not switch threads.
        this.valueLiveData.setValue(value);
    }

    public final void setKey(@Nullable String value) {
        this.key = value;
        final boolean hasLoader = this.loader != null;
        // The loader runs synchronously on the caller's thread before any thread switch, so a slow
        // load blocks the caller.
        final E loaded = hasLoader ? this.loader.load(value) : null;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            publishKey(value, hasLoader, loaded);
        } else {
            // The key and result captured now are published later; another setKey in between may
            // already have changed the key field.
            new Handler(Looper.getMainLooper()).post(() -> publishKey(value, hasLoader, loaded));
        }
    }

    private void publishKey(@Nullable String value, boolean hasLoader, @Nullable E loaded) {
        // Key observers are notified before the value changes, so while they run they still read
        // the old item from valueLiveData.
        this.keyLiveData.setValue(value);
        if (hasLoader) {
            this.valueLiveData.setValue(loaded);
        }
    }

    public ObservableCache(@Nullable CacheLoader<E> cacheLoader) {
        this.loader = cacheLoader;
        this.keyLiveData = new MutableLiveData<>();
        this.valueLiveData = new MutableLiveData<>();
    }

    public ObservableCache(CacheLoader cacheLoader, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cacheLoader);
    }
}
