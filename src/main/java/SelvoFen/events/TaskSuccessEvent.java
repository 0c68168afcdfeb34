package SelvoFen.events;

import SelvoFen.handlers.EventHandler2;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;

public class TaskSuccessEvent extends State2 {
    public String taskName;

    /**
     * taskName is stored as given, and null is not rejected.
     */
    public TaskSuccessEvent(String taskName) {
        super("TaskSuccessEvent");
        this.taskName = taskName;
    }

    /**
     * The handler must be an EventHandler2, or the cast throws ClassCastException.
     */
    @Override
    public void onTransition(StateLifecycle eventHandler2) {
            ((EventHandler2) eventHandler2).onTaskSuccess(this);
        }

    public String getTaskName() {
        return taskName;
    }
}
