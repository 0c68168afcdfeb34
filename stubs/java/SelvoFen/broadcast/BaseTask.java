// Stand-in for the vendor messaging SDK's internals: the base of the connection's tasks that report
// through the request callbacks (ClockTask, ConsumerUserTask): a NamedTask, run in the connection's
// task chain (connection.ConnectionStateMachine).
package SelvoFen.broadcast;

public abstract class BaseTask extends NamedTask {
}
