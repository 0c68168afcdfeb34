package SelvoFen.fsm;

/**
 * A state machine.
 *
 * @param <STATE> the state type
 */
public interface StateMachine<STATE extends StateLifecycle> {

    /**
     * Handles when transition triggered enter the given state.
     *
     * @param stage    the stage
     * @param listener the listener
     */
    void startWith(STATE stage, TransitionListener listener);

    /**
     * Handles when transition triggered exit from the given state.
     *
     * @param stage the stage
     */
    void changeState(STATE stage);

    /**
     * Schedule a process to be completed at a given delayed time
     */
    Runnable scheduleTimeout(TransitionListener listener, long delayMillis);

    /**
     * Remove a scheduled asynchronous process
     */
    void removeTask(TransitionListener task);

    /**
     * Post an asynchronous process
     */
    void postTask(TransitionListener task);

    /**
     * Get the state tag indicating the state item
     */
    String getTag();

    /**
     * Sets the {@link Scheduler2} used for implementing asynchronous process
     */
    void setScheduler(Scheduler2 scheduler);

    /**
     * The current state of this machine
     */
    STATE getState();

    /**
     * Setting the current state of this machine
     */
    void setState(STATE state);
}
