/*
 * Event describing a failed task: its name, stage, failure type, exception and, optionally,
 * session info. It is dispatched to EventHandler2.onTaskFailed when applied.
 */
package SelvoFen.events;

import SelvoFen.handlers.EventHandler2;
import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.session.SessionInfo;

public class TaskFailedEvent extends State2 {
    public final String taskName;
    public final ConnectionStage task;

    /**
     * Full form; every field is set from its argument as given.
     */
    public TaskFailedEvent(String taskName, ConnectionStage task, FailureType status, SessionInfo connection, Exception exception) {
        super("TaskFailedEvent");
        this.taskName = taskName;
        this.task = task;
        this.exception = exception;
        this.connection = connection;
        this.status = status;
    }

    public Exception getException() {
        return exception;
    }

    public final Exception exception;

    public SessionInfo getConnection() {
        return connection;
    }

    public FailureType getStatus() {
        return status;
    }

    /**
     * Unlike the name, stage and exception, these two fields are not final and may be reassigned
     * after construction.
     */
    public SessionInfo connection;
    public FailureType status;

    /**
     * Short form without session info; connection is left null, so getConnection returns null for
     * events built this way.
     */
    public TaskFailedEvent(String taskName, ConnectionStage task, FailureType status, Exception exception) {
        super("TaskFailedEvent");
        this.taskName = taskName;
        this.task = task;
        this.exception = exception;
        this.status = status;
    }

    @Override
    public void onTransition(StateLifecycle eventHandler2) {
        ((EventHandler2) eventHandler2).onTaskFailed(this);
    }

    public String getTaskName() {
        return taskName;
    }

    public ConnectionStage getTask() {
        return task;
    }
}
