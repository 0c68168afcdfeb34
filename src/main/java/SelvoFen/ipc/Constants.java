/*
 * Holds two shared int constants, zero and one, for the ipc package.
 */
package SelvoFen.ipc;

public interface Constants
{
    public static final int ZERO = 0;
    public static final int ONE = 1;
}
