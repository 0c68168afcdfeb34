package SelvoFen.Infra;

/**
 * Interface to invoke a method.
 */
public interface Executable {

    /**
     * Single action with no arguments and no result.
     */
    void execute();

}
