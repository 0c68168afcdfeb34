package SelvoFen.adapter;

import androidx.annotation.NonNull;

/**
 * Interface used by adapters to perform view bindings.
 */
public interface ListItem<M> {

    /**
     * TypedItemAdapter inflates this value as a layout and uses it as a factory key.
     */
    int getViewType();

    /**
     * Must be the type that the matching holder's bind expects, since binding is unchecked.
     */
    @NonNull
    M getModel();
}
