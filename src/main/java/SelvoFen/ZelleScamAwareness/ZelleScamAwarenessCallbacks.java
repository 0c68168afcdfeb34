/*
 * Declares the two callbacks the scam-awareness flow uses: one told when the flow completes, one
 * told to show or hide loading.
 */
package SelvoFen.ZelleScamAwareness;

public interface ZelleScamAwarenessCallbacks {

    public interface CompletionCallback extends ZelleScamAwarenessCallbacks {
        void onComplete();
    }

    public interface LoadingIndicatorCallback extends ZelleScamAwarenessCallbacks {
        void setLoading(boolean loading);
    }
}
