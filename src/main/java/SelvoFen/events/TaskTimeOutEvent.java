package SelvoFen.events;

import SelvoFen.handlers.EventHandler2;
import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;
import SelvoFen.StateMachine.State2;
import SelvoFen.broadcast.NamedTask;
import SelvoFen.fsm.StateLifecycle;

import java.util.concurrent.TimeoutException;

/**
 * Event pairing a timed-out stage with the NamedTask that tracks it, dispatched to
 * EventHandler2.onTaskTimeOut when applied.
 */
public class TaskTimeOutEvent extends State2 {
    public ConnectionStage task;
    public final NamedTask completer;

    public TaskTimeOutEvent(NamedTask completer, ConnectionStage task) {
        super("TaskTimeOutEvent");
        this.completer = completer;
        this.task = task;
    }

    @Override
    public void onTransition(StateLifecycle eventHandler2) {
        ((EventHandler2) eventHandler2).onTaskTimeOut(this);
    }

    /**
     * Reports the stage as failed through the completer's callback, using FailureType.TIMEOUT and
     * a new TimeoutException.
     */
    public void completeWithTimeout() {
        completer.getCallback().onFailure(task, FailureType.TIMEOUT, new TimeoutException());
    }

    /**
     * The name comes from the completer, not from a field of this event.
     */
    public String getTaskName() {
        return completer.getName();
    }

}
