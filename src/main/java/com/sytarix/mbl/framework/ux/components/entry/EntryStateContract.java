package com.sytarix.mbl.framework.ux.components.entry;

/**
 * An entry field with a state icon (SimpleEntryEditText): the icon clears the field, and a listener
 * hears of it.
 */
public interface EntryStateContract {

    /** A field whose text can be cleared and whose clear icon reports to a listener. */
    interface StatefulEntry {
        void clearEntry();

        void setSimpleEntryEditTextStateListener(StateListener stateListener);
    }

    /** Told after the user cleared the field with its icon. */
    interface StateListener {
        void onClearClicked();
    }
}
