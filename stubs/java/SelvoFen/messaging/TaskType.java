// Stand-in for the vendor messaging SDK's internals: the socket steps of the connection's task chain
// that a task reports a failure of (NamedTask.TaskCallback.onError), with the stage and failure type
// that the connection reports for them.
package SelvoFen.messaging;

import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;

public enum TaskType {
    GET_CLOCK,
    GET_USER;

    public final ConnectionStage stage = ConnectionStage.OPEN_SOCKET;
    public final FailureType failureType = FailureType.SOCKET;
}
