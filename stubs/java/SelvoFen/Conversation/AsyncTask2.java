// Stand-in for the vendor messaging SDK's internals: runs a piece of work later on the SDK's
// request queue (dispatch.Dispatcher), off the caller's thread.
package SelvoFen.Conversation;

import SelvoFen.dispatch.Dispatcher;

public class AsyncTask2 {

    public final Runnable work;

    public AsyncTask2(Runnable work) {
        this.work = work;
    }

    public void execute() {
        Dispatcher.getInstance().executor.execute(work);
    }
}
