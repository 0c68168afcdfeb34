// Stand-in for the messaging SDK's dispatch-queue idle callback (its interface under a renamed package):
// told each time the queue has nothing left to run.
package SelvoFen.dispatch;

public interface IdleCallback {
    void queueIdle();
}
