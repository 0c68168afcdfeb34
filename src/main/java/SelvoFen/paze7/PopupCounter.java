package SelvoFen.paze7;

/**
 * Reads and writes a popup counter.
 */
public interface PopupCounter {
    /**
     * Where the count is kept is up to the implementation.
     */
    void setCount(int count);
    int getCount();
}
