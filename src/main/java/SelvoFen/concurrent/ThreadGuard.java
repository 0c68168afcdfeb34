/*
 * Claims an owner for the current thread while open: construction stores the current thread in the
 * owner's active-thread reference; close clears it, then notifies the owner.
 */
package SelvoFen.concurrent;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

public final class ThreadGuard implements Closeable {

    public final ThreadHolder owner;

    public ThreadGuard(final ThreadHolder owner, final SyntheticMarkerTwo unused) {
        this.owner = owner;
        final ThreadHolder owner2 = owner;
        // Claims the owner for the current thread; it must not already be claimed.
        Preconditions.checkState(((Thread) ThreadHolder.activeThreadRef(owner2).getAndSet(Thread.currentThread())) == null);
    }

    @Override
    public final void close() {
        final ThreadHolder owner = this.owner;
        // Cleared first, so the owner already reads as unclaimed when the release callback runs.
        ThreadHolder.activeThreadRef(owner).set(null);
        ThreadHolder.onThreadReleased(owner);
    }
}
