package SelvoFen.concurrent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Tracks registered objects and runs their cleaning actions. Registered objects are kept in a
 * tracked set and watched through a reference queue on a daemon thread.
 */
public class CleanerRegistry {

    /**
     * Handle to a registered object whose cleaning actions can be run explicitly.
     *
     * @see #register
     */
    public interface Cleanable {

        /**
         * Execute this cleanable object's cleaning actions.
         */
        @KeepForSdk
        void clean();
    }

    /**
     * Starts a cleaner registry and a daemon thread that processes its reference queue.
     */
    @RecentlyNonNull
    @KeepForSdk
    public static CleanerRegistry create() {
        final CleanerRegistry cleanerRegistry = new CleanerRegistry();
        // The registry registers itself first, so its own cleanup action is tracked like any other
        // entry.
        cleanerRegistry.register(cleanerRegistry, RegistryCleanupAction.INSTANCE);
        final ReferenceQueue<Object> referenceQueue = cleanerRegistry.referenceQueue;
        final Set<CleanableReference> cleaners = cleanerRegistry.trackedSet;
        final Runnable cleaningRunnable = new CleanerTask(referenceQueue, cleaners);
        // Daemon thread, so it never keeps the process alive; it is given the same queue and
        // tracked set that register uses.
        Thread cleaningThread = new Thread(cleaningRunnable, "MlKitCleaner");
        cleaningThread.setDaemon(true);
        cleaningThread.start();
        return cleanerRegistry;
    }

    /**
     * Registers an object to the tracked set together with its cleaning action.
     *
     * @param object the object to be registered
     * @param action the actions to be performed to clean the object
     */
    @RecentlyNonNull
    @KeepForSdk
    public Cleanable register(@RecentlyNonNull final Object object, @RecentlyNonNull final Runnable action) {
        final ReferenceQueue<Object> referenceQueue = this.referenceQueue;
        final Set<CleanableReference> trackedSet = this.trackedSet;
        final CleanableReference phantomReference = new CleanableReference(object, referenceQueue, trackedSet, action, null);
        // The set holds the handle strongly until it is removed; the handle is also returned so
        // the caller can clean explicitly.
        trackedSet.add(phantomReference);
        return phantomReference;
    }

    public final Set<CleanableReference> trackedSet;
    public final ReferenceQueue<Object> referenceQueue;

    public CleanerRegistry() {
        this.referenceQueue = new ReferenceQueue<>();
        // Synchronized because callers of register and the cleaning thread both use this set.
        this.trackedSet = Collections.synchronizedSet(new HashSet<CleanableReference>());
    }
}
