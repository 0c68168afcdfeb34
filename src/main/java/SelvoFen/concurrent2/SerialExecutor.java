/*
 * Runs tasks one after another in submission order by chaining each new task onto the completion
 * signal of the task submitted before it. enqueue swaps its own SettableResult into lastFuture and
 * schedules its task as a listener on the previous signal, so a task starts only once its
 * predecessor's signal completes; a cleanup listener later completes the new signal. submit is a
 * thin adapter that turns a plain Callable into an asynchronous task and goes through enqueue.
 */
package SelvoFen.concurrent2;

import SelvoFen.apiflags.Beta;
import SelvoFen.base.Checks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 按提交顺序依次执行任务。
 */

@Beta
public final class SerialExecutor {
    /**
     * 上一个已提交任务的完成信号；新任务要等它完成后才开始运行。
     */
    public final AtomicReference<ObservableFuture<Object>> lastFuture = new AtomicReference<ObservableFuture<Object>>(FutureUtils.immediateFuture(null));

    public static SerialExecutor create() {
        return new SerialExecutor();
    }

    /**
     * 提交一个同步任务；它在之前提交的所有任务完成后，于给定的 executor 上运行。
     *
     * @param callable 要执行的任务
     * @param executor 运行任务的 executor
     * @return 任务结果的 future
     */
    public <T> ObservableFuture<T> submit(final Callable<T> callable, final Executor executor) {
        Checks.checkNotNull(callable);
        // The callable runs inside call, so any exception it throws leaves call, and a normal
        // result is wrapped in an already-completed future.
        return enqueue(
                new AsyncTask<T>() {
                    @Override
                    public ObservableFuture<T> call() throws Exception {
                        return FutureUtils.immediateFuture(callable.call());
                    }

                    @Override
                    public String toString() {
                        return callable.toString();
                    }
                },
                executor);
    }

    public enum TaskState {
        /**
         * 任务尚未运行。
         */
        NOT_RUN,
        /**
         * 任务已取消，不会运行。
         */
        CANCELLED,
        /**
         * 任务已开始运行。
         */
        STARTED
    }

    /**
     * 提交一个异步任务；它在之前提交的所有任务完成后，于给定的 executor 上运行。
     * 在任务开始之前取消返回的 future 时，任务将不会运行。
     *
     * @param task     要执行的异步任务
     * @param executor 运行任务的 executor
     * @return 任务结果的 future
     */
    public <T> ObservableFuture<T> enqueue(final AsyncTask<T> task, final Executor executor) {
        Checks.checkNotNull(task);
        // Per-task state shared by the wrapped task and the cleanup listener; whichever
        // compareAndSet from NOT_RUN wins decides whether the task starts or is marked cancelled,
        // so it never does both.
        final AtomicReference<TaskState> state = new AtomicReference<TaskState>(TaskState.NOT_RUN);
        AsyncTask<T> taskToRun =
                new AsyncTask<T>() {
                    @Override
                    public ObservableFuture<T> call() throws Exception {
                        if (!state.compareAndSet(TaskState.NOT_RUN, TaskState.STARTED)) {
                            return FutureUtils.cancelledFuture();
                        }
                        return task.call();
                    }

                    @Override
                    public String toString() {
                        return task.toString();
                    }
                };
        final SettableResult<Object> settable = SettableResult.create();
        // The atomic swap gives concurrent callers distinct predecessors; with tasks A then B, B's
        // previous is A's settable.
        final ObservableFuture<Object> previous = lastFuture.getAndSet(settable);
        final ObservableFuture<T> future = FutureUtils.submitAsync(taskToRun, new Executor() {
            @Override
            public void execute(Runnable runnable) {
                previous.addListener(runnable, executor);
            }
        });

        final ObservableFuture<T> result = FutureUtils.nonCancellationPropagating(future);
        final Runnable cleanup =
                new Runnable() {
                    @Override
                    public void run() {
                        // The next task's wait ends once this task's future completes, or at once
                        // when the result is cancelled before the task started; cancelling after
                        // the start does not end it early. Example: A, B, C queued and B's result
                        // cancelled while A still runs: B becomes CANCELLED and B's settable
                        // follows A's signal, so C starts after A; when B's slot later fires it
                        // sees CANCELLED and returns a cancelled future.
                        if (future.isDone() || (result.isCancelled() && state.compareAndSet(TaskState.NOT_RUN, TaskState.CANCELLED))) {
                            settable.setFuture(previous);
                        }
                    }
                };
        result.addListener(cleanup, ExecutorUtils.directExecutor());
        future.addListener(cleanup, ExecutorUtils.directExecutor());
        return result;
    }
}
