/*
 * Callback contract that receives one String result from an operation.
 */
package SelvoFen.zelle.groups;

public interface ResultListener {
    public void onValue(String value);

}
