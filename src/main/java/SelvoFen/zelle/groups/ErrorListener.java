/*
 * Callback contract for reporting that an operation failed, with no details attached.
 */
package SelvoFen.zelle.groups;

public interface ErrorListener {
    public void onError();

}
