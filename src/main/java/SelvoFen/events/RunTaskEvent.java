/*
 * Event naming a task id and a slot, dispatched to EventHandler2.onRunTask when applied.
 */
package SelvoFen.events;

import SelvoFen.handlers.EventHandler2;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;

public class RunTaskEvent extends State2 {
    public int taskId;

    /**
     * Stays 0, as does taskId, when the no-argument constructor is used.
     */
    public int slot = 0;

    public RunTaskEvent() {
        super("RunTaskEvent");
    }

    public RunTaskEvent(int taskId, int slot) {
        super("RunTaskEvent");
        this.taskId = taskId;
        this.slot = slot;
    }

    @Override
    public void onTransition(StateLifecycle eventHandler2) {
        ((EventHandler2)eventHandler2).onRunTask(this);
    }
    @Override
    public String toString() {
        // Appends the task id to the State2 text, so task 7 adds " #7".
        return super.toString() + " #" + taskId;
    }
}
