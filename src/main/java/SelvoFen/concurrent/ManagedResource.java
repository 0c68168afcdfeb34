package SelvoFen.concurrent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zzgu;
import com.google.android.gms.internal.mlkit_common.zzgv;
import com.google.android.gms.internal.mlkit_common.zzgz;
import com.google.android.gms.internal.mlkit_common.zzha;
import com.google.android.gms.internal.mlkit_common.zzjr;
import com.google.android.gms.internal.mlkit_common.zzju;
import com.google.android.gms.internal.mlkit_common.zzkc;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/** Resource that is managed and cleaned by a {@link CleanerRegistry}. */
@KeepForSdk
public class ManagedResource implements Closeable {

    /**
     * Factory for creating {@code ManagedResource}s.
     */
    @KeepForSdk
    public static class Factory {

        public final CleanerRegistry tracker;

        /**
         * Construct a new managed resource factory.
         *
         * @param tracker a cleaner registry to manage and track the created managed resource
         */
        public Factory(@RecentlyNonNull final CleanerRegistry tracker) {
            this.tracker = tracker;
        }

        /**
         * Create and register a new managed resource.
         *
         * @param managedObject     the object to be managed and cleaned by this managed resource
         * @param tag               tag that categorizes this managed resource
         * @param cleaningRunnable  actions to be performed to clean this managed resource
         * @return an instance of {@link ManagedResource}
         */
        @RecentlyNonNull
        @KeepForSdk
        public ManagedResource create(@RecentlyNonNull final Object managedObject,
                                      int tag,
                                      @RecentlyNonNull final Runnable cleaningRunnable) {
            final zzjr logger = zzkc.zzb("common");
            return new ManagedResource(managedObject, tag, tracker, cleaningRunnable, logger);
        }
    }

    @KeepForSdk
    public static final int VERSION = 1;

    public final String name;
    /**
     * Set only by close; lets the cleaning action tell an explicit close from any other cleanup.
     */
    public final AtomicBoolean closed = new AtomicBoolean();
    public final CleanerRegistry.Cleanable cleanable;

    /**
     * Constructor for managed resource.
     *
     * @param managedObject     the object to be managed and cleaned by this managed resource
     * @param tag               tag that categorizes this managed resource
     * @param tracker           tracker registry to register a managed resource to
     * @param cleaningRunnable  actions to be performed to clean this managed resource
     * @param logger            a logger to log leaked objects
     */
    public ManagedResource(final Object managedObject,
                           final int tag,
                           final CleanerRegistry tracker,
                           final Runnable cleaningRunnable,
                           final zzjr logger) {
        // Computed once here so the cleaning action refers to this string instead of to
        // managedObject.
        name = managedObject.toString();
        // The action reports a leak only when close was never called, then always runs
        // cleaningRunnable.
        this.cleanable = tracker.register(managedObject, () -> {
            // Reports a leak when the resource is cleaned without having been closed.
            if (!closed.get()) {
                String.format(Locale.ENGLISH, "%s has not been closed", name);
                final zzha errorDetails = new zzha();
                final zzgv metrics = new zzgv();
                // The tag given to the factory is carried into the leak event, so leaks can be
                // grouped by tag.
                metrics.zzb(zzgu.zzb(tag));
                errorDetails.zzh(metrics.zzc());
                logger.zzc(zzju.zzf(errorDetails), zzgz.HANDLE_LEAKED);
            }
            // Runs whether or not the resource was closed, and after any leak report.
            cleaningRunnable.run();
        });
    }

    @Override
    public final void close() {
        // Must be set before clean, otherwise the cleaning action would see an open resource and
        // report an explicit close as a leak.
        closed.set(true);
        cleanable.clean();
    }
}
