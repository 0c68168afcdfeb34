/*
 * Lists task lifecycle states, each paired with an integer code from 0 to 3 that getState returns.
 */
package SelvoFen.Messaging;

public enum TaskStatus {

    CREATED(0),     // A job is created
    STARTED(1),
    SUCCESS(2),
    FAILURE(3)
    ;

    private final int state;

    TaskStatus(int state) {
        this.state = state;
    }

    public final int getState() {
        return state;
    }
}
