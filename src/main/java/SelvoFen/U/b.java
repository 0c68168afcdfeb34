/*
 * Single-method callback interface that receives one value of type O.
 */
package SelvoFen.U;

public interface b<O> {
    void onActivityResult(O o);
}
