package com.sytarix.mbl.functionality.ux.va.ui.chatbar;

/**
 * A state of a chat bar view: what the view does on entering it and, where it undoes something,
 * on leaving it.
 */
public interface StateHandler<T> {

    void onEnterState(T view);

    default void onExitState(T view) {
    }
}
