package com.sytarix.mbl.framework.ux.components.selector.accordion;

import SelvoFen.accordion2.AccordionItem;

/** Told of the item the user picks in an AccordionSelectorView. */
public interface AccordionCallbacks<Model, T extends AccordionItem<Model>> {
    void itemSelected(T item);
}
