// Stand-in for the vendor messaging SDK's internals: the one-shot callback of the task that opens
// a brand's socket (AmsConnection.SocketStateListener hands it the socket's first answer).
package SelvoFen.broadcast;

import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;

public interface SocketTaskCallback {

    void onSuccess();

    void onError(ConnectionStage stage, FailureType failureType, Exception exception);
}
