/*
 * Callback that receives an item together with its int position.
 */
package SelvoFen.accordion2;

public interface ItemPositionBinder<T> {
    public abstract void bind(T item, int position);
}
