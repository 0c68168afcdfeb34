/*
 * Callback that receives one accordion item, typed as its item subtype whose value type is M.
 */
package SelvoFen.accordion2;

import androidx.annotation.NonNull;

@FunctionalInterface
public interface ItemConsumer<M, T extends AccordionItem<M>> {

    void consume(@NonNull T item);
}
