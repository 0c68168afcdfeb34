/*
 * Groups five single-method callback interfaces, one for each outcome: finish, complete, a numeric
 * result, cancel and skip.
 */
package SelvoFen.events4;

public interface EventListeners {

    interface FinishCallback {

        void onFinished();
    }

    interface CompleteCallback {

        void onComplete();
    }

    interface ResultCallback2 {

        void onResult(int tasSdkResult);
    }

    interface CancelCallback {

        void onCancel();
    }

    interface SkipCallback {

        void onSkip();
    }
}
