/*
 * Wraps an executor so a failure to accept work settles the related task before the error reaches
 * the caller. When the delegate's execute throws a RuntimeException, the cancellation token
 * decides whether the cancellation source is cancelled or the completion source is failed with
 * that exception. All four collaborators are fixed at construction.
 */
package SelvoFen.concurrent;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {

    public final Executor delegate;

    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationSource;
    public final TaskCompletionSource taskCompletionSource;

    public CancellableExecutor(final Executor delegate,
                               final CancellationToken cancellationToken,
                               final CancellationTokenSource cancellationSource,
                               final TaskCompletionSource taskCompletionSource) {
        this.delegate = delegate;
        this.cancellationToken = cancellationToken;
        this.cancellationSource = cancellationSource;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void execute(final Runnable runnable) {
        final Executor delegate = this.delegate;
        final CancellationToken cancellationToken = this.cancellationToken;
        final CancellationTokenSource cancellationSource = this.cancellationSource;
        final TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        try {
            delegate.execute(runnable);
        } catch (final RuntimeException exception) {
            // A pending cancellation request wins over the failure, so the task ends cancelled
            // instead of carrying the rejection.
            if (cancellationToken.isCancellationRequested()) {
                cancellationSource.cancel();
            } else {
                taskCompletionSource.setException(exception);
            }
            // Rethrown in both branches, so the caller still sees the failure.
            throw exception;
        }

    }
}
