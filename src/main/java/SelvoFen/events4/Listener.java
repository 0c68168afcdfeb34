/*
 * Combines all five callbacks into one interface, so an implementer must handle cancel, skip,
 * finish, complete and the numeric result.
 */
package SelvoFen.events4;

public interface Listener
        extends
        EventListeners.FinishCallback,
        EventListeners.CompleteCallback,
        EventListeners.ResultCallback2,
        EventListeners.CancelCallback,
        EventListeners.SkipCallback {

    @Override
    void onCancel();

    @Override
    void onSkip();

    @Override
    void onFinished();

    @Override
    void onComplete();

    @Override
    void onResult(int tasSdkResult);

}
