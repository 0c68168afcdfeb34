// Stand-in for the vendor messaging SDK's internals: the outcome of one socket request that a task of
// the connection's chain waits on (ClockTask, ConsumerUserTask): its parsed answer, or an error
// (no answer, or one that can't be read).
package SelvoFen.messaging;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError();
}
