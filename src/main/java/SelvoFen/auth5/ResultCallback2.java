package SelvoFen.auth5;

/**
 * Lifecycle callbacks for one operation; onSuccess receives its typed result.
 */
public interface ResultCallback2<T> {
    void onCancel();
    void onFailure(Throwable t);
    void onFinish();
    void onRetry();
    void onStart();
    void onSuccess(T result);
    void onTimeout();
}
