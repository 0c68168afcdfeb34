package SelvoFen.fsm;

/**
 * The Scheduler2 interface.
 */
public interface Scheduler2 {

    /**
     * Posts a runnable.
     *
     * @param r the runnable
     */
    void post(Runnable r);

    /**
     * Posts a listener with a delay.
     *
     * @param listener the listener
     * @param delay    the delay
     * @return the runnable
     */
    Runnable postDelayed(TransitionListener listener, long delay);

    /**
     * Removes a posted listener.
     *
     * @param listener the listener
     */
    void remove(TransitionListener listener);

    /**
     * Checks if is initialized.
     *
     * @return true, if is initialized
     */
    boolean isInitialized();

    /**
     * Shutdown.
     */
    void shutdown();

}
