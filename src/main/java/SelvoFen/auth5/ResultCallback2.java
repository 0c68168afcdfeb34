package SelvoFen.auth5;

/**
 * Lifecycle callbacks for one operation; onSuccess receives its typed result.
 */
public interface ResultCallback2<T> {
    // Only the outcome is required; a caller overrides the stage hooks it needs.
    default void onCancel() {}
    void onFailure(Throwable t);
    default void onFinish() {}
    default void onRetry() {}
    default void onStart() {}
    void onSuccess(T result);
    default void onTimeout() {}
}
