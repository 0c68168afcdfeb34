/*
 * Runs the wrapped runnable inside a ThreadGuard on the owner; try-with-resources closes the
 * guard, releasing the owner's claim even when the runnable throws.
 */
package SelvoFen.concurrent;

public final class GuardedRunnable implements Runnable {

    public final ThreadHolder owner;
    public final Runnable runnable;

    public GuardedRunnable(final ThreadHolder owner, final Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        final ThreadHolder owner = this.owner;
        final Runnable runnable = this.runnable;
        try (ThreadGuard guard = new ThreadGuard(owner, null)) {
            runnable.run();
        }
    }
}
